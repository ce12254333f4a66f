package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;

/**
 * Key of an icon recolored to a color: its source, the class its source
 * is resolved against, reading direction, color and background. The
 * subclass names the property the color is kept under.
 */
public abstract class BaseColorizedIconKey
  implements ImageProviderRequest, CacheKey, ImageConstants
{
  /**
   * Creates the key from render properties.
   */
  public BaseColorizedIconKey(ImageContext context, Dictionary properties)
  {
    _source = (String)properties.get(SOURCE_KEY);
    _sourceClass = (Class)properties.get(LAF_KEY);
    _direction = CacheUtils.getReadingDirection(context, properties);
    // getColorKey is called from this constructor, so a subclass must answer it before its own
    // fields are set.
    _color = (Color)properties.get(getColorKey());
    _background = (Color)properties.get(BACKGROUND_KEY);
    // Copied into the render properties but left out of equals and hashCode, so keys that differ
    // only in provider share one cached image.
    _sourceProvider = properties.get(SOURCE_INPUT_STREAM_PROVIDER_KEY);
  }

  /**
   * Creates the key from its values.
   */
  protected BaseColorizedIconKey(ImageContext context, String source,
                                 Class sourceClass, int direction,
                                 Color color, Color background)
  {
    _source = source;
    _sourceClass = sourceClass;
    _direction = direction;
    _color = color;
    _background = background;
  }

  /**
   * Returns the property key the color is kept under.
   */
  public abstract Object getColorKey();

  /**
   * Returns the source icon name.
   */
  public String getSource()
  {
    return _source;
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/image";
  }

  public String getLocalName()
  {
    return "colorizedIcon";
  }

  public Dictionary getRenderProperties(ImageContext context)
  {
    // Source and direction are always written, even a null source; the other values only when
    // present.
    ArrayMap properties = new ArrayMap(7);
    properties.put(SOURCE_KEY, _source);
    properties.put(DIRECTION_KEY, Integer.valueOf(_direction));
    if (_sourceClass != null)
      properties.put(LAF_KEY, _sourceClass);
    if (_color != null)
      properties.put(getColorKey(), _color);
    if (_background != null)
      properties.put(BACKGROUND_KEY, _background);
    if (_sourceProvider != null)
      properties.put(SOURCE_INPUT_STREAM_PROVIDER_KEY, _sourceProvider);
    return properties;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof BaseColorizedIconKey))
      return false;
    BaseColorizedIconKey that = (BaseColorizedIconKey)obj;
    // Keys of different subclasses are equal only when they keep the color under the same
    // property.
    return getColorKey().equals(that.getColorKey()) &&
           _equals(_source, that._source) &&
           (_sourceClass == that._sourceClass) &&
           (_direction == that._direction) &&
           _equals(_color, that._color) &&
           _equals(_background, that._background);
  }

  public int hashCode()
  {
    // Uses a subset of the fields equals compares, so equal keys always hash alike. Keys differing
    // only in class or background collide.
    return ((_source == null) ? 0 : _source.hashCode()) ^
           ((_color == null) ? 0 : _color.hashCode()) ^ _direction;
  }

  private static boolean _equals(Object a, Object b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }

  private String _source;
  private Class  _sourceClass;
  private int    _direction;
  private Color  _color;
  private Color  _background;
  // The InputStreamProvider of the source, when given; not part of the key
  private Object _sourceProvider;
}
