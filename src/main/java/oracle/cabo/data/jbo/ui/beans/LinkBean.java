package oracle.cabo.data.jbo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Link bean in the BC4J namespace whose content comes from the attribute named by attrName.
 */
public class LinkBean extends oracle.cabo.ui.beans.nav.LinkBean
{
  public LinkBean()
  {
  }

  public String getNamespaceURI()
  {
    // The BC4J namespace separates this bean from the base link with the same local name.
    return "http://xmlns.oracle.com/uix/bc4j";
  }
  /**
   * Returns the name of the attribute the link is to 
   * use for its content
   */
  public final String getAttrName()
  {
    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the Link
   * content
   */
  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, (Object)attrName);
  }
  
  /**
   * Returns the name of the attribute the Link is to 
   * use for its content
   */
  static public String getAttrName(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                  bean.getAttributeValue(null, ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the link
   * content
   */
  static public void setAttrName(MutableUINode bean, String attrName)
  {
    bean.setAttributeValue(ATTR_NAME_ATTR, (Object)attrName);
  }

  static public final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  

  
  /**
   * The boolean argument is ignored; false is always passed to the superclass together with the
   * given name.
   */
  protected LinkBean(boolean bogus, String nodeName)
  {
    super(false, nodeName);
  }
}
