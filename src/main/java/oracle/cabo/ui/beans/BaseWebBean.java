package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;

/**
 * Base of the beans: a mutable node of a fixed namespace and local name.
 */
public class BaseWebBean extends BaseMutableUINode
{
  /**
   * Creates a bean of the given namespace and local name.
   */
  public BaseWebBean(String namespace, String localName)
  {
    super(namespace, localName);
  }

  /**
   * Returns the value as a String (null stays null).
   */
  public static String resolveString(Object value)
  {
    return (value == null) ? null : value.toString();
  }

  /**
   * Returns the value as a String, or the default when unset.
   */
  public static String resolveString(Object value, String defaultValue)
  {
    // An empty string is returned as it is, not replaced by the default.
    return (value == null) ? defaultValue : value.toString();
  }

  /**
   * Returns the value as a boolean; false when unset.
   */
  public static boolean resolveBoolean(Object value)
  {
    return resolveBoolean(value, false);
  }

  /**
   * Returns the value as a boolean, or the default when unset.
   */
  public static boolean resolveBoolean(Object value, boolean defaultValue)
  {
    if (value == null)
      return defaultValue;
    // A non-Boolean counts as true only if its text equals "true" ignoring case, so "yes" and "1"
    // give false.
    return (value instanceof Boolean)
      ? ((Boolean) value).booleanValue()
      : "true".equalsIgnoreCase(value.toString());
  }

  /**
   * Returns the value as an int; 0 when unset.
   */
  public static int resolveInteger(Object value)
  {
    return resolveInteger(value, 0);
  }

  /**
   * Returns the value as an int, or the default when unset.
   */
  public static int resolveInteger(Object value, int defaultValue)
  {
    if (value == null)
      return defaultValue;
    // Numbers are truncated by intValue, so 2.9 gives 2. Other values are parsed, and non-numeric
    // text throws NumberFormatException.
    return (value instanceof Number)
      ? ((Number) value).intValue()
      : Integer.parseInt(value.toString());
  }

  /**
   * Returns the value as a char: a Character, or the first char of its
   * string; 0 when unset or empty.
   */
  public static char resolveCharacter(Object value)
  {
    if (value instanceof Character)
      return ((Character) value).charValue();
    String s = resolveString(value);
    // Only the first char counts, so "abc" gives 'a'.
    return ((s == null) || (s.length() == 0)) ? 0 : s.charAt(0);
  }
}
