package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * UINode bean for <code>&lt;ui:include&gt;</code> tag.
 * 
 */
public class IncludeBean extends MarlinBean
{
  /**
   * Creates a IncludeBean.
   */
  public IncludeBean()
  {
    // Every IncludeBean built this way carries the element name "include", the name
    // IncludeUINodeList tests for.
    super("include");
  }

  

  /**
   * Returns the value of the <code>node</code> attribute.
   * @return the value of the <code>node</code> attribute.
   */
  final public UINode getNode()
  {
    // The cast fails with a ClassCastException if the stored value resolves to something other
    // than a UINode.
    return (UINode) getAttributeValue(NODE_ATTR);
  }

  /**
   * Sets the value of the <code>node</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setNode(UINode value)
  {
    setAttributeValue(NODE_ATTR, value);
  }

  /**
   * Sets the value of the <code>node</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setNodeBinding(BoundValue value)
  {
    setAttributeValue(NODE_ATTR, value);
  }

  /**
   * Sets the value of the <code>node</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setNodeBinding(Object value)
  {
    // Wraps any object in a DataBoundValue, so the included node is looked up when the attribute
    // is resolved.
    setAttributeValue(NODE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the value of the <code>node</code> attribute.
   * @param context the ADF context string
   * @param viewName the ADF view name
   * @param resName the ADF resource name
   */
  final public void setNodeBinding(String context, String viewName, Object resName)
  {
    setAttributeValue(NODE_ATTR, new DataBoundValue(context, viewName, resName));
  }

  

  static public UINode getNode(MutableUINode node)
  {
    // The null context means a bound node attribute is resolved without a rendering context.
    return (UINode)node.getAttributeValue(null, NODE_ATTR);
  }

  static public void setNode(MutableUINode node, UINode value)
  {
    node.setAttributeValue(NODE_ATTR, value);
  }

  static public void setNodeBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(NODE_ATTR, value);
  }

  static public void setNodeBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(NODE_ATTR, new DataBoundValue(value));
  }

  static public void setNodeBinding(MutableUINode node, String context, String viewName, Object resName)
  {
    node.setAttributeValue(NODE_ATTR, new DataBoundValue(context, viewName, resName));
  }

   /**
    * The deserializing flag is ignored; only the element name is passed up.
    */
   protected IncludeBean(boolean deserializing, String elementName)
  {
    super(elementName);
  }


}
