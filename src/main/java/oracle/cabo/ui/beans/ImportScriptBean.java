package oracle.cabo.ui.beans;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;

/**
 * Implementation of &lt;importScript&gt;.
 */
public class ImportScriptBean extends BaseMutableUINode
{
  /**
   * Initializing constructor.
   */
  public ImportScriptBean()
  {
    // Unlike the other beans, this extends BaseMutableUINode directly and passes the namespace URI
    // explicitly with the element name.
    super("http://xmlns.oracle.com/uix/ui", "importScript");
  }


  /**
   * Get NAMES_ATTR.
   * @see #setNames
   */
  final public String[] getNames()
  {
    // A single String stored through setNames(String) is returned as a one-element array.
    return getNames(this);
  }

  /**
   * Set NAMES_ATTR.
   * @see #getNames
   */
  final public void setNames(String[] value)
  {
    setAttributeValue(NAMES_ATTR, value);
  }

  /**
   * Set NAMES_ATTR.
   * @see #getNames
   */
  final public void setNames(String value)
  {
    // Stores a single String under the same key as the array form; getNames reads it back as a
    // one-element array.
    setAttributeValue(NAMES_ATTR, value);
  }

  /**
   * Get NAMES_ATTR.
   * @see #setNames
   */
  static public String[] getNames(MutableUINode node)
  {
    // A value stored by the String overload becomes a one-element array.
    Object value = node.getAttributeValue(null, NAMES_ATTR);
    if (value instanceof String)
      return new String[]{(String)value};
    return (String[])value;
  }

  /**
   * Set NAMES_ATTR.
   * @see #getNames
   */
  static public void setNames(MutableUINode node, String[] value)
  {
    node.setAttributeValue(NAMES_ATTR, value);
  }

  /**
   * Set NAMES_ATTR.
   * @see #getNames
   */
  static public void setNames(MutableUINode node, String value)
  {
    // Stores a single String; getNames(node) reads it back as a one-element array.
    node.setAttributeValue(NAMES_ATTR, value);
  }

  /**
   * Legacy constructor.
   */
  protected ImportScriptBean(boolean ignored, String name)
  {
    // The boolean is unused; it only separates this constructor, and the namespace stays fixed
    // while the element name varies.
    super("http://xmlns.oracle.com/uix/ui", name);
  }
}
