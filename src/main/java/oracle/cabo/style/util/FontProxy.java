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

  String _name;
  private final int _style;
  private final int _size;
}
