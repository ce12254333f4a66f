package oracle.cabo.image.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A painter around a child painter, which may be null.
 */
public abstract class AbstractWrappingPainter extends AbstractPainter
{
  /**
   * Creates the painter around the child.
   */
  public AbstractWrappingPainter(Painter child)
  {
    _child = child;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    // Without a child, the size is zero and paint does nothing.
    return (_child == null) ? new Dimension(0, 0)
                            : _child.getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height)
  {
    if (_child != null)
      _child.paint(context, g, x, y, width, height);
  }

  public boolean isTransparent(PaintContext context)
  {
    // With no child nothing is painted, so the painter counts as transparent. Otherwise it is as
    // transparent as its child.
    return (_child == null) || _child.isTransparent(context);
  }

  private Painter _child;
}
