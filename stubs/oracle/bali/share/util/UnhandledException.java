// Stand-in for the outside shared library's oracle.bali.share.util.UnhandledException.
package oracle.bali.share.util;

/**
 * An unchecked exception that carries a checked one through code that cannot throw it.
 */
public class UnhandledException extends RuntimeException implements WrappingThrowable
{
  /**
   * Wraps the cause.
   */
  public UnhandledException(Throwable cause)
  {
    this(cause, null);
  }

  /**
   * Wraps the cause with a message (the cause's text when the message is null).
   */
  public UnhandledException(Throwable cause, String message)
  {
    super((message != null) ? message : String.valueOf(cause), cause);
  }

  /**
   * Returns the wrapped cause.
   */
  public Throwable getRootCause()
  {
    return getCause();
  }
}
