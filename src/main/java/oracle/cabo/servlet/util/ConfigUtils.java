package oracle.cabo.servlet.util;

import java.util.Enumeration;

import javax.servlet.ServletConfig;

/**
 * Reads the init parameters of a servlet.
 */
public class ConfigUtils
{
  /**
   * Returns the init parameter whose name matches the key in any case,
   * or null.
   */
  public static String getInitParameterIgnoreCase(ServletConfig config,
                                                  String key)
  {
    // An exact match wins. Only when there is none are the names scanned ignoring case, and the
    // first match in enumeration order is used.
    String value = config.getInitParameter(key);
    if (value != null)
      return value;

    for (Enumeration e = config.getInitParameterNames(); e.hasMoreElements(); )
    {
      String name = (String)e.nextElement();
      if (key.equalsIgnoreCase(name))
        return config.getInitParameter(name);
    }

    return null;
  }

  /**
   * Returns a boolean init parameter ("true" or "false" in any case), or
   * the default when it is missing or not a boolean.
   */
  public static boolean getBooleanInitParameter(ServletConfig config,
                                                String key,
                                                boolean defaultValue)
  {
    // Values such as "yes", "1" or "" give the default, as a missing parameter does.
    String value = getInitParameterIgnoreCase(config, key);
    if ("true".equalsIgnoreCase(value))
      return true;
    if ("false".equalsIgnoreCase(value))
      return false;
    return defaultValue;
  }

  private ConfigUtils()
  {
  }
}
