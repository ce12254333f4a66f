package oracle.cabo.share.nls;

/**
 * The decimal and grouping separators that override the locale's; the
 * character 0 means the locale's own, and no override is set, so all
 * contexts are equal and share a cached format.
 */
public class DecimalFormatContext
{
  /**
   * Returns the decimal separator: 0, the locale's.
   */
  public char getDecimalSeparator()
  {
    return 0;
  }

  /**
   * Returns the grouping separator: 0, the locale's.
   */
  public char getGroupingSeparator()
  {
    return 0;
  }

  @Override
  public boolean equals(Object o)
  {
    // With no override, every instance is equal and shares one cached format.
    return o instanceof DecimalFormatContext;
  }

  @Override
  public int hashCode()
  {
    // A constant hash, matching equals.
    return 0;
  }
}
