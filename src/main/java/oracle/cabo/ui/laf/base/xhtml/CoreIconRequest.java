package oracle.cabo.ui.laf.base.xhtml;

import java.awt.Color;
import java.io.IOException;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.CoreColorizedIconKey;
import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.share.io.NameResolver;

/**
 * The request for an icon colorized in the core colors, whose source image
 * is found through the look and feel's resolver.
 */
public final class CoreIconRequest extends CoreColorizedIconKey
{
  /**
   * Creates the request of a source icon.
   */
  public CoreIconRequest(
    ImageContext context,
    String       source,
    Class        sourceClass,
    int          clientRenderMode,
    Color        color,
    Color        backgroundColor,
    NameResolver resolver)
  {
    // The resolver is not passed to the key; it is used only when the render properties are built.
    super(context, source, sourceClass, clientRenderMode, color,
          backgroundColor);
    _resolver = resolver;
  }

  /**
   * Returns the provider of the source image of an icon, found through the
   * resolver; null when there is no resolver or the source cannot be found.
   */
  public static InputStreamProvider resolveSourceIcon(
    String       source,
    NameResolver resolver)
  {
    // A missing source or resolver gives null, as does a source the resolver cannot read, because
    // the IOException is swallowed.
    if ((source == null) || (resolver == null))
      return null;
    try
    {
      return resolver.getProvider(source);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  /**
   * Adds the source image to the render properties.
   */
  public Dictionary getRenderProperties(ImageContext context)
  {
    Dictionary props = super.getRenderProperties(context);
    InputStreamProvider source = resolveSourceIcon(getSource(), _resolver);
    // With no provider the key is left out rather than put with null, which a Hashtable-backed
    // Dictionary would reject.
    if (source != null)
      props.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY, source);
    return props;
  }

  private final NameResolver _resolver;
}
