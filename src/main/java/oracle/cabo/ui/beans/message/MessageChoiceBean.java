package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Choice bean that also carries the general message attributes (prompt,
 * tip, message, message type, end child and so on).
 *
 * @see ChoiceBean
 */
public class MessageChoiceBean extends ChoiceBean implements MessageBean
{
  // -----------------------------------------------------
  // CONSTRUCTION //
  // -----------------------------------------------------

  /**
   * Creates a message choice bean with no value.
   */
  public MessageChoiceBean()
  {
    // Create the bean:
    super(false, "messageChoice");
  }

  /**
   * Creates a message choice bean with a specified name.
   * @param name The name of the message choice.
   */
  public MessageChoiceBean(String name)
  {
    // Create the default bean:
    this(); 

    // Set it's name:
    setName(name);
  }


  // -----------------------------------------------------
  // IMPLEMENTATIONS //
  // -----------------------------------------------------

  /**
   * Gets the access key character.
   * @return The access key character.
   */
  public final char getAccessKey()
  { return BaseWebBean.resolveCharacter(
    (Character) getAttributeValue(ACCESS_KEY_ATTR)); }
  /**
   * Sets the access key character.
   * @param accessKey The access key character.
   */
  public final void setAccessKey(char accessKey)
  { setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey)); }

  // -----------------------------------------------------
  // MessageBean METHOD IMPLEMENTATIONS //
  // -----------------------------------------------------

  /**
   * Gets what is displayed as the end of the text.
   * @return The end node.
   */
  public final UINode getEnd()
  {
    // The "end" key has to stay the same as in setEnd and the static getEnd and setEnd helpers of
    // this class, so that a child set through either the instance or the static form can be read
    // back through the other. This getter passes null as the first argument, matching the static
    // getEnd. It also returns the node directly, while the string attributes below are resolved
    // with BaseWebBean.resolveString.
    return getNamedChild(null, "end");
  }

  /**
   * Sets what is displayed as the end of the text.
   * @param end End node to use.
   */
  public final void setEnd(UINode end)
  { setNamedChild("end", end); }


  /**
   * Gets THE prompt text associated with the message bean.
   * @return The prompt.
   */
  public final String getPrompt()
  { return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR)); }
  /**
   * Sets THE prompt text associated with the message bean.
   * @param prompt The prompt to use.
   */
  public final void setPrompt(String prompt)
  { setAttributeValue(PROMPT_ATTR, prompt); }
  /**
   * Sets THE translatable prompt text associated with the message bean.
   * @param translationTable The translation table.
   * @param translationKey The key to use to retrieve the translatable prompt.
   */
  public final void setTranslatablePrompt(String translationTable,
                                          String translationKey)
  { setAttributeValue(PROMPT_ATTR,
      new BundleBoundValue(translationTable, translationKey));
  }
  /**
   * Gets the URL to a long description of the item.
   */
  public final String getLongDescURL()
  {
    // Delegate:
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }
  /**
   * Sets the URL to a long description of the item.
   * @param longDescURL The long description URL to use.
   */
  public final void setLongDescURL(String longDescURL)
  {
    // Delegate:
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param binding The binding to use.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  { setAttributeValue(LONG_DESC_URL_ATTR, binding); }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param data The data to use.
   */
  public final void setLongDescURLBinding(Object data)
  { setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(data)); }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param id       The change ID to use.
   * @param itemPath The item path to use.
   * @param data     The data to use.
   */
  public final void setLongDescURLBinding(String id,
                                          String itemPath,
                                          Object data)
  { setAttributeValue(LONG_DESC_URL_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the target frame which the link renders into.
   * @return The target frame.
   */
  public final String getTargetFrame()
  { return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR)); }
  /**
   * Sets the target frame which the link renders into.
   * @param frame The target frame.
   */
  public final void setTargetFrame(String frame)
  { setAttributeValue(TARGET_FRAME_ATTR, frame); }
  /**
   * Gets the vertical alignment of elements.
   * @return The vertical alignment.
   */
  public final String getVAlign()
  { return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR)); }
  /**
   * Sets the vertical alignment of elements.
   * @param vAlign The vertical alignment.
   */
  public final void setVAlign(String vAlign)
  { setAttributeValue(V_ALIGN_ATTR, vAlign); }
  /**
   * Gets the type of status message associated with this bean.
   * @return The message type, "none" if unset.
   */
  public final String getMessageType()
  { return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none"); }
  /**
   * Sets the type of status message associated with this bean.
   * @param messageType The type of message.
   */
  public final void setMessageType(String messageType)
  { setAttributeValue(MESSAGE_TYPE_ATTR, messageType); }
  /**
   * Sets a binding to the type of status message.
   * @param binding The binding to use.
   */
  public final void setMessageTypeBinding(BoundValue binding)
  { setAttributeValue(MESSAGE_TYPE_ATTR, binding); }
  /**
   * Sets a binding to the type of status message.
   * @param data The data to use.
   */
  public final void setMessageTypeBinding(Object data)
  { setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(data)); }
  /**
   * Sets a binding to the type of status message.
   * @param id       The change ID to use.
   * @param itemPath The item path to use.
   * @param data     The data to use.
   */
  public final void setMessageTypeBinding(String id,
                                          String itemPath,
                                          Object data)
  { setAttributeValue(MESSAGE_TYPE_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the text to display in a tooltip.
   * @return The tip.
   */
  public final String getTip()
  { return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR)); }
  /**
   * Sets the text to display in a tooltip.
   * @param tip The tooltip to use.
   */
  public final void setTip(String tip)
  { setAttributeValue(TIP_ATTR, tip); }
  /**
   * Sets the translatable text to display in a tooltip.
   * @param translationTable The translation table.
   * @param translationKey The key to use to retrieve the translatable tooltip.
   */
  public final void setTranslatableTip(String translationTable,
                                       String translationKey)
  { setAttributeValue(TIP_ATTR,
      new BundleBoundValue(translationTable, translationKey));
  }
  /**
   * Gets the message text of the MessageBean.
   * @return The message.
   */
  public final String getMessage()
  { return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR)); }
  /**
   * Sets the message text of the MessageBean.
   * @param message The message.
   */
  public final void setMessage(String message)
  { setAttributeValue(MESSAGE_ATTR, message); }
  /**
   * Sets a binding to the message text.
   * @param binding The binding to use.
   */
  public final void setMessageBinding(BoundValue binding)
  { setAttributeValue(MESSAGE_ATTR, binding); }
  /**
   * Sets a binding to the message text.
   * @param data The data to use.
   */
  public final void setMessageBinding(Object data)
  { setAttributeValue(MESSAGE_ATTR, new DataBoundValue(data)); }
  /**
   * Sets a binding to the message text.
   * @param id The change ID to use.
   * @param itemPath The item path to use.
   * @param data The data to use.
   */
  public final void setMessageBinding(String id,
                                      String itemPath,
                                      Object data)
  { setAttributeValue(MESSAGE_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the anchor of the MessageBean.
   * @return The anchor.
   */
  public final String getAnchor()
  { return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR)); }
  /**
   * Sets the anchor of the MessageBean.
   * @param anchor The anchor to set.
   */
  public final void setAnchor(String anchor)
  { setAttributeValue(ANCHOR_ATTR, anchor); }
  /**
   * Gets the style used to render the content of the MessageBean.
   * @return The style used to render the content.
   */
  public final String getContentStyleClass()
  { return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR)); }
  /**
   * Sets the style used to render the content of the MessageBean.
   * @param contentStyleClass The style used to render the content.
   */
  public final void setContentStyleClass(String contentStyleClass)
  { setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass); }
  /**
   * Gets the ID of the MessageBean's labeled node.
   * @return The ID of the MessageBean's labeled node.
   */
  public final String getLabeledNodeID()
  { return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR)); }
  /**
   * Sets the ID of the MessageBean's labeled node.
   * @param id The ID of the labeled node.
   */
  public final void setLabeledNodeID(String id)
  { setAttributeValue(LABELED_NODE_ID_ATTR, id); }


  // -----------------------------------------------------
  // STATIC METHODS //
  // -----------------------------------------------------

  /**
   * Gets what is displayed as the end of the text.
   * @param bean The bean to check
   * @return The end node.
   */
  public static UINode getEnd(MutableUINode bean)
  { return bean.getNamedChild(null, "end"); }

  /**
   * Sets what is displayed as the end of the text.
   * @param bean The bean to set.
   * @param end End node to use.
   */
  public static void setEnd(MutableUINode bean, UINode end)
  { bean.setNamedChild("end", end); }


  /**
   * Gets THE prompt text associated with the message bean.
   * @param bean The bean to check
   * @return The prompt.
   */
  public static String getPrompt(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
    null, MessageBean.PROMPT_ATTR)); }
  /**
   * Sets THE prompt text associated with the message bean.
   * @param bean The bean to set.
   * @param prompt The prompt to use.
   */
  public static void setPrompt(MutableUINode bean, String prompt)
  { bean.setAttributeValue(MessageBean.PROMPT_ATTR, prompt); }
  /**
   * Sets THE translatable prompt text associated with the message bean.
   * @param bean The UINode to set.
   * @param translationTable The translation table.
   * @param translationKey The key to use to retrieve the translatable prompt.
   */
  public static void setTranslatablePrompt(
    MutableUINode bean, String translationTable, String translationKey)
  { bean.setAttributeValue(MessageBean.PROMPT_ATTR,
      new BundleBoundValue(translationTable, translationKey)); }
  /**
   * Gets the URL to a long description of the item.
   * @param bean The bean to check.
   */
  public static String getLongDescURL(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.LONG_DESC_URL_ATTR)); }
  /**
   * Sets the URL to a long description of the item.
   * @param bean The bean to set.
   * @param longDescURL The long description URL to use.
   */
  public static void setLongDescURL(MutableUINode bean, String longDescURL)
  { bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, longDescURL); }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param bean The UINode to set.
   * @param binding The binding to use.
   */
  public static void setLongDescURLBinding(MutableUINode bean, BoundValue binding)
  { bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, binding); }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param bean The UINode to set.
   * @param data The data to use.
   */
  public static void setLongDescURLBinding(MutableUINode bean, Object data)
  { bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR,
      new DataBoundValue(data)); }
  /**
   * Sets a binding to the URL to a long description of the item.
   * @param bean The UINode to set.
   * @param id The change ID to use.
   * @param itemPath The item path to use.
   * @param data The data to use.
   */
  public static void setLongDescURLBinding(MutableUINode bean,
                                           String id,
                                           String itemPath,
                                           Object data)
  { bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the target frame which the link renders into.
   * @param bean The bean to check.
   * @return The target frame.
   */
  public static String getTargetFrame(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.TARGET_FRAME_ATTR)); }
  /**
   * Sets the target frame which the link renders into.
   * @param bean The bean to set.
   * @param frame The target frame.
   */
  public static void setTargetFrame(MutableUINode bean, String frame)
  { bean.setAttributeValue(MessageBean.TARGET_FRAME_ATTR, frame); }
  /**
   * Gets the vertical alignment of elements.
   * @param bean The bean to check.
   * @return The vertical alignment.
   */
  public static String getVAlign(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.V_ALIGN_ATTR)); }
  /**
   * Sets the vertical alignment of elements.
   * @param bean The bean to set.
   * @param vAlign The vertical alignment.
   */
  public static void setVAlign(MutableUINode bean, String vAlign)
  { bean.setAttributeValue(MessageBean.V_ALIGN_ATTR, vAlign); }
  /**
   * Gets the type of status message associated with this bean.
   * @param bean The bean to check.
   * @return The message type, "none" if unset.
   */
  public static String getMessageType(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.MESSAGE_TYPE_ATTR), "none"); }
  /**
   * Sets the type of status message associated with this bean.
   * @param bean The bean to set.
   * @param messageType The type of message.
   */
  public static void setMessageType(MutableUINode bean, String messageType)
  { bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, messageType); }
  /**
   * Sets a binding to the type of status message.
   * @param bean The UINode to set.
   * @param binding The binding to use.
   */
  public static void setMessageTypeBinding(MutableUINode bean, BoundValue binding)
  { bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, binding); }
  /**
   * Sets a binding to the type of status message.
   * @param bean The UINode to set.
   * @param data The data to use.
   */
  public static void setMessageTypeBinding(MutableUINode bean, Object data)
  { bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR,
      new DataBoundValue(data)); }
  /**
   * Sets a binding to the type of status message.
   * @param bean The UINode to set.
   * @param id The change ID to use.
   * @param itemPath The item path to use.
   * @param data The data to use.
   */
  public static void setMessageTypeBinding(MutableUINode bean,
                                           String id,
                                           String itemPath,
                                           Object data)
  { bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the text to display in a tooltip.
   * @param bean The bean to check.
   * @return The tip.
   */
  public static String getTip(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.TIP_ATTR)); }
  /**
   * Sets the text to display in a tooltip.
   * @param bean The bean to set.
   * @param tip The tooltip to use.
   */
  public static void setTip(MutableUINode bean, String tip)
  { bean.setAttributeValue(MessageBean.TIP_ATTR, tip); }
  /**
   * Sets the translatable text to display in a tooltip.
   * @param bean The UINode to set.
   * @param translationTable The translation table.
   * @param translationKey The key to use to retrieve the translatable tooltip.
   */
  public static void setTranslatableTip(MutableUINode bean,
                                        String translationTable,
                                        String translationKey)
  { bean.setAttributeValue(MessageBean.TIP_ATTR,
      new BundleBoundValue(translationTable, translationKey)); }
  /**
   * Gets the message text of the MessageBean.
   * @param bean The bean to check.
   */
  public static String getMessage(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.MESSAGE_ATTR)); }
  /**
   * Sets the message text of the MessageBean.
   * @param bean The bean to set.
   * @param message The message.
   */
  public static void setMessage(MutableUINode bean, String message)
  { bean.setAttributeValue(MessageBean.MESSAGE_ATTR, message); }
  /**
   * Sets a binding to the message text.
   * @param bean The UINode to set.
   * @param binding The binding to use.
   */
  public static void setMessageBinding(MutableUINode bean, BoundValue binding)
  { bean.setAttributeValue(MessageBean.MESSAGE_ATTR, binding); }
  /**
   * Sets a binding to the message text.
   * @param bean The UINode to set.
   * @param data The data to use.
   */
  public static void setMessageBinding(MutableUINode bean, Object data)
  { bean.setAttributeValue(MessageBean.MESSAGE_ATTR, new DataBoundValue(data)); }
  /**
   * Sets a binding to the message text.
   * @param bean The UINode to set.
   * @param id The change ID to use.
   * @param itemPath The item path to use.
   * @param data The data to use.
   */
  public static void setMessageBinding(MutableUINode bean,
                                       String id,
                                       String itemPath,
                                       Object data)
  { bean.setAttributeValue(MessageBean.MESSAGE_ATTR,
      new DataBoundValue(id, itemPath, data)); }
  /**
   * Gets the anchor of the MessageBean.
   * @param bean The bean to check.
   * @return The anchor.
   */
  public static String getAnchor(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.ANCHOR_ATTR)); }
  /**
   * Sets the anchor of the MessageBean.
   * @param bean The bean to set.
   * @param anchor The anchor to set.
   */
  public static void setAnchor(MutableUINode bean, String anchor)
  { bean.setAttributeValue(MessageBean.ANCHOR_ATTR, anchor); }
  /**
   * Gets the style used to render the content of the MessageBean.
   * @param bean The bean to check.
   * @return The style used to render the content.
   */
  public static String getContentStyleClass(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.CONTENT_STYLE_CLASS_ATTR)); }
  /**
   * Sets the style used to render the content of the MessageBean.
   * @param bean The bean to set.
   * @param contentStyleClass The style used to render the content.
   */
  public static void setContentStyleClass(MutableUINode bean,
                                          String contentStyleClass)
  { bean.setAttributeValue(MessageBean.CONTENT_STYLE_CLASS_ATTR,
      contentStyleClass); }
  /**
   * Gets the access key value.
   * @param bean The bean to check.
   * @return The access key value.
   */
  public static char getAccessKey(MutableUINode bean)
  { return BaseWebBean.resolveCharacter(
    (Character) bean.getAttributeValue(null, MessageBean.ACCESS_KEY_ATTR)); }
  /**
   * Sets the access key character.
   * @param bean The bean to set.
   * @param accessKey The access key character.
   */
  public static void setAccessKey(MutableUINode bean, char accessKey)
  { bean.setAttributeValue(MessageBean.ACCESS_KEY_ATTR, new Character(accessKey)); }
  /**
   * Gets the ID of the MessageBean's labeled node.
   * @param bean The object to check.
   * @return The ID of the MessageBean's labeled node.
   */
  public static String getLabeledNodeID(MutableUINode bean)
  { return BaseWebBean.resolveString(bean.getAttributeValue(
      null, MessageBean.LABELED_NODE_ID_ATTR)); }
  /**
   * Sets the ID of the MessageBean's labeled node.
   * @param bean The bean to set.
   * @param id The ID of the labeled node.
   */
  public static void setLabeledNodeID(MutableUINode bean, String id)
  { bean.setAttributeValue(MessageBean.LABELED_NODE_ID_ATTR, id); }


  // -----------------------------------------------------
  // MANAGEMENT METHODS //
  // -----------------------------------------------------

  /**
   * Construction for subclasses.
   * @param deferInit Not used.
   * @param type The bean's type.
   */
  protected MessageChoiceBean(boolean deferInit,
                              String  type)
  {
    // Create the bean:
    super(false, type);
  }

} // End of MessageChoiceBean
