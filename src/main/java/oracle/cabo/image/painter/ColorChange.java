package oracle.cabo.image.painter;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A painter that wraps a child painter and surrounds its painting
 * with a setColor/restoreColor pair.
 *
 * This simplifies the writing to write decorations that 
 * need to paint in a custom color, for example a background
 * painter.
 */
public abstract class ColorChange extends AbstractWrappingPainter
{
  /**
   * Creates a ColorChange wrapping the given child painter.
   */
  public ColorChange(Painter child)
  {
    super(child);
  }

  /**
   * Sets a new Color in <code>g</code> and restores the old value after
   * painting it.
   * @see #getColor
   * @see oracle.cabo.image.painter.Painter#paint
   * @see java.awt.Graphics#getColor
   * @see java.awt.Graphics#setColor
   */
  public void paint(
      PaintContext fc,
      Graphics g,
      int x,
      int y,
      int width,
      int height)
  {
    Color color = getColor(fc);
    Color oldColor = null;

    if (color != null )
    {
        oldColor = g.getColor();
        g.setColor(color);
    }

    super.paint(fc,g,x,y,width,height);

    if (oldColor != null )
      g.setColor(oldColor);    
  }


  /**
   * Given a PaintContext , ColorChange  must figure out which color
   * to change the <code>g.drawColor</code>
   * to if the color is null, the ColorChange  will not change
   * the current color context.
   */
  protected abstract Color getColor(PaintContext fc);
}
