// Stand-in for the outside shared library's oracle.bali.share.Assert.
package oracle.bali.share;

/**
 * Checks of conditions that must hold.
 */
public final class Assert
{
  /**
   * Throws an IllegalStateException if the condition is false.
   */
  public static void assertion(boolean condition)
  {
    assertion(condition, null);
  }

  /**
   * Throws an IllegalStateException with the message if the condition is false.
   */
  public static void assertion(boolean condition, String message)
  {
    if (!condition)
      throw new IllegalStateException((message == null) ? "Assertion failed" : message);
  }

  private Assert()
  {
  }
}
