// Stand-in for the outside shared library's oracle.bali.share.util.WrappingThrowable.
package oracle.bali.share.util;

/**
 * A throwable that wraps the throwable that caused it.
 */
public interface WrappingThrowable
{
  /**
   * Returns the wrapped cause, or null.
   */
  public Throwable getRootCause();
}
