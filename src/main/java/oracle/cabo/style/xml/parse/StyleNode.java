package oracle.cabo.style.xml.parse;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.style.Style;

/**
 * A style of a style sheet, known by name and/or selector.  As parsed it
 * holds its properties and includes; resolved for a style context it
 * holds the property values, which it gives as a Style.
 */
public class StyleNode implements Style
{
  /**
   * Parsed nodes have entries and null properties. Resolved nodes have properties and null
   * entries.
   */
  StyleNode(String name, String selector, Object[] entries,
            ArrayMap properties)
  {
    _name = name;
    _selector = selector;
    _entries = entries;
    _properties = properties;
  }

  /**
   * Returns the name, or null.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the CSS selector, or null.
   */
  public String getSelector()
  {
    return _selector;
  }

  /**
   * Call only on a resolved node, since a parsed one has no properties.
   */
  public Enumeration getPropertyNames()
  {
    return _properties.keys();
  }

  public String getProperty(String name)
  {
    return (String)_properties.get(name);
  }

  // The PropertyNodes and IncludeNodes in document order
  Object[] __getEntries()
  {
    return _entries;
  }

  private final String   _name;
  private final String   _selector;
  private final Object[] _entries;
  private final ArrayMap _properties;
}
