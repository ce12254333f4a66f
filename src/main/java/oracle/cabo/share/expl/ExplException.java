package oracle.cabo.share.expl;

/**
 * Thrown when an expression cannot be parsed or evaluated.
 */
public class ExplException extends Exception
{
  /**
   * Creates an exception with the message.
   */
  public ExplException(String message)
  {
    super(message);
  }

  /**
   * Creates an exception with the message and its cause.
   */
  public ExplException(String message, Throwable cause)
  {
    // The cause is kept, so its stack trace is reported with this exception.
    super(message, cause);
  }
}
