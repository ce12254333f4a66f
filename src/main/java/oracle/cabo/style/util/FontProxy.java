package oracle.cabo.style.util;

/**
 * The name, style and size of a font, without the font itself.
 */
public class FontProxy
{
  /**
   * Creates a proxy for the font name (null for any), java.awt.Font style
   * and point size.
   */
  public FontProxy(String name, int style, int size)
  {
    _name = name;
    _style = style;
    _size = size;
  }

  /**
   * Returns the font name, or null.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the java.awt.Font style.
   */
  public int getStyle()
  {
    return _style;
  }

  /**
   * Returns the point size.
   */
  public int getSize()
  {
    return _size;
  }

  /**
   * Returns true if the object is a proxy of the same font name, style and
   * size.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof FontProxy))
      return false;
    FontProxy font = (FontProxy)o;
    // Two null names count as equal.
    return ((_name == null) ? (font._name == null) : _name.equals(font._name))
      && (_style == font._style) && (_size == font._size);
  }

  /**
   * Returns a hash code of the font name, style and size.
   */
  public int hashCode()
  {
    // The shift keeps style and size from cancelling, e.g. style 1 and size 12 give 65548 before
    // the name.
    return ((_name == null) ? 0 : _name.hashCode()) ^ (_style << 16) ^ _size;
  }

  /**
   * Package access lets MutableFontProxy set it. A change alters equals and hashCode.
   */
  String _name;
  private final int _style;
  private final int _size;
}
