/*
 * Renders buttons through the ButtonPainter, filling missing button properties with defaults
 * before painting. Only context creation changes, so sizing, surrounding color and response
 * handling stay those of PainterImageRenderer.
 */
package oracle.cabo.image.laf.browser;

import java.awt.image.BufferedImage;
import java.util.Dictionary;

import oracle.cabo.image.ImageContext;
import oracle.cabo.image.PainterImageRenderer;
import oracle.cabo.image.cache.ButtonPropertiesFilter;
import oracle.cabo.image.painter.PaintContext;

/**
 * Renders buttons with the ButtonPainter, missing properties taking their
 * defaults.
 */
public class ButtonImageRenderer extends PainterImageRenderer
{
  /**
   * Creates the renderer.
   */
  public ButtonImageRenderer()
  {
    super(new ButtonPainter());
  }

  @Override
  protected PaintContext createPaintContext(ImageContext imageContext,
                                            BufferedImage bi,
                                            Dictionary imageProperties,
                                            Dictionary loadProperties)
  {
    // The filtered properties, not the originals, become the paint data and feed the foreground
    // and background getters.
    return super.createPaintContext(
      imageContext, bi,
      new ButtonPropertiesFilter().filterProperties(imageContext,
                                                    imageProperties),
      loadProperties);
  }
}
