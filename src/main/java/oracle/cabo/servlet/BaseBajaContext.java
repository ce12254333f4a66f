package oracle.cabo.servlet;

import java.util.Locale;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.state.QueueStateManager;
import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.state.StateUtils;
import oracle.cabo.servlet.url.DefaultPageEncoder;
import oracle.cabo.servlet.url.ExtensionPageEncoder;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.config.UIXCookie;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.nls.MutableDateFormatContext;
import oracle.cabo.share.nls.MutableLocaleContext;
import oracle.cabo.share.util.BindableNamespaceMap;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * A basic BajaContext built on a servlet, a page broker, a request
 * and a response.
 *
 * This implementation itself recognizes the ServletContext,
 * ServletConfig and HttpSession service types; other types are
 * resolved against the servlet and the page broker.
 * Subclasses may provide additional/different functionality.
 */
public class BaseBajaContext implements BajaContext
{
  // Constructor:

  public BaseBajaContext
    (
      Servlet             servlet,
      PageBroker          broker,
      HttpServletRequest  request,
      HttpServletResponse response
    )
  {
    _request  = request;
    _broker   = broker;
    _response = response;
    _servlet  = servlet;
    // The request must already be stored here because createErrorLog reads it to look for a log
    // attached to the request.
    _log      = createErrorLog(servlet);
  }

  // Marshalling method:

  /**
   * Return the HttpServletRequest corresponding to this context.
   */
  public HttpServletRequest getServletRequest()
  {
    return _request;
  }

  /**
   * Return the HttpServletResponse corresponding to this context.
   */
  public HttpServletResponse getServletResponse()
  {
    return _response;
  }


  // Context management methods:


  public LocaleContext getLocaleContext()
  {
    // Derived lazily on first use, so a context set through setLocaleContext before then is never
    // replaced.
    if (_localeContext == null)
      _localeContext = deriveLocaleContext();
    return _localeContext;
  }


  public void setLocaleContext
    (
      LocaleContext localeContext
    )
  {
    _localeContext = localeContext;
  }

  public ErrorLog getErrorLog()
  {
    return _log;
  }


  public void setErrorLog
    (
      ErrorLog log
    )
  {
    _log = log;
  }

  public Agent getAgent()
  {
    if (_agent == null)
      _agent = HttpAgents.getAgent(getServletRequest());
    return _agent;
  }


  public PageEncoder getPageEncoder()
  {
    // One call fills both the encoder and the decoder, so whichever getter runs first sets up the
    // other as well.
    if (_encoder == null)
      defaultPageEncoders();
    return _encoder;
  }


  public PageDecoder getPageDecoder()
  {
    if (_decoder == null)
      defaultPageEncoders();
    return _decoder;
  }

  public StateManager getStateManager(boolean create)
  {
    // With create false no session is started, and the result is null when the request has none.
    HttpSession session = _request.getSession(create);

    if (session != null)
    {
      // Locking the session keeps two concurrent requests from each installing their own
      // StateManager.
      synchronized (session)
      {
        StateManager state = StateUtils.getStateManager(session);
        if (create && state == null)
        {
          state = createStateManager();
          StateUtils.setStateManager(session, state);
        }

        return state;
      }
    }

    return null;
  }


  public void setPageEncoder
    (
      PageEncoder   encoder
    )
  {
    _encoder = encoder;
  }


  public void setPageDecoder
    (
      PageDecoder   decoder
    )
  {
    _decoder = decoder;
  }


  // Generic Page-specific property methods:


  public Object getProperty
    (
      String  property,
      Object  key
    )
  {
    return _properties.get(property, key);
  }


  public void setProperty
    (
      String  property,
      Object  key,
      Object  value
    )
  {
    _properties.put(property, key, value);
  }


  // Get type-specific property methods:

  /**
   * Return a service type using this context.  This method
   * may return services known to this context,
   * or services used to create the context.
   */
  public Object getService
    (
      Class   serviceType,
      Object  index
    )
  {
    if (serviceType == ServletContext.class)
    {
      if (_servlet == null)
        return null;

      // Unlike the ServletConfig branch this does not guard against getServletConfig() returning
      // null.
      return _servlet.getServletConfig().getServletContext();
    }

    if (serviceType == ServletConfig.class)
    {
      if (_servlet == null)
        return null;
      return _servlet.getServletConfig();
    }

    if (serviceType == HttpSession.class)
    {
      HttpServletRequest request = getServletRequest();
      if (request == null)
        return null;

      // Asking for the session service always creates a session if the request has none.
      return request.getSession(true);
    }

    return __getServiceImpl(serviceType, index);
  }


  /**
   * Dispose of this context.
   */
  public void dispose()
  {
    // Unbinds every stored property; the context is not meant to be used for properties after
    // this.
    _properties.unbindAll();
  }

  /**
   * Called when an implementation of LocaleContext has not been
   * provided; should go derive it from other information (typically,
   * from the HttpServletRequest).  By default, a new
   * MutableLocaleContext is allocated.
   */
  protected LocaleContext deriveLocaleContext()
  {
    // See if the request specifies a locale:
    Locale locale = CaboHttpUtils.determineLocale(getServletRequest());

    // Falls back to the server's default locale when the request names none.
    if (locale == null)
      locale = Locale.getDefault();

    // Now create a context for the given locale
    MutableLocaleContext localeContext =
      new MutableLocaleContext(locale);

    // Check to see if we need to be lenient about dateformats
    Object lenient = _getApplicationConfigurationProperty(
      ApplicationConfiguration.LENIENT_DATE_FORMATS);

    // Lenient date handling is changed only when the setting is present; otherwise the locale's
    // own date format context is kept.
    if (lenient != null)
    {
      MutableDateFormatContext dateFormatContext =
        new MutableDateFormatContext(localeContext.getDateFormatContext());

      // Any value other than Boolean.TRUE, including the string "true", turns leniency off.
      dateFormatContext.setLenient(Boolean.TRUE.equals(lenient));
      localeContext.setDateFormatContext(dateFormatContext);
    }

    // Now check the UIXCookie for an explicit timezone.
    UIXCookie cookie = UIXCookie.getUIXCookie(_request, _response, false);
    // A time zone from the UIX cookie overrides the one the locale context would otherwise use;
    // the cookie is only read, never created.
    if ((cookie != null) && (cookie.getTimeZone() != null))
      localeContext.setTimeZone(cookie.getTimeZone());

    return localeContext;
  }

  private Object _getApplicationConfigurationProperty(Object property)
  {
    // Needs a servlet; with a null servlet this throws a NullPointerException.
    return ApplicationConfiguration.getInstance(_servlet.getServletConfig().getServletContext()).
      getProperty(property);
  }

  /**
   * Return a service by type using this context and a service index key.
   * Called to implement all of the signatures of getService()
   */
  Object __getServiceImpl
    (
      Class   serviceType,
      Object  serviceIndex
    )
  {
    // The servlet and the broker themselves are returned before the broker is asked, so asking for
    // a type either one implements never reaches the broker lookup.
    if (serviceType.isInstance(_servlet))
      return _servlet;

    PageBroker broker = _broker;

    if (broker != null)
    {
      if (serviceType.isInstance(broker))
        return broker;

      return broker.getService(this, serviceType, serviceIndex);
    }

    return null;
  }


  /**
   * This method is called if no explicit encoders have been
   * provided.  It is expected to create default encoders;
   * by default will create either a DefaultPageEncoder or
   * an ExtensionPageEncoder, depending on if the request
   * contains path extension information.
   *
   * The resulting encoder will be installed with setPageEncoder()
   * and setPageDecoder() where none is set yet.
   */
  protected void defaultPageEncoders()
  {
    DefaultPageEncoder encoder;

    // With extra path info the servlet path is not examined for an extension.
    if (_request.getPathInfo() != null)
    {
      encoder = new DefaultPageEncoder(this, null);
    }
    else
    {
      String path = _request.getServletPath();
      int    dot  = -1;

      if (path != null)
        dot = path.lastIndexOf('.');

      if (dot < 0)
      {
        encoder = new DefaultPageEncoder(this, null);
      }
      else
      {
        // The extension keeps its leading dot; for "/app/main.uix" it is ".uix".
        encoder = new ExtensionPageEncoder(this, null,
                                           path.substring(dot));
      }
    }

    // Only fills slots still empty, so an explicitly set encoder or decoder survives.
    if (_encoder == null)
      setPageEncoder(encoder);

    if (_decoder == null)
      setPageDecoder(encoder);
  }


  /**
   * This method is called if no explicit StateManager is present.
   * It is expected to create a StateManager.
   */
  protected StateManager createStateManager()
  {
    return new QueueStateManager();
  }

  /*
   *
   * Create the underlying error log, checking if an
   * appropriate error log is associated with the
   * current request (and use that if available).
   *
   * @param servlet  the servlet that will log the error
   * @return the ErrorLog to use.
   */
  protected ErrorLog createErrorLog(Servlet servlet)
  {
    // A log stored on the request under this key takes precedence over creating one; this runs
    // from the constructor, so a subclass override cannot rely on its own fields yet.
    if (_request != null)
    {
      ErrorLog log =
         (ErrorLog)_request.getAttribute(_ERROR_LOG_KEY);

      if (log != null)
        return log;
    }

    // Without a servlet, fall back to a basic error log.
    if (servlet != null)
    {
      return ServletErrorLog.createErrorLog(servlet.getServletConfig()
                                            .getServletContext());
    }
    else
    {
      return new BaseErrorLog();
    }
  }


  // Data members:


  private PageBroker            _broker;
  private Servlet               _servlet;
  private HttpServletRequest    _request;
  private HttpServletResponse   _response;
  private LocaleContext         _localeContext;
  private ErrorLog              _log;
  private Agent                 _agent;
  private PageEncoder           _encoder;
  private PageDecoder           _decoder;
  private final BindableNamespaceMap _properties
    = new BindableNamespaceMap(37);




  /**
   * When an ErrorLog is provided, by-pass creating one and use that one.
   */
  private static final String _ERROR_LOG_KEY =
    "oracle.cabo.servlet.ErrorLog";

}
