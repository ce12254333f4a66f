package oracle.cabo.style;

import java.util.Enumeration;

/**
 * A set of style properties, each a CSS property name with its value.
 */
public interface Style
{
  /**
   * Returns the names of the properties this style defines.
   */
  public Enumeration getPropertyNames();

  /**
   * Returns the value of the named property, or null if it is not set.
   */
  public String getProperty(String name);
}
