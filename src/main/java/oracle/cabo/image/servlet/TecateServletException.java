package oracle.cabo.image.servlet;

import javax.servlet.ServletException;

/**
 * A failed image request; its message is sent to the client. A quiet
 * one has been logged already.
 */
public class TecateServletException extends ServletException
{
  /**
   * Creates the exception with a message.
   */
  public TecateServletException(String message)
  {
    // Not quiet, and without a cause.
    this(message, null, false);
  }

  /**
   * Creates the exception wrapping a cause.
   */
  public TecateServletException(Throwable cause)
  {
    // The message is the cause's toString, or "null" when the cause is null.
    this(String.valueOf(cause), cause, false);
  }

  /**
   * Creates the exception with a message, wrapping a cause.
   */
  public TecateServletException(String message, Throwable cause)
  {
    this(message, cause, false);
  }

  /**
   * Creates the exception; a quiet one is not logged again.
   */
  public TecateServletException(String message, Throwable cause,
                                boolean quiet)
  {
    // ServletException keeps the cause as its root cause. A quiet exception is one that has been
    // logged already.
    super(message, cause);
    _quiet = quiet;
  }

  /**
   * Returns true if the exception need not be logged.
   */
  public boolean isQuiet()
  {
    return _quiet;
  }

  private boolean _quiet;
}
