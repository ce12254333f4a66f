package oracle.cabo.style.util;

/**
 * A FontProxy whose name can be set.
 */
public class MutableFontProxy extends FontProxy
{
  /**
   * Creates a proxy for the font name, style and size.
   */
  public MutableFontProxy(String name, int style, int size)
  {
    super(name, style, size);
  }

  /**
   * Sets the font name.
   */
  public void setName(String name)
  {
    // Don't rename a proxy that is a hash key: its hash code changes with the name.
    _name = name;
  }
}
