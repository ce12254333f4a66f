/*
 * Supplies look-and-feel defaults for tab bar render properties by wrapping the caller's
 * dictionary in a view whose get fills in gaps. Stored values pass through, except that a
 * FontProxy with no name under FONT_KEY, SELECTED_FONT_KEY or DISABLED_FONT_KEY is swapped for a
 * "dialog" font of the same style and size. Missing color and font keys for the normal, selected
 * and disabled states are answered by TabBarPainter. Only get is overridden, so keys(), elements()
 * and size() still report just the wrapped entries.
 */
package oracle.cabo.image.cache;

import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.laf.browser.TabBarPainter;
import oracle.cabo.style.util.FontProxy;

/**
 * Fills in default values for tab bars.
 */
public class TabBarPropertiesFilter 
  implements PropertiesFilter
{
  /**
   * Wraps the properties so that missing colors and fonts get default values.
   */
  public Dictionary filterProperties( 
    ImageContext context,
    Dictionary renderProperties
    )
  {
    // Each call makes a fresh wrapper around the caller's dictionary without copying it, so later
    // changes to that dictionary show through.
    return new Defaults(context, renderProperties);
  }

  /**
   * Returns default values for missing colors and fonts, and gives fonts
   * without a name the "dialog" family.
   */
  private static class Defaults extends WrappingDictionary
                                implements ImageConstants
  {
    public Defaults(
      ImageContext   context,
      Dictionary renderProperties
      )
    {
      super(renderProperties);

      _context = context;
    }

    @Override
    public Object get(
      Object key
      )
    {
      getWrappedDictionary();

      Object value = super.get(key);

      // A stored value always wins over a default; only the three font keys get further treatment.
      if (value != null) {
        if (key.equals(FONT_KEY) && (value instanceof FontProxy)) {
          FontProxy font = (FontProxy) value;

          if (font.getName() == null) {
            // The replacement proxy is built from the first nameless font seen for this key and
            // then reused by every later lookup of that key on this wrapper.
            if (_font == null)
              _font = new FontProxy("dialog", 
                                       font.getStyle(), 
                                       font.getSize());

            value = _font;
          }
        }

        if (key.equals(SELECTED_FONT_KEY) && (value instanceof FontProxy)) {
          FontProxy font = (FontProxy) value;

          if (font.getName() == null) {
            if (_selectedFont == null)
              _selectedFont = new FontProxy("dialog", 
                                       font.getStyle(), 
                                       font.getSize());

            value = _selectedFont;
          }
        }

        if (key.equals(DISABLED_FONT_KEY) && (value instanceof FontProxy)) {
          FontProxy font = (FontProxy) value;

          if (font.getName() == null) {
            if (_disabledFont == null)
              _disabledFont = new FontProxy("dialog", 
                                        font.getStyle(), 
                                        font.getSize());

            value = _disabledFont;
          }
        }

        return value;
      }

      // The two boolean arguments to TabBarPainter are disabled, then selected, matching the state
      // each key describes; for example SELECTED_BACKGROUND_KEY asks for (false, true).
      if (key.equals(FOREGROUND_KEY))
        return TabBarPainter.getDefaultForeground(_context, false, false);

      if (key.equals(BACKGROUND_KEY))
        return TabBarPainter.getDefaultBackground(_context, false, false);

      if (key.equals(FONT_KEY))
        return TabBarPainter.getDefaultFont(false, false);

      if (key.equals(SELECTED_FOREGROUND_KEY))
        return TabBarPainter.getDefaultForeground(_context, false, true);

      if (key.equals(SELECTED_BACKGROUND_KEY))
        return TabBarPainter.getDefaultBackground(_context, false, true);

      if (key.equals(SELECTED_FONT_KEY))
        return TabBarPainter.getDefaultFont(false, true);

      if (key.equals(DISABLED_FOREGROUND_KEY))
        return TabBarPainter.getDefaultForeground(_context, true, false);

      if (key.equals(DISABLED_BACKGROUND_KEY))
        return TabBarPainter.getDefaultBackground(_context, true, false);

      if (key.equals(DISABLED_FONT_KEY))
        return TabBarPainter.getDefaultFont(true, false);

      // Any other absent key, such as TABS_KEY or SURROUNDING_COLOR_KEY, stays null, leaving its
      // default to the caller.
      return null;
    }

    /**
     * Only the color defaults use the context; the font defaults do not.
     */
    private ImageContext _context;
    private FontProxy       _font;
    private FontProxy       _selectedFont;
    private FontProxy       _disabledFont;

    private static final String _DEFAULT_FONT_NAME = "dialog";
  }
}
