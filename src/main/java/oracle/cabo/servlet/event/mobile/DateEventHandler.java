/*
 * Handles a date field's picker events. A "pre" event named date stores the event's parameters in
 * the session and sends the user to a calendar page. A "post" event either shows the calendar
 * again at another month or puts the picked date back on the original page. Dispatch, session
 * saving and restoring come from PickerEventHandler, and URL building and text parsing come from
 * DateEventUtils. The calendar is reached by a server forward, or by a redirect when anything in
 * that attempt throws.
 */
package oracle.cabo.servlet.event.mobile;

import java.io.IOException;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.bali.share.nls.LocaleUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.util.ForwardUtils;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.nls.LocaleContext;

public class DateEventHandler
  extends PickerEventHandler
{
  public DateEventHandler()
  {
  }

  protected EventResult handlePreType(BajaContext context, Page page,
                                      PageEvent event)
    throws IOException
  {
    // Pre events with any other name return null instead of a result.
    if (!event.getName().equals("date"))
      return null;

    // Saving must come before the calendar is shown. The returned key travels in the calendar URL
    // as the token, and later post and cancel events use it to find these parameters again.
    String tokName = saveState(context, page, event);
    Dictionary ev = getParameterMap(event);

    return _showCalendar(context, ev, tokName, _getTime(context, ev));
  }

  // The date of the parameters in milliseconds: the field's text when it is
  // to be converted, else the value given, else now
  private long _getTime(BajaContext context, Dictionary ev)
  {
    // Only the exact text "true" selects parsing the field's text; a missing or differently
    // spelled flag falls through to the numeric value.
    if (Boolean.TRUE.toString().equals(ev.get("convert")))
    {
      // The vale is a string and we can use it to creat a Date
      LocaleContext lCtx = getLocaleContext(context, ev);
      Date dateValue = 
           DateEventUtils.convertStringToDate(ev, lCtx);
      return dateValue.getTime();
    }

    // Get the long value (ms since Jan 1 1970)
    try
    {
      // A missing value turns into the text "null" here, which fails to parse and so takes the
      // fallback below with the current time.
      return Long.parseLong(String.valueOf(ev.get(VALUE_PARAM)));
    } catch (NumberFormatException nfe)
    {
      context.getErrorLog().logMessage("Couldn't convert value '" + 
        ev.get(VALUE_PARAM) + 
         "' to long");
      return (new Date()).getTime();
    }
  }

  // Forwards (else redirects) to the calendar of the date
  private EventResult _showCalendar(BajaContext context, Dictionary ev,
                                    String tokName, long value)
  {
    EventResult result;
    String uri = getURI(context, ev);
    String url;
    try
    {
      // Any exception, whether from building the forward URL or from forwarding, switches to the
      // redirect. If the jsp parameter was rejected, building the redirect URL throws the same way
      // and the exception leaves this method.
      url = DateEventUtils.getCalendarForwardURL(ev, uri, tokName, value);
      ForwardUtils.forward(context, url);
      // After a successful forward the response is already written, so the result carries the
      // response-complete page instead of a page to render.
      result = new EventResult(RedirectUtils.getResponseCompletePage());
    }
    catch (Exception e)
    {
      url = DateEventUtils.getCalendarRedirectURL(ev, uri, tokName, value);
      Page redirectPage = RedirectUtils.getRedirectPage(url);
      result = new EventResult(redirectPage);
    }
    return result;
  }
  protected EventResult handlePostType(BajaContext context, Page page,
                                        PageEvent event)
      throws IOException
  {    
    // The calendar's links to another month come without a day: show that
    // month, the state saved by the "pre" event kept
    String scrolled = event.getParameter(_SCROLLED_VALUE_PARAM);
    String tok = event.getParameter(TOK_PARAM);
    // Scrolling is recognised only when scrolledValue and tok are present and value is absent; a
    // picked day carries value and so takes the restore path below.
    Object saved = ((scrolled == null) || (tok == null) ||
                    (event.getParameter(VALUE_PARAM) != null))
      ? null : context.getServletRequest().getSession(true).getValue(tok);
    if (saved instanceof Dictionary)
    {
      // Copying leaves the session's saved parameters unchanged, so a later scroll or the final
      // restore still sees the original ones.
      Hashtable ev = new Hashtable();
      for (Enumeration e = ((Dictionary)saved).keys(); e.hasMoreElements();)
      {
        Object key = e.nextElement();
        ev.put(key, ((Dictionary)saved).get(key));
      }
      // the calendar scrolls to the sum of the month and year parameters
      ev.put("month", scrolled);
      // With year set to "0" the sum built into the URL equals the scrolled value: scrolledValue
      // "1200" gives month 1200 + year 0 = 1200.
      ev.put("year", "0");
      // The date comes from the saved parameters, so the calendar keeps the value the field had
      // when it was first opened, and the same token is passed on.
      return _showCalendar(context, ev, tok, _getTime(context, ev));
    }

    Date value;
    try
    {
      String sValue = event.getParameter(VALUE_PARAM);
      // Long.parseLong also throws NumberFormatException for a null text, so a missing value falls
      // back to now as well.
      value = new Date(Long.parseLong(sValue));
      
    } catch (NumberFormatException nfe)
    {
      value = new Date();         
    }
    EventResult result = new EventResult(page);
    // The saved parameters go back onto the result as properties, and the field named by the saved
    // source parameter receives the Date.
    restoreState(context, page, event, result, event.getParameter(TOK_PARAM),value);
    return result;
  }
  public static EventHandler getEventHandler()
  {
    return _HANDLER;
  }

  /**
   * Used only when convert is true, so the field's text is parsed in the locale the page sent,
   * falling back to the request context's locale.
   */
  protected LocaleContext getLocaleContext(BajaContext context, 
                                           Dictionary pageEvent)
  {
    Object locale = pageEvent.get(LOC_PARAM);
    String locStr = null;
    if (locale != null)
    {
      locStr = locale.toString();
    }
    if (locStr != null)
    {
      Locale l = LocaleUtils.getLocaleForIANAString(locStr);
      return new LocaleContext(l);
    }
    return context.getLocaleContext();
  }
  
  /**
   * The calendar is told to come back to the URI of the current request; pageEvent is not
   * consulted.
   */
  protected String getURI(BajaContext context,
                           Dictionary pageEvent)
  {
    return context.getServletRequest().getRequestURI();
  }

  /**
   * Returned by getEventHandler; the class has no instance fields, and per-user state lives in the
   * session.
   */
  private static EventHandler _HANDLER = new DateEventHandler();
  
  
  /**
   * TOK_PARAM and LOC_PARAM carry the same names that PickerEventHandler and DateEventUtils read,
   * so they must stay equal.
   */
  public static final String TOK_PARAM      = "tok";
  public static final String VALUE_PARAM    = "value";
  public static final String LOC_PARAM      = "loc";  
  private static final String _SCROLLED_VALUE_PARAM = "scrolledValue";
}
