package oracle.cabo.servlet;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.share.util.MultipartFormHandler;

/**
 * Non-UI oriented handler for dealing with PageBroker requests
 */
public class PageBrokerHandler
{
  /**
   * Get the shared instance.
   */
  public static PageBrokerHandler sharedInstance()
  {
    return _sInstance;
  }

  /**
   * This method is the main entry point into the BAJA servlet -- it
   * decodes the requested page and event, communicates with
   * the PageBroker, renders the resulting page and returns it.
   */
  public Page handleRequest
    (
      BajaContext context
    )
    throws IOException, ServletException
  {
    ApplicationConfiguration config =
        ApplicationConfiguration.getInstance(
           (ServletContext)context.getService(ServletContext.class,
                                              null));

    Page page = null;
    HttpServletRequest request = context.getServletRequest();

    ErrorLog errorLog = context.getErrorLog();
    // Without an application configuration debug logging and timing are off.
    boolean debug = 
       config == null ? false : config.isDebug();
    long startTime = 0;
    if ( debug &&
          Boolean.TRUE.equals(
            config.getProperty(
             ApplicationConfiguration.DEBUG_LOG_REQUEST_TIMING)))
    {
      startTime = System.currentTimeMillis();
    }

    PageBroker broker = (PageBroker)
      context.getService(PageBroker.class, null);

    // Checked before the try block, so requestEnded and dispose are not called in this case.
    if (broker == null)
      throw new ServletException("No page broker found!");

    try
    {
      // Providing a request-started and request-ended hooks
      // allows implementations to do stuff outside of the
      // exception-handling.
      broker.requestStarted(context);

      // requestStarted runs first so the broker can prepare before the page is decoded.
      Page requestedPage = context.getPageDecoder().decodeRequestedPage();
      PageEvent event = null;

      // check for a multipart request
      if (MultipartFormHandler.isMultipartRequest(request))
      {
        // IO exceptions during the upload are rendered as an error page.
        try
        {
          event = broker.decodeMultipartRequest(context, requestedPage);
        }
        catch (IOException e)
        {
          // The upload error page is rendered and null returned; the finally block still ends the
          // request and disposes the context.
          broker.renderError(context, e);
          return null;
        }
      }

      // When the multipart decoder produced no event, the regular request parameters are decoded
      // instead.
      if (event == null)
        event = context.getPageDecoder().decodeRequestedPageEvent();

      // If we are in debug mode, log page requests
      if (debug &&
          !Boolean.FALSE.equals(
            config.getProperty(
               ApplicationConfiguration.DEBUG_LOG_REQUEST_PARAMETERS)))
      {
        _logRequest(errorLog, request, requestedPage, event);
      }

      boolean results = false;
      try
      {
        page = broker.handleRequest(context, requestedPage, event);

        // If the PageBroker returns null, treat it as an empty page.
        if (page == null)
          page = new Page("");

        // From here on a failure is after the page was chosen, so it is logged and rethrown rather
        // than rendered as an error page.
        results = true;

        // See above for information about debug mode...
        if (debug &&
            !Boolean.FALSE.equals(
              config.getProperty(
                ApplicationConfiguration.DEBUG_LOG_REQUEST_PARAMETERS)))
        {
          _logRender(errorLog, page);
        }

        broker.renderPage(context, page);
      }
      catch (ThreadDeath td)
      {
        // ThreadDeath must propagate so the thread can actually stop; it is kept out of the
        // generic Throwable handler.
        throw td;
      }
      catch (IOException ioe)
      {
        // Communication errors with the client are not handled here.
        throw ioe;
      }
      catch (ServletException se)
      {
        // Servlet exceptions are passed on without being wrapped.
        throw se;
      }
      catch (Throwable t)
      {
        // Unwrap Errors and log
        t = DebugUtils.unwrap(t);
        
        if (results)
        {
          // The page has already been produced -- log the error,
          // and re-throw it.
          errorLog.logError(t);
          
          if (t instanceof RuntimeException)
            throw (RuntimeException)t;
          throw DebugUtils.createServletException(null, t);
        }
        
        // No page was produced yet, so let the broker render the error.
        broker.renderError(context, t);
      }
    }
    finally
    {
      // Always runs, so the context is disposed even after errors; callers cannot use its
      // properties once this returns.
      broker.requestEnded(context);
      context.dispose();
    }

    // Timing is logged only on a normal return, not when an exception escapes.
    if ( debug &&
          Boolean.TRUE.equals(
           config.getProperty(
              ApplicationConfiguration.DEBUG_LOG_REQUEST_TIMING)))
    {
      _logPerformance(errorLog, startTime);
    }
    return page;
  }

  //--------------- Performance/Timing and tracing code ---------------------
  private void _logHeaders(ErrorLog errorLog, HttpServletRequest request)
  {
    errorLog.logMessage("Headers:");
    for (Enumeration names = request.getHeaderNames();
         names.hasMoreElements();
         )
    {
      String name = (String) names.nextElement();
      errorLog.logMessage("Header " + name + "=" + request.getHeader(name));
    }
  }

  /**
   * Used to dump debug information about a request into the error log.
   * This includes logging request parameters, etc.
   */
  private void _logRequest
    (
      ErrorLog           errorLog,
      HttpServletRequest request,
      Page               requestedPage,
      PageEvent          event
    )
  {
    errorLog.logMessage("Requested page = " + requestedPage);
    if (requestedPage != null && requestedPage.getState() != null)
    {
      errorLog.logMessage("Page state: " + requestedPage.getState());
    }

    if (event == null)
    {
      _printParameters(errorLog, request, event, false);
    }
    else
    {
      errorLog.logMessage("Event = " + __unicodeEscape(event.getName()));
      _printParameters(errorLog, request, event, true);
    }
  }

  /**
   * For a given (request, event) pair, print out the parameters,
   * if they are not on the list of secrets.  A parameter is
   * determined to be on the list of secrets if its name occurs as a
   * space-separated token in a parameter named _secrets; the values
   * of such parameters are not presented.
   * <p>
   * The request and the event are passed in. If fromEvent is true
   * the event is the source of the parameters, otherwise
   * the parameters come from the request.
   */
  private void _printParameters
    (
      ErrorLog errorLog,
      HttpServletRequest request,
      PageEvent event,
      boolean fromEvent
    )
  {
    final Enumeration names;
    final String      secrets;

    if (fromEvent)
    {
      names   = event.getParameterNames();
      secrets = event.getParameter("_secrets");
    }
    else
    {
      names   = request.getParameterNames();
      secrets = request.getParameter("_secrets");
    }

    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      // Should we print out the parameter value?
      if (_logParameterNamed(secrets, name))
      {
        // Yes, print out the parameter value
        String[] values = fromEvent ?
                            event.getParameterValues(name) :
                            request.getParameterValues(name);

        // Assumes every listed name has values; a null array would throw here.
        for (int j = 0; j < values.length; j++)
        {
          errorLog.logMessage("Parameter " + name + "=" + __unicodeEscape(values[j]));
        }
      }
    }
  }

  /**
   * Given a parameter in a request, determine if it should
   * be added to the log based on the secrets value.
   */
  private static boolean _logParameterNamed
    (
      final String secrets,
      String name
    )
  {
    // If there is no name for the parameter, just drop it.
    if (name == null)
      return false;

    // If there are no secrets, log everything
    if (secrets == null)
      return true;

    // Padding both sides with spaces matches whole tokens only: "pw" in "pwd pw" matches, but not
    // within "pwd".
    if ((" " + secrets + " ").indexOf(" " + name + " ") >= 0)
      return false;

    // Never log the secrets argument
    if ("_secrets".equals(name))
      return false;

    return true;
  }

  /**
   * Replaces characters outside the printable ASCII range with
   * "\\u" followed by their hexadecimal code, to keep log output readable.
   */
  static String __unicodeEscape(String str)
  {
    if (str == null)
      return null;

    for (int i = 0; i < str.length(); i++)
    {
      // Only printable ASCII, 32 through 127, passes unchanged; the string is copied only once a
      // character needs escaping.
      if (str.charAt(i) <= 127 && str.charAt(i) >= 32)
        continue;

      StringBuffer buf = new StringBuffer(str.length() * 6);

      buf.append(str.substring(0, i));

      for (int j = i; j < str.length(); j++)
      {
        char ch = str.charAt(j);

        if (str.charAt(j) <= 127 && str.charAt(j) >= 32)
        {
          buf.append(ch);
          continue;
        }

        buf.append("\\u");
        buf.append(Integer.toString(str.charAt(j), 16));
      }

      return new String(buf);
    }

    return str;
  }

  /**
   * Used to dump debug information about a rendered page into the error log.
   */
  private void _logRender(ErrorLog errorLog, Page page)
  {
    errorLog.logMessage("Rendering page = " + page);
  }

  private void _logPerformance(ErrorLog errorLog, long startTime)
  {
    // Example: 1530 ms elapsed is logged as 1.53 seconds.
    long dt = System.currentTimeMillis() - startTime;
    errorLog.logMessage("finished doGet");
    errorLog.logMessage("Time (s): " + dt/1000.0);
  }

  private static final PageBrokerHandler _sInstance =
     new PageBrokerHandler();

  /**
   * A debugging feature that spits out the headers for the requests.
   */
  private static final boolean _LOG_HEADERS = false;
}
