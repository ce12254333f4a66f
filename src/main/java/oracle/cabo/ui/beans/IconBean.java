package oracle.cabo.ui.beans;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.ui.MutableUINode;

/**
 * Representation of &lt;icon&gt;, an icon identified by a NamespaceURI name.
 */
public class IconBean extends MarlinBean
{
  /**
   * Initializing constructor.
   */
  public IconBean()
  {
    super("icon");
  }


  /**
   * Initializing constructor.
   */
  public IconBean(NamespaceURI name)
  {
    // Delegates to the no-argument constructor first so the element name is fixed before any
    // attribute is stored.
    this();
    setName(name);
  }


  /**
   * Get NAME_ATTR.
   * @see #setName
   */
  final public NamespaceURI getName()
  {
    // The cast fails with ClassCastException if anything other than a NamespaceURI was stored
    // under NAME_ATTR.
    return (NamespaceURI)getAttributeValue(NAME_ATTR);
  }


  /**
   * Set NAME_ATTR - NamespaceURI name identifying an icon.
   * @see #getName
   */
  final public void setName(NamespaceURI value)
  {
    setAttributeValue(NAME_ATTR, value);
  }


  /**
   * Get NAME_ATTR.
   * @see #setName
   */
  static public NamespaceURI getName(MutableUINode node)
  {
    // Same cast as the instance getter; only a NamespaceURI or null may be stored here.
    return (NamespaceURI)node.getAttributeValue(null, NAME_ATTR);
  }


  /**
   * Set NAME_ATTR.
   * @see #getName
   */
  static public void setName(MutableUINode node, NamespaceURI value)
  {
    node.setAttributeValue(NAME_ATTR, value);
  }


  /**
   * Legacy constructor.
   */
  protected IconBean(boolean ignored, String name)
  {
    super(name);
  }
}
