/*
 * Base picker handler that keeps a form's parameters in the HTTP session while a picker page is
 * shown and puts them back on the event result afterwards. handleEvent sends cancel events to
 * handleCancel and routes the others by their type parameter to handlePreType or handlePostType.
 * Here those two just show the page again; DateEventHandler overrides them. saveState always
 * stores under the fixed key TOK_NAME, so each save replaces the previous one in that session.
 */
package oracle.cabo.servlet.event.mobile;

import java.io.IOException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

public class PickerEventHandler
  implements EventHandler
{
  public PickerEventHandler()
  {
  }

  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
    throws IOException
  {
    // Cancel is matched by event name before the type is read, so a cancel needs no type
    // parameter.
    if (event.getName().equals("cancel"))
    {
      return handleCancel(context, page, event);
    }
    String type = event.getParameter("type");
    if (type.equals("pre"))
    {
      return handlePreType(context, page, event);
    }
    else if (type.equals("post"))
    {
      return handlePostType(context, page, event);
    } else // Unknown type
    {
      return new EventResult(page);
    }
  }
  /**
   * Handles a "pre type" of event.
   */
  protected EventResult handlePreType(BajaContext context, Page page,
                                      PageEvent event)
    throws IOException
  {
    return new EventResult(page);
  }
  /**
   * Handles a "post type" of event.
   */
  protected EventResult handlePostType(BajaContext context, Page page,
                                        PageEvent event)
      throws IOException
  {
    return new EventResult(page);
  }
  /**
   * Saves the event's parameters in the session and returns the key
   * they are stored under.
   */
  protected String saveState(BajaContext context, Page page,
                                  PageEvent event)
  {
    HttpSession session = context.getServletRequest().getSession(true);
    // Every save uses the same key, so two pickers opened in one session share one entry and the
    // later save wins.
    session.putValue(TOK_NAME, getParameterMap(event));  
    return TOK_NAME;
  }

  /**
   * Each saved parameter becomes a string property of the result. A non-null sourceValue is then
   * set under the property named by the saved source parameter, replacing that field's saved text.
   * Nothing is set when the session has no entry for the token.
   */
  protected void restoreState(BajaContext context, Page page,
                                  PageEvent event, EventResult result,
                                  String tokName,
                                  Object sourceValue)
  {
    HttpSession session = context.getServletRequest().getSession(true);
    Dictionary d = (Dictionary)session.getValue(tokName);
    if (d != null)
    {
      for (Enumeration e = d.keys();e.hasMoreElements();)
      {
        Object key = e.nextElement();
        result.setProperty(key, _toString(d.get(key.toString())));
      }
      if (sourceValue != null)
        result.setProperty(_toString(d.get("source")), sourceValue);
    }
  }
  /**
   * Handle a cancel operation specific to this class.
   */
  protected EventResult handleCancel(BajaContext context, Page page,
                                     PageEvent event)
    throws IOException
  {
    String tokParam = event.getParameter(TOK_PARAM);
    EventResult result = new EventResult(page);
    // Without a source value the form comes back with exactly its saved parameters, and no picked
    // value is applied.
    restoreState(context, page, event, result, tokParam);
    return result;
  }
  protected void restoreState(BajaContext context, Page page,
                                     PageEvent event, EventResult result,
                                     String tokTalue)
  {
    restoreState(context, page, event, result, tokTalue, null);
  }

  public static Dictionary getParameterMap(PageEvent event)
  {
    // A new Hashtable on each call, so callers can change it without touching the event.
    Dictionary map = new Hashtable();
    for (Enumeration e = event.getParameterNames();
         e.hasMoreElements();
         )
    {
      String name = e.nextElement().toString();
      map.put(name, event.getParameter(name));
    }
    return map;
  }

  public static EventHandler getEventHandler()
  {
    return _HANDLER;
  }
  private static String _toString(Object o)
  {
    return (o != null) ?
          o.toString() :
          null;
  }
  /**
   * Returned by getEventHandler; DateEventHandler declares its own shared instance.
   */
  private static EventHandler _HANDLER = new PickerEventHandler();
   /**
    * The session key used by saveState; DateEventHandler also passes it to the calendar as the
    * token.
    */
   public static final String TOK_NAME = "_uixTFPE";
  
   public static final String TOK_PARAM      = "tok";


}
