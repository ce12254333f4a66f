/*
 * Wraps a request dictionary so that a lookup of a missing foreground or background color answers
 * with the GlobalButtonPainter default for the button's disabled and selected state. Values
 * actually present are returned unchanged, and other missing keys still give null. Defaults are
 * computed on every lookup and never stored in the wrapped dictionary.
 */
package oracle.cabo.image.cache;

import java.awt.Color;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.image.laf.browser.GlobalButtonPainter;

public class GlobalButtonPropertiesFilter implements PropertiesFilter
{
  public Dictionary filterProperties(
    ImageContext context,
    Dictionary dictionary)
  {
    return new Defaults(context, dictionary);
  }


  private static class Defaults
    extends WrappingDictionary
    implements ImageConstants
  {
    public Defaults(
        ImageContext context,
        Dictionary dictionary)
    {
      super(dictionary);
      _context = context;
    }

    @Override
    public Object get(Object key)
    {
      // A value stored in the wrapped dictionary always wins, so only absent colors fall back to
      // defaults.
      Object value = super.get(key);
      if (value != null)
        return value;

      // The state flags are read from the wrapped dictionary itself, so a default always reflects
      // the current disabled and selected entries.
      Dictionary dictionary = getWrappedDictionary();
      if (key.equals(ImageConstants.FOREGROUND_KEY))
        return _getDefaultForeground(dictionary);
      else if (key.equals(ImageConstants.BACKGROUND_KEY))
        return _getDefaultBackground(dictionary);

      return null;
    }

    // Gets the "best guess" for the default foreground color
    private Color _getDefaultForeground(Dictionary dictionary)
    {
      return GlobalButtonPainter.getDefaultForeground(
        _context, _isDisabled(dictionary), _isSelected(dictionary));
    }

    // Gets the "best guess" for the default background color
    private Color _getDefaultBackground(Dictionary dictionary)
    {
      return GlobalButtonPainter.getDefaultBackground(
        _context, _isDisabled(dictionary), _isSelected(dictionary));
    }
    
    private boolean _isDisabled(Dictionary dictionary)
    {
      // A missing flag counts as false, matching the default the key classes use for the same
      // property.
      Boolean value = (Boolean)dictionary.get(ImageConstants.DISABLED_KEY);
      if (value == null)
        return false;
      return value.booleanValue();
    }

    private boolean _isSelected(Dictionary dictionary)
    {
      Boolean value = (Boolean)dictionary.get(ImageConstants.SELECTED_KEY);
      if (value == null)
        return false;
      return value.booleanValue();
    }

    /**
     * The context is kept from construction because get receives only the key.
     */
    private ImageContext _context;
  }
}
