package oracle.cabo.data.jbo.ui.beans.message;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Subclass that adds an attrName attribute to the base bean and reports its own namespace URI.
 */
public class MessageListBean extends oracle.cabo.ui.beans.message.MessageListBean
{  
  public MessageListBean()
  {
  }

  /**
   * Returns this package's namespace in place of the one the superclass reports.
   */
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  /**
   * Returns the AttrName value.
   */
  public final String getAttrName()
  {
    return BaseWebBean.resolveString(getAttributeValue
                                         (ATTR_NAME_ATTR));
  }

  /**
   * Sets the AttrName value.
   */
  public final void setAttrName(String value)
  {
    setAttributeValue(ATTR_NAME_ATTR, value);
  }

  /**
   * Returns the AttrName value.
   */
  public static String getAttrName(MutableUINode node)
  {
    // Static form for any MutableUINode; passes null as the first argument of getAttributeValue.
    return BaseWebBean.resolveString(node.getAttributeValue(null,ATTR_NAME_ATTR));
  }

  /**
   * Sets the AttrName value.
   */
  public static void setAttrName(MutableUINode node,String value)
  {
    node.setAttributeValue(ATTR_NAME_ATTR, value);
  }

  // the flag is ignored; the superclass is always called with false
  protected MessageListBean(boolean initialize, String name)
  {
    super(false,name);
  }

  /**
   * Every bean class in this package builds its own key from the same "attrName" string.
   */
  public static final AttributeKey ATTR_NAME_ATTR = AttributeKey.getAttributeKey("attrName");
}
