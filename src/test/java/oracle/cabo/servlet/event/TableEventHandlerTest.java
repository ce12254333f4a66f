/*
 * Checks that a table of event handlers sends each page event to the most specific handler
 * registered for it. The stub handlers return an EventResult that carries a fixed label, so each
 * assertion shows which handler answered. Test events are built from a parameter table holding
 * "event" and "source" entries and passed to PageEventImpl. Results are read through a helper that
 * passes a null context and page.
 */
package oracle.cabo.servlet.event;

import java.util.Hashtable;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Events go to the handler registered for their name and source, then for
 * their name, then for their source, then to the default handler.
 */
public class TableEventHandlerTest
{
  @Test
  public void handlerIsChosenByNameAndSource() throws Throwable
  {
    TableEventHandler table = new TableEventHandler();
    // An empty table with no default handler gives null instead of a result, so this check must
    // run before anything is registered.
    assertNull(table.handleEvent(null, null, _event("save", null)));

    table.setDefaultEventHandler(_handler("default"));
    table.registerEventHandlerForSource("grid", _handler("grid"));
    table.registerEventHandler("save", _handler("save"));
    table.registerEventHandler("save", "button", _handler("save button"));
    // A handler registered under a null event name is what a null event reaches, as the last check
    // before unregistering shows.
    table.registerEventHandler(null, _handler("no event"));

    assertEquals("save button", _result(table, _event("save", "button")));
    // The name match "save" beats the source match "grid" here, because nothing is registered for
    // the pair save/grid.
    assertEquals("save", _result(table, _event("save", "grid")));
    assertEquals("grid", _result(table, _event("sort", "grid")));
    assertEquals("default", _result(table, _event("sort", null)));
    assertEquals("no event", _result(table, null));

    // Removing the pair registration makes the same event fall back to the name-only handler, not
    // to the default.
    table.unregisterEventHandler("save", "button");
    assertEquals("save", _result(table, _event("save", "button")));
  }

  private static Object _result(EventHandler handler, PageEvent event)
    throws Throwable
  {
    // getResult is called directly, so a lookup that found no handler ends in a
    // NullPointerException instead of an assertion failure.
    return handler.handleEvent(null, null, event).getResult();
  }

  private static PageEvent _event(String name, String source)
  {
    Hashtable parameters = new Hashtable();
    // Hashtable refuses null values, so name must be non-null; the source, which may be null, is
    // stored only when given.
    parameters.put("event", name);
    if (source != null)
      parameters.put("source", source);
    return new PageEventImpl(null, parameters, "event");
  }

  private static EventHandler _handler(final String result)
  {
    return new EventHandler()
    {
      public EventResult handleEvent(BajaContext context, Page page,
                                     PageEvent event)
      {
        // Each call returns a new result holding the fixed label, whatever context, page or event
        // is passed.
        return new EventResult(result);
      }
    };
  }
}
