package oracle.cabo.ui.laf.base;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;

/**
 * Gives icons recoloured for the current skin.
 */
public interface ColorizedIconProvider
{
  /**
   * Returns the image of the icon, or null.
   */
  public ImageProviderResponse getColorizedIcon(RenderingContext context, IconKey key);

  /**
   * Returns the URI of the icon's image, or null.
   */
  public String getColorizedIconURI(RenderingContext context, IconKey key);
}
