/*
 * Paints a round border around a colorized icon, with insets that center the icon in a 32 by 32
 * cell. getOwnInsets reads the icon from the paint context and turns the size difference into
 * insets. paintBorder fills a disc in the foreground color inside the given bounds, then a smaller
 * disc in the background color. The static default-color methods look up a named style by state
 * and fall back to fixed colors when the style gives none; selected outranks disabled.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ImageObserver;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.painter.AbstractBorderPainter;
import oracle.cabo.image.painter.ImmInsets;
import oracle.cabo.image.painter.PaintContext;

public class GlobalButtonPainter extends AbstractBorderPainter
{
  public GlobalButtonPainter()
  {
    super(new ColorizingImagePainter());
  }

  static public Color getDefaultBackground(
    ImageContext ic,
    boolean disabled,
    boolean selected
    )
  {
    // When both flags are true, the selected style is used.
    Color defaultColor = 
      BlafImageUtils.__getNamedBackground(ic, _getStyleName(disabled, selected));

    // The fixed fallback follows the same precedence: selected first, then disabled, then enabled.
    if (defaultColor == null)
    {
      defaultColor = 
        selected ? _DEFAULT_SELECTED_BACKGROUND :
          (disabled ? _DEFAULT_DISABLED_BACKGROUND : _DEFAULT_BACKGROUND);
    }
    
    return defaultColor;
  }

  static public Color getDefaultForeground(
    ImageContext ic,
    boolean disabled,
    boolean selected
    )
  {
    Color defaultColor = 
      BlafImageUtils.__getNamedForeground(ic, _getStyleName(disabled, selected));

    // Same lookup and precedence as getDefaultBackground, but for the foreground.
    if (defaultColor == null)
      defaultColor = 
        selected ? _DEFAULT_SELECTED_FOREGROUND : 
          disabled ? _DEFAULT_DISABLED_FOREGROUND : _DEFAULT_FOREGROUND;
      
    return defaultColor;
  }

  @Override
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    Object sourceObj = context.getPaintData(PaintContext.IMAGE_KEY);
    // With no image in the context, fixed insets of 16 on every side are returned.
    if (!(sourceObj instanceof Image))
      return _EMPTY_INSETS;
    Image image = (Image)sourceObj;
    ImageObserver io = context.getImageObserver();
    int imageWidth = image.getWidth(io);
    int imageHeight = image.getHeight(io);

    // If the image is smaller than 32 x 32 (which it should be, but
    // might not necessarily be), then we need to make sure that 
    // the image gets centered.
    int diff = (_DEFAULT_HEIGHT - imageHeight);
    // Example: a 21-pixel-high image gives diff 11, top 5 and bottom 6. An image taller than 32
    // gives negative insets, and because division truncates toward zero, diff -3 gives top -1 and
    // bottom -2.
    int topBottom = diff / 2;
    // In case  the height difference is odd, put the largest borders
    // at the bottom.
    int bottomPad = topBottom + (diff % 2);
    
    diff = (_DEFAULT_WIDTH - imageWidth);
    // Example: a 19-pixel-wide image gives diff 13, leftRight 6 and rightPad 7.
    int leftRight = diff / 2;
    // In case  the width difference is odd, put the largest borders
    // on the right.
    // NOTE: we adjust the insets for RTL below, but this math is still
    // correct.
    int rightPad = leftRight + (diff % 2);
    
    // Special-case the right-to-left reading direction
    if (context.getReadingDirection() == 2)
      return new ImmInsets(topBottom, rightPad, bottomPad, leftRight);

    // The extra odd pixel goes to the right here; the reading-direction branch above swaps it to
    // the left.
    return new ImmInsets(topBottom, leftRight, bottomPad, rightPad);
  }

  @Override
  protected void paintBorder
    (PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    // The caller's color is saved so it can be restored after both discs are drawn.
    Color currentColor = g.getColor();
    Color background = context.getPaintBackground();
    Color foreground = context.getPaintForeground();
    // When bit value 1 of the paint state is set, the ring is drawn in a darker foreground.
    if ((context.getPaintState() & 1) != 0)
      foreground = BlafImageUtils.__getDarkerColor(foreground);

    BlafImageUtils.__getLighterColor(foreground);
    
    g.setColor(foreground);
    
    //
    // Paint the donut
    //
    g.fillArc(x, y, width, height, 0, 360);

    //
    // Paint the circle
    //
    if (context.getReadingDirection() == 2)
    {
      g.setColor(background);
      // Offsetting by 2 on the left leaves a ring 2 pixels wide on the left and 1 on the right,
      // mirroring the other branch.
      g.fillArc(x + 2, y + 1, width - 3, height - 3, 0, 360);
      g.setColor(currentColor);
    }
    else
    {
      g.setColor(background);
      // The inner disc is 3 pixels smaller each way, leaving a foreground ring 1 pixel wide on the
      // top and left and 2 on the right and bottom.
      g.fillArc(x + 1, y + 1, width - 3, height - 3, 0, 360);
      g.setColor(currentColor);
    }
  }
  
  static private String _getStyleName(boolean disabled, boolean selected)
  {
    // Selected wins over disabled, so both default-color methods pick the same style for a given
    // state.
    return selected ? _SELECTED_STYLE_NAME : 
      (disabled ? _DISABLED_STYLE_NAME : _STYLE_NAME);
  }


  /**
   * The cell size that getOwnInsets centers the icon in.
   */
  private final static int _DEFAULT_WIDTH = 32;
  private final static int _DEFAULT_HEIGHT = 32;
  private final static ImmInsets _EMPTY_INSETS = new ImmInsets(16, 16, 16, 16);

  private final static String _STYLE_NAME =
    "BLAFServerGlobalButtonIconEnabled";
  private final static String _SELECTED_STYLE_NAME =
    "BLAFServerGlobalButtonIconSelected";
  private final static String _DISABLED_STYLE_NAME =
    "BLAFServerGlobalButtonIconDisabled";

  private final static Color _DEFAULT_BACKGROUND = BlafImageUtils.__TEXT_BACKGROUND_COLOR;
  private final static Color _DEFAULT_SELECTED_BACKGROUND = BlafImageUtils.__LIGHT_COLOR;
  private final static Color _DEFAULT_DISABLED_BACKGROUND = BlafImageUtils.__LIGHT_ACCENT_COLOR;
  
  private final static Color _DEFAULT_FOREGROUND = BlafImageUtils.__VERY_DARK_ACCENT_COLOR;
  private final static Color _DEFAULT_SELECTED_FOREGROUND = BlafImageUtils.__DARK_COLOR;
  private final static Color _DEFAULT_DISABLED_FOREGROUND = BlafImageUtils.__DARK_ACCENT_COLOR;
}
