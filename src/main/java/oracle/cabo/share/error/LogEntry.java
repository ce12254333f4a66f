/*
 * Immutable record of one logged message, its throwable and its level; the message or throwable
 * may be null.
 */
package oracle.cabo.share.error;

/**
 * Record of a message logged as part of an error log.
 */
public class LogEntry
{
  public LogEntry(String msg, Throwable t, int level)
  {
    _message = msg;
    _throwable = t;
    _level = level;
  }

  public String getMessage()
  {
    return _message;
  }

  public Throwable getThrowable()
  {
    return _throwable;
  }

  public int getLevel()
  {
    return _level;
  }

  @Override
  public String toString()
  {
    // String concatenation prints a null part as "null", so message "x" without a throwable gives
    // "xnull".
    return _message + _throwable;
  }

  private final String    _message;
  private final Throwable _throwable;
  private final int       _level;
}
