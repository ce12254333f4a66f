/*
 * Wraps another error log: each call that passes the wrapped log's verbosity check is forwarded to
 * it and also stored as a LogEntry, so callers can read back what was logged. Verbosity, error
 * presence and the logged throwables all come from the wrapped log. Only the entry list lives
 * here, and it is created on the first accepted call.
 */
package oracle.cabo.share.error;

import java.util.ArrayList;

import oracle.cabo.share.util.DebugUtils;

/**
 * An ErrorLog which forwards to another error log but also
 * records the errors logged for later retrieval.
 */
public class RecordingErrorLog implements ErrorLog
{
  public RecordingErrorLog(ErrorLog base)
  {
    if ( base == null )
      throw new NullPointerException();
    _base = base;
  }

  public ErrorLog getErrorLog()
  {
    return _base;
  }

  public LogEntry[] getLogEntries()
  {
    LogEntry[] res = null;
    if ( _entries != null )
    {
      // Returns null, not an empty array, until some call has passed the verbosity check.
      LogEntry[] dummy = new LogEntry[ _entries.size() ];
      res = (LogEntry[])_entries.toArray(dummy);
    }
    return res;
  }

  public boolean isErrorPresent()
  {
    return getErrorLog().isErrorPresent();
  }

  public int getHighestLevel()
  {
    ArrayList entries = _entries;
    if ( entries == null )
      return Integer.MAX_VALUE;
    // Lower numbers are more important, since logError uses 0 for failures and 3 for ignorable
    // errors, so the minimum wins: levels 1, 3, 0 give 0. With no entries the result is
    // Integer.MAX_VALUE.
    int res = Integer.MAX_VALUE;
    for (int i=entries.size() - 1 ; i>=0 ; i--)
    {
      LogEntry entry = (LogEntry)entries.get(i);
      res = Math.min(res, entry.getLevel());
    }
    return res;
  }

  public Throwable[] getLoggedErrors()
  {
    return getErrorLog().getLoggedErrors();
  }

  public void logMessage(String msg)
  {
    log(msg, null, 1);
  }

  public void logError(Throwable t)
  {
    if (BaseErrorLog.canIgnore(t))
    {
      // Log the error, but don't count as a failure.
      // It'll be ignored anyway - so only log at the
      // least important level.
      log(null, t, 3);
    }
    else
    {
      log(null, t, 0);
    }
  }

  public void log(String msg, Throwable t, int level)
  {
    if ( matchesVerbosity(level) )
    {
      ArrayList entries = _entries;
      if ( entries == null )
	_entries = entries = new ArrayList();
    
      // The throwable is unwrapped once here, so the stored entry and the forwarded call see the
      // same object.
      t = DebugUtils.unwrap(t);
      LogEntry entry = new LogEntry(msg, t, level);
      entries.add(entry);
      getErrorLog().log(msg, t, level);
    }
  }

  public boolean matchesVerbosity(int level)
  {
    return getErrorLog().matchesVerbosity(level);
  }

  private ErrorLog    _base;
  private ArrayList   _entries;
}
