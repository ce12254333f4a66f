package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;

/**
 * Representation of &lt;iconKey&gt;, an icon identified by a string name.
 *
 * @see IconBean
 */
public class IconKeyBean extends MarlinBean
{
  /**
   * Initializing constructor.
   */
  public IconKeyBean()
  {
    super("iconKey");
  }


  /**
   * Initializing constructor.
   */
  public IconKeyBean(String name)
  {
    this();
    // Unlike IconBean, the name here is a plain string, resolved through resolveString when read.
    setName(name);
  }


  /**
   * Get NAME_ATTR.
   * @see #setName
   */
  final public String getName()
  {
    return resolveString(getAttributeValue(NAME_ATTR));
  }


  /**
   * Set NAME_ATTR.
   * @see #getName
   */
  final public void setName(String value)
  {
    setAttributeValue(NAME_ATTR, value);
  }


  /**
   * Get NAME_ATTR.
   * @see #setName
   */
  static public String getName(MutableUINode node)
  {
    // Resolved with a null context, so a bound name is evaluated without rendering state.
    return resolveString(node.getAttributeValue(null, NAME_ATTR));
  }


  /**
   * Set NAME_ATTR.
   * @see #getName
   */
  static public void setName(MutableUINode node, String value)
  {
    node.setAttributeValue(NAME_ATTR, value);
  }


  /**
   * Legacy constructor.
   */
  protected IconKeyBean(boolean ignored, String name)
  {
    super(name);
  }
}
