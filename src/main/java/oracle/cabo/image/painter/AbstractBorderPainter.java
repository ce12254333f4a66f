package oracle.cabo.image.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A painter that paints a border around its child painter; the child
 * paints inside the border's insets.
 */
public abstract class AbstractBorderPainter extends AbstractWrappingPainter
{
  /**
   * Creates a border without child.
   */
  public AbstractBorderPainter()
  {
    this(null);
  }

  /**
   * Creates a border around the child.
   */
  public AbstractBorderPainter(Painter child)
  {
    this(child, false);
  }

  /**
   * Creates a border around the child; with isSideBorders only the left
   * and right insets are kept.
   */
  public AbstractBorderPainter(Painter child, boolean isSideBorders)
  {
    super(child);
    _sideBorders = isSideBorders;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // The child's size grows by the insets. A 10 by 10 child with insets of 2 on every side needs
    // 14 by 14.
    ImmInsets insets = _getInsets(context);
    Dimension size = super.getMinimumSize(context);
    return new Dimension(size.width + insets.left + insets.right,
                         size.height + insets.top + insets.bottom);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    // The border is painted first so the child paints over it, inside the insets.
    paintBorder(context, g, x, y, width, height);
    ImmInsets insets = _getInsets(context);
    super.paint(context, g, x + insets.left, y + insets.top,
                width - insets.left - insets.right,
                height - insets.top - insets.bottom);
  }

  /**
   * Returns the insets the border needs.
   */
  protected abstract ImmInsets getOwnInsets(PaintContext context);

  /**
   * Paints the border; by default nothing.
   */
  protected void paintBorder(PaintContext context, Graphics g,
                             int x, int y, int width, int height)
  {
  }

  // The insets of this border
  private ImmInsets _getInsets(PaintContext context)
  {
    ImmInsets insets = getOwnInsets(context);
    // Side borders drop the top and bottom insets, so the child keeps the full height.
    if (_sideBorders)
      return new ImmInsets(0, insets.left, 0, insets.right);
    return insets;
  }

  private boolean _sideBorders;
}
