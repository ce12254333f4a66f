package oracle.cabo.style.util;

import java.util.Locale;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.style.StyleContext;

/**
 * The names of the reading directions, browsers and platforms that style
 * sheets are written for, and their Agent and LocaleContext values.
 */
public class NameUtils
{
  /**
   * Returns the reading direction of "ltr" (1) or "rtl" (2), else 0.
   */
  public static int getDirection(String name)
  {
    // Also 0 for null or any other name. The result indexes _DIRECTIONS.
    return _indexOf(_DIRECTIONS, name);
  }

  /**
   * Returns the Agent application of "netscape", "ie", "mozilla", "gecko",
   * "webclipping", "ice", "pixo", "wml", "simpleresult", "ptg", "netfront",
   * "safari", "opera" or "blackberry", else Agent.APPLICATION_UNKNOWN.
   */
  public static int getBrowser(String name)
  {
    // "mozilla" is not in _BROWSERS, so it is checked first.
    if ("mozilla".equals(name))
      return Agent.APPLICATION_MOZILLA;

    // Each name must sit at the index equal to its Agent value, with 0 for unknown. A miss gives
    // 0.
    return _indexOf(_BROWSERS, name);
  }

  /**
   * Returns the Agent OS of "windows", "macos", "linux", "solaris", "palm"
   * or "symbian", else Agent.OS_UNKNOWN.
   */
  public static int getPlatform(String name)
  {
    return _indexOf(_PLATFORMS, name);
  }

  /**
   * Returns true if the platform name stands for the Agent OS; "unix"
   * stands for Linux and Solaris.
   */
  public static boolean isPlatform(String name, int os)
  {
    // "unix" matches two OSes, so getPlatform has no value for it.
    if ("unix".equals(name))
      return (os == Agent.OS_LINUX) || (os == Agent.OS_SOLARIS);

    return getPlatform(name) == os;
  }

  /**
   * Returns a name for the context that generated files can carry, e.g.
   * "en_US-ltr-ie-6-windows".
   */
  public static String getContextName(StyleContext context)
  {
    Locale locale = context.getLocaleContext().getLocale();
    Agent agent = context.getAgent();
    int direction = context.getLocaleContext().getReadingDirection();

    // StyleSheetDocument caches resolved styles under this name, so contexts that match in locale,
    // direction, browser, major version and platform share them.
    StringBuffer buffer = new StringBuffer();
    buffer.append(locale);
    buffer.append('-').append(_getName(_DIRECTIONS, direction));
    // With no agent the name ends after the direction, e.g. "en_US-rtl".
    if (agent != null)
    {
      buffer.append('-').append(_getName(_BROWSERS, agent.getAgentApplication()));
      buffer.append('-').append(agent.getAgentMajorVersion());
      buffer.append('-').append(_getName(_PLATFORMS, agent.getAgentOS()));
    }

    return buffer.toString();
  }

  private static int _indexOf(String[] names, String name)
  {
    // Starts at 1, so the placeholder at 0 never matches. A null name matches nothing.
    for (int i = 1; i < names.length; i++)
      if (names[i].equals(name))
        return i;

    return 0;
  }

  private static String _getName(String[] names, int index)
  {
    // Values outside the array give the placeholder at 0, e.g. "unknown".
    return ((index > 0) && (index < names.length)) ? names[index] : names[0];
  }

  private NameUtils()
  {
  }

  // Indexed by reading direction, Agent application and Agent OS
  private static final String[] _DIRECTIONS = { "default", "ltr", "rtl" };
  private static final String[] _BROWSERS =
    { "unknown", "netscape", "ie", "gecko", "webclipping", "ice", "pixo",
      "wml", "simpleresult", "ptg", "netfront", "safari", "opera",
      "blackberry" };
  private static final String[] _PLATFORMS =
    { "unknown", "windows", "macos", "linux", "solaris", "palm", "symbian" };
}
