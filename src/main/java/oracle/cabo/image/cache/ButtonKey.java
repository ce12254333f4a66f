/*
 * Describes one button image, both as a cache key and as an image request. Both constructors
 * funnel into _init, which replaces null text, colors and font with defaults from ButtonPainter or
 * CacheUtils, so equals and hashCode can dereference fields without null checks.
 * getRenderProperties turns the normalized fields back into a Dictionary, using the same keys the
 * Dictionary constructor reads, so a key rebuilt from that map compares equal to its source. The
 * protected setters let subclasses change fields afterwards, without the defaulting that _init
 * applies.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.laf.browser.ButtonPainter;
import oracle.cabo.style.util.FontProxy;

/**
 * ButtonKey holds all of the information used to generate
 * a button.
 *
 * @todo add support for AlphaGraphics (alpha transparency supported by Java2D).
 * @todo Add support for nulls.
 */
public class ButtonKey implements ImageProviderRequest,
                                  CacheKey,
                                  ImageConstants
{
  /**
   * Sentinel meaning no access key. _getChar returns it when the key is absent and _putChar omits
   * it, so the absence survives a round trip through getRenderProperties.
   */
  public static final char ACCESS_KEY_UNDEFINED = Character.MAX_VALUE;

  /**
   * Constructor.
   * Nulls for color or font properties are allowed.
   */
  public ButtonKey(
    ImageContext context, 
    Dictionary   properties
    )
  {
    // Each value is cast without checks, so a property of the wrong type throws
    // ClassCastException, and a null Dictionary throws NullPointerException here.
    String      text            = (String)properties.get(TEXT_KEY);
    Color       foregroundColor = (Color)properties.get(FOREGROUND_KEY);
    Color       backgroundColor = (Color)properties.get(BACKGROUND_KEY);
    Color       surroundingColor= (Color)properties.get(SURROUNDING_COLOR_KEY);
    FontProxy   font            = CacheUtils.getSharedFont(properties, FONT_KEY);
    int         direction       = CacheUtils.getReadingDirection(context, properties);
    boolean     disabled        = CacheUtils.getBoolean(properties, DISABLED_KEY, false);
    boolean     textAntialias   = CacheUtils.isTextAntialiased(properties);
    // Both ends default to rounded when the property is absent, while disabled defaults to false.
    boolean     startRounded    = CacheUtils.getBoolean(properties, START_ROUNDED_KEY, true);
    boolean     endRounded      = CacheUtils.getBoolean(properties, END_ROUNDED_KEY, true);
    char        accessKey       = _getChar(properties, ACCESS_KEY_KEY);
    String      name            = (String)properties.get(NAME_KEY);
    // The version may be absent; _init then stores an empty string so that equals can call
    // _version.equals.
    Object      version         = properties.get(VERSION_KEY);

    _init(context,
          name,
          text,
          version,
          foregroundColor,
          backgroundColor,
          surroundingColor,
          font,
          direction,
          disabled,
          textAntialias,
          startRounded,
          endRounded,
          accessKey);
  }

  /**
   * Takes explicit values, supplies a fixed version string, and derives the reading direction from
   * the context alone because no property Dictionary is given.
   */
  public ButtonKey(
    ImageContext    context,
    String          name,
    String          text,
    Color           foregroundColor,
    Color           backgroundColor,
    Color           surroundingColor,
    FontProxy       font,
    boolean         disabled,
    boolean         textAntialias,
    boolean         startRounded,
    boolean         endRounded,
    char            accessKey)
  {
    _init(context,
          name,
          text,
          "040503",  // $ARGH!!!!  Properly bump this when you make changes!  
          foregroundColor,
          backgroundColor,
          surroundingColor,
          font,
          CacheUtils.getReadingDirection(context, null),
          disabled,
          textAntialias,
          startRounded,
          endRounded,
          accessKey);
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/image";
  }

  public String getLocalName()
  {
    return "button";
  }

  /**
   * Compares every normalized field except the name, so two keys that differ only in name are
   * equal and share a cached image. Fonts go through _fontEquals, and access keys are already
   * lowercased, so 'A' and 'a' match.
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;

    if (!(obj instanceof ButtonKey))
      return false;

    ButtonKey that = (ButtonKey)obj;

    return _text.equals(that._text) &&
           _foreground.equals(that._foreground) &&
           _background.equals(that._background) &&
           _surroundingColor.equals(that._surroundingColor) &&
           _borderColor.equals(that._borderColor) &&
           _fontEquals(that._font) &&
           _direction == that._direction &&
           _disabled == that._disabled &&
           _textAntialias == that._textAntialias &&
           _startRounded == that._startRounded &&
           _endRounded == that._endRounded &&
           _accessKey == that._accessKey &&
           _version.equals(that._version);
  }

  /**
   * Uses only fields that equals also compares, and takes only the style and size of the font. A
   * default-font key and a named-font key with the same style and size, which _fontEquals calls
   * equal, therefore still hash alike. For example, style 1 and size 12 give a font term of 1 ^ 12
   * = 13. Changing a field through a setter after the key is stored in a hash-based cache changes
   * this value.
   */
  public int hashCode()
  {
    int fontHashCode = _font.getStyle() ^ _font.getSize();

    return _text.hashCode() ^
           _foreground.hashCode() ^
           _background.hashCode() ^
           _surroundingColor.hashCode() ^
           _borderColor.hashCode() ^
           fontHashCode ^
           _accessKey;
  }

  /**
   * Builds a new map on each call from the normalized fields, so the defaults chosen in _init
   * reach the painter instead of nulls. The direction is boxed as an Integer, and the access key
   * is added only when it is defined.
   */
  public Dictionary getRenderProperties(ImageContext context)
  {
    ArrayMap properties = new ArrayMap(_MAP_SIZE);

    properties.put(NAME_KEY, _name);
    properties.put(TEXT_KEY, _text);
    properties.put(VERSION_KEY, _version);
    properties.put(FOREGROUND_KEY, _foreground);
    properties.put(BACKGROUND_KEY, _background);
    properties.put(SURROUNDING_COLOR_KEY, _surroundingColor);
    properties.put(BORDER_COLOR_KEY, _borderColor);
    properties.put(FONT_KEY, _font);
    properties.put(DIRECTION_KEY, new Integer(_direction));

    CacheUtils.putBoolean(properties, DISABLED_KEY, _disabled);
    CacheUtils.putBoolean(properties, TEXT_ANTIALIAS_KEY, _textAntialias);
    CacheUtils.putBoolean(properties, START_ROUNDED_KEY, _startRounded);
    CacheUtils.putBoolean(properties, END_ROUNDED_KEY, _endRounded);

    _putChar(properties, ACCESS_KEY_KEY, _accessKey);

    return properties;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("text=");
    buffer.append(_text);
    buffer.append(",foreground=");
    buffer.append(_foreground);
    buffer.append(",background=");
    buffer.append(_background);
    buffer.append(",surroundingColor=");
    buffer.append(_surroundingColor);
    buffer.append(",borderColor=");
    buffer.append(_borderColor);
    buffer.append(",font=");
    buffer.append(_font);
    buffer.append(",disabled=");
    buffer.append(_disabled);
    buffer.append(",textAntialias=");
    buffer.append(_textAntialias);
    buffer.append(",startRounded=");
    buffer.append(_startRounded);
    buffer.append(",endRounded=");
    buffer.append(_endRounded);
    buffer.append(",accessKey=");
    buffer.append(_accessKey);
    buffer.append(",version=");
    buffer.append(_version);

    String fields = new String(buffer);
    return getClass().getName() + "[" + fields + "]";
  }

  /**
   * Returns the name for the button, e.g. a styleclass name.
   */  
  public final String getName()
  {
    return _name;
  }

  public final String getText()
  {
    return _text;
  }

  public final Color getForeground()
  {
    return _foreground;
  }
  
  public final Color getBackground()
  {
    return _background;
  }

  public final Color getBorderColor()
  {
    return _borderColor;
  }

  public final FontProxy getFont()
  {
    return _font;
  }

  /**
   * @return the reading direction.
   */
  public final int getDirection()
  {
    return _direction;
  }

  public final char getAccessKey()
  {
    return _accessKey;
  }
  
  public final boolean isDisabled()
  {
    return _disabled;
  }

  public final boolean isTextAntialiased()
  {
    return _textAntialias;
  }

  public final boolean isStartRounded()
  {
    return _startRounded;
  }

  public final boolean isEndRounded()
  {
    return _endRounded;
  }

  /**
   * Sets the name for the button
   */
  protected void setName(String name)
  {
    _name = name;
  }

  protected void setText(String text)
  {
    _text = text;
  }

  protected void setForeground(Color foreground)
  {
    _foreground = foreground;
  }
  
  protected void setBackground(Color background)
  {
    _background = background;
  }

  protected void setBorderColor(Color borderColor)
  {
    _borderColor = borderColor;
  }

  protected void setFont(FontProxy font)
  {
    _font = font;
  }

  /**
   * @param direction reading direction.
   */
  protected void setDirection(int direction)
  {
    _direction = direction;
  }

  protected void setAccessKey(char accessKey)
  {
    _setAccessKey(accessKey);
  }
  
  protected void setDisabled(boolean disabled)
  {
    _disabled = disabled;
  }

  protected void setTextAntialiased(boolean textAntialiased)
  {
    _textAntialias = textAntialiased;
  }

  protected void setStartRounded(boolean startRounded)
  {
    _startRounded = startRounded;
  }

  protected void setEndRounded(boolean endRounded)
  {
    _endRounded = endRounded;
  }
  
  /**
   * Normalizes every input. Null text becomes an empty string, and null colors and font fall back
   * to ButtonPainter defaults that depend on the disabled flag. The border color always comes from
   * ButtonPainter, because neither constructor accepts one.
   */
  private void _init(ImageContext context,
                     String       name,
                     String       text,
                     Object       version,
                     Color        foregroundColor,
                     Color        backgroundColor,
                     Color        surroundingColor,
                     FontProxy    font,
                     int          direction,
                     boolean      disabled,
                     boolean      textAntialias,
                     boolean      startRounded,
                     boolean      endRounded,
                     char         accessKey)
  {
    _name           = name;
    _text           = (text == null) ? "" : text;
    _foreground     = _getForeground(context, foregroundColor, disabled);
    _background     = _getBackground(context, backgroundColor, disabled);
    _surroundingColor = _getSurroundingColor(context, surroundingColor);
    _borderColor    = _getBorderColor(context, disabled);
    _font           = _getFont(font); 
    _direction      = direction;
    _disabled       = disabled;
    _textAntialias  = textAntialias;
    _startRounded   = startRounded;
    _endRounded     = endRounded;

    // Goes through _setAccessKey so that the lowercasing applies to both constructors and to
    // setAccessKey alike.
    _setAccessKey(accessKey);

    // $FIXME: change this to it's own object to better represent
    // the version?
    if (version == null)
      version = ""; 

    _version = version;
    
  }

  // $ATTENTION: replace all of this boxing and unboxing of the default
  // primitives.
  private char _getChar(Dictionary properties, Object key)
  {
    // A missing entry maps to ACCESS_KEY_UNDEFINED, and a non-Character value throws
    // ClassCastException.
    Character charObj = (Character)properties.get(key);

    if (charObj == null)
      return ACCESS_KEY_UNDEFINED;
    
    return charObj.charValue();
  }

  private void _putChar(
    Dictionary properties, 
    Object     key, 
    char       value
    )
  {
    // Skipping the sentinel keeps undefined access keys out of the map, and _getChar reads that
    // absence back as undefined.
    if (value != ACCESS_KEY_UNDEFINED)
      properties.put(key, new Character(value));      
  }

  private Color _getForeground(
    ImageContext context,
    Color        foregroundColor,
    boolean      disabled
    )
  {
    // An explicit color wins even for a disabled button; only a null picks the disabled-aware
    // default.
    if (foregroundColor != null)
      return foregroundColor;

    return ButtonPainter.getDefaultForeground(context, disabled);
  }

  private Color _getBackground(
    ImageContext context,
    Color        backgroundColor,
    boolean      disabled
    )
  {
    if (backgroundColor != null)
      return backgroundColor;

    return ButtonPainter.getDefaultBackground(context, disabled);
  }

  private Color _getBorderColor(ImageContext context,
                                boolean      disabled)
  {
    return ButtonPainter.getDefaultBorderColor(context, disabled);
  }
                                            
                                            
  private Color _getSurroundingColor(
    ImageContext context,
    Color        surroundingColor
    )
  {
    // Treating alpha 0 like null means any two fully transparent colors, whatever their RGB
    // values, yield equal keys.
    if (surroundingColor != null && (surroundingColor.getAlpha() != 0))
      return surroundingColor;

    // Missing or fully transparent colors fall back to the shared
    // transparent color.
    return CacheUtils.TRANSPARENT_COLOR;
  }

  private FontProxy _getFont(FontProxy font)
  {
    if (font != null)
      return font;

    // A null font is replaced here so that _fontEquals and hashCode never see null.
    return ButtonPainter.getDefaultFont();
  }
  
  private void _setAccessKey(char accessKey)
  {
    // Treat all accessKeys as case insensitive...
    _accessKey = Character.toLowerCase(accessKey);
  }

  /**
   * The name-less path makes a default font equal to any named font with the same style and size.
   */
  private boolean _fontEquals(FontProxy that)
  {
    // If either proxy font name is null (the default font), compare
    // only style and size.  Otherwise, do a normal comparison.
    if (_font.getName() == null || that.getName() == null)
      return _font.getStyle() == that.getStyle() &&
             _font.getSize() == that.getSize();

    return _font.equals(that);
  }

  /**
   * Compared in equals and never null after _init; it holds an empty string when no version was
   * given.
   */
  private Object _version; 
  /**
   * Stored and returned, but left out of equals and hashCode.
   */
  private String _name;
  private String _text;
  private Color  _foreground;
  private Color  _background;
  private Color  _borderColor;
  private Color  _surroundingColor;
  private FontProxy _font;
  private boolean _disabled;
  private boolean _textAntialias;
  private boolean _startRounded;
  private boolean _endRounded;
  /**
   * Lowercase whenever it is set through _setAccessKey, which both _init and setAccessKey use.
   */
  private char    _accessKey;
  private int     _direction;

  /**
   * Initial capacity passed to the ArrayMap in getRenderProperties.
   */
  private static final int _MAP_SIZE = 12; // Keys...
}
