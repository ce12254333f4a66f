package oracle.cabo.share.nls;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.bali.share.nls.LocaleUtils;

/**
 * The locale, translation locale, reading direction, time zone and
 * formatting contexts that a request is rendered for.
 */
public class LocaleContext
{
  /**
   * Creates a LocaleContext for the default locale.
   */
  public LocaleContext()
  {
    this(null);
  }

  /**
   * Creates a LocaleContext for the locale; a null locale is the default one.
   */
  public LocaleContext(Locale locale)
  {
    this(locale, null);
  }

  /**
   * Creates a LocaleContext whose strings are translated for
   * translationLocale; a null translation locale is the locale itself.
   */
  public LocaleContext(Locale locale, Locale translationLocale)
  {
    // The default locale is read once here; later changes to it do not reach this context.
    if (locale == null)
      locale = Locale.getDefault();

    _locale = locale;
    // With no translation locale, strings are looked up in the locale itself.
    _translationLocale = (translationLocale == null)
                           ? locale : translationLocale;
  }

  /**
   * Returns the locale formats are made for.
   */
  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * Returns the locale translated strings are looked up in.
   */
  public Locale getTranslationLocale()
  {
    return _translationLocale;
  }

  /**
   * Returns the locale as an IANA string, e.g. "en-US".
   */
  public String getIANALocaleString()
  {
    // Only underscores change: en_US gives "en-US".
    return _locale.toString().replace('_', '-');
  }

  /**
   * Returns the reading direction: 1 left-to-right, 2 right-to-left; when
   * none was set, the direction of the translation locale.
   */
  public int getReadingDirection()
  {
    // 0 means unset, so the translation locale's direction applies.
    if (_readingDirection != 0)
      return _readingDirection;

    return LocaleUtils.getReadingDirectionForLocale(_translationLocale);
  }

  /**
   * Sets the reading direction; 0 restores the locale's own direction.
   */
  public void setReadingDirection(int readingDirection)
  {
    _readingDirection = readingDirection;
  }

  /**
   * Returns the time zone, the default one unless set.
   */
  public TimeZone getTimeZone()
  {
    // The default is read on each call while none is set.
    return (_timeZone == null) ? TimeZone.getDefault() : _timeZone;
  }

  /**
   * Returns the date format context.
   */
  public DateFormatContext getDateFormatContext()
  {
    return _dateFormatContext;
  }

  /**
   * Returns the decimal format context.
   */
  public DecimalFormatContext getDecimalFormatContext()
  {
    return _decimalFormatContext;
  }

  /**
   * Returns the resource bundle of the base name for the translation locale.
   */
  public ResourceBundle getBundle(String baseName)
    throws MissingResourceException
  {
    // Looked up in the translation locale, not the formatting locale.
    return ResourceBundle.getBundle(baseName, _translationLocale);
  }

  @Override
  public String toString()
  {
    // Calls getReadingDirection, so an unset direction is looked up for the translation locale.
    return "locale=" + _locale + ", translationLocale=" + _translationLocale +
           ", readingDirection=" + getReadingDirection();
  }

  /**
   * Package-private; null means the default time zone.
   */
  TimeZone             _timeZone;
  /**
   * Each LocaleContext gets its own instances, so setting one affects no other.
   */
  DateFormatContext    _dateFormatContext    = new DateFormatContext();
  DecimalFormatContext _decimalFormatContext = new DecimalFormatContext();

  private final Locale _locale;
  private final Locale _translationLocale;
  /**
   * 0 until set, meaning the translation locale's direction.
   */
  private int          _readingDirection;
}
