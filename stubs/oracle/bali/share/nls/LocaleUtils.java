// Stand-in for the outside shared library's oracle.bali.share.nls.LocaleUtils.
package oracle.bali.share.nls;

import java.util.Locale;

/**
 * Locale helpers.
 */
public final class LocaleUtils
{
  /**
   * Returns the locale of an IANA language tag such as "en-US" (an underscore also separates).
   */
  public static Locale getLocaleForIANAString(String tag)
  {
    String[] parts = tag.trim().split("[-_]", 3);
    String language = parts[0].toLowerCase();
    String country = (parts.length > 1) ? parts[1].toUpperCase() : "";
    String variant = (parts.length > 2) ? parts[2] : "";
    return new Locale(language, country, variant);
  }

  /**
   * Returns the locale with a country: a locale that has none gets the country whose code is its
   * language's, where the JDK has that locale (for example "fr" gives "fr_FR"); others are kept.
   */
  public static Locale getLocaleWithCountry(Locale locale)
  {
    if ((locale == null) || (locale.getCountry().length() > 0))
      return locale;
    Locale withCountry = new Locale(locale.getLanguage(), locale.getLanguage().toUpperCase());
    Locale[] available = Locale.getAvailableLocales();
    for (int i = 0; i < available.length; i++)
      if (available[i].equals(withCountry))
        return withCountry;
    return locale;
  }

  /**
   * Returns the reading direction of the locale's language: 2 (right to left) for Arabic,
   * Hebrew, Persian and Urdu, else 1 (left to right).
   */
  public static int getReadingDirectionForLocale(Locale locale)
  {
    return _RTL_LANGUAGES.contains("," + locale.getLanguage() + ",") ? 2 : 1;
  }

  private LocaleUtils()
  {
  }

  private static final String _RTL_LANGUAGES = ",ar,he,iw,fa,ur,";
}
