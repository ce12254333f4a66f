package oracle.cabo.style;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;

/**
 * A Style whose properties are set one by one; written as inline CSS
 * ("name:value;name:value") by toString().
 */
public class CSSStyle implements Style
{
  /**
   * Creates a style with no properties.
   */
  public CSSStyle()
  {
  }

  /**
   * Creates a style with the properties of the style (none if null).
   */
  public CSSStyle(Style style)
  {
    // A null style gives an empty one.
    if (style == null)
      return;

    Enumeration names = style.getPropertyNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      // Values are copied one by one, so later changes to the source do not reach this style.
      setProperty(name, style.getProperty(name));
    }
  }

  /**
   * Creates a style with a copy of the properties, names to values.
   */
  public CSSStyle(Dictionary properties)
  {
    _properties.addAll(properties);
  }

  /**
   * Sets the property; a null value removes it.
   */
  public void setProperty(String name, String value)
  {
    if (value == null)
      _properties.remove(name);
    else
      _properties.put(name, value);
  }

  public Enumeration getPropertyNames()
  {
    return _properties.keys();
  }

  public String getProperty(String name)
  {
    return (String)_properties.get(name);
  }

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    Enumeration names = getPropertyNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      // For example, color=red and width=1px give "color:red;width:1px": no trailing semicolon, in
      // the key order of the map.
      if (buffer.length() > 0)
        buffer.append(';');
      buffer.append(name).append(':').append(getProperty(name));
    }

    return buffer.toString();
  }

  /**
   * The initial capacity is 3.
   */
  private final ArrayMap _properties = new ArrayMap(3);
}
