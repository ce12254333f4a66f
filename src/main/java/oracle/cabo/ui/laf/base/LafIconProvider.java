package oracle.cabo.ui.laf.base;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.RenderingContext;

/**
 * Gives the URIs of the icons of a look and feel, by IconKey.
 */
public abstract class LafIconProvider
{
  /**
   * Returns the URI of the icon of the key.
   */
  public abstract String getIconURI(RenderingContext context, IconKey key);

  /**
   * Returns the URI of the configured image cache directory, where
   * generated images are served from.
   */
  public static String getCacheImageURI(RenderingContext context)
  {
    // Relative to the context URI, never the shared one. Null when the context has no
    // configuration.
    return BaseLafUtils.getConfiguredURL(context,
                                         Configuration.IMAGES_CACHE_DIRECTORY);
  }
}
