/*
 * Registers a "_ui" service page when constructed, tracks partial-page rendering around each
 * request, and builds and caches a shared Configuration from servlet init parameters and
 * registered UIExtensions. init() reads a comma-separated list of extension class names, creates
 * each one and registers it. Each registration clears the cached configuration, so the next
 * getConfiguration() rebuilds it with every extension. getService() answers Configuration and
 * UIFactory lookups itself and passes everything else to the superclass. handleRequest() stores a
 * PartialPageContext on the BajaContext before delegating. It widens that context to a full-page
 * one if handling ends on a page with a different name.
 */
package oracle.cabo.servlet.ui;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.NullEventHandler;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventException;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.laf.LookAndFeelManager;
import oracle.cabo.ui.partial.PartialPageContext;

/**
 * PageBroker for OracleBali/Cabo applications.
 */
public class BaseUIPageBroker extends AbstractPageBroker
{
  /**
   * Requests for the "_ui" page name are rendered by the GenericEntry-based renderer from
   * UIServiceUtils, with NullEventHandler as the page's event handler.
   */
  public BaseUIPageBroker()
  {
    registerPageDescription(UIServiceUtils.UI_SERVICE_PAGE_NAME,
                            UIServiceUtils.getPageRenderer(),
                            NullEventHandler.sharedInstance());
  }


  public Page handleRequest(BajaContext environment,
                            Page page,
                            PageEvent pageEvent) throws PageEventException
  {
    PartialPageContext context = null;
    // A null event counts as non-partial, and only a "partial" parameter exactly equal to "true"
    // (case-sensitive) selects partial handling.
    if (_isPartialEvent(pageEvent))
    {
      // For partial events, figure out which parts of the page need to
      // actually be rendered.  The PageDescription/RenderingTree should
      // use the PartialPageContext attached to the BajaContext.
      final String targetsParam = pageEvent.getParameter("partialTargets");
      // The "partialTargets" parameter is split into name tokens, so "a b" gives two target names.
      String[] targetArray = XMLUtils.parseNameTokens(targetsParam);
      context = new PartialPageContext(targetArray);
      // The context must be stored before delegating, because page descriptions and renderers read
      // it from the BajaContext during handling.
      _setPartialContext(environment, context);

    }

    Page superResult = super.handleRequest(environment, page, pageEvent);

    if (context != null)
    {
      // If we're going to redirect to a non-partial page, make sure
      // the PartialPageContext doesn't refer to the target of that
      // page.
      Object initialPageObject = environment.getServletRequest().getAttribute(
        "oracle.cabo.servlet.page.initialPage");
      // The "oracle.cabo.servlet.page.initialPage" request attribute, when present, overrides the
      // page passed in as the starting page to compare against.
      Page initialPage = (initialPageObject != null)
                             ? ((Page) initialPageObject)
                             : page;

      // If the page names have changed, force a full page context.
      final String initialName = (initialPage == null)
                                     ? null
                                     : initialPage.getName();
      final String superResultName = (superResult == null)
                                         ? null
                                         : superResult.getName();
      // If the request started on page "edit" and handling returned page "summary", the names
      // differ and only a full render is valid. Two null names count as equal, so the partial
      // context is kept.
      if (!_equals(initialName, superResultName))
      {
        // The full-page context is derived from the partial one and replaces it under the same
        // property.
        PartialPageContext fullPageContext =
          PartialPageContext.getFullPageContext(context);
        _setPartialContext(environment, fullPageContext);
      }

    }

    return superResult;
  }

  public UIFactory getUIFactory()
  {
    // The field is read once into a local. With no factory set, or after setUIFactory(null), the
    // shared DefaultUIFactory is used.
    UIFactory factory = _uiFactory;
    if (factory == null)
      factory = DefaultUIFactory.sharedInstance();
    return factory;
  }


  public void setUIFactory(UIFactory factory)
  {
    _uiFactory = factory;
  }


  /**
   * Register a new UIExtension that will be queried for extensions to
   * the default Look-and-Feel.
   */
  public void registerUIExtension(UIExtension e)
  {
    // Dropping the cached default configuration forces getConfiguration() to rebuild it, so the
    // new extension reaches the look-and-feel manager.
    _extensions.add(e);
    _configuration = null;
  }

  public Object getService(BajaContext context, Class serviceClass, Object position)
  {
    // The position must be a Page (or null), or the cast throws ClassCastException.
    if (Configuration.class == serviceClass)
      return getConfiguration(context, (Page)position);

    if (UIFactory.class == serviceClass)
      return getUIFactory();

    return super.getService(context, serviceClass, position);
  }

  // Override, so we can support UIExtensions
  public void init(Servlet servlet,
                   ServletConfig config) throws ServletException
  {
    super.init(servlet, config);

    String extensionString =
      ConfigUtils.getInitParameterIgnoreCase(config, _UI_EXTENSIONS_KEY);
    if (extensionString != null)
    {
      // With returnDelims false, commas are never tokens and runs of commas are skipped. For
      // example, "a.B,,c.D" yields just "a.B" and "c.D".
      StringTokenizer tokenizer = new StringTokenizer(
        extensionString, _EXTENSION_SEPARATOR, false);
      while (tokenizer.hasMoreTokens())
      {
        String className = tokenizer.nextToken().trim();
        try
        {
          Class theClass = ClassLoaderUtils.loadClass(className);
          // The class needs an accessible no-argument constructor and must implement UIExtension.
          // Any failure is caught and logged, and the remaining class names are still processed.
          UIExtension extension = (UIExtension)theClass.newInstance();
          registerUIExtension(extension);
        }
        catch (Exception e)
        {
          ServletContext context = config.getServletContext();
          context.log("Could not create extension: "+className);
          context.log(e.toString());
        }
      }
    }
  }

  protected UIExtension[] getUIExtensions()
  {
    // Returns a copy, so callers changing the array do not affect the registered list.
    UIExtension[] extensions = new UIExtension[_extensions.size()];
    _extensions.toArray(extensions);
    return extensions;
  }

  /**
   * Subclasses may override this method to name a Configuration
   * registered on the servlet context.  Returns null by default.
   */
  protected String getConfigurationName(BajaContext context, Page page)
  {
    return null;
  }

  /**
   * Synchronized so that concurrent first calls on one broker create and register only one default
   * configuration.
   */
  protected synchronized Configuration getConfiguration(
    BajaContext context, Page page)
  {
    // Check if the subclass provides an initial configuration.
    String name = getConfigurationName(context, page);
    if (name != null)
    {
      ServletConfig config = getServlet().getServletConfig();
      ServletContext ctx = config.getServletContext();
      Configuration initialConfig =
        Configuration.getConfiguration(ctx, name);

      // A configuration found under the subclass-supplied name is returned as is; the cached
      // default is neither used nor built.
      if (initialConfig != null)
        return initialConfig;

      // Log an error, and use the default configuration
      context.getErrorLog().log("BaseUIPageBroker: could not find a " +
        "Configuration named \"" + name + "\";  using a default " +
        "configuration.", null, 1);
    }

    // The default is built lazily and cached until registerUIExtension() clears it.
    if (_configuration == null)
      _configuration = createDefaultConfiguration();

    return _configuration;
  }


  /**
   * Subclasses may override this method to provide a default
   * Configuration.
   */
  protected ConfigurationImpl createDefaultConfiguration()
  {
    // Each call gets a new name from the shared counter: "BaseUIPBCfg1", then "BaseUIPBCfg2", and
    // so on.
    String configName = _getNextConfigurationName();

    ServletConfig servletConfig = getServlet().getServletConfig();

    ConfigurationImpl configuration;
    ApplicationConfiguration applicationConfig = getApplicationConfiguration();
    // When the servlet context has an ApplicationConfiguration, it creates the configuration;
    // otherwise a bare ConfigurationImpl is used.
    if (applicationConfig != null)
      configuration = applicationConfig.createConfiguration(configName);
    else
      configuration = new ConfigurationImpl(configName);

    // Parse some standard initialization parameters
    String baseURI = ConfigUtils.getInitParameterIgnoreCase(
      servletConfig, _BASE_URI_KEY);
    if (baseURI != null)
      configuration.putRelativeURI(ConfigurationImpl.BASE_DIRECTORY, baseURI);

    // This defaults to true, so a property is stored only when the parameter turns it off:
    // "gifEnabled" is set to Boolean.FALSE.
    boolean gifEnabled = ConfigUtils.getBooleanInitParameter(
     servletConfig, _GIF_ENABLED_KEY, true);
    if (!gifEnabled)
    {
      configuration.putProperty(_GIF_ENABLED, Boolean.FALSE);
    }

    // This defaults to false; the HEADLESS property is set only when the parameter is true.
    boolean isHeadless = ConfigUtils.getBooleanInitParameter(
           servletConfig, _HEADLESS_KEY, false);
    if(isHeadless == true)
    {
      configuration.putProperty(Configuration.HEADLESS, Boolean.TRUE);
    }

    String ttServletUrl = ConfigUtils.getInitParameterIgnoreCase(
      servletConfig, _TECATE_SERVLET_URL_KEY);
    // A malformed URL is logged and the property left unset; the rest of the configuration is
    // still built.
    if (ttServletUrl != null)
    {
      try
      {
        configuration.putProperty(
          Configuration.IMAGE_SERVLET_URL, new URL(ttServletUrl));
      }
      catch (MalformedURLException mue)
      {
        ServletContext ctx = servletConfig.getServletContext();
        ctx.log("Malformed URL for " + _TECATE_SERVLET_URL_KEY +
          ": " + ttServletUrl);
      }
    }

    boolean disableContentCompression = ConfigUtils.getBooleanInitParameter(
      servletConfig, _DISABLE_CONTENT_COMPRESSION_KEY, false);
    if (disableContentCompression)
    {
      configuration.putProperty(
        Configuration.DISABLE_CONTENT_COMPRESSION, Boolean.TRUE);
    }


    // Check for registered UI extensions
    if (!_extensions.isEmpty())
    {
      // Check if there's already a LookAndFeelManager installed on the
      // Configuration, and if so, use it.
      LookAndFeelManager manager = (LookAndFeelManager)
        configuration.getProperty(ConfigurationImpl.LOOK_AND_FEEL_MANAGER);
      // A manager already installed by the ApplicationConfiguration is reused, so extensions add
      // to it rather than replace it.
      if (manager == null)
      {
        manager = LookAndFeelManager.createDefaultLookAndFeelManager();
      }
      // Extensions are registered on the manager in the order they were registered on this broker.
      for (int i = 0; i < _extensions.size(); i++)
      {
        UIExtension extension = (UIExtension)_extensions.get(i);

        manager.registerUIExtension(extension);
      }
      configuration.putProperty(
        Configuration.LOOK_AND_FEEL_MANAGER,
        manager);
    }


    // Register the configuration on the servlet context.
    configuration.register(servletConfig.getServletContext());

    // The configuration is registered on the servlet context before it is returned, under its
    // unique generated name.
    return configuration;
  }

  /**
   * Returns the ApplicationConfiguration of the servlet context.
   */
  protected final ApplicationConfiguration getApplicationConfiguration()
  {
    ServletConfig config = getServlet().getServletConfig();

    return ApplicationConfiguration.getInstance(config.getServletContext());
  }

  private static String _getNextConfigurationName()
  {
    // The counter is static and shared by every broker instance, while getConfiguration() only
    // locks its own instance, so a static lock keeps generated names unique.
    synchronized(_CONFIGURATION_NAME)
    {
      _sConfigurationIndex++;
      return _CONFIGURATION_NAME + _sConfigurationIndex;
    }
  }

  private static boolean _equals(String s1, String s2)
  {
    // This covers the case where both strings are null, or both are the same reference.
    if (s1 == s2)
      return true;
    // If exactly one string is null, the result is false.
    return (s1 != null) && (s1.equals(s2));
  }



  private static boolean _isPartialEvent(PageEvent pageEvent)
  {
    if (pageEvent == null)
      return false;
    return "true".equals(pageEvent.getParameter("partial"));
  }

  private static void _setPartialContext(
        BajaContext context, PartialPageContext pageContext)
  {
    // The context is stored under the UIX UI namespace with PARTIAL_PAGE_CONTEXT_PROPERTY, the key
    // a second call replaces.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        UIConstants.PARTIAL_PAGE_CONTEXT_PROPERTY,
                        pageContext);
  }

  private UIFactory _uiFactory;

  /**
   * This holds UIExtension instances in registration order.
   */
  private ArrayList _extensions = new ArrayList();

  /**
   * This is the cached default configuration; null means it must be rebuilt on the next request.
   */
  private Configuration _configuration;

  private static final String _UI_EXTENSIONS_KEY =
    "oracle.cabo.ui.UIExtensions";
  private static final String _EXTENSION_SEPARATOR = ",";

  private static final String _BASE_URI_KEY =
    "oracle.cabo.share.config.baseURI";

  private static final String _GIF_ENABLED_KEY =
    "oracle.cabo.image.gifEnabled";

  private static final String _HEADLESS_KEY =
    "oracle.cabo.image.Headless";

  private static final String _TECATE_SERVLET_URL_KEY =
    "oracle.cabo.image.ServletURL";

  private static final String _DISABLE_CONTENT_COMPRESSION_KEY =
    "oracle.cabo.ui.disableContentCompression";

  private static final String _CONFIGURATION_NAME = "BaseUIPBCfg";
  /**
   * Incremented only inside _getNextConfigurationName() while holding the _CONFIGURATION_NAME
   * lock.
   */
  private static int _sConfigurationIndex;

  private static final String _GIF_ENABLED = "gifEnabled";
}
