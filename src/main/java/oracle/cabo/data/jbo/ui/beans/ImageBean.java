package oracle.cabo.data.jbo.ui.beans;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Technology-specific ImageBean.
 */
public class ImageBean extends oracle.cabo.ui.beans.ImageBean
{
  /**
   * Create a ImageBean.
   */
  public ImageBean()
  {
  }

  /**
   * The BC4J namespace separates this bean from the base one with the same local name.
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  /**
   * Returns the name of the attribute the image is to 
   * use for its content
   */
  public final String getAttrName()
  {
    // attrName names the data attribute that supplies the image content; resolveString returns the
    // resolved string value.
    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the image
   * content
   */
  public final void setAttrName(String attrName)
  {
    setAttributeValue(ATTR_NAME_ATTR, (Object)attrName);
  }
  
  /**
   * Returns the name of the attribute the image is to 
   * use for its content
   */
  static public String getAttrName(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                       bean.getAttributeValue(null, ATTR_NAME_ATTR));
  }

  /**
   * Sets the name of the attribute to use for the image
   * content
   */
  static public void setAttrName(MutableUINode bean, String attrName)
  {
    bean.setAttributeValue(ATTR_NAME_ATTR, (Object)attrName);
  }

  static public final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  
  /**
   * The boolean argument is ignored; false is always passed to the superclass.
   */
  protected ImageBean(boolean bogus, String nodeName)
  {
    super(false, nodeName);
  }
}
