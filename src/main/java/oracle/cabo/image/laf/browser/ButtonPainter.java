/*
 * Sizes and paints a button: measures its text plus padding and a one pixel border, fills a
 * rounded or square outline with the background, draws an optional border and centers the text.
 * Start and end rounding map to left and right by reading direction. The static defaults prefer
 * the colors of a named style for the enabled or disabled state, falling back to fixed colors.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.painter.AbstractPainter;
import oracle.cabo.image.painter.PaintContext;
import oracle.cabo.style.util.FontProxy;

/**
 * Paints a button: its text on a bordered ground whose start and end are
 * rounded or square, the access key underlined.
 */
public class ButtonPainter extends AbstractPainter implements ImageConstants
{
  /**
   * Returns the default text color.
   */
  public static Color getDefaultForeground(ImageContext context,
                                           boolean disabled)
  {
    // A color from the named style overrides the fixed colors below.
    Color color = BlafImageUtils.__getNamedForeground(context,
                                                      _getStyleName(disabled));
    if (color != null)
      return color;
    return disabled ? BlafImageUtils.__DISABLED_COLOR
                    : BlafImageUtils.__TEXT_FOREGROUND_COLOR;
  }

  /**
   * Returns the default ground color.
   */
  public static Color getDefaultBackground(ImageContext context,
                                           boolean disabled)
  {
    Color color = BlafImageUtils.__getNamedBackground(context,
                                                      _getStyleName(disabled));
    if (color != null)
      return color;
    return disabled ? BlafImageUtils.__TEXT_BACKGROUND_COLOR
                    : BlafImageUtils.__LIGHT_ACCENT_COLOR;
  }

  /**
   * Returns the default border color.
   */
  public static Color getDefaultBorderColor(ImageContext context,
                                            boolean disabled)
  {
    // Unlike text and ground, the border ignores named styles.
    return disabled ? BlafImageUtils.__DARK_ACCENT_COLOR
                    : BlafImageUtils.__VERY_DARK_ACCENT_COLOR;
  }

  /**
   * Returns the default font.
   */
  public static FontProxy getDefaultFont()
  {
    return _DEFAULT_FONT;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // Measured on a scratch image. Width is text width plus 2*(8+1), height is font height plus
    // 2*(2+1): a 40 pixel text in a 15 pixel font gives 58 by 21.
    FontMetrics metrics = BlafImageUtils.__getFontMetrics(
      context.getPaintFont());
    return new Dimension(
      metrics.stringWidth(_getText(context)) + 2 * (_PADDING_X + 1),
      metrics.getHeight() + 2 * (_PADDING_Y + 1));
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    // With direction 2, start and end swap, so the start side lands on the right.
    boolean rtl = (context.getReadingDirection() == 2);
    boolean startRounded = _isTrue(context, START_ROUNDED_KEY);
    boolean endRounded = _isTrue(context, END_ROUNDED_KEY);
    // One less than the image, so the outline stroke on the right and bottom edges stays inside: a
    // 58 by 21 image gets a 57 by 20 outline.
    Shape shape = _getShape(x, y, width - 1, height - 1,
                            rtl ? endRounded : startRounded,
                            rtl ? startRounded : endRounded);

    Graphics2D g2 = (Graphics2D)g;
    g2.setColor(context.getPaintBackground());
    g2.fill(shape);
    // With no border color in the paint data, only the filled ground is drawn.
    Color border = (Color)context.getPaintData(BORDER_COLOR_KEY);
    if (border != null)
    {
      g2.setColor(border);
      g2.draw(shape);
    }

    Font font = context.getPaintFont();
    FontMetrics metrics = g.getFontMetrics(font);
    String text = _getText(context);
    g.setFont(font);
    g.setColor(context.getPaintForeground());
    // In the 58 by 21 example with a 40 pixel text and a 15 pixel font, x is 9 and the baseline is
    // 3 plus the ascent.
    BlafImageUtils.__drawText(
      g, metrics, text, context.getPaintData(ACCESS_KEY_KEY),
      x + (width - metrics.stringWidth(text)) / 2,
      y + (height - metrics.getHeight()) / 2 + metrics.getAscent());
  }

  // The outline, rounded on the left and/or the right side
  private static Shape _getShape(int x, int y, int width, int height,
                                 boolean leftRounded, boolean rightRounded)
  {
    // Arcs equal to the height make each end a half circle; a square end is made by adding a
    // rectangle over that half.
    Area area = new Area(new RoundRectangle2D.Float(x, y, width, height,
                                                    height, height));
    int half = width / 2;
    if (!leftRounded)
      area.add(new Area(new Rectangle2D.Float(x, y, half, height)));
    if (!rightRounded)
      area.add(new Area(new Rectangle2D.Float(x + half, y, width - half,
                                              height)));
    return area;
  }

  private static String _getText(PaintContext context)
  {
    Object text = context.getPaintData(TEXT_KEY);
    // Missing text measures and draws as an empty string; other values use toString.
    return (text == null) ? "" : text.toString();
  }

  // Rounded unless explicitly false
  private static boolean _isTrue(PaintContext context, Object key)
  {
    // Anything but Boolean.FALSE, including null, counts as true.
    return !Boolean.FALSE.equals(context.getPaintData(key));
  }

  private static String _getStyleName(boolean disabled)
  {
    return disabled ? "BLAFServerButtonDisabled" : "BLAFServerButtonEnabled";
  }

  private static final FontProxy _DEFAULT_FONT =
    new FontProxy("dialog", Font.PLAIN, 12);
  private static final int _PADDING_X = 8;
  private static final int _PADDING_Y = 2;
}
