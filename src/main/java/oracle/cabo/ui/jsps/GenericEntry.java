package oracle.cabo.ui.jsps;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * This class is a container for common methods and constants used by
 * other generic entry jsps.
 */
public class GenericEntry
{
  /**
   * The original ColorPicker entryPoint
   */
  public static final String COLOR_PICKER_ENTRY = "cp";


  /**
   * The original CalendarDialog entryPoint
   */
  public static final String CALENDAR_DIALOG_ENTRY = "cd";

  /**
   * The original UT InlineDatePicker entryPoint
   */
  public static final String INLINE_DATE_PICKER_ENTRY = "idp";

  /**
   * The entrypoint for the new FRED format.
   */
  public static final String NEW_FRAME_REDIRECT_ENTRY = "fred";

  /**
   * The entrypoint for the old FRED format.
   */
  public static final String OLD_FRAME_REDIRECT_ENTRY = "frameRedirect";

  /**
   * The entrypoint for the recoding FRED format.
   */
  public static final String RECODING_FRAME_REDIRECT_ENTRY = "fredRC";

  /**
   * The jsCache entry point.
   */
  public static final String JS_CACHE_ENTRY = "jsCache";

  /**
   * The CalendarDialog JSP file name
   */
  public static final String CALENDAR_DIALOG_JSP = CALENDAR_DIALOG_ENTRY;

  /**
   * The new FrameRedirect JSP file name
   */
  public static final String NEW_FRAME_REDIRECT_JSP = NEW_FRAME_REDIRECT_ENTRY;

  /**
   * The old FrameRedirect JSP file name
   */
  public static final String OLD_FRAME_REDIRECT_JSP = OLD_FRAME_REDIRECT_ENTRY;


  /**
   * The recoding FrameRedirect JSP file name
   */
  public static final String RECODING_FRAME_REDIRECT_JSP = RECODING_FRAME_REDIRECT_ENTRY;

  /**
   * The old JavaScript file cache JSP file name
   */
  public static final String JS_CACHE_JSP = JS_CACHE_ENTRY;

  /**
   * A default generic entry point handler.
   */
  private static final GenericDispatcher _GENERIC_DISPATCHER =
    new GenericDispatcher();

  /**
   * The name of the request parameter for the entry key.  See
   * getGenericEntryURL().  The value can be one of:
   * <ul>
   *   <li>GenericEntry.NEW_FRAME_REDIRECT_ENTRY
   *   <li>GenericEntry.OLD_FRAME_REDIRECT_ENTRY
   *   <li>GenericEntry.RECODING_FRAME_REDIRECT_ENTRY
   *   <li>GenericEntry.CALENDAR_DIALOG_ENTRY
   *   <li>GenericEntry.INLINE_DATE_PICKER_ENTRY
   *   <li>GenericEntry.COLOR_PICKER_ENTRY
   *   <li>GenericEntry.JS_CACHE_ENTRY
   * </ul>
   */
  static final String __ENTRY_KEY_PARAM = "_t";

  /**
   * The jsp name for calling getGenericEntryURL()
   */
  private static final String _JSP_NAME = "a.jsp";

  /**
   * The key in the rendering context for the generic entry uri
   */
  private static final Object _GENERIC_ENTRY_PATH_KEY = new Object();

  /**
   * The key for the generic dispatcher in ServletContext-level
   * or PageContext-level storages
   */
  private static final String _GENERIC_DISPATCHER_KEY =
    GenericDispatcher.class.getName();

  /**
   * Returns the generic entry URL with the JSP file name only, not the full path; same as passing
   * true for bAppendJSP.
   */
  public static String getGenericEntryURL(RenderingContext context,
                                             String entryKey)
  {
    return getGenericEntryURL(context, entryKey, true);
  }

  /**
   * Returns the URL which should be used to instantiate a generic
   * JSP element named entryKey.
   */
  public static String getGenericEntryURL(RenderingContext context,
                                             String entryKey,
                                             boolean bAppendJSP)
  {
    // bAppendJSP is passed as the file-name-only flag, so true yields e.g. "a.jsp?_t=cd" and false
    // yields the full configured path.
    String uri = getGenericEntryPath(context, bAppendJSP);

    // Capacity is the URI, the separator, the parameter name, '=' and the key; with "a.jsp" and
    // "cd" that is 5+1+2+1+2 = 11 characters.
    StringBuffer result = new StringBuffer(uri.length() +
                                           1 + __ENTRY_KEY_PARAM.length() +
                                           1 + entryKey.length());
    result.append(uri);

    // If there's already a '?' in the specified URI,
    // we should append rather than set the arguments
    if (uri.indexOf('?') == -1)
      result.append('?');
    else
      result.append('&');

    result.append(__ENTRY_KEY_PARAM);
    result.append('=');
    // entryKey is appended as is, with no URL encoding, so it must already be URL-safe; a null
    // entryKey fails at the capacity computation above.
    result.append(entryKey);

    return result.toString();
  }

  /**
   * Sets the URL which should be loaded to get the generic entry stuff.
   */
  public static void setGenericEntryPath(RenderingContext context,
                                                  String path)
  {
    // The key is a private Object instance, so only this class can read or replace the stored
    // path.
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _GENERIC_ENTRY_PATH_KEY,
                        path);
  }

  /**
   * Returns the URL which should be loaded to get the generic entry stuff.
   * @param bFileNameOnly if set, only the filename will be returned,
   *   instead of the full path.
   */
  public static String getGenericEntryPath(RenderingContext context,
                                                    boolean bFileNameOnly)
  {
    // A path set through setGenericEntryPath takes precedence over the configured JSP directory.
    Object oPath = context.getProperty("http://xmlns.oracle.com/uix/ui",
                                       _GENERIC_ENTRY_PATH_KEY);

    String path;
    if (oPath == null)
    {
      // With no stored path the file name is always the default JSP name, and no configuration
      // lookup is done.
      if (bFileNameOnly)
        return _JSP_NAME;
      
      String jspDir = 
        BaseLafUtils.getLocalOrSharedConfiguredURL(context,
                                                   Configuration.JSPS_DIRECTORY);
      
      // The configured directory is expected to end with a separator, since the name is
      // concatenated directly.
      path = jspDir + _JSP_NAME;
    }
    else
    {
      path = oPath.toString();

      if (bFileNameOnly)
      {
        // A stored path without any '/' falls through and is returned whole.
        int index = path.lastIndexOf('/');
        if (index >= 0)
          return path.substring(index + 1);
      }
    }
    
    return path;
  }

  /**
   * Sets the generic entry handler to use for the specified
   * PageContext.
   */
  public static void setGenericDispatcher(PageContext pageContext,
                                             GenericDispatcher dispatcher)
  {
    // Although set through a PageContext, the dispatcher is stored application-wide and affects
    // every page in the web application.
    pageContext.setAttribute(_GENERIC_DISPATCHER_KEY,
                             dispatcher,
                             PageContext.APPLICATION_SCOPE);
  }

  /**
   * @return the generic entry handler to use for the specified
   * PageContext.
   */
  public static GenericDispatcher getGenericDispatcher(PageContext pageContext)
  {
    Object o = pageContext.getAttribute(_GENERIC_DISPATCHER_KEY,
                                        PageContext.APPLICATION_SCOPE);
    // Falls back to the shared default dispatcher when none was registered.
    return ((o == null) ?  _GENERIC_DISPATCHER : (GenericDispatcher) o);
  }

  /**
   * Sets the application-level generic entry handler to use.
   */
  public static void setGenericDispatcher(ServletContext servletContext,
                                          GenericDispatcher dispatcher)
  {
    servletContext.setAttribute(_GENERIC_DISPATCHER_KEY,
                                dispatcher);
  }

  /**
   * @return the application-level generic entry handler to use.
   */
  public static GenericDispatcher
    getGenericDispatcher(ServletContext servletContext)
  {
    Object o = servletContext.getAttribute(_GENERIC_DISPATCHER_KEY);
    // Reads the same attribute key as the PageContext variant, so either setter is seen by both
    // getters.
    return ((o == null) ?  _GENERIC_DISPATCHER : (GenericDispatcher) o);
  }

  /**
   * Setups context and renders the generic JSP
   */
  public static void serviceGeneric(PageContext pageContext)
    throws ServletException, IOException
  {
    String entryKey =
      pageContext.getRequest().getParameter(__ENTRY_KEY_PARAM);

    service(pageContext, entryKey);
  }

  /**
   * Servlet-based entry point; path becomes the generic entry path, so URLs built while rendering
   * point back at this servlet.
   */
  public static void serviceGeneric(ServletRequest request,
                                    ServletResponse response,
                                    ServletConfig servletConfig,
                                    String path)
    throws ServletException, IOException
  {
    ServletContext servletContext = servletConfig.getServletContext();
    GenericDispatcher dispatcher = getGenericDispatcher(servletContext);

    String entryKey = request.getParameter(__ENTRY_KEY_PARAM);
    // Unknown or missing keys, including null, are rejected with 400 before any rendering context
    // is built.
    if (!dispatcher.isValidEntry(entryKey))
    {
      ((HttpServletResponse)response).sendError(HttpServletResponse.SC_BAD_REQUEST);
      return;
    }

    ServletRenderingContext context =
      new ServletRenderingContext(request, response, servletConfig);

    // Must precede rendering so generated entry URLs use this path instead of the configured JSP
    // directory.
    setGenericEntryPath(context, path);
    
    JspUtils.configureRenderingContext(request, context);

    String encoding = JspUtils.getEncoding(request);
    // The "enc" parameter may be null, in which case prepareResponse decides the default encoding.
    context.prepareResponse(encoding, true);

    try
    {
      dispatcher.service(context, entryKey);
    }
    finally
    {
      // finishResponse runs even if the dispatcher throws.
      context.finishResponse();
    }
  }

  /**
   * Setups context and renders the generic JSP
   */
  public static void service(PageContext pageContext, String entry)
    throws ServletException, IOException
  {
    GenericDispatcher dispatcher = getGenericDispatcher(pageContext);

    // Validation uses a final method, so a custom dispatcher cannot widen the set of accepted
    // keys.
    if (!dispatcher.isValidEntry(entry))
    {
      ((HttpServletResponse)pageContext.getResponse()).sendError(HttpServletResponse.SC_BAD_REQUEST);
      return;
    }

    ServletRenderingContext context =
      new ServletRenderingContext(pageContext);

    JspUtils.configureRenderingContext(pageContext.getRequest(), context);

    String encoding = JspUtils.getEncoding(pageContext.getRequest());
    context.prepareResponse(encoding, true);

    // Unlike the servlet variant, this path also forces the request character encoding after
    // preparing the response.
    _setRequestCharEncoding(pageContext);
    try
    {
      dispatcher.service(context, entry);
    }
    finally
    {
      context.finishResponse();
    }
  }

  /**
   * @return a string which can be passed to the generic entry point
   */
  public static String getJSP(String entry)
  {
    // Always uses the bare JSP name with '?', ignoring any configured entry path.
    StringBuffer result = new StringBuffer(_JSP_NAME.length() +
                                           1 + __ENTRY_KEY_PARAM.length() +
                                           1 + entry.length());
    result.append(_JSP_NAME);
    result.append('?');
    result.append(__ENTRY_KEY_PARAM);
    result.append('=');
    result.append(entry);

    return result.toString();
  }

  /**
   * Renders the page belonging to the given entry key.
   */
  private static void _service(ServletRenderingContext arc, String entry)
    throws ServletException, IOException
  {
    // Keys not matched here render nothing; callers validate against _VALID_ENTRIES first, which
    // must list the same keys.
    if (NEW_FRAME_REDIRECT_ENTRY.equals(entry))
      FredJSP.service(arc);
    else if (OLD_FRAME_REDIRECT_ENTRY.equals(entry))
      FrameRedirectJSP.service(arc);
    else if (CALENDAR_DIALOG_ENTRY.equals(entry))
      CalendarDialogJSP.service(arc);
    else if (INLINE_DATE_PICKER_ENTRY.equals(entry))
      InlineDatePickerJSP.service(arc);
    else if (COLOR_PICKER_ENTRY.equals(entry))
      ColorPickerJSP.service(arc);
    else if (JS_CACHE_ENTRY.equals(entry))
      JavaScriptCacheJSP.service(arc);
    else if (RECODING_FRAME_REDIRECT_ENTRY.equals(entry))
      FredJSP.service(arc, true);
  }

  // Set of valid entry names
  private static final Set _VALID_ENTRIES = new HashSet();
  /**
   * Must stay in step with the branches in _service.
   */
  static
  {
    _VALID_ENTRIES.add(NEW_FRAME_REDIRECT_ENTRY);
    _VALID_ENTRIES.add(OLD_FRAME_REDIRECT_ENTRY);
    _VALID_ENTRIES.add(CALENDAR_DIALOG_ENTRY);
    _VALID_ENTRIES.add(INLINE_DATE_PICKER_ENTRY);
    _VALID_ENTRIES.add(COLOR_PICKER_ENTRY);
    _VALID_ENTRIES.add(RECODING_FRAME_REDIRECT_ENTRY);
    _VALID_ENTRIES.add(JS_CACHE_ENTRY);
  }
  
  private static boolean _isValidEntry(String entry)
  {
    return _VALID_ENTRIES.contains(entry);
  }

  private static final Method _SRVLT_SET_REQ_CHAR_ENCODING;
  private static final Method _OJSP_SET_REQ_CHAR_ENCODING;
  static
  {
    Method method1, method2;
    try
    {
       // Looked up reflectively so the class still loads where HttpServletRequest lacks
       // setCharacterEncoding.
       method1 = HttpServletRequest.class.getMethod("setCharacterEncoding",
                                                    new Class[]{String.class});
    }
    catch (NoSuchMethodException e)
    {
      method1 = null;
    }
    _SRVLT_SET_REQ_CHAR_ENCODING = method1;
    
    try
    {
      // Container-specific fallback; absence of the class or method just leaves the field null.
      Class cl = Class.forName("oracle.jsp.util.PublicUtil");
      method2 = cl.getMethod("setReqCharacterEncoding",
                        new Class[]{HttpServletRequest.class, String.class});
      
    }
    catch (ClassNotFoundException e)
    {
      method2 = null;
    }
     catch (NoSuchMethodException e)
    {
      method2 = null;
    }
    _OJSP_SET_REQ_CHAR_ENCODING = method2;
  }
  
  /**
   * Prefers the servlet API method, else the container utility; with neither, nothing is done.
   */
  private static void _setRequestCharEncoding(PageContext pageContext)
  {
    // Not end of the world if this fails
    try
    {
      // Always sets "8859_1", independent of the "enc" parameter used for the response.
      String encoding = "8859_1";
      if (_SRVLT_SET_REQ_CHAR_ENCODING != null)
      {
        Object[] params = new Object[]{ encoding };
        _SRVLT_SET_REQ_CHAR_ENCODING.invoke(pageContext.getRequest(), params);
      }
      else if (_OJSP_SET_REQ_CHAR_ENCODING != null)
      {
        Object[] params = new Object[]
          { pageContext.getRequest(), encoding };
        // Static method, so the target is null and the request is passed as the first argument.
        _OJSP_SET_REQ_CHAR_ENCODING.invoke(null, params);
      }
    }
    catch (Exception e)
    {
    }
  }

  // Implement the private constructor.
  private GenericEntry() {}

  /**
   * Default dispatcher; subclasses may override service to route keys differently, but
   * isValidEntry is fixed.
   */
  public static class GenericDispatcher
  {
    public final boolean isValidEntry(String entry)
    {
      return GenericEntry._isValidEntry(entry);
    }
    
    public void service(ServletRenderingContext arc, String entry)
      throws ServletException, IOException
    {
      GenericEntry._service(arc, entry);
    }
    
  }

}
