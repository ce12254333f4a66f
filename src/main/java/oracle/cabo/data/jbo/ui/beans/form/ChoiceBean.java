/*
 * Extends the ui choice bean with an attrName string attribute and reports the bc4j namespace.
 * attrName is held under one key and exposed through instance accessors and through static ones
 * that take any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class ChoiceBean extends oracle.cabo.ui.beans.form.ChoiceBean
{
  public ChoiceBean()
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

  /**
   * Reads the value with null as the first argument and returns whatever BaseWebBean.resolveString
   * makes of it.
   */
  public static String getAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, ATTR_NAME_ATTR));}

  public static void setAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(ATTR_NAME_ATTR, value);}

  
  protected ChoiceBean(boolean isDerived, String name) // derivation constructor
  {
    super(false, name);
  }
  
}
