/*
 * Renders a tab bar with a TabBarPainter, first passing the image properties through a
 * TabBarPropertiesFilter. After a successful render it asks the same painter for each tab's
 * rectangle and stores the result under IMAGE_MAP_AREAS_RESPONSE_KEY. The painter is also kept in
 * a field, which is how renderImage reaches getMapAreas.
 */
package oracle.cabo.image.laf.browser;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.PainterImageRenderer;
import oracle.cabo.image.cache.TabBarPropertiesFilter;
import oracle.cabo.image.painter.PaintContext;

/**
 * Renders tab bars with the TabBarPainter, missing properties taking
 * their defaults, and reports the image map area of each tab.
 */
public class TabBarImageRenderer extends PainterImageRenderer
{
  /**
   * Creates the renderer.
   */
  public TabBarImageRenderer()
  {
    this(new TabBarPainter());
  }

  private TabBarImageRenderer(TabBarPainter painter)
  {
    super(painter);
    _painter = painter;
  }

  @Override
  public Image renderImage(ImageContext context,
                           Dictionary requestedProperties,
                           Dictionary responseProperties)
  {
    Image image = super.renderImage(context, requestedProperties,
                                    responseProperties);
    // Map areas are computed only when an image was produced. They come from a second paint
    // context with no BufferedImage; getMapAreas needs only the tabs, fonts and reading direction
    // that this context exposes.
    if (image != null)
      responseProperties.put(
        IMAGE_MAP_AREAS_RESPONSE_KEY,
        _painter.getMapAreas(createPaintContext(context, null,
                                                requestedProperties,
                                                responseProperties)));
    return image;
  }

  @Override
  protected PaintContext createPaintContext(ImageContext imageContext,
                                            BufferedImage bi,
                                            Dictionary imageProperties,
                                            Dictionary loadProperties)
  {
    // Both contexts, the painting one and the map-area one, go through a new
    // TabBarPropertiesFilter. That way the painted tabs and the reported areas are built from the
    // same filtered values.
    return super.createPaintContext(
      imageContext, bi,
      new TabBarPropertiesFilter().filterProperties(imageContext,
                                                    imageProperties),
      loadProperties);
  }

  private TabBarPainter _painter;
}
