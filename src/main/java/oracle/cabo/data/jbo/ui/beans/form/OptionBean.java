/*
 * Defines a MarlinBean whose local name is option and whose namespace is reported as bc4j, with
 * two string attributes, attrName and textAttrName. Each attribute has final instance accessors
 * and static accessors that operate on any MutableUINode under the same key.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class OptionBean extends MarlinBean
{
  public OptionBean()
  {
    // The local name is fixed to option. The namespace comes from the getNamespaceURI override
    // below, not from this call.
    super("option");
  }

  public String getNamespaceURI() 
  { 
    return "http://xmlns.oracle.com/uix/bc4j"; 
  }

  public static final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  public static final AttributeKey TEXT_ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("textAttrName");

  public final String getAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));}

  public final void setAttrName(String value)
  {    setAttributeValue(ATTR_NAME_ATTR, value);}

  public final String getTextAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR_NAME_ATTR));}

  public final void setTextAttrName(String value)
  {    setAttributeValue(TEXT_ATTR_NAME_ATTR, value);}

  public static String getAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, ATTR_NAME_ATTR));}

  public static void setAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(ATTR_NAME_ATTR, value);}

  public static String getTextAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, TEXT_ATTR_NAME_ATTR));}

  public static void setTextAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(TEXT_ATTR_NAME_ATTR, value);}

  
  protected OptionBean(boolean isDerived, String localName) // derivation constructor
  {
    // Only the local name reaches MarlinBean and isDerived is unused. The bc4j namespace still
    // applies unless a subclass overrides getNamespaceURI.
    super(localName);
  }
  
}
