package oracle.cabo.share.error;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Vector;

import oracle.cabo.share.util.DebugUtils;

/**
 * Simple implementation of ErrorLog to the standard error stream.
 */
public class BaseErrorLog implements ErrorLog
{
  public int getVerbosityLevel()
  {
    // Lower numbers are more important: 0 is a failure, 1 a plain message, 3 an ignorable error.
    // Integer.MAX_VALUE turns all logging off.
    return _verbosity;
  }
  public void setVerbosityLevel(int level)
  {
    _verbosity = level;
  }
  public boolean isErrorPresent()
  {
    // Only a non-ignored-or-ignored throwable that passed the verbosity check creates the list, so
    // plain messages never count as errors.
    return _errors != null;
  }

  /**
   * Returns a copy, or null rather than an empty array when nothing was recorded.
   */
  public Throwable[] getLoggedErrors()
  {
    Vector errs = _errors;
    if ( errs == null )
      return null;
    Throwable[] res = new Throwable[ errs.size() ];
    errs.copyInto(res);
    return res;
  }


  public void logMessage(String msg)
  {
    log(msg, null, 1);
  }

  public final void logError(Throwable t)
  {
    if (canIgnore(t))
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
    if ( !matchesVerbosity(level) )
      return;
    
    if ( msg != null )
      outputText(msg);
    if ( t != null )
    {
      t = DebugUtils.unwrap(t);

      Vector errs = _errors;
      if ( errs == null )
	_errors = errs = new Vector(5);

      // At most ten throwables are kept; later ones are still printed but not stored.
      if ( errs.size() < _MAX_THROWABLE_COUNT )
	errs.addElement(t);

      // Prints the throwable and then each root cause in turn, until getRootCause gives null.
      for (;;)
      {
        outputError(t);
        t = DebugUtils.getRootCause(t);
        if (t == null)
          break;
        outputText("Root cause:");
      }
    }
  }


  /**
   * Ignorable errors are output-side failures such as timeouts, socket errors and a broken pipe,
   * where reporting back to the client cannot succeed.
   */
  public static boolean canIgnore(Throwable t)
  {
    // No error will be reported with an output system failure.
    if (t instanceof InterruptedIOException)
      return true;

    // SocketException is an IOException, so it must be checked first.
    if ( t instanceof SocketException )
      return true;

    // A fairly common error is a broken pipe - this should be ignored.

    if (t instanceof IOException)
    {
      String msg = t.getMessage();
      if ("Broken pipe".equals(msg))
	return true;
    }

    return false;
  }

  public boolean matchesVerbosity(int level)
  {
    // Special case: a level of Integer.MAX_VALUE would otherwise accept every level.
    if ( _verbosity == Integer.MAX_VALUE )
      return false;
    return level <= _verbosity;
  }

  protected void outputText(String msg)
  {
    System.err.println(msg);
  }

  protected void outputError(Throwable t)
  {
    t.printStackTrace();
  }


  /** Maximum number of stored errors (no point in storing all of them).
   */
  private static final int _MAX_THROWABLE_COUNT = 10;

  private int _verbosity = 1;
  private Vector _errors;

}
