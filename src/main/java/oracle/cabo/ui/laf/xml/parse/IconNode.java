package oracle.cabo.ui.laf.xml.parse;

import oracle.cabo.ui.laf.icon.Icon;

/**
 * An icon of a look and feel under its namespace and name.
 */
public class IconNode
{
  /**
   * Creates a node.
   */
  public IconNode(String namespace, String name, Icon icon)
  {
    // The icon may be null: the parser passes null when the element held no icon. The node still
    // records the name and namespace.
    _namespace = namespace;
    _name = name;
    _icon = icon;
  }

  /**
   * Returns the namespace of the icon.
   */
  public String getIconNamespace()
  {
    return _namespace;
  }

  /**
   * Returns the name of the icon.
   */
  public String getIconName()
  {
    return _name;
  }

  /**
   * Returns the icon, or null for none.
   */
  public Icon getIcon()
  {
    return _icon;
  }

  private final String _namespace;
  private final String _name;
  private final Icon   _icon;
}
