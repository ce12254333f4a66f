package oracle.cabo.image;

import oracle.bali.share.collection.ImmutableArray;

/**
 * The result of an image request.
 */
public interface ImageProviderResponse
{
  /**
   * Returns the URI of the image, relative to the image location.
   */
  public String getImageURI();

  /**
   * Returns the width, or -1 if unknown.
   */
  public int getWidth();

  /**
   * Returns the height, or -1 if unknown.
   */
  public int getHeight();

  /**
   * Returns the image map areas, or null.
   */
  public ImmutableArray getMapAreas();
}
