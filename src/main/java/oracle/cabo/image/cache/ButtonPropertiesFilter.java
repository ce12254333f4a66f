package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.laf.browser.ButtonPainter;
import oracle.cabo.style.util.FontProxy;

/**
 * PropertiesFilter for buttons, filtering in context-specific defaults.
 *
 */
public class ButtonPropertiesFilter implements PropertiesFilter
{
  //
  // Implementation of PropertiesFilter
  //
  public Dictionary filterProperties(
    ImageContext context,
    Dictionary properties)
  {
    // A fresh wrapper is built on every call, so the cached font below lives only as long as this
    // one filtered dictionary.
    return new Defaults(context, properties);
  }


  //
  // Properties which supplies the proper context-specific defaults.
  //
  private static class Defaults extends WrappingDictionary implements ImageConstants
  {
    public Defaults(ImageContext context, Dictionary properties)
    {
      super(properties);
      _context = context;
    }

    //
    // Override get() to provide defaults.
    //
    @Override
    public Object get(Object key)
    {
      // If there's an explicit value, return it
      Object value = super.get(key);
      // An explicit value always wins; defaults are computed only for keys that are absent or map
      // to null.
      if (value != null)
      {
        // If we're asking for the font, and the font returned has
        // no name, we will replace it with a named font
        if (key.equals(FONT_KEY) && (value instanceof FontProxy))
        {
          FontProxy font = (FontProxy)value;
          // A FontProxy without a name keeps its style and size but gets the "dialog" family, so
          // that a Font can be created from it.
          if (font.getName() == null)
          {
            // The replacement font is built once per wrapper, from the first unnamed font seen;
            // later lookups return that same instance.
            if (_font == null)
            {
              // Create a font representation with a name which Font can
              // understand.
              _font = new FontProxy(_DEFAULT_FONT_NAME, font.getStyle(),
                                    font.getSize());
            }
           value = _font;
          }
        }
       return value;
      }

      // Defaults that depend on the disabled flag read it from the wrapped dictionary, not through
      // this override, so only an explicit DISABLED_KEY value counts.
      Dictionary properties = getWrappedDictionary();

      // If the key is FOREGROUND_KEY, return the default foreground,
      // which will vary on the enabled state
      if (key.equals(FOREGROUND_KEY))
      {
        return _getDefaultForeground(properties);
      }
      // When the key is BACKGROUND_KEY, return the default background,
      // which will vary on the enabled state
      else if (key.equals(BACKGROUND_KEY))
      {
        return _getDefaultBackground(properties);
      }
      // When the key is FONT_KEY, return the default font
      else if (key.equals(FONT_KEY))
      {
        // Reached only when no font is given at all; an unnamed font is handled in the branch
        // above instead.
        return ButtonPainter.getDefaultFont();
      }
      // When the key is BORDER_COLOR_KEY, return the default border color,
      // which will vary on the enabled state
      else if (key.equals(BORDER_COLOR_KEY))
      {
        return _getDefaultBorderColor(properties);
      }
      // Anything else
      else
      {
        // Any other key with no explicit value stays null; no default is supplied for it.
        return null;
      }
    }

    // Returns the default foreground, which varies
    // on the enabled state.
    private Color _getDefaultForeground(Dictionary properties)
    {
      return ButtonPainter.getDefaultForeground(_context,
                                                _isDisabled(properties));
    }

    // Returns the default background, which varies
    // on the enabled state.
    private Color _getDefaultBackground(Dictionary properties)
    {
      return ButtonPainter.getDefaultBackground(_context,
                                                _isDisabled(properties));
    }

    // Determine whether the properties represent a disabled button
    private boolean _isDisabled(Dictionary properties)
    {
      // A missing flag means enabled. A value that is present but not a Boolean throws
      // ClassCastException.
      Boolean disabled = (Boolean)properties.get(DISABLED_KEY);
      if (disabled == null)
        return false;
      else
        return disabled.booleanValue();
    }

    private Color _getDefaultBorderColor(Dictionary properties)
    {
      return ButtonPainter.getDefaultBorderColor(_context,
                                                 _isDisabled(properties));
    }


    // Defaults are context specific
    private ImageContext _context;

    // Default cache of font
    private FontProxy _font;

    // The default font name to be used
    private static final String _DEFAULT_FONT_NAME = "dialog";
  }
}
