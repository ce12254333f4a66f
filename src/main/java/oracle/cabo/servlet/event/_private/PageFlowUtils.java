package oracle.cabo.servlet.event._private;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.event.EventResult;

/**
 * Reads the page flow settings a request carries as attributes.
 */
public class PageFlowUtils
{
  /**
   * Returns an event result that was already produced for the request
   * (by code that ran before the broker), or null.
   */
  public static EventResult getEventResult(HttpServletRequest request)
  {
    // Any attribute under this key that is not an EventResult throws ClassCastException.
    return (EventResult)request.getAttribute(_EVENT_RESULT_KEY);
  }

  /**
   * Returns true if events without a handler are errors for this request.
   */
  public static boolean isHandlerCheckingEnabled(HttpServletRequest request)
  {
    // Only a Boolean TRUE attribute counts; a missing attribute or the string "true" leaves
    // checking off.
    return Boolean.TRUE.equals(request.getAttribute(_HANDLER_CHECKING_KEY));
  }

  /**
   * Only static methods; no instances.
   */
  private PageFlowUtils()
  {
  }

  private static final String _EVENT_RESULT_KEY =
    "oracle.cabo.servlet.event.EventResult";
  private static final String _HANDLER_CHECKING_KEY =
    "oracle.cabo.servlet.event.handlerChecking";
}
