/*
 * Extends the ui LovFieldBean so it reports the bc4j namespace and carries one added string
 * attribute, attrName. The attribute can be set or read on the bean itself or, through the static
 * methods, on any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class LovFieldBean extends oracle.cabo.ui.beans.form.LovFieldBean
{
  public LovFieldBean()
  {
  }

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

  
  /**
   * Forwards false and the name to the superclass; isDerived is ignored.
   */
  protected LovFieldBean(boolean isDerived, String name) // derivation constructor
  {
    super(false, name);
  }
  
}
