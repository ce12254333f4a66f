package oracle.cabo.image.painter;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Paints part of an image from the data of a PaintContext.
 */
public interface Painter
{
  /**
   * Returns the size the painter needs.
   */
  public Dimension getMinimumSize(PaintContext context);

  /**
   * Paints into the rectangle.
   */
  public void paint(PaintContext context, Graphics g,
                    int x, int y, int width, int height);

  /**
   * Returns true if the painter leaves pixels of its rectangle unpainted.
   */
  public boolean isTransparent(PaintContext context);
}
