package oracle.cabo.image.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.ImageObserver;

/**
 * A PaintContext handing every call on to another one; subclasses
 * override what they change.
 */
public abstract class PaintContextProxy implements PaintContext
{
  /**
   * Every call asks getPaintContext afresh, so a subclass may change the target between calls.
   * getPaintContext must never return null.
   */
  public Object getPaintData(Object key)
  {
    return getPaintContext().getPaintData(key);
  }

  public Color getPaintForeground()
  {
    return getPaintContext().getPaintForeground();
  }

  public Color getPaintBackground()
  {
    return getPaintContext().getPaintBackground();
  }

  public Font getPaintFont()
  {
    return getPaintContext().getPaintFont();
  }

  public int getPaintState()
  {
    return getPaintContext().getPaintState();
  }

  public int getReadingDirection()
  {
    return getPaintContext().getReadingDirection();
  }

  public ImageObserver getImageObserver()
  {
    return getPaintContext().getImageObserver();
  }

  /**
   * Returns the context calls are handed on to.
   */
  protected abstract PaintContext getPaintContext();
}
