/*
 * Holds the styles of one parsed style sheet, together with the conditions that limit where the
 * sheet applies. The parser's endElement builds it, and package code reads it through __getStyles
 * and __getSpecificity. __getSpecificity tests each set condition against the context's locale,
 * reading direction and agent. It returns -1 on the first mismatch, or else the number of
 * conditions that matched.
 */
package oracle.cabo.style.xml.parse;

import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.util.NameUtils;

/**
 * The styles of a styleSheet element, with the locales, reading
 * direction, browsers, browser versions and platforms they apply to
 * (null or 0: all).
 */
public class StyleSheetNode
{
  StyleSheetNode(StyleNode[] styles, String[] locales, int direction,
                 String[] browsers, String[] versions, String[] platforms)
  {
    _styles = styles;
    _locales = locales;
    _direction = direction;
    _browsers = browsers;
    _versions = versions;
    _platforms = platforms;
  }

  StyleNode[] __getStyles()
  {
    return _styles;
  }

  /**
   * Returns how many of locales, direction, browsers, versions and
   * platforms restrict the sheet, or -1 if it does not apply to the context.
   */
  int __getSpecificity(StyleContext context)
  {
    Locale locale = context.getLocaleContext().getLocale();
    Agent agent = context.getAgent();
    int specificity = 0;

    if (_locales != null)
    {
      // A locale entry matches either the language alone or the full locale string: for locale
      // en_US, both "en" and "en_US" match.
      if (!_matches(_locales, locale.getLanguage(), locale.toString()))
        return -1;
      specificity++;
    }

    if (_direction != 0)
    {
      if (_direction != context.getLocaleContext().getReadingDirection())
        return -1;
      specificity++;
    }

    if (_browsers != null)
    {
      // A context with no agent fails any browser, version or platform restriction.
      if ((agent == null) || !_matchesBrowser(agent.getAgentApplication()))
        return -1;
      specificity++;
    }

    if (_versions != null)
    {
      // Only the major version is compared, as a decimal string: an agent at major version 5
      // matches "5". The null other value never equals an entry.
      if ((agent == null) ||
          !_matches(_versions, String.valueOf(agent.getAgentMajorVersion()), null))
        return -1;
      specificity++;
    }

    if (_platforms != null)
    {
      if ((agent == null) || !_matchesPlatform(agent.getAgentOS()))
        return -1;
      specificity++;
    }

    // For example, a sheet restricted by locales and browsers that both match gives 2, while an
    // unrestricted sheet gives 0 and applies to every context.
    return specificity;
  }

  private boolean _matchesBrowser(int application)
  {
    for (int i = 0; i < _browsers.length; i++)
      if (NameUtils.getBrowser(_browsers[i]) == application)
        return true;

    return false;
  }

  private boolean _matchesPlatform(int os)
  {
    for (int i = 0; i < _platforms.length; i++)
      if (NameUtils.isPlatform(_platforms[i], os))
        return true;

    return false;
  }

  private static boolean _matches(String[] items, String value, String other)
  {
    for (int i = 0; i < items.length; i++)
      if (items[i].equals(value) || items[i].equals(other))
        return true;

    return false;
  }

  private final StyleNode[] _styles;
  private final String[]    _locales;
  private final int         _direction;
  private final String[]    _browsers;
  private final String[]    _versions;
  private final String[]    _platforms;
}
