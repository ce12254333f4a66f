package oracle.cabo.ui;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.bali.share.nls.LocaleMapper;
import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.image.cache.FileSystemImageCache;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.Customization;
import oracle.cabo.share.config.DirectoryUnavailableException;
import oracle.cabo.share.config.UIXCookie;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.nls.MutableDateFormatContext;
import oracle.cabo.share.nls.MutableLocaleContext;
import oracle.cabo.share.url.AgentURLEncoder;
import oracle.cabo.share.url.ServletURLEncoder;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.share.util.CaboHttpUtils;
import oracle.cabo.style.FileSystemStyleCache;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.xml.parse.StyleSheetDocument;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.base.xhtml.jsLibs.LibraryScriptlet;

/**
 * RenderingContext to be used in Servlets or JSP.
 */
public class ServletRenderingContext extends RootRenderingContext
{
  
  public static final String JSP_PAGE_CONTEXT_PROPERTY = "JspPageContext";
  public static final String JSP_PAGE_PROPERTY = "JspPage";
  public static final String SERVLET_CONFIG_PROPERTY = "ServletConfig";
  public static final String SERVLET_CONTEXT_PROPERTY = "ServletContext";
  public static final String SERVLET_REQUEST_PROPERTY = "ServletRequest";
  public static final String SERVLET_RESPONSE_PROPERTY = "ServletResponse";
  public static final String HTTP_SESSION_PROPERTY = "HttpSession";

  //
  // Constructor
  //
  
  /**
   * Constructor taking a PageContext, which specifies all the important
   * information.
   */
  public ServletRenderingContext(PageContext pageContext)
  {
    this(pageContext, (RendererManager) null);
  }

  
  /**
   * Constructor taking Servlet API ServletRequest, ServletResponse,
   * and ServletConfig objects.
   */
  public ServletRenderingContext(ServletRequest servletRequest,
                                 ServletResponse servletResponse,
                                 ServletConfig servletConfig)
  {
    this(servletRequest, servletResponse, servletConfig,
         null, null, null);
  }

  
  /**
   * Constructor taking a PageContext, which specifies all the important
   * information.  This constructor also takes an additional RendererManager
   * that that allows custom renderers to be defined for this request.
   */
  public ServletRenderingContext(PageContext pageContext,
                                 RendererManager additionalRenderers)
  {
    this(pageContext, (String)null, additionalRenderers);
  }

  
  /**
   * Constructor taking a PageContext and a MIME type which controls what type
   * of content should be output.
   *
   * @param pageContext the PageContext
   * @param mimeType the MIME type, or null to choose the default
   */
  public ServletRenderingContext(PageContext pageContext,
                                 String mimeType)
  {
    this(pageContext, mimeType, null);
  }

  
  /**
   * Constructor taking a PageContext and a MIME type
   *
   * @param pageContext the PageContext
   * @param mimeType the MIME type
   * @param additionalRenderers a RendererManager which adds additional
   *        renderers to use for this page.
   */
  public ServletRenderingContext(
    PageContext pageContext,
    String      mimeType,
    RendererManager additionalRenderers
    )
  {
    // The request, response and config are taken from the page, and the JSP properties are set
    // afterward so _getPrintWriter later writes to the page's own writer.
    this(pageContext.getRequest(),
         pageContext.getResponse(),
         pageContext.getServletConfig(),
         null,
         mimeType,
         additionalRenderers);

    setServletContext(pageContext.getServletContext());
    setJspPageContext(pageContext);
    setJspPage(pageContext.getPage());
  }
  
  /**
   * Constructor taking a Servlet API Servlet, ServletRequest,
   * and ServletResponse objects, and a PrintWriter object.
   */
  public ServletRenderingContext(Servlet servlet,
                                 ServletRequest request,
                                 ServletResponse response,
                                 PrintWriter writer)
  {
    this(servlet, request, response, writer, (RendererManager) null);
  }

  
  /**
   * Constructor taking a Servlet API Servlet, ServletRequest,
   * and ServletResponse objects and a PrintWriter.  This constructor also
   * takes an additional RendererManager that that allows custom renderers
   * to be defined for this request.
   */
  public ServletRenderingContext(Servlet servlet,
                                 ServletRequest request,
                                 ServletResponse response,
                                 PrintWriter writer,
                                 RendererManager additionalRenderers)
  {
    this(servlet, request, response, writer, "text/html",
         additionalRenderers);
  }

  
  /**
   * Constructor taking a Servlet API Servlet, ServletRequest,
   * and ServletResponse objects, a PrintWriter object, and
   * and the MIME type of the document being rendered.
   */
  public ServletRenderingContext(Servlet servlet,
                                 ServletRequest request,
                                 ServletResponse response,
                                 PrintWriter writer,
                                 String documentMimeType)
  {
    this(servlet, request, response, writer, documentMimeType, null);
  }

  
  /**
   * Constructor taking a Servlet API Servlet, ServletRequest,
   * and ServletResponse objects, a PrintWriter, the MIME type of the
   * document being rendered, and a RendererManager.
   */
  public ServletRenderingContext(Servlet servlet,
                                 ServletRequest request,
                                 ServletResponse response,
                                 PrintWriter writer,
                                 String documentMimeType,
                                 RendererManager additionalRenderers)
  {
    this(request, response, servlet.getServletConfig(),
         writer, documentMimeType, additionalRenderers);
  }

  
  /**
   * Constructor taking Servlet API ServletRequest, ServletResponse,
   * and ServletConfig objects, a PrintWriter object,
   * the MIME type of the document being rendered, and a RendererManager.
   */
  public ServletRenderingContext(ServletRequest request,
                                 ServletResponse response,
                                 ServletConfig config,
                                 PrintWriter writer,
                                 String documentMimeType,
                                 RendererManager additionalRenderers)
  {
    // The agent is detected from the request; non-HTTP requests get the unknown agent.
    this(request, response, config, writer,
         documentMimeType, _determineAgent(request), null,
         additionalRenderers);
  }

  
  /**
   * Constructor taking Servlet API ServletRequest, ServletResponse,
   * and ServletConfig objects, a PrintWriter object,
   * the MIME type of the document being rendered, an Agent,
   * a LocaleContext and a RendererManager.
   */
  public ServletRenderingContext(
    ServletRequest  request,
    ServletResponse response,
    ServletConfig   config,
    PrintWriter     writer,
    String          documentMimeType,
    Agent           agent,
    LocaleContext   locale,
    RendererManager additionalRenderers)
  {
    this(
      request,
      response,
      config,
      writer,
      documentMimeType,
      agent,
      locale,
      additionalRenderers,
      null,
      null);
  }

  
  /**
   * Internal constructor that also takes an ErrorLog and a URLEncoder.
   */
  protected ServletRenderingContext(
    ServletRequest  request,
    ServletResponse response,
    ServletConfig   config,
    PrintWriter     writer,
    String          documentMimeType,
    Agent           agent,
    LocaleContext   locale,
    RendererManager additionalRenderers,
    ErrorLog        errorLog,
    URLEncoder      urlEncoder)
  {
    super(null, additionalRenderers);

    _writer = writer;

    // Ownership is decided when the writer is created; a writer passed in here is never closed by
    // finishResponse.
    _closeWriter = false;

    _mimeType = documentMimeType;

    _baseAgent = agent;
    _localeContext = locale;

    setServletRequest(request);
    setServletResponse(response);
    setServletConfig(config);

    if (request instanceof HttpServletRequest)
    {
      HttpServletRequest httpRequest = (HttpServletRequest)request;
      // getSession(false) never creates a session, so the session property stays null when none
      // exists.
      setHttpSession(httpRequest.getSession(false));

      // An encoder passed in always wins over the servlet one built from the request URI.
      if (urlEncoder == null  && response instanceof HttpServletResponse)
      {
        urlEncoder = new ServletURLEncoder((HttpServletResponse)response,
                                           httpRequest.getRequestURI());
      }
    }

    if (request != null)
    {
      // For testing purposes, allow you to override the agent
      // through a _agent parameter.
      String base = request.getParameter("_agent");
      if (base != null)
      {
        URLEncoder oldEncoder = (urlEncoder != null) ? urlEncoder : getURLEncoder();

        // The override wraps the encoder in effect (the explicit one, the servlet one built above,
        // or the inherited default) so generated URLs carry the agent override; it is built from
        // the detected agent, not the parameter text.
        urlEncoder = new AgentURLEncoder(oldEncoder, agent);
      }
    }

    if (urlEncoder != null)
      setURLEncoder(urlEncoder);

    if (errorLog != null)
    {
      setErrorLog(errorLog);
    }
  }

  

  /**
   * Prepares for output.  This method also sets up the content type and
   * character encoding.
   * @param encoding the character encoding to use
   * @param setContentType if true, the content type will be updated on
   *     the ServletResponse object
   */
  public final void prepareResponse(
    String encoding,
    boolean setContentType)
    throws IOException
  {
    String mimeType = _getContentType();

    if (setContentType)
    {
      // Content type and charset must be set before the writer exists, because the servlet writer
      // fixes its encoding when obtained.
      if (_writer != null)
      {
        throw new IllegalStateException(
          "prepareResponse() cannot be called after the PrintWriter has " +
          "already been obtained.");
      }
      
      ServletResponse servletResponse = getServletResponse();

      if (encoding == null)
      {
        servletResponse.setContentType(mimeType);
      }
      else
      {
        servletResponse.setContentType(mimeType + "; charset=" + encoding);
      }
    }

    // This creates the writer if needed, so after this call setContentType can no longer be
    // requested.
    PrintWriter out = _getPrintWriter();
    prepareOutput(out, null, mimeType, encoding);
  }

  
  /**
   * Call this method to flush out all the buffered content to the writer
   * if necessary.  This should always be called if prepare was called.
   * For JSP users, the writer is not closed.
   */
  public final void finishResponse()
    throws IOException
  {
    // Calling finishResponse twice on a closing writer fails here, because the first call cleared
    // _writer.
    if (_writer == null)
    {
      throw new IllegalStateException(
        "The response was either never started or has already been " +
        "finished.");
    }
    // The writer is closed only if this class created it and no JSP page owns the output.
    if (_closeWriter && (getJspPageContext() == null))
    {
      _writer.close();
      _writer = null;
      _closeWriter = false;
    }
  }

  /**
   * Gets the LocaleContext used for this rendering request.
   */
  @Override
  public LocaleContext getLocaleContext()
  {
    if (_localeContext == null)
    {
      Locale locale = _determineLocale(getServletRequest(this));

      // If we can't find one, just use the server's locale.
      if ( locale == null )
        locale = getDefaultLocale();

      // check if this locale needs to be transformed into the
      // version used for translations.
      Locale translationLocale = locale;

      Configuration config = this.getConfiguration();
      if (config != null)
      {
        LocaleMapper mapper = (LocaleMapper)config.getProperty(Configuration.TRANSLATION_LOCALE_MAPPER);
        if (mapper != null)
        {
          translationLocale = mapper.mapLocale(translationLocale);
        }
      }
      // The display locale is kept separate from the translation locale, which the configured
      // mapper may change, so formatting still follows the request.
      MutableLocaleContext context = new MutableLocaleContext(locale, translationLocale);

      if (config != null)
      {
        // set the lenient date format parsing based on the configuration option 
        Object lenientModeObj = config.getProperty(ApplicationConfiguration.LENIENT_DATE_FORMATS);
        if (lenientModeObj != null)
        {
          MutableDateFormatContext dateFormatContext = 
              new MutableDateFormatContext(context.getDateFormatContext());
          // Any non-Boolean value, or Boolean false, turns lenient parsing off; only Boolean.TRUE
          // turns it on.
          dateFormatContext.setLenient(Boolean.TRUE.equals(lenientModeObj));
          context.setDateFormatContext(dateFormatContext);
        }
      }
      
      // check the UIXCookie for the preferred time zone and use it as
      // the default.  Applications can override it after it's returned.
      UIXCookie cookie = _getUIXCookie();
      // The cookie time zone is a default only; callers may replace it on the returned context.
      if ((cookie != null) && (cookie.getTimeZone() != null))
        context.setTimeZone(cookie.getTimeZone());
        
      // The context is built once per rendering and cached; setLocaleContext replaces it, and null
      // makes the next get rebuild it.
      _localeContext = context;
    }

    return _localeContext;
  }
  
  /**
   * Sets the LocaleContext used for this rendering request.  Changing
   * the LocaleContext allows for changing the Locale used for
   * translation as well as for formatting numbers and dates.
   *
   * @param localeContext the new locale context
   */
  public void setLocaleContext(LocaleContext localeContext)
  {
    _localeContext = localeContext;
  }
  
  //
  // Static getXXX/setXXX methods
  //
  public static void setServletRequest(RenderingContext context,
                                       ServletRequest servletRequest)
  {
    _setContextProperty(context, SERVLET_REQUEST_PROPERTY, servletRequest);
  }
  
  public static ServletRequest getServletRequest(RenderingContext context)
  {
    return (ServletRequest)_getContextProperty(context, SERVLET_REQUEST_PROPERTY);
  }

  public final void setServletRequest(ServletRequest servletRequest)
  { setServletRequest(this, servletRequest); }

  public final ServletRequest getServletRequest()
  { return getServletRequest(this); }

  public static void setServletResponse(RenderingContext context,
                                        ServletResponse servletResponse)
  {
    _setContextProperty(context, SERVLET_RESPONSE_PROPERTY, servletResponse);
  }

  
  public static ServletResponse getServletResponse(RenderingContext context)
  {
    return (ServletResponse)_getContextProperty(context, SERVLET_RESPONSE_PROPERTY);
  }
  
  public final void setServletResponse(ServletResponse servletResponse)
  { setServletResponse(this, servletResponse); }

  public final ServletResponse getServletResponse()
  { return getServletResponse(this); }

  public static void setServletConfig(RenderingContext context,
                                      ServletConfig servletConfig)
  {
    _setContextProperty(context, SERVLET_CONFIG_PROPERTY, servletConfig);
    if (servletConfig != null)
    {
      // Setting the config also sets the servlet context from it, so a separate setServletContext
      // call is only needed to override it.
      setServletContext(context, servletConfig.getServletContext());
    }
  }
  
  public static ServletConfig getServletConfig(RenderingContext context)
  {
    return (ServletConfig)_getContextProperty(context, SERVLET_CONFIG_PROPERTY);
  }

  public final void setServletConfig(ServletConfig servletConfig)
  { setServletConfig(this, servletConfig); }

  public final ServletConfig getServletConfig()
  { return getServletConfig(this); }
  
  public static void setServletContext(RenderingContext context,
                                       ServletContext servletContext)
  {
    _setContextProperty(context, SERVLET_CONTEXT_PROPERTY, servletContext);
  }
  
  public static ServletContext getServletContext(RenderingContext context)
  {
    return (ServletContext)_getContextProperty(context, SERVLET_CONTEXT_PROPERTY);
  }

  public final void setServletContext(ServletContext servletContext)
  { setServletContext(this, servletContext); }

  public final ServletContext getServletContext()
  { return getServletContext(this); }

  public static void setHttpSession(RenderingContext context,
                                    HttpSession httpSession)
  {
    _setContextProperty(context, HTTP_SESSION_PROPERTY, httpSession);
  }
  
  public static HttpSession getHttpSession(RenderingContext context)
  {
    return (HttpSession)_getContextProperty(context, HTTP_SESSION_PROPERTY);
  }

  public final void setHttpSession(HttpSession httpSession)
  { setHttpSession(this, httpSession); }

  public final HttpSession getHttpSession()
  { return getHttpSession(this); }
  
  public static void setJspPageContext(RenderingContext context,
                                       PageContext pageContext)
  {
    _setContextProperty(context, JSP_PAGE_CONTEXT_PROPERTY, pageContext);
  }
  
  public static PageContext getJspPageContext(RenderingContext context)
  {
    return (PageContext)_getContextProperty(context, JSP_PAGE_CONTEXT_PROPERTY);
  }

  public final void setJspPageContext(PageContext pageContext)
  { setJspPageContext(this, pageContext); }

  public final PageContext getJspPageContext()
  { return getJspPageContext(this); }
  
  public static void setJspPage(RenderingContext context, Object page)
  {
    _setContextProperty(context, JSP_PAGE_PROPERTY, page);
  }
  
  public static Object getJspPage(RenderingContext context)
  {
    return _getContextProperty(context, JSP_PAGE_PROPERTY);
  }

  public final void setJspPage(Object page)
  { setJspPage(this, page); }

  public final Object getJspPage()
  { return getJspPage(this); }



  @Override
  public Object getProperty(String namespace, Object name)
  {
    Object value = super.getProperty(namespace, name);

    // Context URI and path properties are computed lazily on first read and cached as properties,
    // so later reads skip the lookup; an explicitly set value always wins.
    if (value == null && "http://xmlns.oracle.com/uix/ui".equals(namespace))
    {
      if (CONTEXT_URI_PROPERTY.equals(name))
      {
        value = _getDefaultContextURI();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    CONTEXT_URI_PROPERTY, value);
      }
      else if (CONTEXT_PATH_PROPERTY.equals(name))
      {
        value = _getDefaultContextPath();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    CONTEXT_PATH_PROPERTY, value);
      }
      else if (SHARED_CONTEXT_PATH_PROPERTY.equals(name))
      {
        value = _getDefaultSharedContextPath();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    SHARED_CONTEXT_PATH_PROPERTY, value);
      }
      else if (SHARED_CONTEXT_URI_PROPERTY.equals(name))
      {
        value = _getDefaultSharedContextURI();
        setProperty("http://xmlns.oracle.com/uix/ui",
                    SHARED_CONTEXT_URI_PROPERTY, value);
      }
    }
    // the image provider of the page: the shared cache of the images cache directory
    else if ((value == null) && "http://xmlns.oracle.com/uix/image".equals(namespace) &&
             XhtmlLafConstants.IMAGE_PROVIDER_PROPERTY.equals(name))
    {
      value = FileSystemImageCache.getSharedCache(getConfiguration().getPath(
        Configuration.IMAGES_CACHE_DIRECTORY,
        (String)getProperty("http://xmlns.oracle.com/uix/ui", CONTEXT_PATH_PROPERTY)));
      setProperty(namespace, name, value);
    }
    // the styles of the look and feel: one cache for each of its style sheet documents
    else if ((value == null) && "http://xmlns.oracle.com/uix/style".equals(namespace) &&
             (StyleConstants.STYLE_PROVIDER_PROPERTY.equals(name) ||
              StyleConstants.STYLE_MAP_PROPERTY.equals(name)))
    {
      LookAndFeel laf = getLookAndFeel();
      StyleSheetDocument document = laf.getStyleSheetDocument(getStyleContext());
      if (document != null)
      {
        value = laf.getProperty(document);
        if (value == null)
        {
          value = new FileSystemStyleCache(document, laf.getStyleSheetName());
          laf.setProperty(document, value);
        }
        setProperty(namespace, name, value);
      }
    }

    return value;
  }

  @Override
  protected Agent getBaseAgent()
  {
    return _baseAgent;
  }

  protected Locale getDefaultLocale()
  {
    return Locale.getDefault();
  }

  @Override
  protected ErrorLog createErrorLog()
  {
    ServletContext context = getServletContext();
    if (context != null)
    {
      return ServletErrorLog.createErrorLog(context);
    }
    else
    {
      return super.createErrorLog();
    }
  }

  @Override
  protected OutputMethod createOutputMethod()
  {
    String characterEncoding = null;
    ServletResponse response = getServletResponse();
    if (response != null)
      characterEncoding = response.getCharacterEncoding();

    // Make sure the look and feel has been determined
    getLookAndFeel();

    String mimeType = _getContentType();
    PrintWriter writer;
    try
    {
      writer = _getPrintWriter();
      return createOutputMethod(writer, null, mimeType, characterEncoding);
    }
    catch (IOException e)
    {
      // A failure to get the writer yields a null OutputMethod after logging rather than an
      // exception.
      getErrorLog().log("Could not create OutputMethod", e, 0);
      return null;
    }
  }


  @Override
  public void setConfiguration(Configuration configuration)
  {
    //
    // check for an accessibility mode specified in a cookie.  if the 
    // configuration does not specify an explicit accessibility mode,
    // then choose the mode from the cookie.
    //
    if (configuration != null)
    {
      // The cookie mode applies only when the configuration leaves accessibility unset; the cookie
      // is layered on through a Customization so the given configuration object is not changed.
      UIXCookie cookie = _getUIXCookie();
      if (cookie != null)
      {
        Object accessibilityMode = cookie.getAccessibilityMode();
        if (accessibilityMode != null)
        {
          Object property = configuration.getProperty(Configuration.ACCESSIBILITY_MODE);
          if (property == null)
          {
            Customization customization = new Customization(configuration);
            customization.putProperty(Configuration.ACCESSIBILITY_MODE, accessibilityMode);
            configuration = customization;
          }
        }
      }
    }

    super.setConfiguration(configuration);
  }

  
  @Override
  Configuration __getConfiguration(String contextPath)
  {
    return Configuration.getConfiguration(getServletContext(), contextPath);
  }

  private static void _setContextProperty(RenderingContext context,
                                          String key,
                                          Object value)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        key,
                        value);
  }

  private static Object _getContextProperty(RenderingContext context,
                                            Object key)
  {
    return context.getProperty("http://xmlns.oracle.com/uix/ui", key);
  }


  private static Agent _determineAgent(ServletRequest request)
  {
    if (request instanceof HttpServletRequest)
    {
      return HttpAgents.getAgent((HttpServletRequest)request);
    }
    
    return (HttpAgents.getUnknownAgent());
  }
  
  private static Locale _determineLocale(ServletRequest request)
  {
    Locale locale = CaboHttpUtils.determineLocale(request);
    return LocaleUtils.getLocaleWithCountry(locale);
  }

  private String _getDefaultContextURI()
  {
    String contextURI;

    ServletRequest request = getServletRequest();

    // First, try ServletRequest.getContextPath()
    if (request != null && !_sGetContextPathUnavailable)
    {
      try
      {
        // Reflection keeps this working on servlet containers whose request lacks getContextPath;
        // the Method is cached statically and one failure disables the attempt for the whole JVM.
        if (_sGetContextPath == null)
          _sGetContextPath = HttpServletRequest.class.getMethod("getContextPath");

        contextURI = (String)_sGetContextPath.invoke(request);
        return contextURI;
      }
      catch (Exception e)
      {
        _sGetContextPathUnavailable = true;
      }
    }

    // Otherwise, just assume a context root of "".
    return "";
  }

  private String _getDefaultContextPath()
  {
    String contextPath = null;

    // If a ServletContext is available, use getRealPath("/");
    // otherwise fall back on ServletRequest.getRealPath("/")
    ServletContext servletContext = getServletContext();
    if (servletContext != null)
      contextPath = servletContext.getRealPath("/");

    if (contextPath != null)
      return contextPath;

    // Try ServletRequest.getRealPath("/");
    ServletRequest servletRequest = getServletRequest();
    if (servletRequest != null)
      contextPath = servletRequest.getRealPath("/");
    
    return contextPath;
  }

  
  /**
   * Returns the path to a directory on disk that contains the UIX
   * installable files, or null if they are in the context path itself
   * or can't be found.
   */
  private String _getDefaultSharedContextPath()
  {
    // if the _checkedSharedContextPath variable has been set, that means
    // that this method was called before and no shared path is needed
    // or none could be found.  so just return null for the path.
    if (_checkedSharedContextPath)
      return null;

    // first, use the LookAndFeel's context path
    String contextPath = 
      (String)getProperty("http://xmlns.oracle.com/uix/ui", 
                          CONTEXT_PATH_PROPERTY);

    // next, see if MarlinCore can be found in the LookAndFeel's context path
    String MarlinCore = _getLibraryNameWithVersion("MarlinCore");
    // Finding the versioned MarlinCore library in the application's own path means no shared
    // location is needed, so null is returned.
    if (_containsInstallableFiles(contextPath, MarlinCore))
    {
      _checkedSharedContextPath = true;
      return null;
    }

    // next, look for the sibling directory of the context root
    String servletContextPath = _getSharedServletContextPath();
    // Search order is: own context path, sibling of the context root, system property, then the
    // uix directory under oracle.home; the first that holds the library wins.
    if (_containsInstallableFiles(servletContextPath, MarlinCore))
      return servletContextPath;

    // next, look for a system property
    String systemContextPath = _getSharedSystemContextPath();
    if (_containsInstallableFiles(systemContextPath, MarlinCore))
      return systemContextPath;

    //
    // next, look for a directory uix under the oracle.home directory
    //
    String oracleContextPath = _getSharedOracleContextPath();
    if (_containsInstallableFiles(oracleContextPath, MarlinCore))
    {
      // remember that the shared oracle install directory is
      // being used 
      _useSharedOracleInstallables = true;
      return oracleContextPath;
    }

    //
    // if the JS libraries can't be found, log a warning with recommendations
    //
    ErrorLog log = getErrorLog();

    // Each candidate that was actually computed is listed between the warning and the
    // recommendation so the log shows every directory searched.
    log.logMessage(_INSTALLABLES_WARNING_MESSAGE);
    _logPath(log, contextPath);
    _logPath(log, servletContextPath);
    _logPath(log, systemContextPath);
    _logPath(log, oracleContextPath);
    log.logMessage(_INSTALLABLES_RECOMMENDATION_MESSAGE);

    _checkedSharedContextPath = true;

    return null;
  }

  /**
   * Returns the URI of the Shared Context Root, or null if there is
   * no shared context path.
   */
  private String _getDefaultSharedContextURI()
  {
    // if the _checkedSharedContextURI variable has been set, 
    // just return null for the uri.
    if (_checkedSharedContextURI)
      return null;
      
    Object path = getProperty("http://xmlns.oracle.com/uix/ui", SHARED_CONTEXT_PATH_PROPERTY);
    if (path == null)
    {
      // if the shared context uri could not be found, then it
      // can't be returned
      return null;  
    }

    // if the oracle install directory is being used, then just
    // return a space, since the URI isn't really known. 
    if (_useSharedOracleInstallables)
      return " ";
    
    // if the context root was used (or the system property was used)
    // then the context uri is just an empty string
    return "";
  }

  /**
   * Returns the likely location on the filesystem of the parent directory
   * of the servlet context found for the base directory URI.
   * The parent directory can be used as the Shared Context Root directory.
   */
  private String _getSharedServletContextPath()
  {
    ServletContext parentContext = null;
    ServletContext context = getServletContext();
    Configuration config = getConfiguration();
    if (context != null && !_sGetContextUnavailable && config != null)
    {
      // use the base directory to get the root uri
      String jsBaseDir = config.getURI(Configuration.BASE_DIRECTORY, "");
      if (jsBaseDir != null)
      {
        try
        {
          if (_sGetContext == null)
            _sGetContext = ServletContext.class.getMethod("getContext", new Class[] {String.class});

          parentContext = (ServletContext) _sGetContext.invoke(context, new Object[] {jsBaseDir});
        }
        catch (Exception e)
        {
          _sGetContextUnavailable = true; 
        }
      }
    }

    if (parentContext == null) return null;

    // getRealPath may return null, which _getParentDirectory passes through as null.
    return _getParentDirectory(parentContext.getRealPath("/"));
  }

  /**
   * Returns the value of the System Property <b>oracle.cabo.ui.sharedContextPath</b>.
   * Allows you to set the location of the directory 
   * containing your JS Libraries via a System Property.
   */
  private String _getSharedSystemContextPath()
  {
    String contextPath = null;
    try
    {
      contextPath = System.getProperty(_SHARED_CONTEXT_PATH_KEY);
    }
    catch(SecurityException e)
    {
      ErrorLog log = getErrorLog();
      log.logError(e);
    }

    return contextPath;
  }
  

  /**
   * Returns the location of the uix directory under the directory
   * specified by the <b>oracle.home</b> system property.  The uix
   * directory contains the JS Libraries.
   */
  private String _getSharedOracleContextPath()
  {
    String baseDir = null; 
    try
    {
      baseDir = System.getProperty(_ORACLE_HOME_PATH_KEY);
    }
    catch(SecurityException e)
    {
      ErrorLog log = getErrorLog();
      log.logError(e);
    }
    
    // if oracle.home was not found, there is no path
    if (baseDir == null)
    {
      return null;
    }

    String appendDir = "uix";
    StringBuffer path = 
      new StringBuffer(baseDir.length() + appendDir.length() + 1);

    path.append(baseDir);
    // Example: oracle.home of "/opt/ora" or "/opt/ora/" both give "/opt/ora/uix" on a system whose
    // separator is "/".
    if (!baseDir.endsWith(File.separator))
    {
      path.append(File.separator);
    }

    path.append(appendDir);

    return path.toString();
  }


  /**
   * Tests to see if the given library can be found in the JSLibs directory
   * under the provided shared context root directory.
   * 
   * @param sharedContextRoot the shared context root directory 
   * @param libraryName the file name of the library
   * @return true if the library can be found, false otherwise
   */
  private boolean _containsInstallableFiles(String sharedContextRoot, String libraryName)
  {
    Configuration config = getConfiguration();

    if (config != null)
    {
      String libDir = null;
      try
      {
        // A configuration that cannot resolve the JSLibs directory under this root counts as not
        // containing the files.
        libDir = config.getPath(Configuration.JSLIBS_DIRECTORY, sharedContextRoot);
      }
      catch (DirectoryUnavailableException e)
      {
        return false;  
      }
    
      File MarlinCore = new File(libDir, libraryName);
      return MarlinCore.exists();
    }
    return false;
  }

  /**
   * Returns the versioned library file name for the given library prefix.
   */
  private String _getLibraryNameWithVersion(String libraryPrefix)
  {
    return LibraryScriptlet.getLibraryNameWithVersion(this, libraryPrefix)
           + ".js";
  }

  
  /**
   * Returns the parent directory of the provided path.
   * 
   * @param path the path for which the parent is required
   * @return the parent directory for the provided path
   */
  private String _getParentDirectory(String path)
  {
    if (path == null)
      return null;

    // strip off a trailing separator
    int length = path.length();
    // A path of length zero would make charAt(-1) throw; getRealPath results reaching here are
    // expected to be non-empty.
    if (path.charAt(length - 1) == File.separatorChar)
    {
      path = path.substring(0, length - 1);
    }

    File parentFile = new File(path);

    return parentFile.getParent();
  }

  /**
   * Logs the path, if it is not null.
   */
  private void _logPath(ErrorLog log, String path)
  {
    if (path == null)
      return;

    Configuration config = getConfiguration();
    if (config != null)
    {
      // Resolved through the configuration so the logged path is the directory actually checked.
      path = config.getPath(Configuration.BASE_DIRECTORY, path);
    }
    
    log.logMessage(path);

  }
  
  private PrintWriter _getPrintWriter()
    throws IOException
  {
    if (_writer == null)
    {
      PageContext pageContext = getJspPageContext();
      if (pageContext == null)
      {
        ServletResponse servletResponse = getServletResponse();

        Writer servletWriter = null;
        ServletConfig config = getServletConfig();

        // Don't use getWriter() unless explicitly requested
        if (ConfigUtils.getBooleanInitParameter(config, "use-character-stream", false))
        {
          servletWriter = servletResponse.getWriter();
        }

        if (servletWriter == null)
        {
          try
          {
            ServletOutputStream os = servletResponse.getOutputStream();

            if (os != null)
            {
              servletWriter = _createOutputStreamWriter(os, servletResponse.getCharacterEncoding());
            }
          }
          catch (java.lang.IllegalStateException ise)
          {
            getErrorLog().log("Warning: UIX was unable to retrieve an OutputStream, and has fallen " +
                    "back on ServletResponse.getWriter().  This is likely a result of an incorrect " +
                    "call to ServletResponse.getWriter() in client code.",null,1);
          }
        }

        if (servletWriter == null)
        {
          servletWriter = servletResponse.getWriter();
        }

        // Buffer the output written to the servlet writer
        UnsynchronizedBufferedWriter out =
          new UnsynchronizedBufferedWriter(servletWriter);

        // The buffered writer is also published as a context property so other code can reach the
        // raw buffer behind the print writer.
        setProperty("http://xmlns.oracle.com/uix/ui", "__buffer", out);

        _writer = new UnsynchronizedPrintWriter(out);
        // Only a writer created here over the servlet response is closed by finishResponse; a JSP
        // writer belongs to the page.
        _closeWriter = true;
      }
      else
      {
        // Under JSP the page's own JspWriter is used, so output interleaves with the page content
        // and must never be closed here.
        _writer = new UnsynchronizedPrintWriter(pageContext.getOut());
        _closeWriter = false;
      }
    }

    return _writer;
  }


  /**
   * Creates a new OutputStreamWriter, mapping Thai encodings to TIS620,
   * if required.
   */
  static private Writer _createOutputStreamWriter(
    OutputStream stream,
    String       encoding
    )
      throws UnsupportedEncodingException
  {
    try
    {
      return new OutputStreamWriter(stream, encoding);
    }
    catch (UnsupportedEncodingException uee)
    {
      // Fall back on the Java name of the Thai charset
      if (_THAI_CHARSET_IANA.equals(encoding))
        return new OutputStreamWriter(stream, _THAI_CHARSET_JAVA);
      else
        throw uee;
    }
  }

  

  private String _getContentType()
  {
    String mimeType = _mimeType;

    // Without an explicit MIME type, the look and feel picks one from the request's Accept header
    // qualities; a non-HTTP request passes null.
    if (mimeType == null)
    {
      String acceptHeader = null;

      // Get the "accept" header as quality information if available
      ServletRequest request = getServletRequest();
      if (request instanceof HttpServletRequest)
      {
        HttpServletRequest httpRequest = (HttpServletRequest)request;
        acceptHeader = httpRequest.getHeader("Accept");
      }

      mimeType =
        getLookAndFeel().getContentType(
          CaboHttpUtils.decodeQValueString(acceptHeader));
    }

    return mimeType;
  }

  private UIXCookie _getUIXCookie()
  {
    // The casts throw ClassCastException for non-HTTP requests or responses; a null request or
    // response casts to null.
    return UIXCookie.getUIXCookie((HttpServletRequest)getServletRequest(),
                                  (HttpServletResponse)getServletResponse(),
                                  false);
  }

  private boolean _closeWriter;
  private PrintWriter _writer;

  private String _mimeType;
  private Agent  _baseAgent;
  private LocaleContext _localeContext;

  private boolean _checkedSharedContextPath;
  private boolean _checkedSharedContextURI;
  private boolean _useSharedOracleInstallables;

  private static Method  _sGetContextPath;
  private static boolean _sGetContextPathUnavailable = false;

  private static Method  _sGetContext;
  private static boolean _sGetContextUnavailable = false;

  private static final String _SHARED_CONTEXT_PATH_KEY =
                                "oracle.cabo.ui.sharedContextPath";

  private static final String _ORACLE_HOME_PATH_KEY =
                                "oracle.home";
    
  private static final String _INSTALLABLES_WARNING_MESSAGE =
                                "The UIX installable resource files could not be found under the " +
                                "following directories: ";
  private static final String _INSTALLABLES_RECOMMENDATION_MESSAGE =
                                "Please install the UIX installable resource files under one of " +
                                "these directories.  Or, set the " + _SHARED_CONTEXT_PATH_KEY +
                                " system property to point to the location of your UIX installable " +
                                "resource files.";

  static private final String _THAI_CHARSET_IANA = "TIS-620";
  static private final String _THAI_CHARSET_JAVA = "TIS620";
}
