package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * An event handler that passes each event to a sequence of handlers, in
 * order. Its result is the last non-null result of those handlers, so a
 * later handler decides the next page over an earlier one.
 */
public class CompoundEventHandler implements EventHandler
{
  /**
   * Sets the handlers, run in the order of the array.
   */
  public void setHandlers(EventHandler[] handlers)
  {
    // The array is kept as given, not copied; null means no handlers.
    _handlers = handlers;
  }

  /**
   * Runs every handler and returns the last non-null result.
   */
  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
    throws Throwable
  {
    EventResult result = null;
    // Read once, so a setHandlers call during the loop does not switch arrays partway.
    EventHandler[] handlers = _handlers;
    int count = (handlers == null) ? 0 : handlers.length;
    // Every handler runs, even after one has returned a result.
    for (int i = 0; i < count; i++)
    {
      EventResult next = handlers[i].handleEvent(context, page, event);
      if (next != null)
        result = next;
    }

    // Null when there are no handlers or all returned null.
    return result;
  }

  private EventHandler[] _handlers;
}
