package oracle.cabo.data.jbo.ui.beans;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;

/**
 * Technology-specific RegionBean.
 */
public class RegionBean extends StackLayoutBean
{
  /**
   * Create a RegionBean.
   */
  public RegionBean()
  {
    // The element name is always "region", whatever the parent's own default name is.
    super(false, REGION_NAME);
  }

  public String getNamespaceURI()
  {
    // Region elements belong to the BC4J namespace, not the core UIX one.
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  /**
   * Returns the UINode which has the key (or key set) as
   * the binding value
   */
  public final UINode getKey()
  {
    // key is a named child node, not an attribute, so its binding value is read from that child.
    return getNamedChild(null, KEY_CHILD);
  }
  
  /**
   * Sets the UINode which has the key (or key set) as
   * the binding value
   */
  public final void setKey(UINode keyExp)
  {
    setNamedChild(KEY_CHILD, keyExp);
  }

  /**
   * Returns the UINode which has the attrStamps (or stamp set) as
   * the binding value
   */
  public final UINode getAttrStamp()
  {
    // attrStamp is likewise stored as a named child whose binding gives the stamp or stamp set.
    return getNamedChild(null, ATTR_STAMP_CHILD);
  }
  
  /**
   * Sets the UINode which has the attrStamps (or stamp set) as
   * the binding value
   */
  public final void setAttrStamp(UINode attStampExp)
  {
    setNamedChild(ATTR_STAMP_CHILD, attStampExp);
  }

  /**
   * Returns the "Is access automated" flag.
   */
  public final boolean isAutomatic()
  {
    // An unset automatic attribute resolves through resolveBoolean instead of failing.
    return BaseWebBean.resolveBoolean(getAttributeValue(AUTOMATIC_ATTR));
  }

  /**
   * Sets "Is access automated" flag.
   */
  public final void setAutomatic(boolean automatic)
  {
    // The primitive is wrapped as a Boolean object because attribute values are Objects.
    setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(automatic));
  }

  /**
   * Static method to retrieve node for the key (or key set)
   * child from a MutableUINode.
   */
  public static UINode getKey(MutableUINode bean)
  {
    return bean.getNamedChild(null, KEY_CHILD);
  }
 
  /**
   * Static method to set the key (or key set) child on 
   * a MutableUINode.
   */
  public static void setKey(MutableUINode bean, UINode specialExpression)
  {
    bean.setNamedChild(KEY_CHILD, specialExpression);
  }
  
  /**
   * Static method to retrieve the attrStamp (or attrStamp set) from 
   * a MutableUINode.
   */
  public static UINode getAttrStamp(MutableUINode bean)
  {
    return bean.getNamedChild(null, ATTR_STAMP_CHILD);
  }
 
  /**
   * Static method to set the attrStamp (or attrStamp set) on 
   * a MutableUINode.
   */
  public static void setAttrStamp(MutableUINode bean, UINode specialExpression)
  {
    bean.setNamedChild(ATTR_STAMP_CHILD, specialExpression);
  }

  /**
   * Static method to retireve the "Is access automated" flag from 
   * a MutableUINode.
   */
  public static boolean isAutomatic(MutableUINode bean)
  {
    return BaseWebBean.resolveBoolean(bean.getAttributeValue(null, AUTOMATIC_ATTR));
  }

  /**
   * Static method to set the "Is access automated" flag on 
   * a MutableUINode.
   */
  public static void setAutomatic(MutableUINode bean, boolean automatic)
  {
    bean.setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(automatic));
  }

  /**
   * These names are public so parsers and other code can refer to the same element and child
   * names.
   */
  static final public String REGION_NAME                 = "region";
  static final public String KEY_CHILD            = "key";
  static final public String ATTR_STAMP_CHILD     = "attrStamp";
  
  /**
   * The boolean argument is ignored; false is always passed to the superclass together with the
   * given name.
   */
  protected RegionBean(boolean bogus, String nodeName)
  {
    super(false, nodeName);
  }
  
}
