package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Handles an event sent to a page.
 */
public interface EventHandler
{
  /**
   * Handles the event and returns its result, or null to stay on the page.
   */
  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
    throws Throwable;
}
