// Stand-in for the outside shared library's oracle.bali.share.util.IntegerUtils.
package oracle.bali.share.util;

/**
 * Integer helpers that hand out cached values for small numbers.
 */
public final class IntegerUtils
{
  /**
   * Returns the Integer of the value, shared for values from -1 to 255.
   */
  public static Integer getInteger(int value)
  {
    if ((value >= -1) && (value < _CACHE_SIZE - 1))
      return _INTEGERS[value + 1];
    return new Integer(value);
  }

  /**
   * Returns the decimal string of the value, shared for values from -1 to 255.
   */
  public static String getString(int value)
  {
    if ((value >= -1) && (value < _CACHE_SIZE - 1))
      return _STRINGS[value + 1];
    return Integer.toString(value);
  }

  private IntegerUtils()
  {
  }

  private static final int       _CACHE_SIZE = 257;
  private static final Integer[] _INTEGERS = new Integer[_CACHE_SIZE];
  private static final String[]  _STRINGS = new String[_CACHE_SIZE];

  static
  {
    for (int i = 0; i < _CACHE_SIZE; i++)
    {
      _INTEGERS[i] = new Integer(i - 1);
      _STRINGS[i] = Integer.toString(i - 1);
    }
  }
}
