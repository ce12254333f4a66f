// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the host's global properties.
package oracle.jbo.common;

import java.util.Hashtable;

/**
 * The host's global properties.
 */
public final class MOMProperties
{
  /**
   * Sets a property.
   */
  public static void setProperty(String name, String value)
  {
    _PROPERTIES.put(name, value);
  }

  static String __getProperty(String name)
  {
    return (String)_PROPERTIES.get(name);
  }

  private MOMProperties()
  {
  }

  private static final Hashtable _PROPERTIES = new Hashtable();
}
