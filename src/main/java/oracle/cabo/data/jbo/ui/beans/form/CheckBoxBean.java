/*
 * Adds a string attribute, attrName, to the ui check box bean and makes it report the bc4j
 * namespace. attrName can be read and set on an instance or, through the static pair, on any
 * MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class CheckBoxBean extends oracle.cabo.ui.beans.form.CheckBoxBean
{
  public CheckBoxBean()
  {
  }

  /**
   * Overridden so instances answer with the bc4j namespace. Subclasses inherit this unless they
   * override it.
   */
  public String getNamespaceURI() 
  { 
    return "http://xmlns.oracle.com/uix/bc4j"; 
  }

  public static final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");

  public final String getAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));}

  public final void setAttrName(String value)
  {    setAttributeValue(ATTR_NAME_ATTR, value);}

  public static String getAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, ATTR_NAME_ATTR));}

  public static void setAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(ATTR_NAME_ATTR, value);}

  
  protected CheckBoxBean(boolean isDerived, String name) // derivation constructor
  {
    super(false, name);
  }
  
}
