package oracle.cabo.ui.beans;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Representation of &lt;head&gt;, which carries the title of the page.
 */
public class HeadBean extends MarlinBean
{
  /**
   * Initializing constructor.
   */
  public HeadBean()
  {
    // Passes the local element name only; the namespace is supplied by MarlinBean, so this node is
    // the head element of that namespace.
    super("head");
  }


  /**
   * Get TITLE_ATTR.
   * @see #setTitle
   */
  final public String getTitle()
  {
    return resolveString(getAttributeValue(TITLE_ATTR));
  }


  /**
   * Set TITLE_ATTR.
   * @see #getTitle
   */
  final public void setTitle(String value)
  {
    setAttributeValue(TITLE_ATTR, value);
  }

  /**
   * Set TITLE_ATTR.
   * @see #getTitle
   */
  final public void setTranslatableTitle(String bundle, String key)
  {
    // Stores a bundle reference rather than text, so getTitle resolves the localized string each
    // time it is read.
    setAttributeValue(TITLE_ATTR, new BundleBoundValue(bundle, key));
  }

  /**
   * Get TITLE_ATTR.
   * @see #setTitle
   */
  static public String getTitle(MutableUINode node)
  {
    // The null first argument means no rendering context is available, so a bound title is
    // resolved without one.
    return resolveString(node.getAttributeValue(null, TITLE_ATTR));
  }


  /**
   * Set TITLE_ATTR.
   * @see #getTitle
   */
  static public void setTitle(MutableUINode node, String value)
  {
    node.setAttributeValue(TITLE_ATTR, value);
  }


  /**
   * Set TITLE_ATTR.
   * @see #getTitle
   */
  static public void setTranslatableTitle(MutableUINode node,
                                          String bundle, String key)
  {
    node.setAttributeValue(TITLE_ATTR, new BundleBoundValue(bundle, key));
  }


  /**
   * Legacy constructor.
   */
  protected HeadBean(boolean ignored, String name)
  {
    super(name);
  }
}
