package oracle.cabo.image;

/**
 * Provides generated images for requests.
 */
public interface ImageProvider
{
  /**
   * Returns the image for the request, or null if none can be produced.
   */
  public ImageProviderResponse getImage(ImageContext context,
                                        ImageProviderRequest request);
}
