/*
 * Renders the request's source icon through a ColorizingImagePainter, with the foreground and
 * background colors taken from the image properties. createPaintContext wraps the superclass's
 * paint context in a proxy. The proxy answers PaintContext.IMAGE_KEY with the loaded icon and
 * hands every other call to the base context.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.PainterImageRenderer;
import oracle.cabo.image.painter.PaintContext;
import oracle.cabo.image.painter.PaintContextProxy;

/**
 * Renders a source icon recolored to its dark or dark accent color.
 */
public class ColorizedIconImageRenderer extends PainterImageRenderer
{
  /**
   * Creates the renderer.
   */
  public ColorizedIconImageRenderer()
  {
    super(new ColorizingImagePainter());
  }

  @Override
  protected PaintContext createPaintContext(ImageContext imageContext,
                                            BufferedImage bi,
                                            Dictionary imageProperties,
                                            Dictionary loadProperties)
  {
    final PaintContext base = super.createPaintContext(
      imageContext, bi, imageProperties, loadProperties);
    // The icon is read once, when the context is built, so every IMAGE_KEY lookup returns the same
    // Image. It is null when the request has no source provider or the read failed.
    final Image image = SourceUtils.getSourceIcon(imageContext,
                                                  imageProperties);
    return new PaintContextProxy()
    {
      @Override
      public Object getPaintData(Object key)
      {
        if (PaintContext.IMAGE_KEY.equals(key))
          return image;
        return super.getPaintData(key);
      }

      @Override
      protected PaintContext getPaintContext()
      {
        return base;
      }
    };
  }

  @Override
  protected Color getPaintForeground(ImageContext ic, Dictionary imageProps)
  {
    // The dark color comes first and the dark accent color second. If neither is set,
    // BlafImageUtils.__DARK_COLOR is used.
    Color color = (Color)imageProps.get(DARK_COLOR_KEY);
    if (color == null)
      color = (Color)imageProps.get(DARK_ACCENT_COLOR_KEY);
    return (color == null) ? BlafImageUtils.__DARK_COLOR : color;
  }

  @Override
  protected Color getPaintBackground(ImageContext ic, Dictionary imageProps)
  {
    Color color = super.getPaintBackground(ic, imageProps);
    // The superclass's background is kept when it is not null; otherwise the text background color
    // is used.
    return (color == null) ? BlafImageUtils.__TEXT_BACKGROUND_COLOR : color;
  }
}
