package oracle.cabo.ui.laf.xml.parse;

/**
 * A resource bundle of a look and feel, for the translations of one namespace.
 */
public class BundleNode
{
  /**
   * Creates a node.
   */
  public BundleNode(String namespace, String name)
  {
    // Both values are stored exactly as given. Neither is checked for null.
    _namespace = namespace;
    _name = name;
  }

  /**
   * Returns the namespace the bundle translates for.
   */
  public String getBundleNamespace()
  {
    return _namespace;
  }

  /**
   * Returns the base name of the bundle.
   */
  public String getBundleName()
  {
    return _name;
  }

  private final String _namespace;
  private final String _name;
}
