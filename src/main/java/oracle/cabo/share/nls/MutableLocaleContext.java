package oracle.cabo.share.nls;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A LocaleContext whose time zone and format contexts can be set.
 */
public class MutableLocaleContext extends LocaleContext
{
  /**
   * Creates a context for the locale.
   */
  public MutableLocaleContext(Locale locale)
  {
    super(locale);
  }

  /**
   * Creates a context for the locale, translated for translationLocale.
   */
  public MutableLocaleContext(Locale locale, Locale translationLocale)
  {
    super(locale, translationLocale);
  }

  /**
   * Sets the time zone.
   */
  public void setTimeZone(TimeZone timeZone)
  {
    // The zone is stored as given, with no check and no copy.
    _timeZone = timeZone;
  }

  /**
   * Sets the date format context.
   */
  public void setDateFormatContext(DateFormatContext context)
  {
    // The context is kept by reference, so a MutableDateFormatContext changed later is seen
    // through this one too.
    _dateFormatContext = context;
  }

  /**
   * Sets the decimal format context.
   */
  public void setDecimalFormatContext(DecimalFormatContext context)
  {
    _decimalFormatContext = context;
  }
}
