package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.painter.ColorUtils;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;

/**
 * The browser look and feel's colors for generated images, and the
 * named styles that override them.
 */
class BlafImageUtils
{
  private BlafImageUtils()
  {
  }

  static final Color __TEXT_BACKGROUND_COLOR = Color.white;
  static final Color __TEXT_FOREGROUND_COLOR = Color.black;
  static final Color __DARK_COLOR = new Color(0x336699);
  static final Color __LIGHT_COLOR = new Color(0x99ccff);
  static final Color __DARK_ACCENT_COLOR = new Color(0x999966);
  static final Color __LIGHT_ACCENT_COLOR = new Color(0xcccc99);
  static final Color __VERY_DARK_ACCENT_COLOR = new Color(0x666633);
  static final Color __DISABLED_COLOR = new Color(0x999999);

  /**
   * Returns the background-color of the named style, or null.
   */
  static Color __getNamedBackground(ImageContext context, String name)
  {
    return _getNamedColor(context, name, "background-color");
  }

  /**
   * Returns the color of the named style, or null.
   */
  static Color __getNamedForeground(ImageContext context, String name)
  {
    return _getNamedColor(context, name, "color");
  }

  static Color __getDarkerColor(Color color)
  {
    return ColorUtils.shadeColor(color, -_COLOR_DELTA);
  }

  static Color __getLighterColor(Color color)
  {
    return ColorUtils.shadeColor(color, _COLOR_DELTA);
  }

  /**
   * Returns the metrics of the font.
   */
  static FontMetrics __getFontMetrics(Font font)
  {
    // The 1x1 scratch image only supplies a Graphics for measuring. A new Graphics is taken and
    // disposed on each call.
    Graphics g = _SCRATCH.getGraphics();
    try
    {
      return g.getFontMetrics(font);
    }
    finally
    {
      g.dispose();
    }
  }

  /**
   * Draws the text at the baseline, underlining the first occurrence of the
   * access key (in any case).
   */
  static void __drawText(Graphics g, FontMetrics metrics, String text,
                         Object accessKey, int x, int baseline)
  {
    g.drawString(text, x, baseline);
    // An access key that is not a Character leaves the text without an underline.
    if (!(accessKey instanceof Character))
      return;
    // Both key and text are lowercased, so "s" underlines the first "S" or "s".
    char key = Character.toLowerCase(((Character)accessKey).charValue());
    int index = text.toLowerCase().indexOf(key);
    if (index < 0)
      return;
    int start = x + metrics.stringWidth(text.substring(0, index));
    // The underline spans the character's own advance, one pixel below the baseline. Start 10 and
    // width 7 give a line from 10 to 16.
    int end = start + metrics.charWidth(text.charAt(index)) - 1;
    g.drawLine(start, baseline + 1, end, baseline + 1);
  }

  // Reads the color from the StyleMap the image context holds (in the image
  // namespace)
  private static Color _getNamedColor(ImageContext context, String name,
                                      String property)
  {
    StyleMap map = (context == null) ? null :
      (StyleMap)context.getProperty(_IMAGE_NS, StyleConstants.STYLE_MAP_PROPERTY);
    // A named color needs both a StyleMap in the image namespace and a context that is a
    // StyleContext. Otherwise null is returned and the caller's defaults apply.
    if ((map == null) || !(context instanceof StyleContext))
      return null;
    Style style = map.getStyleByName((StyleContext)context, name);
    String value = (style == null) ? null : style.getProperty(property);
    try
    {
      // Color.decode takes numeric forms such as "#336699". Color names and malformed values fail
      // and give null.
      return (value == null) ? null : Color.decode(value.trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static final String _IMAGE_NS = "http://xmlns.oracle.com/uix/image";
  /**
   * 0x33 is 51, the step passed to ColorUtils.shadeColor for both darker and lighter.
   */
  private static final int _COLOR_DELTA = 0x33;
  private static final BufferedImage _SCRATCH =
    new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
}
