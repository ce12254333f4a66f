package oracle.cabo.share.nls;

/**
 * The decimal and grouping separators that override the locale's; the
 * character 0 means the locale's own.  Equal contexts may share a cached
 * format.
 */
public class DecimalFormatContext
{
  /**
   * Returns the decimal separator, or 0 for the locale's.
   */
  public char getDecimalSeparator()
  {
    return _decimalSeparator;
  }

  /**
   * Returns the grouping separator, or 0 for the locale's.
   */
  public char getGroupingSeparator()
  {
    return _groupingSeparator;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof DecimalFormatContext))
      return false;

    DecimalFormatContext that = (DecimalFormatContext)o;
    return (_decimalSeparator == that._decimalSeparator) &&
           (_groupingSeparator == that._groupingSeparator);
  }

  @Override
  public int hashCode()
  {
    return (_decimalSeparator << 16) + _groupingSeparator;
  }

  private char _decimalSeparator;
  private char _groupingSeparator;
}
