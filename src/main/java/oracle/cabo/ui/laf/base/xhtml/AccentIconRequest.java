package oracle.cabo.ui.laf.base.xhtml;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.cache.AccentColorizedIconKey;
import oracle.cabo.share.io.NameResolver;

/**
 * Accent colorized icon request whose source icon is resolved through a NameResolver.
 */
public final class AccentIconRequest extends AccentColorizedIconKey
{
  /**
   * Creates an accent colorized icon key object.
   * @param context The ImageContext to fullfill the request
   * @param source identifier for the source image
   * @param sourceClass class used to resolve source name to a (URL) source
   * @param clientRenderMode recommended image render mode
   * @param accentColor  left most color of the gradient this is also the old color we wish to replace
   * @param secondaryColor  right most color of the gradient
   * @param resolver the NameResolver used to resolve the source icon
   *  */
  public AccentIconRequest(ImageContext context,
                           String       source,
                           Class        sourceClass,
                           int          clientRenderMode,
                           Color        accentColor,
                           Color        secondaryColor,
                           NameResolver resolver)
  {
    super(context,source,sourceClass,clientRenderMode,
          accentColor,secondaryColor);
    // The resolver is kept for getRenderProperties, which resolves the source icon again on every
    // call.
    _resolver=resolver;
 
  }

  @Override
  public Dictionary getRenderProperties(ImageContext context)
  {
    // The superclass builds the base properties; only the source stream provider is added on top
    // of them.
    Dictionary props = super.getRenderProperties(context);

    // Make sure the resolved source is set in the props.
    props.put(ImageConstants.SOURCE_INPUT_STREAM_PROVIDER_KEY, CoreIconRequest.resolveSourceIcon(getSource(), _resolver));
    return props;
  }
  
  /** The resolver associated with this iconRequest
   */
  private NameResolver _resolver;
 

}
