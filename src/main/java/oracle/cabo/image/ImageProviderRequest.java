package oracle.cabo.image;

import java.util.Dictionary;

/**
 * A request for an image of a type named by namespace and local name.
 */
public interface ImageProviderRequest
{
  /**
   * Returns the namespace of the image type.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name of the image type.
   */
  public String getLocalName();

  /**
   * Returns the properties the image is rendered from.
   */
  public Dictionary getRenderProperties(ImageContext context);
}
