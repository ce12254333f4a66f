package oracle.cabo.servlet.event;

import oracle.cabo.servlet.Page;

/**
 * Thrown when a page has no handler for an event sent to it.
 */
public class UnhandledEventException extends PageEventException
{
  /**
   * Creates the exception for the page and its unhandled event.
   */
  public UnhandledEventException(Page page, PageEvent event)
  {
    // The event must be non-null; a null name reads as "null" in the message.
    super("Unhandled event " + event.getName(), page, event);
  }
}
