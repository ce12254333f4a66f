package oracle.cabo.share.nls;

/**
 * How dates are parsed: leniently or not, and the year two-digit years
 * start at.  Equal contexts may share a cached format.
 */
public class DateFormatContext
{
  /**
   * Returns true if date formats are lenient.
   */
  public boolean isLenient()
  {
    return _lenient;
  }

  /**
   * Returns the first year that a two-digit year can stand for.
   */
  public int getTwoDigitYearStart()
  {
    return _twoDigitYearStart;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof DateFormatContext))
      return false;

    DateFormatContext that = (DateFormatContext)o;
    return (_lenient == that._lenient) &&
           (_twoDigitYearStart == that._twoDigitYearStart);
  }

  @Override
  public int hashCode()
  {
    // Equal contexts give equal hashes: 1950 and lenient give 1951.
    return _twoDigitYearStart + (_lenient ? 1 : 0);
  }

  /**
   * Package-private, set from this package; false until set.
   */
  boolean _lenient;
  /**
   * With 1950, two-digit years stand for 1950 to 2049.
   */
  int     _twoDigitYearStart = 1950;
}
