package oracle.cabo.servlet.event;

import oracle.bali.share.util.WrappingThrowable;
import oracle.cabo.servlet.Page;

/**
 * Public Exception class for page-flow-engine-instantiated or thrown
 * exceptions.<p>
 * This exception is designed to be thrown by PageFlowEngines and user
 *  code within them.  It wraps an inner (root) Throwable, so other
 * code (catching the PageEventException) can inspect the reason (root
 * cause) of the error.  This exception will also hold onto the
 * Page and PageEvent objects that were being processed at the time of
 * the failure.
 */

public class PageEventException
  extends Exception
  implements WrappingThrowable
{
  /**
   * Constructor for creating an PageEventException that wraps
   * a cause Throwable.
   * @param msg The exception message.
   * @param oldPage The Page that was being processed.
   * @param oldEvent The PageEvent that was being processed.
   * @param cause The root cause of the failure.
   */
  public PageEventException(
    String             msg,
    Page               oldPage,
    PageEvent          oldEvent,
    Throwable          cause
    )
  {
    // The root cause is kept in a separate field rather than passed to the superclass, and is
    // returned by getRootCause().
    super(msg);

    _page  = oldPage;
    _event = oldEvent;
    _rootCause = cause;
  }

  /**
   * Constructor for creating a PageEventException without an
   * root cause Throwable.
   * @param msg The exception message.
   * @param oldPage The Page that was being processed.
   * @param oldEvent The PageEvent that was being processed.
   */
  public PageEventException(
    String             msg,
    Page               oldPage,
    PageEvent          oldEvent
    )
  {
    // With this constructor the root cause stays null.
    super(msg);

    _page  = oldPage;
    _event = oldEvent;
  }


  /**
   * Retrieves the event that was being processed.
   * @return The event that was being processed.
   */
  public PageEvent getEvent()
  {
    return _event;
  }


  /**
   * Retrieves a copy of the page that was being processed.
   * @return A copy of the page that was being processed.
   */
  public Page getPage()
  {
    // Returns a clone so callers cannot change the page held by the exception.
    return (_page == null)
            ? null
            : (Page)_page.clone();
  }


  /**
   * Retrieves the root-cause of the exception as specified in
   * the constructor.
   * @return The root-cause of the exception as specified in
   * the constructor.
   */
  public Throwable getRootCause()
  {
    return _rootCause;
  }


  /**
   * DEBUG: Get string-representation.
   * @return this object as a string.
   */
  public String toString()
  {
    // Only non-null parts are appended, for example "msg,page=...,event=...".
    StringBuffer buf = new StringBuffer(super.toString());
    if (_page != null)
    {
      buf.append(",page=");
      buf.append(_page.toString());
    }
    if (_event != null)
    {
      buf.append(",event=");
      buf.append(_event.toString());
    }
    if (_rootCause != null)
    {
      buf.append(",rootCause=");
      buf.append(_rootCause);
    }

    return new String(buf);
  }


  // internals:
  private Throwable _rootCause;
  private Page      _page;
  private PageEvent _event;
}
