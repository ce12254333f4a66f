/*
 * Defines a MarlinBean with local name optionList, reported in the bc4j namespace, carrying three
 * string attributes: voName, attrName and textAttrName. Every attribute has a key declared here,
 * final instance accessors, and static accessors that take any MutableUINode. The static readers
 * pass null as the first argument to getAttributeValue. All readers return what
 * BaseWebBean.resolveString makes of the stored value.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class OptionListBean extends MarlinBean
{
  public OptionListBean()
  {
    // OPTION_LIST_NAME is a compile-time constant, so it can be used here before its declaration.
    super(OPTION_LIST_NAME);
  }

  public static final String OPTION_LIST_NAME = "optionList";

  public String getNamespaceURI() 
  { 
    return "http://xmlns.oracle.com/uix/bc4j"; 
  }

  /**
   * Keys are obtained by name through AttributeKey.getAttributeKey; the instance and static
   * accessors share each key.
   */
  public static final AttributeKey VO_NAME_ATTR = 
    AttributeKey.getAttributeKey("voName");
  public static final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  public static final AttributeKey TEXT_ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("textAttrName");

  public final String getVoName()
  {    return BaseWebBean.resolveString(getAttributeValue(VO_NAME_ATTR));}

  public final void setVoName(String value)
  {    setAttributeValue(VO_NAME_ATTR, value);}

  public final String getAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));}

  public final void setAttrName(String value)
  {    setAttributeValue(ATTR_NAME_ATTR, value);}

  public final String getTextAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR_NAME_ATTR));}

  public final void setTextAttrName(String value)
  {    setAttributeValue(TEXT_ATTR_NAME_ATTR, value);}

  public static String getVoName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, VO_NAME_ATTR));}

  public static void setVoName(MutableUINode node, String value)
  {    node.setAttributeValue(VO_NAME_ATTR, value);}

  public static String getAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, ATTR_NAME_ATTR));}

  public static void setAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(ATTR_NAME_ATTR, value);}

  public static String getTextAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, TEXT_ATTR_NAME_ATTR));}

  public static void setTextAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(TEXT_ATTR_NAME_ATTR, value);}

  
  protected OptionListBean(boolean isDerived, String localName) // derivation constructor
  {
    // Passes just the local name to MarlinBean; isDerived is not used.
    super(localName);
  }
  
}
