package oracle.cabo.image;

import java.awt.Image;
import java.util.Dictionary;

/**
 * Renders an image from its properties.
 */
public interface ImageRenderer
{
  /**
   * Renders the image; facts about the result (width, height, map
   * areas) are put into responseProperties. Returns null on failure.
   */
  public Image renderImage(ImageContext context,
                           Dictionary requestedProperties,
                           Dictionary responseProperties);
}
