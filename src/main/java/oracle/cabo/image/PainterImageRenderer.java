/*
 * Draws a Painter into a new ARGB image sized to the painter's minimum size and reports that size
 * back through the response properties. renderImage builds a PaintContext first, because measuring
 * needs it; it then sizes, fills and paints the image, and releases the context in a finally
 * block. Subclasses change what the painter sees by overriding createPaintContext,
 * disposePaintContext or the foreground and background getters, which createPaintContext calls
 * once per render.
 */
package oracle.cabo.image;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.Dictionary;

import oracle.cabo.image.cache.CacheUtils;
import oracle.cabo.image.painter.PaintContext;
import oracle.cabo.image.painter.Painter;

/**
 * Renders an image with a Painter, at the painter's minimum size, on a
 * transparent or surrounding-colored ground.
 */
public class PainterImageRenderer implements ImageRenderer, ImageConstants
{
  /**
   * Creates the renderer of the painter.
   */
  public PainterImageRenderer(Painter painter)
  {
    _painter = painter;
  }

  public Image renderImage(ImageContext context,
                           Dictionary requestedProperties,
                           Dictionary responseProperties)
  {
    // No image exists yet, so null is passed for it; the context must come before sizing because
    // getMinimumSize reads the font and text from it.
    PaintContext paintContext = createPaintContext(context, null,
                                                   requestedProperties,
                                                   responseProperties);
    try
    {
      Dimension size = _painter.getMinimumSize(paintContext);
      // A zero or negative size returns null and leaves the response properties empty;
      // FileSystemImageCache treats null as a render failure and logs it.
      if ((size.width <= 0) || (size.height <= 0))
        return null;

      // A new TYPE_INT_ARGB image starts with every pixel fully transparent, so with no
      // surrounding color the unpainted ground stays transparent.
      BufferedImage image = new BufferedImage(size.width, size.height,
                                              BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = image.createGraphics();
      Color surrounding = (Color)requestedProperties.get(SURROUNDING_COLOR_KEY);
      if (surrounding != null)
      {
        g.setColor(surrounding);
        g.fillRect(0, 0, size.width, size.height);
      }
      // Antialiasing is on unless the property holds Boolean.FALSE, since isTextAntialiased
      // defaults to true.
      if (CacheUtils.isTextAntialiased(requestedProperties))
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                           RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      _painter.paint(paintContext, g, 0, 0, size.width, size.height);
      g.dispose();

      // The size is written only after a successful paint; FileSystemImageCache unboxes these two
      // keys, so they must be present whenever an image is returned.
      responseProperties.put(WIDTH_RESPONSE_KEY, Integer.valueOf(size.width));
      responseProperties.put(HEIGHT_RESPONSE_KEY, Integer.valueOf(size.height));
      return image;
    }
    finally
    {
      // Runs on every exit, including the null return and any exception from the painter.
      disposePaintContext(paintContext);
    }
  }

  /**
   * Creates the context the painter paints with; its data are the image
   * properties (bi is not used).
   */
  protected PaintContext createPaintContext(ImageContext imageContext,
                                            BufferedImage bi,
                                            Dictionary imageProperties,
                                            Dictionary loadProperties)
  {
    // The properties themselves become the paint data, so any key the painter asks for is read
    // straight from them.
    return new PaintContextImpl(imageContext, imageProperties,
                                getPaintForeground(imageContext, imageProperties),
                                getPaintBackground(imageContext, imageProperties));
  }

  /**
   * Releases what createPaintContext took; by default nothing.
   */
  protected void disposePaintContext(PaintContext context)
  {
  }

  /**
   * Returns the foreground of the properties, or null.
   */
  protected Color getPaintForeground(ImageContext context,
                                     Dictionary imageProperties)
  {
    return (Color)imageProperties.get(FOREGROUND_KEY);
  }

  /**
   * Returns the background of the properties, or null.
   */
  protected Color getPaintBackground(ImageContext context,
                                     Dictionary imageProperties)
  {
    return (Color)imageProperties.get(BACKGROUND_KEY);
  }

  // The PaintContext of an image's properties
  private static class PaintContextImpl implements PaintContext
  {
    public PaintContextImpl(ImageContext context, Dictionary properties,
                            Color foreground, Color background)
    {
      _context = context;
      _properties = properties;
      _foreground = foreground;
      _background = background;
    }

    public Object getPaintData(Object key)
    {
      return _properties.get(key);
    }

    public Color getPaintForeground()
    {
      return _foreground;
    }

    public Color getPaintBackground()
    {
      return _background;
    }

    /**
     * Converts on every call, building a new Font from a FontProxy; a Font value is returned as
     * is, and a missing font gives null.
     */
    public Font getPaintFont()
    {
      return CacheUtils.getFont(_properties.get(FONT_KEY));
    }

    public int getPaintState()
    {
      // The state is 1 only when SELECTED_KEY holds Boolean.TRUE; null, Boolean.FALSE or any other
      // value gives 0.
      return Boolean.TRUE.equals(_properties.get(SELECTED_KEY)) ? 1 : 0;
    }

    public int getReadingDirection()
    {
      // An explicit direction property wins, then the context's locale; with neither, the
      // direction is 0.
      return CacheUtils.getReadingDirection(_context, _properties);
    }

    public ImageObserver getImageObserver()
    {
      return null;
    }

    private ImageContext _context;
    private Dictionary   _properties;
    private Color        _foreground;
    private Color        _background;
  }

  private Painter _painter;
}
