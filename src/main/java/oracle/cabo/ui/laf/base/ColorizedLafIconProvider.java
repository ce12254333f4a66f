/*
 * Subclasses supply colorized icon images, and the URI method turns such an image into a full URI
 * by prefixing the cache image location for the rendering context.
 */
package oracle.cabo.ui.laf.base;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;

public abstract class ColorizedLafIconProvider extends LafIconProvider implements ColorizedIconProvider
{
  @Override
  public abstract ImageProviderResponse getColorizedIcon(
    RenderingContext arc,
    IconKey key
    );

  @Override
  public String getColorizedIconURI(
    RenderingContext arc,
    IconKey key
    )
  {
    ImageProviderResponse response = getColorizedIcon(arc, key);

    if (response != null)
    {
      return getCacheImageURI(arc) + response.getImageURI();
    }
    else
    {
      // With no image response the result is null rather than a bare cache prefix.
      return null;
    }
  }
}
