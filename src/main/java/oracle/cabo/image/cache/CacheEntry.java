package oracle.cabo.image.cache;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;

/**
 * An image held by the cache, returned as the response to requests for it.
 */
class CacheEntry implements ImageProviderResponse
{
  /**
   * Creates the entry of an image stored under the URI; the encoding
   * (MIME type) its callers pass is not kept.
   */
  public CacheEntry(String uri, int width, int height, String encoding)
  {
    _uri = uri;
    _width = width;
    _height = height;
  }

  /**
   * Returns true while the entry can still answer the request.
   */
  public boolean isValid(ImageContext context, ImageProviderRequest key)
  {
    // Always true here, so the cache reuses the entry for as long as it holds it.
    return true;
  }

  public String getImageURI()
  {
    return _uri;
  }

  public int getWidth()
  {
    return _width;
  }

  public int getHeight()
  {
    return _height;
  }

  public ImmutableArray getMapAreas()
  {
    // No image map: the entry answers with URI and size only.
    return null;
  }

  private String _uri;
  private int    _width;
  private int    _height;
}
