package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.bali.share.collection.ArrayMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.laf.browser.TabBarPainter;
import oracle.cabo.image.util.Tab;
import oracle.cabo.style.util.FontProxy;

/**
 * Information about a tab bar that's needed to render an image.
 */
public class TabBarKey 
  implements ImageProviderRequest,
             CacheKey,
             ImageConstants
{
  /**
   * Create a TabBarKey from an ImageContext and a set of render properties.
   * @param context The current ImageContext.
   * @param renderProperties The desired rendering properties.
   * @see #getRenderProperties for more information on necessary properties.
   */
  public TabBarKey( 
    ImageContext context, 
    Dictionary renderProperties 
    )
  {
    // Reads every render property from the dictionary; a missing color or font arrives as null and
    // is replaced with a painter default in _init. A missing selected index becomes -1 through
    // _getSelectedIndex.
    _init(context,
          (Tab[]) renderProperties.get(TABS_KEY),
          _getSelectedIndex(renderProperties),
          (Color) renderProperties.get(FOREGROUND_KEY),
          (Color) renderProperties.get(BACKGROUND_KEY),
          CacheUtils.getSharedFont(renderProperties, FONT_KEY),
          (Color) renderProperties.get(DISABLED_FOREGROUND_KEY),
          (Color) renderProperties.get(DISABLED_BACKGROUND_KEY),
          CacheUtils.getSharedFont(renderProperties, DISABLED_FONT_KEY),
          (Color) renderProperties.get(SELECTED_FOREGROUND_KEY),
          (Color) renderProperties.get(SELECTED_BACKGROUND_KEY),
          CacheUtils.getSharedFont(renderProperties, SELECTED_FONT_KEY),
          (Color) renderProperties.get(SURROUNDING_COLOR_KEY),
          CacheUtils.getReadingDirection(context, renderProperties),
          CacheUtils.getBoolean(renderProperties, DISABLED_KEY, false),
          CacheUtils.isTextAntialiased(renderProperties));
  }

  /**
   * Create a TabBarKey.
   * @param context The current ImageContext.
   * @param tabs The tabs to show.
   * @param selectedIndex The selected tab (if any, or -1 for none).
   * @param foreground The foreground color (or null for default).
   * @param background The background color (or null for default).
   * @param font The font (or null for default).
   * @param disabledForeground The foreground color (or null for default).
   * @param disabledBackground The background color (or null for default).
   * @param disabledFont The disabled font (or null for default).
   * @param selectedForeground The foreground color (or null for default).
   * @param selectedBackground The background color (or null for default).
   * @param selectedFont The font of the selected tab (or null for default).
   * @param surroundingColor The color of the bar (or null to make it
   * transparent).
   * @param disabled <code>true</code> if disabled.
   * @param textAntialias <code>true</code> if the text should be antialiased.
   */
  public TabBarKey(
    ImageContext context,
    Tab[]        tabs,
    int          selectedIndex,
    Color        foreground,
    Color        background,
    FontProxy       font,
    Color        disabledForeground,
    Color        disabledBackground,
    FontProxy       disabledFont,
    Color        selectedForeground,
    Color        selectedBackground,
    FontProxy       selectedFont,
    Color        surroundingColor,
    boolean      disabled,
    boolean      textAntialias
    )
  {
    // Passes a null dictionary for the reading direction, so it comes from the context alone and
    // not from any render property.
    _init(context,
          tabs,
          selectedIndex,
          foreground,
          background,
          font,
          disabledForeground,
          disabledBackground,
          disabledFont,
          selectedForeground,
          selectedBackground,
          selectedFont,
          surroundingColor,
          CacheUtils.getReadingDirection(context, null),
          disabled,
          textAntialias);
  }

  /**
   * Returns the namespace of the request, in this case
   * "http://xmlns.oracle.com/uix/image".
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/image";
  }

  /**
   * Returns the local name of this request, in this case "tabBar".
   */
  public String getLocalName()
  {
    return "tabBar";
  }

  /**
   * Equality covers every field that affects the rendered image. It assumes _tabs is non-null,
   * which holds only when a tabs array was supplied; a key built without tabs throws here.
   */
  @Override
  public boolean equals(
    Object o
    )
  {
    if (this == o)
      return true;

    if (!(o instanceof TabBarKey))
      return false;

    TabBarKey key = (TabBarKey) o;

    // Colors are compared directly because _init has already replaced every null color with a
    // default or the transparent color. Fonts go through _fontEquals so that a nameless font can
    // match another by style and size alone.
    return _tabsEquals(key._tabs) &&
           (_selectedIndex == key._selectedIndex) &&
           _foreground.equals(key._foreground) &&
           _background.equals(key._background) &&
           _fontEquals(_font, key._font) &&
           _disabledForeground.equals(key._disabledForeground) &&
           _disabledBackground.equals(key._disabledBackground) &&
           _fontEquals(_disabledFont, key._disabledFont) &&
           _selectedForeground.equals(key._selectedForeground) &&
           _selectedBackground.equals(key._selectedBackground) &&
           _fontEquals(_selectedFont, key._selectedFont) &&
           _surroundingColor.equals(key._surroundingColor) &&
           (_direction == key._direction) && 
           (_disabled == key._disabled) &&
           (_textAntialias == key._textAntialias);
  }

  /**
   * Uses only a subset of the fields equals compares, which is allowed because equal keys still
   * produce equal hashes. Fonts hash by style and size only, which keeps the hash consistent with
   * _fontEquals when one font has no name.
   */
  @Override
  public int hashCode()
  {
    return _tabsHashCode() ^ _selectedIndex ^ _fontHashCode(_font) ^ 
            _surroundingColor.hashCode();
  }

  /**
   * All properties that affect the rendering of a tab bar are returned
   * as a Dictionary. A tab bar key is an opaque object.
   * On input to the TabBarKey constructor, the following keys are looked for:
   * <ul>
   * <li>TABS_KEY</li>
   * <li>SELECTED_INDEX_KEY: the initially selected index (as an Integer)</li>
   * <li>FOREGROUND_KEY: the foreground color (Color)</li>
   * <li>BACKGROUND_KEY: the background color (Color)</li>
   * <li>FONT_KEY</li>
   * <li>DISABLED_FOREGROUND_KEY</li>
   * <li>DISABLED_BACKGROUND_KEY</li>
   * <li>DISABLED_FONT_KEY</li>
   * <li>SELECTED_FOREGROUND_KEY</li>
   * <li>SELECTED_BACKGROUND_KEY</li>
   * <li>SELECTED_FONT_KEY</li>
   * <li>SURROUNDING_COLOR_KEY</li>
   * <li>DIRECTION_KEY</li>
   * <li>DISABLED_KEY</li>
   * <li>TEXT_ANTIALIAS_KEY</li>
   * </ul>
   */
  public Dictionary getRenderProperties(
    ImageContext context
    )
  {
    // _MAP_SIZE matches the fifteen entries written below. DIRECTION_KEY is written,
    // so a key rebuilt from this dictionary keeps this key's direction.
    ArrayMap dictionary = new ArrayMap(_MAP_SIZE);

    dictionary.put(TABS_KEY, _tabs);
    // Boxed because a Dictionary holds only objects; the constructor turns it back with
    // _getSelectedIndex.
    dictionary.put(SELECTED_INDEX_KEY, IntegerUtils.getInteger(_selectedIndex));
    dictionary.put(FOREGROUND_KEY, _foreground);
    dictionary.put(BACKGROUND_KEY, _background);
    dictionary.put(FONT_KEY, _font);
    dictionary.put(DISABLED_FOREGROUND_KEY, _disabledForeground);
    dictionary.put(DISABLED_BACKGROUND_KEY, _disabledBackground);
    dictionary.put(DISABLED_FONT_KEY, _disabledFont);
    dictionary.put(SELECTED_FOREGROUND_KEY, _selectedForeground);
    dictionary.put(SELECTED_BACKGROUND_KEY, _selectedBackground);
    dictionary.put(SELECTED_FONT_KEY, _selectedFont);
    dictionary.put(SURROUNDING_COLOR_KEY, _surroundingColor);
    dictionary.put(DIRECTION_KEY, IntegerUtils.getInteger(_direction));

    CacheUtils.putBoolean(dictionary, DISABLED_KEY, _disabled);
    CacheUtils.putBoolean(dictionary, TEXT_ANTIALIAS_KEY, _textAntialias);

    return dictionary;
  }

  /**
   * Returns the tabs to show.
   * @return A new array that contains the tabs shown.
   */
  final public Tab[] getTabs()
  {
    // Returns a copy so that callers cannot change the key's tabs and alter its hash code while it
    // is held in a cache.
    Tab[] tabs = new Tab[_tabs.length];

    System.arraycopy(_tabs, 0, tabs, 0, tabs.length);

    return tabs;
  }

  /**
   * Returns the selected index.
   * @return -1 if no selection, 0-x otherwise.
   */
  final public int getSelectedIndex()
  {
    return _selectedIndex;
  }

  /**
   * Returns the unselected tab foreground color.
   */
  final public Color getForeground()
  {
    return _foreground;
  }

  /**
   * Returns the unselected tab background color.
   */
  final public Color getBackground()
  {
    return _background;
  }

  /**
   * Returns the unselected tab font.
   */
  final public FontProxy getFont()
  {
    return _font;
  }

  /**
   * Returns the selected tab foreground.
   */
  final public Color getSelectedForeground()
  {
    return _selectedForeground;
  }

  /**
   * Returns the selected tab background.
   */
  final public Color getSelectedBackground()
  {
    return _selectedBackground;
  }

  /**
   * Returns the selected tab font.
   */
  final public FontProxy getSelectedFont()
  {
    return _selectedFont;
  }

  /**
   * Returns the disabled tab foreground.
   */
  final public Color getDisabledForeground()
  {
    return _disabledForeground;
  }

  /**
   * Returns the disabled tab background.
   */
  final public Color getDisabledBackground()
  {
    return _disabledBackground;
  }

  /**
   * Returns the disabled tab font.
   */
  final public FontProxy getDisabledFont()
  {
    return _disabledFont;
  }

  /**
   * Returns the direction.
   */
  final public int getDirection()
  {
    return _direction;
  }

  /**
   * Returns the disabled status.
   */
  final public boolean isDisabled()
  {
    return _disabled;
  }

  /**
   * Returns whether text is antialiased.
   */
  final public boolean isTextAntialiased()
  {
    return _textAntialias;
  }

  /**
   * Sets all the tabs for this tab bar.
   * @param tabs the new tabs.
   */
  protected void setTabs(Tab[] tabs)
  {
    _tabs = tabs;
  }

  /**
   * Sets the current selected index.
   */
  protected void setSelectedIndex(int selectedIndex)
  {
    _selectedIndex = selectedIndex;
  }

  /**
   * Sets the foreground for non-selected tabs.
   */
  protected void setForeground(Color foreground)
  {
    _foreground = foreground;
  }

  /**
   * Sets the background for non-selected tabs.
   */
  protected void setBackground(Color background)
  {
    _background = background;
  }

  /**
   * Sets the font for non-selected tabs.
   */
  protected void setFont(FontProxy font)
  {
    _font = font;
  }

  /**
   * Sets the foreground for selected tabs.
   */
  protected void setSelectedForeground(Color selectedForeground)
  {
    _selectedForeground = selectedForeground;
  }

  /**
   * Sets the background for selected tabs.
   */
  protected void setSelectedBackground(Color selectedBackground)
  {
    _selectedBackground = selectedBackground;
  }

  /**
   * Sets the font for selected tabs.
   */
  protected void setSelectedFont(FontProxy selectedFont)
  {
    _selectedFont = selectedFont;
  }

  /**
   * Sets the foreground for disabled tabs.
   */
  protected void setDisabledForeground(Color disabledForeground)
  {
    _disabledForeground = disabledForeground;
  }

  /**
   * Sets the background for disabled tabs.
   */
  protected void setDisabledBackground(Color disabledBackground)
  {
    _disabledBackground = disabledBackground;
  }

  /**
   * Sets the font for disabled tabs.
   */
  protected void setDisabledFont(FontProxy disabledFont)
  {
    _disabledFont = disabledFont;
  }

  /**
   * Sets the direction for this tab bar. See ImageConstants for directions.
   */
  protected void setDirection(int direction)
  {
    _direction = direction;
  }

  /**
   * Sets whether this tab bar is disabled.
   */
  protected void setDisabled(boolean disabled)
  {
    _disabled = disabled;
  }

  /**
   * Sets whether to antialias the text for this tab bar.
   */
  protected void setTextAntialiased(boolean textAntialias)
  {
    _textAntialias = textAntialias;
  }

  @Override
  public String toString() 
  {
    // Assumes _tabs is non-null and that each tab's getText() can be printed; a null text shows as
    // "null".
    String result = "tabs=";
    for (int i = 0; i < _tabs.length; i++) {
      result += _tabs[i].getText() + " ";
    }
    result += ",selectedIndex=" + _selectedIndex +
              ",foreground=" + _foreground +
              ",background=" + _background +
              ",font=" + _font +
              ",disabledForeground=" + _disabledForeground +
              ",disabledBackground=" + _disabledBackground +
              ",disabledFont=" + _disabledFont +
              ",selectedForeground=" + _selectedForeground +
              ",selectedBackground=" + _selectedBackground +
              ",selectedFont=" + _selectedFont +
              ",surroundingColor=" + _surroundingColor +
              ",disabled=" + _disabled +
              ",textAntialias=" + _textAntialias;
    return getClass().getName() + "[" + result + "]";
  }

  // initialize the tab bar key
  private void _init(
    ImageContext context,
    Tab[]        tabs,
    int          selectedIndex,
    Color        foreground,
    Color        background,
    FontProxy       font,
    Color        disabledForeground,
    Color        disabledBackground,
    FontProxy       disabledFont,
    Color        selectedForeground,
    Color        selectedBackground,
    FontProxy       selectedFont,
    Color        surroundingColor,
    int          direction,
    boolean      disabled,
    boolean      textAntialias
    )
  {
    // The array is copied so that later changes to the caller's array cannot change this key's
    // equality or hash. When tabs is null, _tabs stays null.
    if (tabs != null)
    {
      _tabs = new Tab[tabs.length];
      System.arraycopy(tabs, 0, _tabs, 0, tabs.length);
    }

    _selectedIndex = selectedIndex;

    // Each null color or font is replaced by the painter's default for its disabled and selected
    // state, so that equals and hashCode never see a null.
    if (foreground == null)
      _foreground = _getDefaultForeground(context, false, false);
    else
      _foreground = foreground;

    if (background == null)
      _background = _getDefaultBackground(context, false, false);
    else
      _background = background;

    if (font == null)
      _font = _getDefaultFont(false, false);
    else
      _font = font;

    if (disabledForeground == null)
      _disabledForeground = _getDefaultForeground(context, true, false);
    else
      _disabledForeground = disabledForeground;

    if (disabledBackground == null)
      _disabledBackground = _getDefaultBackground(context, true, false);
    else
      _disabledBackground = disabledBackground;

    if (disabledFont == null)
      _disabledFont = _getDefaultFont(true, false);
    else
      _disabledFont = disabledFont;

    if (selectedForeground == null)
      _selectedForeground = _getDefaultForeground(context, false, true);
    else
      _selectedForeground = selectedForeground;

    if (selectedBackground == null)
      _selectedBackground = _getDefaultBackground(context, false, true);
    else
      _selectedBackground = selectedBackground;

    if (selectedFont == null)
      _selectedFont = _getDefaultFont(false, true);
    else
      _selectedFont = selectedFont;

    // Make sure the surrounding area has an alpha of 0 if the user requests
    // a completely transparent tab bar.
    if (surroundingColor == null || surroundingColor.getAlpha() == 0) {
      _surroundingColor = CacheUtils.TRANSPARENT_COLOR;
    }
    else {
      _surroundingColor = surroundingColor;
    }

    _direction = direction;
    _disabled = disabled;
    _textAntialias = textAntialias;
  }

  // returns SELECTED_INDEX_KEY from the dictionary, taking care of null
  private int _getSelectedIndex(
    Dictionary renderProperties
    )
  {
    Integer selectedIndex = (Integer) renderProperties.get(SELECTED_INDEX_KEY);

    // A missing index means no tab is selected. A value that is present but not an Integer throws
    // ClassCastException.
    return (selectedIndex == null ) ? -1 : selectedIndex.intValue();
  }

  // Gets the default foreground color from the adapter rendering context.
  // If you want a guaranteed foreground color, set one when creating
  // a TabBarKey. If you want the default, set the color to null.
  private Color _getDefaultForeground(
    ImageContext context,
    boolean      disabled,
    boolean      selected
    )
  {
    return TabBarPainter.getDefaultForeground(context, disabled, selected);
  }

  // Gets the default background color from the adapter rendering context.
  // If you want a guaranteed background color, set one when creating
  // a TabBarKey. If you want the default, set the color to null.
  private Color _getDefaultBackground(
    ImageContext context,
    boolean      disabled,
    boolean      selected
    )
  {
    return TabBarPainter.getDefaultBackground(context, disabled, selected);
  }

  // Gets the default font. If you want a guaranteed font, set one when
  // creating a TabBarKey. If you want the default, set the font to null.
  private FontProxy _getDefaultFont(boolean disabled, boolean selected)
  {
    return TabBarPainter.getDefaultFont(disabled, selected);
  }

  /**
   * Compares the tabs in order and element by element; a null tab or a null argument array throws.
   */
  private boolean _tabsEquals(Tab[] tabs)
  {
    if (_tabs.length != tabs.length) {
      return false;
    }
    for (int i = 0; i < tabs.length; i++) {
      if (!_tabs[i].equals(tabs[i])) {
        return false;
      }
    }
    return true;
  }

  /**
   * XOR ignores order, so the same tabs in a different order hash alike; equals still tells them
   * apart. A pair of identical tabs cancels out.
   */
  private int _tabsHashCode()
  {
    int hash = 0;
    for (int i = 0; i < _tabs.length; i++) {
      hash ^= _tabs[i].hashCode();
    }
    return hash;
  }

  /**
   * When either font has no name, only style and size are compared, so a nameless default matches
   * any named font of the same style and size.
   */
  private boolean _fontEquals(FontProxy font, FontProxy otherFont)
  {
    if (font.getName() == null || otherFont.getName() == null) {
      return (font.getStyle() == otherFont.getStyle() &&
              font.getSize() == otherFont.getSize());
    }
    return (font.equals(otherFont));
  }

  private int _fontHashCode(FontProxy font)
  {
    return font.getStyle() ^ font.getSize();
  }

  private Tab[]   _tabs;
  /**
   * Starts at -1, which means no selection, the same value the constructor uses when the property
   * is missing.
   */
  private int  _selectedIndex = -1;
  private Color   _foreground;
  private Color   _background;
  private FontProxy  _font;
  private Color   _selectedForeground;
  private Color   _selectedBackground;
  private FontProxy  _selectedFont;
  private Color   _disabledForeground;
  private Color   _disabledBackground;
  private FontProxy  _disabledFont;
  private Color   _surroundingColor;
  private boolean _disabled;
  private boolean _textAntialias;
  private int     _direction;

  private static final int _MAP_SIZE = 15;
}
