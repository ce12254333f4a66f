/*
 * Wraps the result of an image provider. It holds a URI plus a width, a height and image map
 * areas, which the constructor reads once from a property Dictionary and the getters then expose
 * read-only.
 */
package oracle.cabo.image;

import java.util.Dictionary;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.util.MapArea;

public class ImageProviderResponseImpl implements ImageProviderResponse
{
  public ImageProviderResponseImpl(String uri, Dictionary properties)
  {
    _uri = uri;

    // $ATTENTION: remove this boxing back and forth.
    Integer width  = (Integer)properties.get(ImageConstants.WIDTH_RESPONSE_KEY);
    Integer height = (Integer)properties.get(ImageConstants.HEIGHT_RESPONSE_KEY);

    if (width  != null) _width  = width;
    if (height != null) _height = height;

    MapArea[] areas = (MapArea[])properties.get(ImageConstants.IMAGE_MAP_AREAS_RESPONSE_KEY);

    if (areas != null)
      _areas = new ImmutableArray(areas);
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
    return _areas;
  }

  private ImageProviderResponseImpl()
  {
    // nothing to do...
  }

  private String _uri;

  private int _width = -1;
  private int _height = -1;

  private ImmutableArray _areas;
}
