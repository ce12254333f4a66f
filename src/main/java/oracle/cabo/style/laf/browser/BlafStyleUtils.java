/*
 * Turns a few user-chosen colors and a font size and family into small sets of named CSS styles,
 * each packed into a UserStyleSheet with an id built from the inputs. getColorStyles derives a
 * brightness ramp from a base color with _getDarkerColor and _getLighterColor, then writes
 * background-color and color styles through _putStyle. getFontStyles scales one base point size
 * across seven font-size styles and optionally sets one font-family style. Both methods return
 * null when every input is left at its default, and each call builds fresh maps with no shared
 * state.
 */
package oracle.cabo.style.laf.browser;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.UserStyleSheet;
import oracle.cabo.style.util.CSSUtils;

public class BlafStyleUtils
{
  /**
   * Each non-null color adds its styles and one id segment, in a fixed order: core, accent, text
   * background, text foreground. The id therefore depends on which colors were given as well as on
   * their values.
   */
  public static UserStyleSheet getColorStyles(
    Color coreColor,
    Color accentColor,
    Color textBackground,
    Color textForeground)
  {
    // With nothing to override there is no style sheet at all, not an empty one.
    if (coreColor == null &&
        accentColor == null &&
        textBackground == null &&
        textForeground == null)
      return null;

    // Sized for the most entries possible: 8 core plus 6 accent plus 2 text background plus 1 text
    // foreground gives 17.
    ArrayMap stylesMap = new ArrayMap(17);
    // The id starts empty, so each segment adds a leading separator. A core color plus a text
    // foreground gives "-" + core + "-" + text, with the first character of each color value
    // dropped.
    String id = "";

    // Color values
    if (coreColor != null)
    {
      // colorRamp[1] is the given color itself; index 0 is darker and indexes 2 and 3 are lighter.
      String[] colorRamp = _getCoreColorRamp(coreColor);
      _putBackgroundStyle(stylesMap, _VERY_DARK_BACKGROUND, colorRamp[0]);
      _putBackgroundStyle(stylesMap, _DARK_BACKGROUND, colorRamp[1]);
      _putBackgroundStyle(stylesMap, _MEDIUM_BACKGROUND, colorRamp[2]);
      _putBackgroundStyle(stylesMap, _LIGHT_BACKGROUND, colorRamp[3]);

      // The foreground styles reuse the same ramp, so each level's text color matches its
      // background.
      _putForegroundStyle(stylesMap, _VERY_DARK_FOREGROUND, colorRamp[0]);
      _putForegroundStyle(stylesMap, _DARK_FOREGROUND, colorRamp[1]);
      _putForegroundStyle(stylesMap, _MEDIUM_FOREGROUND, colorRamp[2]);
      _putForegroundStyle(stylesMap, _LIGHT_FOREGROUND, colorRamp[3]);

      // The id use's the color ramp's "main" color (of course, the DARK_BG color is the main color).
      id += _ID_SEPARATOR + colorRamp[1].substring(1);
    }

    // The accent ramp has only three levels, so no light accent styles are written.
    if (accentColor != null)
    {
      String[] accentRamp = _getAccentColorRamp(accentColor);
      _putBackgroundStyle(stylesMap, _VERY_DARK_ACCENT_BACKGROUND, accentRamp[0]);
      _putBackgroundStyle(stylesMap, _DARK_ACCENT_BACKGROUND, accentRamp[1]);
      _putBackgroundStyle(stylesMap, _MEDIUM_ACCENT_BACKGROUND, accentRamp[2]);

      _putForegroundStyle(stylesMap, _VERY_DARK_ACCENT_FOREGROUND, accentRamp[0]);
      _putForegroundStyle(stylesMap, _DARK_ACCENT_FOREGROUND, accentRamp[1]);
      _putForegroundStyle(stylesMap, _MEDIUM_ACCENT_FOREGROUND, accentRamp[2]);

      // The id use's the color ramp's "main" color (of course, the DARK_BG color is the main color).
      id += _ID_SEPARATOR + accentRamp[1].substring(1);
    }

    if (textBackground != null)
    {
      String colorValue = _toString(textBackground);
      _putBackgroundStyle(stylesMap, _TEXT_BACKGROUND, colorValue);
      // The text background color is also used as the selected-text foreground.
      _putForegroundStyle(stylesMap, _TEXT_SELECTED_FOREGROUND, colorValue);
      id += _ID_SEPARATOR + colorValue.substring(1);
    }

    if (textForeground != null)
    {
      String colorValue = _toString(textForeground);
      _putForegroundStyle(stylesMap, _TEXT_FOREGROUND, colorValue);
      id += _ID_SEPARATOR + colorValue.substring(1);
    }

    // The second argument is passed as null in both factory methods.
    return new UserStyleSheet(id, null, stylesMap);
  }


  /**
   * The returned id is size id, separator, family id, such as "12-Arial", "default-none" or
   * "none-default". The sentinel constants pick the default or empty branches.
   */
  public static UserStyleSheet getFontStyles(
    int    fontSize,
    String fontFamilyName)
  {
    // Both checks use == on the parameters, so only DEFAULT_FONT_FAMILY itself, not an equal
    // string, counts as the default family.
    if (fontSize == DEFAULT_FONT_SIZE && fontFamilyName == DEFAULT_FONT_FAMILY)
      return null;

    // Seven font-size styles plus one font-family style.
    int fullSize = 8;
    ArrayMap stylesMap = new ArrayMap(fullSize);

    String id = "";

    String sizeId;

    // The default size adds no size styles, only the "default" id part.
    if (fontSize == DEFAULT_FONT_SIZE)
    {
      sizeId = _DEFAULT_FONT_SIZE_ID;
    }
    else if (fontSize == NO_FONT_SIZE)
    {
      // Every size style gets an empty font-size value.
      sizeId = _NO_FONT_SIZE_ID;

      ArrayMap properties = new ArrayMap(1);
      properties.put(_FONT_SIZE_PROPERTY, "");
      for (int size = 0; size < _FONT_SIZE_STYLES.length; size++)
        stylesMap.put(_FONT_SIZE_STYLES[size], new CSSStyle(properties));
    }
    else
    {
      sizeId = Integer.toString(fontSize);

      // Sizes are truncated, not rounded. With a base of 12, LargeFont is (int)(12 * 1.4) = 16pt
      // and MediumFont is (int)(12 * 1.1) = 13pt.
      ArrayMap properties = new ArrayMap(1);
      for (int size = 0; size < _FONT_SIZE_STYLES.length; size++)
      {
        int sizeValue = (int) (fontSize * _FONT_SIZE_RATIOS[size]);
        properties.put(_FONT_SIZE_PROPERTY, Integer.toString(sizeValue) + "pt");
        stylesMap.put(_FONT_SIZE_STYLES[size], new CSSStyle(properties));
      }
    }

    String familyId;
    String fontFamily = "";

    // Like the size check, this is reference equality against the sentinel constants.
    if (fontFamilyName == DEFAULT_FONT_FAMILY)
    {
      familyId = _DEFAULT_FONT_FAMILY_ID;
    }
    else if (fontFamilyName == NO_FONT_FAMILY)
    {
      // NO_FONT_FAMILY has its own "none" family id, since it writes an empty font-family.
      familyId = _NO_FONT_FAMILY_ID;

      ArrayMap properties = new ArrayMap(1);
      properties.put(_FONT_FAMILY_PROPERTY, fontFamily);
      stylesMap.put(_FONT_FAMILY_STYLE, new CSSStyle(properties));
    }
    else
    {
      // The family name goes into the id unchanged, spaces and commas included.
      familyId = fontFamilyName;

      ArrayMap properties = new ArrayMap(1);
      properties.put(_FONT_FAMILY_PROPERTY, fontFamilyName);
      stylesMap.put(_FONT_FAMILY_STYLE, new CSSStyle(properties));
    }

    id = sizeId + _ID_SEPARATOR + familyId;

    return new UserStyleSheet(id, null, stylesMap);
   
  }


  // Generates four CSS colors, each gradually brighter.  That is, the
  // first color will be very dark and the last color will be "light".
  // The second color will be the base color.
  private static String[] _getCoreColorRamp(Color coreColor)
  {
    // mediumDark and light are both derived from the core color, so light is two steps of
    // _COLOR_DELTA brighter per channel, clamped at 0xFF.
    Color dark = _getDarkerColor(coreColor);
    Color mediumDark = _getLighterColor(coreColor);
    // For (100, 200, 30) the ramp is (49, 149, 0), (100, 200, 30), (151, 251, 81), (202, 255,
    // 132).
    Color light = _getLighterColor(mediumDark);

    String[] coreRamp = new String[4];
    coreRamp[0] = _toString(dark);
    coreRamp[1] = _toString(coreColor);
    coreRamp[2] = _toString(mediumDark);
    coreRamp[3] = _toString(light);

    return coreRamp;
  }

  // Generates three CSS colors, each gradually brighter.  That is, the
  // first color will be dark and the last color will be "light".
  // The middle color will be the base color.
  private static String[] _getAccentColorRamp(Color accentColor)
  {
    // Each neighbor is one _COLOR_DELTA step away from the accent color.
    Color dark = _getDarkerColor(accentColor);
    Color light = _getLighterColor(accentColor);

    String[] coreRamp = new String[3];
    coreRamp[0] = _toString(dark);
    coreRamp[1] = _toString(accentColor);
    coreRamp[2] = _toString(light);

    return coreRamp;
  }

  /**
   * Subtracts 0x33 (51) from each channel and clamps at 0, so a channel of 30 becomes 0. The alpha
   * channel is not carried over.
   */
  private static Color _getDarkerColor(Color originalColor)
  {
    int red   = originalColor.getRed()   - _COLOR_DELTA;
    int green = originalColor.getGreen() - _COLOR_DELTA;
    int blue  = originalColor.getBlue()  - _COLOR_DELTA;
    return new Color(((red   >=0 )?red:0),
                     ((green >=0 )?green:0),
                     ((blue  >=0 )?blue:0));
  }

  /**
   * Adds 51 to each channel and clamps at 0xFF (255), so 251 becomes 255 rather than 302. Any
   * alpha is dropped here as well.
   */
  private static Color _getLighterColor(Color originalColor)
  {
    int red   = originalColor.getRed()   + _COLOR_DELTA;
    int green = originalColor.getGreen() + _COLOR_DELTA;
    int blue  = originalColor.getBlue()  + _COLOR_DELTA;
    return new Color(((red   <= 0xFF)?red:0xFF),
                     ((green <= 0xFF)?green:0xFF),
                     ((blue  <= 0xFF)?blue:0xFF));
  }


  /**
   * Stores one style under the given name that holds only a background-color property.
   */
  private static void _putBackgroundStyle(
    Dictionary styleMap,
    String name,
    String colorValue)
  {
    _putStyle(styleMap, name, _BACKGROUND_PROPERTY, colorValue);
  }

  private static void _putForegroundStyle(
    Dictionary styleMap,
    String name,
    String colorValue)
  {
    _putStyle(styleMap, name, _FOREGROUND_PROPERTY, colorValue);
  }

  /**
   * Each style gets its own one-entry map, and putting an existing name replaces its earlier
   * style.
   */
  private static void _putStyle(
    Dictionary styleMap,
    String name,
    String property,
    String value)
  {
    ArrayMap properties = new ArrayMap(1);
    properties.put(property, value);
    styleMap.put(name, new CSSStyle(properties));
  }

  /**
   * Color formatting is left to CSSUtils; the id code drops the first character of the value it
   * returns.
   */
  private static String _toString(Color color)
  {
    return CSSUtils.getColorValue(color);
  }

  /**
   * Only the static methods are used; no instance is ever created.
   */
  private BlafStyleUtils()
  {
  }

  /**
   * The step between neighboring ramp colors, applied equally to red, green and blue.
   */
  private static final int _COLOR_DELTA = 0x33;

  /**
   * Negative sentinels, so no real point size can be mistaken for them.
   */
  public static final int DEFAULT_FONT_SIZE = -1;
  public static final int NO_FONT_SIZE = -2;
  public static final String DEFAULT_FONT_FAMILY = "_default_";
  public static final String NO_FONT_FAMILY = "_none_";

  /**
   * Matched by index with _FONT_SIZE_RATIOS, so both arrays must keep the same length and order.
   */
  private static final String[] _FONT_SIZE_STYLES =
  {
    "VerySmallFont",
    "SmallFont",
    "DefaultFont",
    "MediumFont",
    "LargeFont",
    "VeryLargeFont",
    "DefaultServerFont"
  };
  /**
   * Multipliers of the base size, where 1.00 makes DefaultFont equal to the size passed in.
   */
  private static final float[] _FONT_SIZE_RATIOS =
  {
    (float) 0.80,
    (float) 0.90,
    (float) 1.00,
    (float) 1.10,
    (float) 1.40,
    (float) 1.60,
    (float) 1.20
  };
  private static final String _FONT_FAMILY_STYLE = "DefaultFontFamily";

  private static final String _VERY_DARK_BACKGROUND = "VeryDarkBackground";
  private static final String _DARK_BACKGROUND      = "DarkBackground";
  private static final String _MEDIUM_BACKGROUND    = "MediumBackground";
  private static final String _LIGHT_BACKGROUND     = "LightBackground";

  private static final String _VERY_DARK_ACCENT_BACKGROUND = "VeryDarkAccentBackground";
  private static final String _DARK_ACCENT_BACKGROUND      = "DarkAccentBackground";
  private static final String _MEDIUM_ACCENT_BACKGROUND    = "MediumAccentBackground";

  private static final String _TEXT_BACKGROUND = "TextBackground";

  private static final String _VERY_DARK_FOREGROUND = "VeryDarkForeground";
  private static final String _DARK_FOREGROUND      = "DarkForeground";
  private static final String _MEDIUM_FOREGROUND    = "MediumForeground";
  private static final String _LIGHT_FOREGROUND     = "LightForeground";

  private static final String _VERY_DARK_ACCENT_FOREGROUND = "VeryDarkAccentForeground";
  private static final String _DARK_ACCENT_FOREGROUND      = "DarkAccentForeground";
  private static final String _MEDIUM_ACCENT_FOREGROUND    = "MediumAccentForeground";

  private static final String _TEXT_FOREGROUND = "TextForeground";
  private static final String _TEXT_SELECTED_FOREGROUND = "SelectedTextForeground";

  private static final String _DEFAULT_FONT_SIZE_ID    = "default";
  private static final String _NO_FONT_SIZE_ID         = "none";
  private static final String _DEFAULT_FONT_FAMILY_ID  = "default";
  private static final String _NO_FONT_FAMILY_ID       = "none";

  private static final String _FONT_SIZE_PROPERTY = "font-size";
  private static final String _FONT_FAMILY_PROPERTY = "font-family";
  private static final String _BACKGROUND_PROPERTY = "background-color";
  private static final String _FOREGROUND_PROPERTY = "color";
  /**
   * Joins the id parts in both factory methods.
   */
  private static final String _ID_SEPARATOR = "-";
}
