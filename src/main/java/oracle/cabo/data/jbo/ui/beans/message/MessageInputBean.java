package oracle.cabo.data.jbo.ui.beans.message;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;

/**
 * Extends this package's InlineMessageBean, so it inherits attrName and its key and adds readOnly.
 */
public class MessageInputBean extends InlineMessageBean
{
  public static final String MESSAGE_INPUT_NAME = "messageInput";

  /**
   * Always registers under MESSAGE_INPUT_NAME, whereas the sibling beans' no-argument constructors
   * rely on the implicit super().
   */
  public MessageInputBean()
  {
    super(false,MESSAGE_INPUT_NAME);
  }

  public String getNamespaceURI()
  {
    return "http://xmlns.oracle.com/uix/bc4j";
  }

  /**
   * Returns the ReadOnly value.
   */
  public final boolean isReadOnly()
  {
    return BaseWebBean.resolveBoolean(getAttributeValue
                                         (READ_ONLY_ATTR));
  }

  /**
   * Sets the ReadOnly value.
   */
  public final void setReadOnly(boolean value)
  {
    // The boolean is stored boxed through BooleanUtils and read back with resolveBoolean.
    setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Returns the ReadOnly value.
   */
  public static boolean isReadOnly(MutableUINode node)
  {
    // Static form for any MutableUINode; passes null as the first argument of getAttributeValue.
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null,READ_ONLY_ATTR));
  }

  /**
   * Sets the ReadOnly value.
   */
  public static void setReadOnly(MutableUINode node,boolean value)
  {
    node.setAttributeValue(READ_ONLY_ATTR, BooleanUtils.getBoolean(value));
  }

  // the flag is ignored; the superclass is always called with false
  protected MessageInputBean(boolean initialize, String name)
  {
    super(false,name);
  }
}
