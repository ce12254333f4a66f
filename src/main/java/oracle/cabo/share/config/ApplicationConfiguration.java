package oracle.cabo.share.config;

import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;

/**
 * An object hooking up the application level configuration parameters.
 * At the application level all available configurations are loaded at once.
 */
public class ApplicationConfiguration
{
  /** Whether or not to check the Images for the latest modification date 
  */
  public static final Object CHECK_IMAGES_MODIFIED;

  /** Whether or not to check the Styles for the latest modification date 
  */
  public static final Object CHECK_STYLES_MODIFIED; 

  /** Whether or not to check all resources for the latest modification date 
  */
  public static final Object CHECK_MODIFIED; 
    
  //Property for default RenderingContext settings
  public static final Object DISPLAY_PARSE_ERRORS;
  public static final Object LENIENT_DATE_FORMATS;
  public static final Object DEBUG_FLUSH_ON_END_ELEMENT;
  public static final Object DEBUG_INDENT_OUTPUT;
  public static final Object DEBUG_LOG_TO_CONSOLE;
  public static final Object DEBUG_LOG_REQUEST_TIMING;
  public static final Object DEBUG_LOG_REQUEST_PARAMETERS;
  public static final Object DEBUG_ANNOTATE_PARSED_XML;
  public static final Object DEBUG_PARTIAL_RESPONSES;
  public static final Object UI_EXTENSIONS;
  public static final Object UIX_PATH;  

  /**
   * disableInstallablesVersioning= [ true | false ]
   *
   * If true disables versioning of the URLs for all resources that are
   * considered installables (like XCSS). Default is false. 
   */
  public static final Object DISABLE_INSTALLABLES_VERSIONING;
  
  /**
   * disableUixCookie= [ true | false ]
   *
   * If true disables the creation of a cookie used by UI
   * components to store component specific persistent data.
   * Default is false.
   */
  public static final Object DISABLE_UIX_COOKIE;

  /**
   * scopeOfUixCookie = domain, e.g. '.company.example'
   *
   * If DISABLE_UIX_COOKIE is false, the scopeOfUixCookie property
   * default to the application context path (cookie->path),
   * this property allows the the scope to also be set.
   * If a domain is provided here the cookie is valid for all servlet
   * contexts in the same domain.
   */
  public static final Object SCOPE_OF_UIX_COOKIE;
  
  /**
   * If no expression language has been specified 
   * in rendering context we use this property.
   */
  public static final Object DEFAULT_EXPRESSION_LANGUAGE;
  
  /**
   * A java.lang.String describing the fully qualified 
   * name of the class extending ParseFactory.
   */
  public static final Object UIX_PARSE_FACTORY_CLASS;

  public static final Object LOOK_AND_FEELS;

  public static final Object UIX_REQUEST_LISTENERS;
    
  public static final Object DISABLE_NO_CACHE_HEADERS;

  public static final Object DISABLE_FOCUS_SAVE;


  /**
   * Returns one instance per ServletContext, cached as a context attribute. The lock is on the
   * class, so first-time parses for different contexts also run one at a time. A null context
   * returns null, and an attribute of another type is parsed over and replaced.
   */
  public static synchronized ApplicationConfiguration getInstance(
    ServletContext context)
  {
    ApplicationConfiguration appl;
    if (context == null)
      return null;
    appl = null;
    Object o = ContextUtils.getAttribute(context, 
                                         _CONTEXT_KEY);
    if (o instanceof ApplicationConfiguration)
      appl = (ApplicationConfiguration)o;
    if (appl == null)
    {
      appl = ApplicationConfigurationParser.createInstance(context);
      // Back-references and registration are set up before the instance is published in the
      // context, so anything reading the attribute sees it fully attached.
      appl._attachAll(context);
      ContextUtils.setAttribute(context, _CONTEXT_KEY, appl);
    }
    return appl;
  }


  /*
   * Return true if this application is running in debug mode.
   */
  public boolean isDebug()
  {
    return _debug;
  }


  public Configuration getDefault()
  {
    return _default;
  }


  /**
   * A null name gives the default configuration. An unknown name gives null, not the default.
   */
  public Configuration getConfiguration(
    String name)
  {
    if (name == null)
      return _default;
    if (_configurations == null)
      return null;
    return (Configuration)_configurations.get(name);
  }


  /**
   * The new configuration inherits from the default but is not added to the named configurations,
   * so getConfiguration will not find it.
   */
  public ConfigurationImpl createConfiguration(
    String name)
  {
    return new ConfigurationImpl(name, _default);
  }


  /**
   * Returns null when the file had no <application-configuration> element.
   */
  public Object getProperty(
    Object key)
  {
    if (_properties == null)
      return null;
    return _properties.get(key);
  }


  ApplicationConfiguration(
    ConfigurationImpl defg, 
    Map configs,
    Map props,
    boolean debug)
  {
    _default    = defg;
    _configurations = configs;
    _properties = props;
    _debug      = debug;
  }


  private void _attachAll(
    ServletContext context)
  {
    _attach(_default, 
            context);
    // Only the default configuration is registered with the context. Named configurations get just
    // the back-reference.
    if (_default != null)
      _default.register(context);
    if (_configurations == null)
      return;
    Iterator iter = _configurations.values().iterator();
    while (iter.hasNext())
    {
      Object config = iter.next();
      _attach((ConfigurationImpl)config, 
                        context);
    }
  }


  private void _attach(
    ConfigurationImpl config, 
    ServletContext    context)
  {
    if (config == null)
      return;
    config.__setApplicationConfiguration(this);
  }


  /**
   * The keys are plain Strings, so a lookup with an equal literal such as "debugLogToConsole"
   * finds the same property as DEBUG_LOG_TO_CONSOLE.
   */
  static 
  {
    CHECK_IMAGES_MODIFIED = "checkImagesModified";
    CHECK_STYLES_MODIFIED = "checkStylesModified"; 
    CHECK_MODIFIED = "checkModified"; 
    
    DISPLAY_PARSE_ERRORS = "displayParseErrors";
    LENIENT_DATE_FORMATS = "lenientDateFormats";
    DEBUG_FLUSH_ON_END_ELEMENT = "debugFlushOnEndElement";
    DEBUG_INDENT_OUTPUT = "debugIndentOutput";
    DEBUG_LOG_TO_CONSOLE = "debugLogToConsole";
    DEBUG_LOG_REQUEST_TIMING = "debugLogRequestTiming";
    DEBUG_LOG_REQUEST_PARAMETERS = "debugLogRequestParameters";
    DEBUG_ANNOTATE_PARSED_XML = "debugAnnotateParsedXML";
    DEBUG_PARTIAL_RESPONSES = "debugPartialResponses";
    UI_EXTENSIONS = "uiExtensions";
    UIX_PATH = "uixPath";

    DISABLE_INSTALLABLES_VERSIONING = "disableInstallablesVersioning";
    DISABLE_UIX_COOKIE = "disableUixCookie";
    SCOPE_OF_UIX_COOKIE = "scopeOfUixCookie";
    DEFAULT_EXPRESSION_LANGUAGE = "defaultExpressionLanguage";
    UIX_PARSE_FACTORY_CLASS = "uixParseFactoryClass";
    
    LOOK_AND_FEELS = "lookAndFeels";
    UIX_REQUEST_LISTENERS = "uixRequestListeners";
    DISABLE_NO_CACHE_HEADERS = "disableNoCacheHeaders";
    DISABLE_FOCUS_SAVE = "disableFocusSave";
  }
  
  private final ConfigurationImpl _default;
  private final Map _configurations;
  private final Map _properties;
  private final boolean _debug;
  /**
   * This is the context attribute under which the shared instance is cached.
   */
  private static final String _CONTEXT_KEY = "oracle.cabo.share.ApplConfig";
}
