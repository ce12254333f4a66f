// Stand-in for the outside shared library's oracle.bali.share.util.BooleanUtils.
package oracle.bali.share.util;

/**
 * Boolean helpers.
 */
public final class BooleanUtils
{
  /**
   * Returns the shared Boolean of the value.
   */
  public static Boolean getBoolean(boolean value)
  {
    return value ? Boolean.TRUE : Boolean.FALSE;
  }

  private BooleanUtils()
  {
  }
}
