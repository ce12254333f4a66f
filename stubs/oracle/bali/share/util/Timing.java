// Stand-in for the outside shared library's oracle.bali.share.util.Timing.
package oracle.bali.share.util;

/**
 * Measures elapsed time.
 */
public final class Timing
{
  /**
   * Returns the current time in milliseconds, to pass to getElapsedMillis().
   */
  public static long getStartTimeMillis()
  {
    return System.currentTimeMillis();
  }

  /**
   * Returns the milliseconds since the start time.
   */
  public static long getElapsedMillis(long startTime)
  {
    return System.currentTimeMillis() - startTime;
  }

  private Timing()
  {
  }
}
