package oracle.cabo.share.config;

/**
 * The accessibility modes a configuration's ACCESSIBILITY_MODE can hold.
 */
public final class AccessibilityMode
{
  /** Pages are rendered for all users. */
  public static final AccessibilityMode DEFAULT_MODE =
    new AccessibilityMode("default");

  /** Accessibility features are left out. */
  public static final AccessibilityMode INACCESSIBLE_MODE =
    new AccessibilityMode("inaccessible");

  /** Pages are rendered for screen readers. */
  public static final AccessibilityMode SCREEN_READER_MODE =
    new AccessibilityMode("screenReader");

  /**
   * Returns true if the configuration is in screen reader mode.
   */
  public static boolean isScreenReaderMode(Configuration config)
  {
    // Compared by identity. This works because the constructor is private and these three
    // constants are the only instances, so a stored String "screenReader" would not match.
    return _getMode(config) == SCREEN_READER_MODE;
  }

  /**
   * Returns true if the configuration is in inaccessible mode.
   */
  public static boolean isInaccessibleMode(Configuration config)
  {
    return _getMode(config) == INACCESSIBLE_MODE;
  }

  /**
   * Returns the mode of the name, e.g. "screenReader", or null.
   */
  static AccessibilityMode __getMode(String name)
  {
    // Matching is exact and case-sensitive; a null or unknown name gives null.
    AccessibilityMode[] modes = { DEFAULT_MODE, INACCESSIBLE_MODE,
                                  SCREEN_READER_MODE };
    for (int i = 0; i < modes.length; i++)
      if (modes[i]._name.equals(name))
        return modes[i];

    return null;
  }

  @Override
  public String toString()
  {
    return _name;
  }

  private static Object _getMode(Configuration config)
  {
    // A null configuration, or one without the property, has no mode and so matches neither test.
    return (config == null)
             ? null : config.getProperty(Configuration.ACCESSIBILITY_MODE);
  }

  private AccessibilityMode(String name)
  {
    _name = name;
  }

  private final String _name;
}
