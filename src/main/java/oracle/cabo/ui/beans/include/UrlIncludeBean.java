package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * UINode bean for <code>&lt;ui:urlInclude&gt;</code> tag.
 */
public class UrlIncludeBean extends MarlinBean
{
  /**
   * Creates a UrlIncludeBean.
   */
  public UrlIncludeBean()
  {
    // Every UrlIncludeBean built this way carries the element name "urlInclude".
    super("urlInclude");
  }

  

  /**
   * Returns the value of the <code>source</code> attribute.
   * @return the value of the <code>source</code> attribute.
   */
  final public String getSource()
  {
    // The source is resolved to a string whether it was stored as a plain value or as a binding.
    return BaseWebBean.resolveString(getAttributeValue(SOURCE_ATTR));
  }

  /**
   * Sets the value of the <code>source</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setSource(String value)
  {
    setAttributeValue(SOURCE_ATTR, value);
  }

  /**
   * Sets the value of the <code>source</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setSourceBinding(BoundValue value)
  {
    setAttributeValue(SOURCE_ATTR, value);
  }

  /**
   * Sets the value of the <code>source</code> attribute.
   * @param value the new value of the attribute.
   */
  final public void setSourceBinding(Object value)
  {
    // Wraps any object in a DataBoundValue, so the source is looked up when the attribute is
    // resolved.
    setAttributeValue(SOURCE_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the value of the <code>source</code> attribute.
   * @param context the ADF context string
   * @param viewName the ADF view name
   * @param resName the ADF resource name
   */
  final public void setSourceBinding(String context, String viewName, Object resName)
  {
    setAttributeValue(SOURCE_ATTR, new DataBoundValue(context, viewName, resName));
  }

  

  static public String getSource(MutableUINode node)
  {
    // Reads with a null rendering context, so a bound source resolves without one.
    return BaseWebBean.resolveString(node.getAttributeValue(null, SOURCE_ATTR));
  }

  static public void setSource(MutableUINode node, String value)
  {
    node.setAttributeValue(SOURCE_ATTR, value);
  }

  static public void setSourceBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(SOURCE_ATTR, value);
  }

  static public void setSourceBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(SOURCE_ATTR, new DataBoundValue(value));
  }

  static public void setSourceBinding(MutableUINode node, String context, String viewName, Object resName)
  {
    node.setAttributeValue(SOURCE_ATTR, new DataBoundValue(context, viewName, resName));
  }

   /**
    * The deserializing flag is ignored; only the element name is passed up.
    */
   protected UrlIncludeBean(boolean deserializing, String elementName)
  {
    super(elementName);
  }


}
