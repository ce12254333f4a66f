package oracle.cabo.share.nls;

/**
 * A DateFormatContext whose leniency can be set.
 */
public class MutableDateFormatContext extends DateFormatContext
{
  /**
   * Creates a copy of the context.
   */
  public MutableDateFormatContext(DateFormatContext context)
  {
    // Both settings are copied here, so a later setLenient changes only this context and never the
    // one passed in.
    _lenient = context.isLenient();
    _twoDigitYearStart = context.getTwoDigitYearStart();
  }

  /**
   * Sets whether date formats are lenient.
   */
  public void setLenient(boolean lenient)
  {
    _lenient = lenient;
  }
}
