/*
 * Configures a UIX page broker from servlet init parameters and the application configuration,
 * then serves page descriptions parsed from UIX files. init reads the XML provider class, the
 * modification-check and parse-error flags, the UIX path, the template libraries and an optional
 * parse factory. For the two flags, init parameters override application configuration values. One
 * ParserManager and one PageDescriptionCache are built lazily on first use and reused for all
 * later requests. UI extensions go onto the manager when it is built, or at registration time if
 * it already exists, and getService hands the provider and parse factory to code holding a
 * BajaContext.
 */
package oracle.cabo.servlet.xml;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.BaseUIPageBroker;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.composite.TemplateLibrary;
import oracle.cabo.ui.composite.TemplateUIExtension;
import oracle.cabo.ui.xml.parse.UIXParseFactory;

/**
 * Adds XML-file page descriptions, an XML provider and template libraries on top of the base UI
 * page broker.
 */
public class UIXPageBroker extends BaseUIPageBroker
{
  public UIXPageBroker()
  {
  }
  
  /**
   * Returns the UIX Path.
   */
  public String       getUIXPath()
  {
    return _uixPath;
  }


  /**
   * Sets the path to the uix files.
   */
  public void         setUIXPath(String uixPath)
  {
    _uixPath = uixPath;
  }

  /**
   * Must complete before any page is served, because later lookups read the provider, the flags,
   * the interval and the path it stores.
   */
  public void init(Servlet servlet, ServletConfig config)
    throws ServletException
  {
    super.init(servlet, config);

    // We've already been initialized through BaseUIPageBroker,
    // so our context can be obtained
    String providerName = ConfigUtils.getInitParameterIgnoreCase(config,
                                                                 _XML_PROVIDER_KEY);

    if (providerName == null)
    {
      // With no provider init parameter, the provider named by the default class constant is
      // loaded.
      providerName = _DEFAULT_XML_PROVIDER;
    }

    try
    {
      // The class is loaded by name and built with its no-argument constructor. Any failure,
      // including a class that is not an XMLProvider, is logged and rethrown as a
      // ServletException, so init stops here.
      _provider = (XMLProvider) ClassLoaderUtils.loadClass(providerName).newInstance();
    }
    catch (Exception e)
    {
      config.getServletContext().log("Couldn't create XML provider: " +
                                     providerName);
      throw DebugUtils.createServletException(null, e);
    }

    ApplicationConfiguration appConfig = getApplicationConfiguration();

    // Precedence is built in two steps: start from true, let a Boolean in the application
    // configuration replace it, then pass that value as the default for the init parameter. For
    // example, a configuration value of FALSE with no init parameter yields false.
    _checkModified =
      _getAppConfigBooleanParameter(appConfig,
                                    ApplicationConfiguration.CHECK_MODIFIED,
                                    true);

    _checkModified = ConfigUtils.getBooleanInitParameter(config,
                                                         _CHECK_MODIFIED_KEY,
                                                         _checkModified);


    // Same two-step precedence as the check-modified flag, but starting from false.
    _displayParseErrors =
      _getAppConfigBooleanParameter(appConfig,
                                    ApplicationConfiguration.
                                      DISPLAY_PARSE_ERRORS,
                                    false);

    _displayParseErrors = ConfigUtils.getBooleanInitParameter(config,
                                                              _DISPLAY_PARSE_ERRORS_KEY,
                                                              _displayParseErrors);

    // The interval is read only when modification checks are on; otherwise the field keeps its
    // initial -1.
    if(_checkModified)
    {
      String timeBetween = ConfigUtils.getInitParameterIgnoreCase(config,
                                                                  _TIME_BETWEEN_CHECKS_KEY);

      if(timeBetween != null)
      {
        try
        {
          // A non-numeric value such as "abc" aborts init with a ServletException. A negative
          // number is accepted here, but getPageDescriptionCache then treats it like an unset
          // interval.
          _timeBetweenModificationChecks = Integer.parseInt(timeBetween);
        }
        catch(NumberFormatException e)
        {
          config.getServletContext().log("Invalid numeric value for " +
            _TIME_BETWEEN_CHECKS_KEY + ": " + timeBetween);
          throw DebugUtils.createServletException(null, e);
        }
      }
    }

    // A path set through setUIXPath before init is kept. Otherwise the init parameter is used,
    // then the application configuration, and the path may remain null.
    if (getUIXPath() == null)
    {
      String uixPath = ConfigUtils.getInitParameterIgnoreCase(config,
                                                              _UIX_PATH_KEY);
      
      if (uixPath == null && appConfig != null)
      {
        uixPath = _getAppConfigStringParameter(appConfig,
                                               ApplicationConfiguration.UIX_PATH);
      }

      setUIXPath(uixPath);
    }

    // Read in the TemplateLibrary definitions
    String libraries = ConfigUtils.getInitParameterIgnoreCase(config,
                                                              _TEMPLATE_LIBRARIES_KEY);

    if (libraries != null)
    {
      // The list is split on commas and the separators are dropped. "a,b" gives two libraries,
      // consecutive commas produce no empty entries, and surrounding spaces are kept.
      StringTokenizer lt = new StringTokenizer(libraries,
                                               _TEMPLATE_LIBRARIES_SEPARATOR,
                                               false);

      // Register a TemplateUIExtension for the listed libraries
      ParserManager pm = getDefaultParserManager();

      ErrorLog log = ServletErrorLog.createErrorLog(config.getServletContext());

      String uixPath = getUIXPath();
      // The resolver starts at the servlet context and is narrowed to the UIX path when one is
      // set, so library names resolve relative to that path.
      NameResolver nr = new ServletNameResolver(null, config.getServletContext());

      if (uixPath != null)
      {
        nr = nr.getResolver(uixPath);
      }

      ArrayList libs = new ArrayList();

      while (lt.hasMoreTokens())
      {
        libs.add(lt.nextToken());
      }

      TemplateLibrary[] templateLibs = new TemplateLibrary[libs.size()];

      // Every library receives the name of the default expression parser chosen for this
      // configuration and manager.
      String exprDefault = XMLUtils.getDefaultExpressionParser(appConfig, pm).getName();

      for (int i = 0; i < libs.size(); i++)
      {
        String lib = (String) libs.get(i);

        templateLibs[i] = new TemplateLibrary(nr, lib, pm, _provider, log, exprDefault);
      }

      TemplateUIExtension extension = new TemplateUIExtension(templateLibs);

      registerUIExtension(extension);
    }
    
    // The parse factory comes only from the application configuration. A creation failure is
    // logged and init continues, leaving the factory null, so getService then returns null for it.
    String uixParseFactoryClassName = _getAppConfigStringParameter(appConfig,
                                                                   ApplicationConfiguration.UIX_PARSE_FACTORY_CLASS);

    if (uixParseFactoryClassName != null)
    {
      try
      {
        _uixParseFactory = (UIXParseFactory) ClassLoaderUtils.loadClass(uixParseFactoryClassName).newInstance();

        // Only the servlet-package factory type receives init(config) here, and destroy later.
        if (_uixParseFactory instanceof oracle.cabo.servlet.xml.parse.UIXParseFactory)
        {
          ((oracle.cabo.servlet.xml.parse.UIXParseFactory) _uixParseFactory).init(config);
        }
      }
      catch (Exception e)
      {
        config.getServletContext().log("Couldn't create UIXParseFactory: " + uixParseFactoryClassName);
      }
    }
  }

  public void destroy()
  {
    super.destroy();
    
    if (_uixParseFactory instanceof oracle.cabo.servlet.xml.parse.UIXParseFactory)
    {
      ((oracle.cabo.servlet.xml.parse.UIXParseFactory) _uixParseFactory).destroy();
    }
  }

  /**
   * Services are matched by exact Class identity, so a subclass passed as serviceClass is not
   * matched here and goes to the superclass.
   */
  public Object getService(BajaContext bcontext,
                           Class        serviceClass,
                           Object       serviceKey)
  {
    // Note that we do not protect against name collisions
    // in our hierarchy, but that is fine.
    if (XMLProvider.class == serviceClass)
    {
      return _provider;
    }
    
    if (UIXParseFactory.class == serviceClass)
    {
      return _uixParseFactory;
    }

    return super.getService(bcontext, serviceClass, serviceKey);
  }

  public void registerUIExtension(UIExtension uiExtension)
  {
    super.registerUIExtension(uiExtension);

    // This takes the same lock as getDefaultParserManager, so the check never runs while the
    // manager is being built. When the manager is still null, the extension is picked up from
    // getUIExtensions once the manager is built.
    synchronized (this)
    {
      if (_parserManager != null)
      {
        uiExtension.registerSelf(_parserManager);
      }
    }
  }

  /**
   * Creates a new ParserManager and registers the UIExtensions
   * on it
   */
  protected synchronized ParserManager getDefaultParserManager()
  {
    ParserManager pm;

    // Built once: broker extensions are registered first, then any UI_EXTENSIONS array held by the
    // application configuration.
    if (_parserManager == null)
    {
      // Allocate a new ParserManager
      pm = PageDescriptionUtils.createDefaultManager();
      
      // Register custom UIExtensions
      UIExtension[] uiExtensions = getUIExtensions();

      for(int i=0; i<uiExtensions.length; i++)
      {
        uiExtensions[i].registerSelf(pm);
      }

      ApplicationConfiguration config = getApplicationConfiguration();

      // There might be some more UIExtensions in the ApplicationConfiguration
      if (config != null)
      {
        uiExtensions = (UIExtension[]) config.getProperty(ApplicationConfiguration.UI_EXTENSIONS);
        
        if (uiExtensions != null)
        {
          for(int i=0; i<uiExtensions.length; i++)
          {
            uiExtensions[i].registerSelf(pm);
          }
        }
      }
      
      // Assigned only after every extension is registered, so other synchronized callers never see
      // a partly set-up manager.
      _parserManager = pm;
    }
    else
    {
      pm = _parserManager;
    }

    return pm;
  }

  /**
   * The cache is created once under the broker lock and returned for every context and page.
   */
  protected synchronized PageDescriptionCache getPageDescriptionCache(
    BajaContext bcontext,
    Page        page)
  {
    PageDescriptionCache pdc;

    if (_descriptionCache == null)
    {
      // First get ParserManager
      ParserManager pm = getDefaultParserManager();

      String uixPath = getUIXPath();

      // The timed constructor is used when checks are on and an interval of 0 or more was given.
      // With checks on and no interval (-1), the flag-only constructor receives true. With checks
      // off, it receives false.
      if(_checkModified && _timeBetweenModificationChecks >= 0)
      {
        pdc = new DefaultPageDescriptionCache(pm,
                                              uixPath,
                                              _timeBetweenModificationChecks,
                                              _displayParseErrors);
      }
      else
      {
        pdc = new DefaultPageDescriptionCache(pm,
                                              uixPath,
                                              _checkModified,
                                              _displayParseErrors);
      }


      _descriptionCache = pdc;
    }
    else
    {
      pdc = _descriptionCache;
    }

    return pdc;
  }

  protected PageDescription getPageDescription(BajaContext bcontext,
                                               Page        page)
  {
    // The superclass is asked first, and the UIX cache is consulted only when it returns null.
    PageDescription pageDescription = super.getPageDescription(bcontext, page);
    
    if (pageDescription == null)
    {
      PageDescriptionCache pdc = getPageDescriptionCache(bcontext, page);
      
      pageDescription = pdc.getPageDescription(bcontext, page);
    }

    return pageDescription;
  }

  protected String getConfigurationName(BajaContext bcontext,
                                        Page        page)
  {
    // The configuration name is the value of the ".uixcfg" request parameter, or null when the
    // request lacks it.
    return bcontext.getServletRequest().getParameter(_UIX_CONFIGURATION);
  }

  /**
   * Only real Boolean values count; a String such as "true", or a missing key, yields
   * defaultValue.
   */
  static private boolean _getAppConfigBooleanParameter(ApplicationConfiguration config,
                                                       Object                   key,
                                                       boolean                  defaultValue)
  {
    if (config != null)
    {
      Object v = config.getProperty(key);

      if (Boolean.TRUE.equals(v))
      {
        return true;
      }

      if (Boolean.FALSE.equals(v))
      {
        return false;
      }
    }

    return defaultValue;
  }

  /**
   * Any non-null property is turned into text with toString; a null configuration or value yields
   * null.
   */
  static private String _getAppConfigStringParameter(ApplicationConfiguration config,
                                                     Object                   key)
  {
    if (config != null)
    {
      Object v = config.getProperty(key);

      if (v != null)
      {                    
        return v.toString();
      }
    }

    return null;
  }


  /**
   * Created lazily by getPageDescriptionCache under the broker lock.
   */
  private PageDescriptionCache _descriptionCache;
  private XMLProvider          _provider;
  private String               _uixPath;
  private boolean              _checkModified;
  private boolean              _displayParseErrors;
  /**
   * -1 means no interval was configured.
   */
  private int                  _timeBetweenModificationChecks = -1;
  /**
   * Null until getDefaultParserManager first runs; guarded by the broker lock.
   */
  private ParserManager        _parserManager;
  private UIXParseFactory      _uixParseFactory;

  private static final String _UIX_PATH_KEY = "oracle.cabo.servlet.xml.UIXPath";
  private static final String _XML_PROVIDER_KEY = "oracle.cabo.servlet.xml.XMLProvider";
  private static final String _CHECK_MODIFIED_KEY = "oracle.cabo.servlet.xml.CheckModified";
  private static final String _DISPLAY_PARSE_ERRORS_KEY = "oracle.cabo.servlet.xml.DisplayParseErrors";
  private static final String _TEMPLATE_LIBRARIES_KEY =
    "oracle.cabo.servlet.xml.TemplateLibraries";
  private static final String _TIME_BETWEEN_CHECKS_KEY =
    "oracle.cabo.servlet.xml.DefaultPageDescriptionCache.TimeBetweenModificationChecks";
  
  /**
   * Request parameter name read by getConfigurationName.
   */
  private static final String _UIX_CONFIGURATION = ".uixcfg";
  
  private static final String _TEMPLATE_LIBRARIES_SEPARATOR = ",";
  private static final String _DEFAULT_XML_PROVIDER =
    "oracle.cabo.share.xml.OracleXMLProvider";

}
