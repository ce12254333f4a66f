package oracle.cabo.image.painter;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.ImageObserver;

/**
 * What painters paint with: colors, font, state, reading direction and
 * named data.
 */
public interface PaintContext
{
  /**
   * Data key of the image to paint.
   */
  public static final Object IMAGE_KEY = "paintImage";

  /**
   * Returns the data of the key, or null.
   */
  public Object getPaintData(Object key);

  /**
   * Returns the foreground color.
   */
  public Color getPaintForeground();

  /**
   * Returns the background color.
   */
  public Color getPaintBackground();

  /**
   * Returns the font.
   */
  public Font getPaintFont();

  /**
   * Returns the state bits (1: selected).
   */
  public int getPaintState();

  /**
   * Returns the reading direction (2: right-to-left).
   */
  public int getReadingDirection();

  /**
   * Returns the observer for images drawn.
   */
  public ImageObserver getImageObserver();
}
