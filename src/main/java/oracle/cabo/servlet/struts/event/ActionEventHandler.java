package oracle.cabo.servlet.struts.event;

import javax.servlet.RequestDispatcher;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.BajaHttpUtils;
import oracle.cabo.servlet.util.RedirectUtils;

/**
 * Class which handles events by redirecting to a Struts
 * Action.  This is done by internally forwarding to the
 * Action's path with an empty "event" parameter appended.
 *
 * <user:commandButton event="xxx" text="Hello">
 *   <user:action path="/foo"/>
 * </user:commandButton>
 */
public class ActionEventHandler
  implements EventHandler
{
  public void setPath(String path)
  {
    _path = path;
  }

  public String getPath()
  {
    return _path;
  }

  /**
   * Forwards to the configured path with an empty event parameter. It uses '&' when the path
   * already has a query string: "/foo?x=1" becomes "/foo?x=1&event=", and "/foo" becomes
   * "/foo?event=".
   */
  public EventResult handleEvent(BajaContext context,
                                 Page page,
                                 PageEvent event)
    throws Throwable
  {
    String url;
    // _path must be set before any event is handled, or this line throws.
    if (_path.indexOf('?') >= 0)
      url = _path + "&event=";
    else
      url = _path + "?event=";

    RequestDispatcher rd =
      context.getServletRequest().getRequestDispatcher(url);

    // If no dispatcher is available, the error is logged and a not-found response is sent.
    if (rd == null)
    {
      context.getErrorLog().logMessage(
                                       "ActionEventHandler: couldn't forward to " + _path);
      BajaHttpUtils.sendNotFoundError(context);
    }
    else
    {
      rd.forward(context.getServletRequest(), context.getServletResponse());
    }
    
    // The response has already been written, so return the
    // response-complete page
    return new EventResult(RedirectUtils.getResponseCompletePage());
  }

  private String _path;
}
