package oracle.cabo.ui.laf.icon;

import java.io.IOException;

import oracle.cabo.share.io.InputStreamProvider;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.collection.AttributeMap;

/**
 * Represents an icon, which can have an associated image.
 */
public abstract class Icon
{
  /**
   * Render the icon.
   */
  abstract public void renderIcon(
    RenderingContext context,
    AttributeMap attrMap) throws IOException;

  /**
   * Returns the URI of the image used, if applicable
   */
  public Object getImageURI(RenderingContext pContext)
  {
    // Null by default; icons without an image keep these defaults.
    return null;
  }

  /**
   * Returns the width of the image used, if applicable
   */
  public Integer getImageWidth(RenderingContext pContext)
  {
    return null;
  }

  /**
   * Returns the height of the image used, if applicable
   */
  public Integer getImageHeight(RenderingContext pContext)
  {
    return null;
  }

  /**
   * Get the data for the image.  Because not all Icons support this,
   * use instanceof ContextImageIcon or ResourceImageIcon to decide whether to
   * call this method.
   */
  public InputStreamProvider getImageData(
    RenderingContext context) throws IOException
  {
    // Logs at level 1 and returns null instead of throwing, so callers must handle a null
    // provider.
    context.getErrorLog().log("Unable to retrieve image data for " +
                              "icon of type " + getClass().getName() +
                              ".  Try using ContextImageIcon or " +
                              "ResourceImageIcon instead.", null,
                              1);
    return null;
  }
}
