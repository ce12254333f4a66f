/*
 * Resolves EL variable names against servlet state. The JSP implicit object names return lazily
 * created Map views over the request, servlet config or page context, each cached in a field for
 * the life of this resolver. Any other name goes first to UIVariableResolver, then to attribute
 * lookup across the page, request, session and application scopes. Every view extends BaseMap,
 * which rejects null keys, routes get and put to internalGet and internalPut, treats containsKey
 * as a non-null get and reports an empty entry set, so the views support lookup but not iteration
 * or size. The request, session and application views pass the values they read through adapt.
 */
package oracle.cabo.ui.expl;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.expl.ExplException;

/**
 * An extension of UIVariableResolver that allows for EL expressions to
 * resolve to various servlet-related objects.
 */
public class ServletVariableResolver extends UIVariableResolver
{
  public ServletVariableResolver(PageContext pageContext)
  {
    // The request is cast to HttpServletRequest and null-checked by the two-argument constructor;
    // _pageContext is assigned only after that constructor returns.
    this((HttpServletRequest)pageContext.getRequest(),
         pageContext.getServletConfig());
    _pageContext = pageContext;
  }
  
  public ServletVariableResolver(HttpServletRequest request,
                                 ServletConfig configuration)
  {
    // Both the request and the config are required; a null for either throws NullPointerException.
    if (request == null)
      throw new NullPointerException();

    if (configuration == null)
      throw new NullPointerException();

    _request        = request;
    _config         = configuration;
  }

  /**
   * Resolve servlet variables before passing up to the superclass.
   * @param name the variable name
   * @return the requested variable.
   */
  public Object resolveVariable(String name)
    throws ExplException
  {
    Object value;

    // The first character narrows which names are compared, so an empty name throws
    // StringIndexOutOfBoundsException. For param, the 'p' case tests pageContext and pageScope
    // before reaching getParam.
    switch (name.charAt(0))
    {
      case 'p':
        if (PAGE_CONTEXT_IMPLICIT_OBJECT_NAME.equals(name))
        {
          // Null when the resolver was built from a request and config without a page context.
          return _pageContext;
        }
        else if (PAGE_SCOPE_IMPLICIT_OBJECT_NAME.equals(name))
        {
          // Without a page context no map is built and pageScope resolves to null rather than
          // falling through to attribute lookup.
          if (_pageScopeMap == null && _pageContext != null)
            _pageScopeMap = new PageScopeMap(_pageContext);
          return _pageScopeMap;
        }
        else if (PARAM_IMPLICIT_OBJECT_NAME.equals(name))
          return getParam();
        else if (PARAM_VALUES_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_paramValuesMap == null)
            _paramValuesMap = new ParamValuesMap();
          return _paramValuesMap;
        }
        break;

      case 'i':
        if (INIT_PARAM_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_initParamMap == null)
            _initParamMap = new InitParamMap(_config);
          return _initParamMap;
        }
        break;

      case 'r':
        if (REQUEST_SCOPE_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_requestScopeMap == null)
            _requestScopeMap = new RequestScopeMap(_request);
          return _requestScopeMap;
        }
        break;

      case 's':
        if (SESSION_SCOPE_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_sessionScopeMap == null)
            _sessionScopeMap = new SessionScopeMap(_request);
          return _sessionScopeMap;
        }
        break;

      case 'a':
        if (APPLICATION_SCOPE_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_applicationScopeMap == null)
            _applicationScopeMap = new ApplicationScopeMap(_config.getServletContext());
          return _applicationScopeMap;
        }
        break;

      case 'h':
        if (HEADER_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_headerMap == null)
            _headerMap = new HeaderMap(_request);
          return _headerMap;
        }
        else if (HEADER_VALUES_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_headerValuesMap == null)
            _headerValuesMap = new HeaderValuesMap(_request);
          return _headerValuesMap;
        }
        break;

      case 'c':
        if (COOKIE_IMPLICIT_OBJECT_NAME.equals(name))
        {
          if (_cookieMap == null)
            _cookieMap = new CookieMap(_request);
          return _cookieMap;
        }
        break;

      default:
        break;
    }

    // Reached only for names that matched no implicit object, including those whose first letter
    // hit a case but whose full name did not. With a page context, findAttribute does the scope
    // search; otherwise request, then session, then application attributes are tried in order.
    if ((value = super.resolveVariable(name)) == null)
    {
      if (_pageContext != null)
      {
        value = _pageContext.findAttribute(name);
      }
      else
      {
        // First look in request scope:

        value = _request.getAttribute(name);

        if (value == null)
        {
          // Then in session scope, if a session exists
          HttpSession session = _request.getSession(false);
          if (value == null && session != null)
          {
            value = session.getValue(name);
          }

          if (value == null)
          {
            // Now look in the application scope:
            value = _config.getServletContext().getAttribute(name);
          }
        }
      }
    }

    return value;
  }

  /**
   * Each call returns the same ParamMap, which reads through the overridable getParameter.
   */
  public final Map getParam()
  {
    if (_paramMap == null)
      _paramMap = new ParamMap();
    return _paramMap;
  }

  /**
   * Each call builds a new array of the eleven implicit names, the same set handled by the switch
   * in resolveVariable.
   */
  public static String[] getImplicitObjectNames()
  {
    return new String[]
    {
      PAGE_CONTEXT_IMPLICIT_OBJECT_NAME,
      PAGE_SCOPE_IMPLICIT_OBJECT_NAME,
      PARAM_IMPLICIT_OBJECT_NAME,
      PARAM_VALUES_IMPLICIT_OBJECT_NAME,
      INIT_PARAM_IMPLICIT_OBJECT_NAME,
      REQUEST_SCOPE_IMPLICIT_OBJECT_NAME,
      SESSION_SCOPE_IMPLICIT_OBJECT_NAME,
      APPLICATION_SCOPE_IMPLICIT_OBJECT_NAME,
      HEADER_IMPLICIT_OBJECT_NAME,
      HEADER_VALUES_IMPLICIT_OBJECT_NAME,
      COOKIE_IMPLICIT_OBJECT_NAME
    };
  }

  /**
   * ParamMap and ParamValuesMap call these two methods, so a subclass that overrides them changes
   * what param and paramValues return.
   */
  protected Object getParameter(String name)
  {
    return _request.getParameter(name);
  }

  protected Object getParameterValues(String name)
  {
    return _request.getParameterValues(name);
  }

  // PageScopeMap
  private static class PageScopeMap extends BaseMap
  {
    public PageScopeMap(PageContext pageContext)
    {
      super();
      _pageContext = pageContext;
    }

    public Object internalGet(Object key)
    {
      // Unlike the request, session and application views, page-scope values are returned without
      // adapt.
      return _pageContext.getAttribute(key.toString());
    }

    public Object internalPut(Object keyObj, Object value)
    {
      String key = keyObj.toString();
      // The old value is read before the write so put can return it, as the Map contract requires.
      Object oldValue = _pageContext.getAttribute(key);
      _pageContext.setAttribute(key, value);
      return oldValue;
    }

    private PageContext _pageContext;
  }

  // RequestScopeMap
  private final class RequestScopeMap extends BaseMap
  {
    public RequestScopeMap(ServletRequest request)
    {
      super();
      _request = request;
    }

    public Object internalGet(Object key)
    {
      return adapt(_request.getAttribute(key.toString()));
    }

    public Object internalPut(Object keyObj, Object value)
    {
      String key = keyObj.toString();
      Object oldValue = _request.getAttribute(key);
      _request.setAttribute(key, value);
      return oldValue;
    }

    private ServletRequest _request;
  }

  // SessionScopeMap
  private final class SessionScopeMap extends BaseMap
  {
    public SessionScopeMap(HttpServletRequest request)
    {
      super();
      _request = request;
    }

    public Object internalGet(Object key)
    {
      // A read never creates a session; a missing session gives null for every key.
      HttpSession session = _request.getSession(false);
      // return immediately if no session has been created
      return (session != null) ?
               adapt(session.getValue(key.toString())) :
               null;
    }

    public Object internalPut(Object keyObj, Object value)
    {
      String key = keyObj.toString();
      // Writing creates the session if needed, unlike internalGet.
      HttpSession session = _request.getSession(true);
      Object oldValue = session.getAttribute(key);
      session.setAttribute(key, value);
      return oldValue;
    }

    private HttpServletRequest _request;
  }


  // ApplicationScopeMap
  private final class ApplicationScopeMap extends BaseMap
  {
    public ApplicationScopeMap(ServletContext application)
    {
      super();
      _application = application;
    }

    public Object internalGet(Object key)
    {
      return adapt(_application.getAttribute(key.toString()));
    }

    public Object internalPut(Object keyObj, Object value)
    {
      String key = keyObj.toString();
      Object oldValue = _application.getAttribute(key);
      _application.setAttribute(key, value);
      return oldValue;
    }

    private ServletContext _application;
  }

  // InitParamMap
  private static class InitParamMap extends BaseMap
  {
    /**
     * Read-only: put falls through to BaseMap's UnsupportedOperationException.
     */
    public InitParamMap(ServletConfig servletConfig)
    {
      super();
      _servletConfig = servletConfig;
    }

    public Object internalGet(Object key)
    {
      return _servletConfig.getInitParameter(key.toString());
    }

    private ServletConfig _servletConfig;
  }

  // HeaderMap
  private static class HeaderMap extends BaseMap
  {
    public HeaderMap(HttpServletRequest request)
    {
      super();
      _request = request;
    }

    public Object internalGet(Object key)
    {
      return _request.getHeader(key.toString());
    }

    private HttpServletRequest _request;
  }

  private static class HeaderValuesMap extends BaseMap
  {
    public HeaderValuesMap(HttpServletRequest request)
    {
      super();
      _request = request;
    }

    public Object internalGet(Object key)
    {
      final String header = _request.getHeader(key.toString());
      // Returns a one-element array holding the value getHeader gives, or null when the header is
      // absent.
      return (header == null) ? null : new String[]{header};
    }

    private HttpServletRequest _request;
  }


  // ParamMap
  private final class ParamMap extends BaseMap
  {
    /**
     * Needs the enclosing resolver, which is why it is an inner class, unlike the static views.
     */
    public Object internalGet(Object key)
    {
      return getParameter(key.toString());
    }
  }


  // ParamValuesMap
  private final class ParamValuesMap extends BaseMap
  {
    public Object internalGet(Object key)
    {
      return getParameterValues(key.toString());
    }
  }


  // CookieMap
  private static class CookieMap extends BaseMap
  {
    public CookieMap(HttpServletRequest httpServletRequest)
    {
      super();
      // The cookie array is captured once at construction; getCookies may give null, which
      // internalGet treats as no cookies.
      _cookies = httpServletRequest.getCookies();
    }

    public Object internalGet(Object key)
    {
      Cookie[] cookies = _cookies;

      if (cookies != null)
      {
        String name = key.toString();

        // Linear scan by name; the first cookie with a matching name wins.
        for (int i = 0; i < cookies.length; i++)
          if (cookies[i].getName().equals(name))
            return cookies[i];
      }

      return null;
    }

    private Cookie[] _cookies;
  }


  // Base class for all maps.
  private static abstract class BaseMap extends AbstractMap
  {
    public final Object get(Object keyObj)
    {
      // Null keys throw NullPointerException here, before any subclass lookup.
      if (keyObj == null)
        throw new NullPointerException();

      return internalGet(keyObj);
    }


    abstract protected Object internalGet(Object key);

    public final Object put(Object key, Object value)
    {
      if (key == null)
        throw new NullPointerException();

      return internalPut(key, value);
    }


    /**
     * Views that do not override this stay read-only, and put throws
     * UnsupportedOperationException.
     */
    protected Object internalPut(Object key, Object value)
    {
      // Defaults to read-only maps.
      throw new UnsupportedOperationException();
    }

    public boolean containsKey(Object key)
    {
      // A key mapped to null reports as absent.
      return get(key) != null;
    }

    public Set entrySet()
    {
      // AbstractMap derives size, isEmpty and iteration from entrySet, so every view looks empty
      // to those methods even though get finds values.
      return Collections.EMPTY_SET;
    }

  }

  private HttpServletRequest _request;
  private ServletConfig _config;
  /**
   * Null unless the PageContext constructor was used; pageContext and pageScope depend on it.
   */
  private PageContext _pageContext;

  /**
   * These maps start null and are each created on first use by resolveVariable or getParam.
   */
  private Map _paramMap;
  private Map _paramValuesMap;
  private Map _headerMap;
  private Map _headerValuesMap;
  private Map _cookieMap;
  private Map _initParamMap;

  private Map _pageScopeMap;
  private Map _requestScopeMap;
  private Map _sessionScopeMap;
  private Map _applicationScopeMap;

  /**
   * resolveVariable dispatches on the first character of these names, so a new name needs a
   * matching switch case.
   */
  public static final String PAGE_CONTEXT_IMPLICIT_OBJECT_NAME        = "pageContext";
  public static final String PAGE_SCOPE_IMPLICIT_OBJECT_NAME          = "pageScope";
  public static final String PARAM_IMPLICIT_OBJECT_NAME               = "param";
  public static final String PARAM_VALUES_IMPLICIT_OBJECT_NAME        = "paramValues";
  public static final String INIT_PARAM_IMPLICIT_OBJECT_NAME          = "initParam";
  public static final String REQUEST_SCOPE_IMPLICIT_OBJECT_NAME       = "requestScope";
  public static final String SESSION_SCOPE_IMPLICIT_OBJECT_NAME       = "sessionScope";
  public static final String APPLICATION_SCOPE_IMPLICIT_OBJECT_NAME   = "applicationScope";
  public static final String HEADER_IMPLICIT_OBJECT_NAME              = "header";
  public static final String HEADER_VALUES_IMPLICIT_OBJECT_NAME       = "headerValues";
  public static final String COOKIE_IMPLICIT_OBJECT_NAME              = "cookie";
}
