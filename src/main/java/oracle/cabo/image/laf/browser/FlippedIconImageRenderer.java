/*
 * Copies the request's source icon into a new ARGB image of the same size and reports that width
 * and height in the response properties. The icon is mirrored horizontally when the reading
 * direction is 2 and copied unchanged otherwise. If no source icon can be loaded, null is returned
 * and the response properties are left untouched.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageRenderer;
import oracle.cabo.image.cache.CacheUtils;

/**
 * Renders a source icon mirrored left to right for the right-to-left
 * reading direction, and unchanged otherwise.
 */
public class FlippedIconImageRenderer implements ImageRenderer, ImageConstants
{
  public Image renderImage(ImageContext context,
                           Dictionary requestedProperties,
                           Dictionary responseProperties)
  {
    Image source = SourceUtils.getSourceIcon(context, requestedProperties);
    if (source == null)
      return null;

    int width = source.getWidth(null);
    int height = source.getHeight(null);
    BufferedImage image = new BufferedImage(width, height,
                                            BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.getGraphics();
    // With x at the right edge and a negative width, the icon is drawn into the same rectangle
    // reversed left to right.
    if (CacheUtils.getReadingDirection(context, requestedProperties) == 2)
      g.drawImage(source, width, 0, -width, height, null);
    else
      g.drawImage(source, 0, 0, null);
    g.dispose();
    // The source is not used again after this copy, so its resources are released here.
    source.flush();

    responseProperties.put(WIDTH_RESPONSE_KEY, Integer.valueOf(width));
    responseProperties.put(HEIGHT_RESPONSE_KEY, Integer.valueOf(height));
    return image;
  }
}
