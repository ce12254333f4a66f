package oracle.cabo.data.jbo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Technology-specific StyledTextBean.
 */
public class StyledTextBean extends oracle.cabo.ui.beans.StyledTextBean
{
  public StyledTextBean()
  {
  }

  public String getNamespaceURI()
  {
    // The BC4J namespace separates this bean from the base styled text bean.
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  /**
   * Returns the name of the attribute the styled text is to 
   * use for its content
   */
  public final String getAttrName()
  {
    // attrName names the data attribute that supplies the styled text content.
    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the styled text
   * content
   */
  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, (Object)attrName);
  }
  
  /**
   * Returns the name of the attribute the styled text is to 
   * use for its content
   */
  static public String getAttrName(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                       bean.getAttributeValue(null, ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the styled text
   * content
   */
  static public void setAttrName(MutableUINode bean, String attrName)
  {
    bean.setAttributeValue(ATTR_NAME_ATTR, (Object) attrName);
  }

  static public final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");

  /**
   * The boolean argument is ignored; false is always passed to the superclass.
   */
  protected StyledTextBean(boolean bogus, String nodeName)
  {
    super(false, nodeName);
  }
}
