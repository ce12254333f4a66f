/*
 * Defines a node that extends BaseMutableUINode directly, named input in the bc4j namespace, with
 * four attributes: name, attrName, readOnly and inlineMessage. Each attribute has final instance
 * accessors and static accessors that act on any MutableUINode, and both sets use the same keys.
 * Boolean attributes are stored as the objects BooleanUtils.getBoolean returns and are read back
 * through BaseWebBean.resolveBoolean.
 */
package oracle.cabo.data.jbo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

public class InputBean extends BaseMutableUINode
{
  /**
   * INPUT_NAME is a compile-time constant, so using it here before its declaration is allowed.
   */
  public InputBean()
  {
    super("http://xmlns.oracle.com/uix/bc4j", INPUT_NAME);
  }

  public static final String INPUT_NAME = "input";

  public static final AttributeKey ATTR_NAME_ATTR = 
    AttributeKey.getAttributeKey("attrName");
  /**
   * Key for the inlineMessage flag. The other keys used here, NAME_ATTR and READ_ONLY_ATTR, are
   * not declared in this class and come from a supertype.
   */
  public static final AttributeKey INLINE_MESSAGE_ATTR = 
    AttributeKey.getAttributeKey("inlineMessage");

  public final String getName()
  {    return BaseWebBean.resolveString(getAttributeValue(NAME_ATTR));}

  public final void setName(String value)
  {    setAttributeValue(NAME_ATTR, value);}

  public final String getAttrName()
  {    return BaseWebBean.resolveString(getAttributeValue(ATTR_NAME_ATTR));}

  public final void setAttrName(String value)
  {    setAttributeValue(ATTR_NAME_ATTR, value);}

  /**
   * Reads through BaseWebBean.resolveBoolean, so the result for an unset attribute is whatever
   * that method returns for it.
   */
  public final boolean isReadOnly()
  {    return BaseWebBean.resolveBoolean(getAttributeValue(READ_ONLY_ATTR));}

  /**
   * The primitive is converted by BooleanUtils.getBoolean before storage, so the attribute holds
   * an object rather than a raw boolean.
   */
  public final void setReadOnly(boolean value)
  {    setAttributeValue(READ_ONLY_ATTR, 
      BooleanUtils.getBoolean(value));}

  public final boolean isInlineMessage()
  {    return BaseWebBean.resolveBoolean(getAttributeValue(INLINE_MESSAGE_ATTR));}

  public final void setInlineMessage(boolean value)
  {    setAttributeValue(INLINE_MESSAGE_ATTR, 
      BooleanUtils.getBoolean(value));}

  public static String getName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, NAME_ATTR));}

  public static void setName(MutableUINode node, String value)
  {    node.setAttributeValue(NAME_ATTR, value);}

  public static String getAttrName(MutableUINode node)
  {    return BaseWebBean.resolveString(node.getAttributeValue(null, ATTR_NAME_ATTR));}

  public static void setAttrName(MutableUINode node, String value)
  {    node.setAttributeValue(ATTR_NAME_ATTR, value);}

  /**
   * Static counterpart; it passes null as the first argument when reading.
   */
  public static boolean isReadOnly(MutableUINode node)
  {    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, READ_ONLY_ATTR));}

  public static void setReadOnly(MutableUINode node, boolean value)
  {    node.setAttributeValue(READ_ONLY_ATTR, 
      BooleanUtils.getBoolean(value));}

  public static boolean isInlineMessage(MutableUINode node)
  {    return BaseWebBean.resolveBoolean(node.getAttributeValue(null, INLINE_MESSAGE_ATTR));}

  public static void setInlineMessage(MutableUINode node, boolean value)
  {    node.setAttributeValue(INLINE_MESSAGE_ATTR, 
      BooleanUtils.getBoolean(value));}

  
  protected InputBean(boolean isDerived, String nodeName) // derivation constructor
  {
    // The derivation constructor uses the ui namespace, not bc4j, and names the node by the element
    // name passed in. A derived subclass is therefore not in the bc4j namespace.
    super("http://xmlns.oracle.com/uix/ui", nodeName);
  }
  
}
