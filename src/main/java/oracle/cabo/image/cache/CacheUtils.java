package oracle.cabo.image.cache;

import java.awt.Color;
import java.awt.Font;
import java.util.Dictionary;

import oracle.cabo.image.ImageConstants;
import oracle.cabo.image.ImageContext;
import oracle.cabo.style.util.FontProxy;

/**
 * Helpers for reading and writing render properties and naming cached
 * images.
 */
public class CacheUtils
{
  private CacheUtils()
  {
  }

  /**
   * The color standing for "transparent".
   */
  public static final Color TRANSPARENT_COLOR = new Color(0, 0, 0, 0);

  /**
   * Returns the font of the key as a FontProxy (a Font is converted), or null.
   */
  public static FontProxy getSharedFont(Dictionary properties, Object key)
  {
    Object font = properties.get(key);
    if (font instanceof Font)
    {
      Font f = (Font)font;
      return new FontProxy(f.getName(), f.getStyle(), f.getSize());
    }
    // Any value other than Font, FontProxy or null fails this cast.
    return (FontProxy)font;
  }

  /**
   * Returns the Font of a Font or FontProxy value, or null.
   */
  public static Font getFont(Object font)
  {
    if (font instanceof FontProxy)
    {
      FontProxy proxy = (FontProxy)font;
      return new Font(proxy.getName(), proxy.getStyle(), proxy.getSize());
    }
    return (Font)font;
  }

  /**
   * Returns the reading direction of the properties, else of the context's
   * locale.
   */
  public static int getReadingDirection(ImageContext context,
                                        Dictionary properties)
  {
    // An explicit direction property wins over the locale. With no context or no locale context
    // the result is 0.
    Integer direction = (properties == null) ? null :
      (Integer)properties.get(ImageConstants.DIRECTION_KEY);
    if (direction != null)
      return direction.intValue();
    if ((context == null) || (context.getLocaleContext() == null))
      return 0;
    return context.getLocaleContext().getReadingDirection();
  }

  /**
   * Returns the Boolean of the key, or the default.
   */
  public static boolean getBoolean(Dictionary properties, Object key,
                                   boolean defaultValue)
  {
    Boolean value = (Boolean)properties.get(key);
    // A missing key gives the default; a value that is not a Boolean fails the cast.
    return (value == null) ? defaultValue : value.booleanValue();
  }

  /**
   * Returns whether text is antialiased; it is by default.
   */
  public static boolean isTextAntialiased(Dictionary properties)
  {
    return getBoolean(properties, ImageConstants.TEXT_ANTIALIAS_KEY, true);
  }

  /**
   * Puts the boolean under the key.
   */
  public static void putBoolean(Dictionary properties, Object key,
                                boolean value)
  {
    properties.put(key, Boolean.valueOf(value));
  }

  /**
   * Encodes the value in a base 64 alphabet that is safe in file names.
   */
  public static String base64Encode(int value)
  {
    // Six 6-bit digits, lowest first, cover 36 bits, so every int fits. Because >>> shifts in
    // zeros, the sixth digit holds only the top 2 bits. -1 gives "_____D", 1 gives "BAAAAA" and 64
    // gives "ABAAAA".
    StringBuffer buffer = new StringBuffer(6);
    for (int i = 0; i < 6; i++)
    {
      buffer.append(_ALPHABET.charAt(value & 0x3f));
      value >>>= 6;
    }
    return buffer.toString();
  }

  private static final String _ALPHABET =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
}
