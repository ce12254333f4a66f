package oracle.cabo.share.error;

/**
 * An ErrorLog that hands every entry to two logs.
 */
public class CompositeErrorLog implements ErrorLog
{
  /**
   * Creates a log writing to both <code>first</code> and <code>second</code>.
   */
  public CompositeErrorLog(ErrorLog first, ErrorLog second)
  {
    // Both logs are required here, so no method checks for null later.
    if ((first == null) || (second == null))
      throw new NullPointerException();

    _first = first;
    _second = second;
  }

  /**
   * Returns true if either log holds an error.
   */
  public boolean isErrorPresent()
  {
    // The second log is not asked when the first already holds an error.
    return _first.isErrorPresent() || _second.isErrorPresent();
  }

  /**
   * Returns the errors of the first log.
   */
  public Throwable[] getLoggedErrors()
  {
    // This can be null while isErrorPresent is true, when only the second log holds errors.
    return _first.getLoggedErrors();
  }

  /**
   * Logs the message in both logs.
   */
  public void logMessage(String msg)
  {
    // The first log goes first; if it throws, the second gets nothing.
    _first.logMessage(msg);
    _second.logMessage(msg);
  }

  /**
   * Logs the error in both logs.
   */
  public void logError(Throwable t)
  {
    _first.logError(t);
    _second.logError(t);
  }

  /**
   * Logs the entry in both logs.
   */
  public void log(String msg, Throwable t, int level)
  {
    _first.log(msg, t, level);
    _second.log(msg, t, level);
  }

  /**
   * Returns true if either log takes entries of this level.
   */
  public boolean matchesVerbosity(int level)
  {
    return _first.matchesVerbosity(level) || _second.matchesVerbosity(level);
  }

  private final ErrorLog _first;
  private final ErrorLog _second;
}
