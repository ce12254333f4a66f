package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Event handler that will attempt to execute a chain of EventHandler
 * items.  The first to return an EventResult will be the last
 * processed event.  If an item consumes
 * the event, it will be the last item in the handler list that
 * will be asked to process the event.
 */
public class ChainingEventHandler extends BaseEventHandler
  implements JboServletConstants
{
  /**
   * Returns the list of handlers for this event handler
   */
  public EventHandler[] getHandlers()
  {
    EventHandler[] handlers = _handlers;

    // A copy is returned, so later changes to the caller's array do not reach the running loop.
    return (handlers != null) ? (EventHandler[]) handlers.clone() : null;
  }

  /**
   * Set the list of handlers.
   * This event handler should not be in the list
   * in order to prevent infinite recursion.
   */
  public void setHandlers(EventHandler[] handlers)
  {
    // The array is stored without copying.
    _handlers = handlers;
  }


  // ---------------------------------------------------------------------
  // ---------------------- Overridden Methods
  // ---------------------------------------------------------------------

  /**
   * Overridden to run the handlers in order until one returns
   * a result or the event is consumed.
   */
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) throws Throwable
  {
    EventHandler[] handlers = getHandlers();
    EventResult result = null;

    int count = (handlers != null) ? handlers.length : 0;

    // The consumed check comes before each handler, so a handler that consumes stops the ones
    // after it.
    for (int i = 0; (i < count) && !isConsumed(context, event); i++)
    {
      EventHandler handler = handlers[i];

      // Null entries are skipped, but the result of the last handler run is still checked.
      if (handler != null)
      {
        result = handler.handleEvent(context, page, event);
      }

      if (result != null)
      {
        // This handler provided an EventResult, so stop the
        // loop at this point.
        break;
      }
    }

    return result;
  }

  private EventHandler[] _handlers;
}
