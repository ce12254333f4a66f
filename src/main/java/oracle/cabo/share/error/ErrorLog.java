package oracle.cabo.share.error;

/**
 * Receives the messages and errors of the framework. Levels: 0 is a failure,
 * 1 a plain message, 3 an ignorable error; lower numbers are more important.
 */
public interface ErrorLog
{
  /**
   * Returns true once an error has been logged.
   */
  public boolean isErrorPresent();

  /**
   * Returns the errors logged so far, or null when there are none.
   */
  public Throwable[] getLoggedErrors();

  /**
   * Logs a plain message.
   */
  public void logMessage(String msg);

  /**
   * Logs an error.
   */
  public void logError(Throwable t);

  /**
   * Logs a message and/or an error at a level.
   */
  public void log(String msg, Throwable t, int level);

  /**
   * Returns true if entries of this level are logged.
   */
  public boolean matchesVerbosity(int level);
}
