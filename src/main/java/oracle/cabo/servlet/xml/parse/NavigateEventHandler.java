package oracle.cabo.servlet.xml.parse;

import java.util.Dictionary;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Goes to the page listed for the value of an event parameter; stays on
 * the page for other values.
 */
class NavigateEventHandler implements EventHandler
{
  /**
   * Creates the handler for the parameter and its page names by value.
   */
  public NavigateEventHandler(String parameter, Dictionary results)
  {
    _parameter = parameter;
    _results = results;
  }

  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
  {
    // A null event, a missing parameter or an unlisted value all give null, which keeps the
    // current page.
    String value = (event == null) ? null : event.getParameter(_parameter);
    // The results map must hold String page names; any other value fails the cast below.
    Object pageName = (value == null) ? null : _results.get(value);
    // A name without a leading "/" is relative to the current page
    return (pageName == null) ? null
                              : new EventResult(new Page(page, (String)pageName));
  }

  private final String     _parameter;
  private final Dictionary _results;
}
