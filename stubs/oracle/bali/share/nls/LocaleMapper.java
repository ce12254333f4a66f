// Stand-in for the outside shared library's oracle.bali.share.nls.LocaleMapper.
package oracle.bali.share.nls;

import java.util.Locale;

/**
 * Maps a requested locale to the locale that is to be used.
 */
public interface LocaleMapper
{
  /**
   * Returns the locale to use for the requested one.
   */
  public Locale mapLocale(Locale locale);
}
