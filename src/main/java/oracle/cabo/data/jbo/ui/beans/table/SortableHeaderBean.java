/*
 * Extends the UIX sortable header bean so that it reports the bc4j namespace and adds an attrName
 * attribute. That attribute is stored under one static AttributeKey and is reachable through final
 * instance methods or through static helpers operating on any MutableUINode.
 */
package oracle.cabo.data.jbo.ui.beans.table;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Subclass of oracle.cabo.ui.beans.table.SortableHeaderBean, to provide access
 * to sortable header declarations in the bc4j namespace.
 */
public class SortableHeaderBean extends oracle.cabo.ui.beans.table.SortableHeaderBean 
{


  /**
   * Relies entirely on the superclass's no-argument setup.
   */
  public SortableHeaderBean()
  {
  }


  /**
   * Overrides the inherited namespace with the bc4j one.
   */
  @Override
  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }
  
  
  ////////////////////////////////////////////////////////////////
  // attrName attribute
  ////////////////////////////////////////////////////////////////
 
  static public final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  
  public final String getAttrName()
  { return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR)); }
 
  public final void setAttrName(String attrName)
  { setAttributeValue(ATTR_NAME_ATTR, attrName); }


  /**
   * Static reader for attrName on any node, resolved to a String through BaseWebBean.resolveString
   * like the instance getter.
   */
  public static String getAttrName(MutableUINode cur)
  { return BaseWebBean.resolveString(cur.getAttributeValue(null, ATTR_NAME_ATTR)); }

  /**
   * Stores the String unchanged on the given node under the shared key.
   */
  public static void setAttrName(MutableUINode cur, String attrName)
  { cur.setAttributeValue(ATTR_NAME_ATTR, attrName); }


  
  protected SortableHeaderBean(boolean independent, String name)
  {
    // Passes false to the superclass regardless of the independent argument.
    super(false, name);
  } 

}
