// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; named host properties with defaults.
package oracle.jbo.common;

/**
 * A named host property: its value is the one set in MOMProperties, else the system property of
 * that name, else its default.
 */
public final class PropertyMetadata
{
  /**
   * The directory for temporary files (no default).
   */
  public static final PropertyMetadata TEMPORARY_FILES_HOME =
    new PropertyMetadata("jbo.tmpdir", null);

  /**
   * The path at which media attribute content is delivered.
   */
  public static final PropertyMetadata ORD_RETRIEVE_PATH =
    new PropertyMetadata("ord.RetrievePath", "media");

  /**
   * Returns the property's value.
   */
  public String getProperty()
  {
    String value = MOMProperties.__getProperty(_name);
    if (value == null)
      value = System.getProperty(_name);
    return (value != null) ? value : _default;
  }

  private PropertyMetadata(String name, String defaultValue)
  {
    _name = name;
    _default = defaultValue;
  }

  private final String _name;
  private final String _default;
}
