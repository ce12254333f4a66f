// Stand-in for the outside shared library's oracle.bali.share.nls.ArrayAvailableLocaleMapper.
package oracle.bali.share.nls;

import java.util.Locale;

/**
 * Maps a requested locale to the closest of an array of available locales: the same locale,
 * else one of the same language and country, else one of the same language, else the default.
 */
public class ArrayAvailableLocaleMapper implements LocaleMapper
{
  /**
   * Creates the mapper over the available locales and the default (which may be null).
   */
  public ArrayAvailableLocaleMapper(Locale[] availableLocales, Locale defaultLocale)
  {
    _locales = availableLocales;
    _default = defaultLocale;
  }

  /**
   * Returns the closest available locale, or the default when none shares the language.
   */
  public Locale mapLocale(Locale locale)
  {
    Locale sameLanguage = null;
    for (int i = 0; i < _locales.length; i++)
    {
      Locale available = _locales[i];
      if (available.equals(locale))
        return available;
      if (available.getLanguage().equals(locale.getLanguage()))
      {
        if (available.getCountry().equals(locale.getCountry()))
          return available;
        if (sameLanguage == null)
          sameLanguage = available;
      }
    }
    return (sameLanguage != null) ? sameLanguage : _default;
  }

  private final Locale[] _locales;
  private final Locale   _default;
}
