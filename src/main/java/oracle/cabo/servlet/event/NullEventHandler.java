package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * An event handler that does nothing, so the page stays the same.
 */
public class NullEventHandler implements EventHandler
{
  /**
   * Returns the shared instance.
   */
  public static EventHandler sharedInstance()
  {
    return _sInstance;
  }

  /**
   * Does nothing and returns null.
   */
  public EventResult handleEvent(BajaContext context, Page page,
                                 PageEvent event)
  {
    // A null result keeps the current page.
    return null;
  }

  /**
   * The handler has no fields, so one instance serves every page.
   */
  private static final EventHandler _sInstance = new NullEventHandler();
}
