/*
 * Cache key and render request for a global button image, holding the source, the three colors,
 * the reading direction, the disabled and selected flags, and an optional source stream provider.
 * Both constructors funnel into _init, which fills missing colors from GlobalButtonPainter
 * defaults and turns a missing or transparent surrounding color into CacheUtils.TRANSPARENT_COLOR.
 * equals and hashCode let equivalent requests find the same cache entry. getRenderProperties turns
 * the key back into a dictionary for rendering and resolves the stream provider lazily.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.laf.browser.GlobalButtonPainter;
import oracle.cabo.share.io.InputStreamProvider;

/**
 * ImageProviderRequest key for skinnable global buttons.
 */
public class GlobalButtonKey
  implements ImageProviderRequest, CacheKey, ImageConstants
{
  
  // ---------------------------------------------------------------------------
  // Public methods
  // ---------------------------------------------------------------------------
  
  /**
   * Creates a GlobalButtonKey object.
   */
  public GlobalButtonKey(ImageContext context, 
                         Dictionary   properties)
  {
    // Each value is read from the request dictionary; missing disabled and selected flags count as
    // false, and the direction is worked out from the context together with these properties.
    _init(context,
          (String) properties.get(SOURCE_KEY),
          (Color) properties.get(FOREGROUND_KEY),
          (Color) properties.get(BACKGROUND_KEY),
          (Color) properties.get(SURROUNDING_COLOR_KEY),
          CacheUtils.getReadingDirection(context, properties),
          CacheUtils.getBoolean(properties, DISABLED_KEY, false),
          CacheUtils.getBoolean(properties, SELECTED_KEY, false),
          _getInputStreamProvider(properties)
          );
  }

  /**
   * Creates a GlobalButtonKey object.
   */
  public GlobalButtonKey(ImageContext context, 
                         String       source,
                         Color        foreground, 
                         Color        background,
                         Color        surroundingColor,
                         boolean      disabled,
                         boolean      selected,
                         InputStreamProvider streamProvider)
  {
    // Unlike the dictionary constructor, the direction is resolved with no properties, so nothing
    // passed here can set it.
    _init(context,
          source,
          foreground, background, surroundingColor, 
          CacheUtils.getReadingDirection(context, null), 
          disabled, selected, streamProvider
          );
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/image";
  }
  
  /**
   * Get the local name of the element.
   */
  public String getLocalName()
  {
    return "globalButton";
  }

  /**
   * Equality test
   */
  @Override
  public boolean equals(Object o)
  {
    // Every field except the stream provider takes part in equality, so two requests that differ
    // only in how their source is read share a cache entry.
    if (this == o)
    {
      return true;
    }

    if (!(o instanceof GlobalButtonKey))
    {
      return false;
    }
    
    GlobalButtonKey other = (GlobalButtonKey) o;
    return (
      _source.equals(other._source) &&
      _foreground.equals(other._foreground) &&
      _background.equals(other._background) &&
      _surroundingColor.equals(other._surroundingColor) &&
      (_direction == other._direction) &&
      (_disabled  == other._disabled) &&
      (_selected  == other._selected)
      );
  }

  /**
   * Hash code method
   */
  @Override
  public int hashCode()
  {
    // Only the source and colors are mixed in; keys differing just in direction or state share a
    // hash bucket but are still told apart by equals, which keeps the hashCode contract.
    return (
      _source.hashCode() ^
      _foreground.hashCode() ^
      _background.hashCode() ^
      _surroundingColor.hashCode()
      );
  }

  public Dictionary getRenderProperties(ImageContext context)
  {
    // _MAP_SIZE matches the seven entries always put below; the provider entry is added only when
    // one exists.
    ArrayMap map = new ArrayMap(_MAP_SIZE);
    
    map.put(SOURCE_KEY,           _source);
    map.put(FOREGROUND_KEY,       _foreground);
    map.put(BACKGROUND_KEY,       _background);
    map.put(SURROUNDING_COLOR_KEY,_surroundingColor);
    map.put(DIRECTION_KEY,        Integer.valueOf(_direction));
    CacheUtils.putBoolean(map, DISABLED_KEY, _disabled);
    CacheUtils.putBoolean(map, SELECTED_KEY, _selected);
    // When neither the properties nor the constructor supplied a provider, the subclass hook is
    // asked; a non-null answer is kept in _provider for later calls, while a null answer means the
    // hook is asked again next time.
    if ( _provider == null )
      _provider = getInputStreamProvider(_source);

    // The key is left out entirely rather than mapped to null, so readers see it as absent.
    if (_provider != null)
    {
      map.put(SOURCE_INPUT_STREAM_PROVIDER_KEY, _provider);
    }
    
    return map;
  }
  
  /**
   * Provides a descriptive string of this object, mainly for debug purposes
   */
  @Override
  public String toString()
  {
    String info = (new StringBuffer())
      .append("source=")           .append(_source)
      .append(",foreground=")      .append(_foreground)
      .append(",background=")      .append(_background)
      .append(",surroundingColor=").append(_surroundingColor)
      .append(",disabled=")        .append(_disabled)
      .append(",selected=")        .append(_selected)
      .toString();
    
    return getClass().getName() + "[" + info + "]";
  }

  /**
   * May be overridden by subclasses to return an InputStreamProvider
   * that corresponds to the _source string.  This will be called
   * iff getRenderProperties did not already get a SOURCE_INPUT_STREAM_PROVIDER_KEY 
   * instance from the properties dictionary.  By default, no InputStreamProvider
   * is returned and the caller should determine the source InputStream based
   * on the _source String.
   */
  protected InputStreamProvider getInputStreamProvider(String source)
  {
    return null;
  }

  // ---------------------------------------------------------------------------
  // Private methods
  // ---------------------------------------------------------------------------

  /**
   * Initializer used by both of the constructors defined here.
   */
  private void _init(ImageContext context, 
                     String       source,
                     Color        foreground, 
                     Color        background,
                     Color        surroundingColor,
                     int          dir,
                     boolean      disabled,
                     boolean      selected,
                     InputStreamProvider streamProvider)
  {
    // A null source becomes an empty string so that equals and hashCode can call methods on
    // _source without a null check.
    if (source == null)
      _source = "";
    else
      _source = source;

    if (foreground == null)
    {
      // The default colors depend on the disabled and selected state, so a disabled button with no
      // foreground gets a different color than an enabled one.
      _foreground = _getDefaultForeground(context, disabled, selected);
    }
    else
    {
      _foreground = foreground;
    }

    if (background == null)
    {
      _background = _getDefaultBackground(context, disabled, selected);
    }
    else
    {
      _background = background;
    }
    
    // A fully transparent color such as new Color(255, 0, 0, 0) means the same as no surrounding
    // color, so both are mapped to one shared value and such keys compare equal.
    if ((surroundingColor == null) ||
        (surroundingColor.getAlpha() == 0))
    {
      _surroundingColor = CacheUtils.TRANSPARENT_COLOR;
    }
    else
    {
      _surroundingColor = surroundingColor;
    }

    _direction = dir;
    _disabled  = disabled;
    _selected  = selected;
    // The provider may still be null here; getRenderProperties fills it in on demand.
    _provider  = streamProvider;
  }
  
  /**
   * Gets the "best guess" for the default foreground color
   */
  private Color _getDefaultForeground(ImageContext context,
                                        boolean      disabled, 
                                        boolean      selected)
  {
    // Delegating to the painter keeps the key's default colors the same as those the painter uses
    // when drawing.
    return GlobalButtonPainter.getDefaultForeground(
                                      context, disabled, selected);
  }

  /**
   * Gets the "best guess" for the default background color
   */
  private Color _getDefaultBackground(ImageContext context,
                                        boolean      disabled, 
                                        boolean      selected)
  {
    return GlobalButtonPainter.getDefaultBackground(
                                      context, disabled, selected);
  }
  
  private InputStreamProvider _getInputStreamProvider(Dictionary dictionary)
  {
    return (InputStreamProvider)dictionary.get(SOURCE_INPUT_STREAM_PROVIDER_KEY);
  }

  // ---------------------------------------------------------------------------
  // Private members
  // ---------------------------------------------------------------------------

  private String  _source;
  private Color   _foreground;
  private Color   _background;
  private Color   _surroundingColor;
  private boolean _disabled;
  private boolean _selected;
  private int     _direction;
  /**
   * _provider is the only field that can change after construction, through getRenderProperties.
   */
  private InputStreamProvider _provider;

  private static final int _MAP_SIZE = 7;
}
