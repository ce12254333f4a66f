/*
 * Sends log text and stack traces to the servlet context's log instead of standard error, while
 * reusing BaseErrorLog's level filtering and error recording. A factory builds one from the
 * application's debug setting.
 */
package oracle.cabo.share.error;

import javax.servlet.ServletContext;

import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.util.DebugUtils;

/**
 * Servlet implementation of <code>ErrorLog</code> which outputs error messages
 * using the servlet context's <code>log</code> method.
 */
public class ServletErrorLog extends BaseErrorLog
{
  public static ErrorLog createErrorLog(ServletContext servletCtx)
  {
    ApplicationConfiguration config = ApplicationConfiguration.getInstance(servletCtx);
    // In debug mode verbosity 3 lets the ignorable errors that logError writes at level 3 through;
    // otherwise only levels 0 and 1 pass.
    int verbosity = config.isDebug() ? 3 : 1;
    ServletErrorLog res = new ServletErrorLog(servletCtx);
    res.setVerbosityLevel(verbosity);
    // Console output stays on unless the property is exactly Boolean.FALSE, so an unset property
    // still adds the standard-error log.
    if ( config.isDebug()
	 && !Boolean.FALSE.equals(
	         config.getProperty(ApplicationConfiguration.DEBUG_LOG_TO_CONSOLE)
				  ))
    {
      // Output to System.err
      BaseErrorLog errLog = new BaseErrorLog();
      errLog.setVerbosityLevel(verbosity);
      ErrorLog composite = new CompositeErrorLog(res, errLog);
      return composite;
    }
    return res;
  }

  public ServletErrorLog(ServletContext servletCtx)
  {
    if ( servletCtx == null )
      throw new NullPointerException();
    _context = servletCtx;
  }

  @Override
  protected void outputText(String message)
  {
    _context.log(message);
  }

  @Override
  protected void outputError(Throwable t)
  {
    // The context's throwable overload accepts only Exception, so other throwables such as Error
    // are logged as stack-trace text.
    if ( t instanceof Exception )
      _context.log((Exception)t, null);
    else
      outputText(DebugUtils.getStackTraceAsString(t));
  }

  private ServletContext _context;
}
