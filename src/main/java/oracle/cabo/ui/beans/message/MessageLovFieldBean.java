package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.LovFieldBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Constants and utility API for "oracle:messageLovField"
 */
public class MessageLovFieldBean
  extends LovFieldBean
  implements MessageBean
{

  /**
   * Gets the "end" child facet.
   */
  public final UINode getEnd()
  {
    return getNamedChild(null, "end");
  }

  /**
   * Sets the "end" child facet.
   */
  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }

  /**
   * Gets the message text displayed before the data value.  By default, this is rendered as plain text, but the prompt HTML property may be used to make it display HTML.
   */
  public final String getPrompt()
  {
    return resolveString(getAttributeValue(MessageBean.PROMPT_ATTR));
  }

  /**
   * Sets the message text displayed before the data value.  By default, this is rendered as plain text, but the prompt HTML property may be used to make it display HTML.
   */
  public final void setPrompt(String promptValue)
  {
    setAttributeValue(MessageBean.PROMPT_ATTR, promptValue);
  }

  /**
   * See setPrompt.
   */
  public final void setTranslatablePrompt(String bundleValue, String keyValue)
  {
    setAttributeValue(MessageBean.PROMPT_ATTR, 
      new BundleBoundValue(bundleValue, keyValue));
  }

  /**
   * Gets a URL that will be opened to show the full contents of the message when a message keeps its contents on a single line (e.g. text is clipped)
   */
  public final String getLongDescURL()
  {
    return resolveString(getAttributeValue(MessageBean.LONG_DESC_URL_ATTR));
  }

  /**
   * Sets a URL that will be opened to show the full contents of the message when a message keeps its contents on a single line (e.g. text is clipped)
   */
  public final void setLongDescURL(String longDescURLValue)
  {
    setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, longDescURLValue);
  }

  /**
   * See setLongDescURL.
   */
  public final void setLongDescURLBinding(BoundValue longDescURLValue)
  {
    setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, longDescURLValue);
  }

  /**
   * See setLongDescURL.
   */
  public final void setLongDescURLBinding(Object data)
  {
    setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, new DataBoundValue(data));
  }

  /**
   * See setLongDescURL.
   */
  public final void setLongDescURLBinding(String expression, 
                                          String objectName, 
                                          Object data)
  {
    setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, 
                      new DataBoundValue(expression, objectName, data));
  }

  /**
   * Gets the name of the frame where URLs should be opened when the URL associated with a long description is invoked.
   */
  public final String getTargetFrame()
  {
    return resolveString(getAttributeValue(MessageBean.TARGET_FRAME_ATTR));
  }

  /**
   * Sets the name of the frame where URLs should be opened when the URL associated with a long description is invoked.
   */
  public final void setTargetFrame(String targetFrameValue)
  {
    setAttributeValue(MessageBean.TARGET_FRAME_ATTR, targetFrameValue);
  }

  /**
   * Gets the vertical alignment of the text shown in the message.  Defaults to top.
   */
  public final String getVAlign()
  {
    return resolveString(getAttributeValue(MessageBean.V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment of the text shown in the message.  Defaults to top.
   */
  public final void setVAlign(String vAlignValue)
  {
    setAttributeValue(MessageBean.V_ALIGN_ATTR, vAlignValue);
  }

  /**
   * Gets the icon/semantic type of this message.  The semantic type the type determines the icon used by the message (typically an ALT version of the icon is used, with the ALT text determined by the type of message).
   */
  public final String getMessageType()
  {
    return resolveString(getAttributeValue(MessageBean.MESSAGE_TYPE_ATTR), 
                         "none");
  }

  /**
   * Sets the icon/semantic type of this message.  The semantic type the type determines the icon used by the message (typically an ALT version of the icon is used, with the ALT text determined by the type of message).
   */
  public final void setMessageType(String messageTypeValue)
  {
    setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, messageTypeValue);
  }

  /**
   * See setMessageType.
   */
  public final void setMessageTypeBinding(BoundValue messageTypeValue)
  {
    setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, messageTypeValue);
  }

  /**
   * See setMessageType.
   */
  public final void setMessageTypeBinding(Object data)
  {
    setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, new DataBoundValue(data));
  }

  /**
   * See setMessageType.
   */
  public final void setMessageTypeBinding(String expression, 
                                          String objectName, 
                                          Object data)
  {
    setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, 
                      new DataBoundValue(expression, objectName, data));
  }

  /**
   * Gets tip that is displayed when hovering over the message.
   */
  public final String getTip()
  {
    return resolveString(getAttributeValue(MessageBean.TIP_ATTR));
  }

  /**
   * Sets tip that is displayed when hovering over the message.
   */
  public final void setTip(String tipValue)
  {
    setAttributeValue(MessageBean.TIP_ATTR, tipValue);
  }

  /**
   * See setTip.
   */
  public final void setTranslatableTip(String bundleValue, String keyValue)
  {
    setAttributeValue(MessageBean.TIP_ATTR, 
      new BundleBoundValue(bundleValue, keyValue));
  }

  /**
   * Gets actual message text (alternative to prompt/end facets).  Parsed for HTML.
   */
  public final String getMessage()
  {
    return resolveString(getAttributeValue(MessageBean.MESSAGE_ATTR));
  }

  /**
   * Sets actual message text (alternative to prompt/end facets).  Parsed for HTML.
   */
  public final void setMessage(String messageValue)
  {
    setAttributeValue(MessageBean.MESSAGE_ATTR, messageValue);
  }

  /**
   * See setMessage.
   */
  public final void setMessageBinding(BoundValue messageValue)
  {
    setAttributeValue(MessageBean.MESSAGE_ATTR, messageValue);
  }

  /**
   * See setMessage.
   */
  public final void setMessageBinding(Object data)
  {
    setAttributeValue(MessageBean.MESSAGE_ATTR, new DataBoundValue(data));
  }

  /**
   * See setMessage.
   */
  public final void setMessageBinding(String expression, 
                                      String objectName, 
                                      Object data)
  {
    setAttributeValue(MessageBean.MESSAGE_ATTR, 
                      new DataBoundValue(expression, objectName, data));
  }

  /**
   * Gets name of an anchor within the page that will be moved to when the message is clicked on.
   */
  public final String getAnchor()
  {
    return resolveString(getAttributeValue(MessageBean.ANCHOR_ATTR));
  }

  /**
   * Sets name of an anchor within the page that will be moved to when the message is clicked on.
   */
  public final void setAnchor(String anchorValue)
  {
    setAttributeValue(MessageBean.ANCHOR_ATTR, anchorValue);
  }

  /**
   * Gets CSS stylesheet class for message text ("span class=XXX").
   */
  public final String getContentStyleClass()
  {
    return resolveString(
      getAttributeValue(MessageBean.CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets CSS stylesheet class for message text ("span class=XXX").
   */
  public final void setContentStyleClass(String contentStyleClassValue)
  {
    setAttributeValue(MessageBean.CONTENT_STYLE_CLASS_ATTR, 
                      contentStyleClassValue);
  }

  /**
   * Returns the access key for the field.
   */
  public final char getAccessKey()
  {
    return resolveCharacter((Character)
                            getAttributeValue(MessageBean.ACCESS_KEY_ATTR));
  }

  /**
   * Sets the access key for the field.
   */
  public final void setAccessKey(char accessKey)
  {
    setAttributeValue(MessageBean.ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * The labeled node ID is stored as a plain string with no binding variant, unlike message,
   * message type and long description URL.
   */
  public final String getLabeledNodeID()
  {
    return resolveString(
      getAttributeValue(MessageBean.LABELED_NODE_ID_ATTR));
  }

  public final void setLabeledNodeID(String labeledNodeIDValue)
  {
    setAttributeValue(MessageBean.LABELED_NODE_ID_ATTR, labeledNodeIDValue);
  }
  /**
   * Gets the "end" child facet.
   */
  public static UINode getEnd(MutableUINode bean)
  {
    return bean.getNamedChild(null, "end");
  }

  /**
   * Sets the "end" child facet.
   */
  public static void setEnd(MutableUINode bean, UINode end)
  {
    bean.setNamedChild("end", end);
  }

  /**
   * Gets the message text displayed before the data value.  By default, this is rendered as plain text, but the prompt HTML property may be used to make it display HTML.
   */
  public static String getPrompt(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.PROMPT_ATTR));
  }

  /**
   * Sets the message text displayed before the data value.  By default, this is rendered as plain text, but the prompt HTML property may be used to make it display HTML.
   */
  public static void setPrompt(MutableUINode bean, String promptValue)
  {
    bean.setAttributeValue(MessageBean.PROMPT_ATTR, promptValue);
  }

  /**
   * See setPrompt.
   */
  public static void setTranslatablePrompt(MutableUINode bean, 
                                           String bundleValue, 
                                           String keyValue)
  {
    bean.setAttributeValue(MessageBean.PROMPT_ATTR, 
                           new BundleBoundValue(bundleValue, keyValue));
  }

  /**
   * Gets a URL that will be opened to show the full contents of the message when a message keeps its contents on a single line (e.g. text is clipped)
   */
  public static String getLongDescURL(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.LONG_DESC_URL_ATTR));
  }

  /**
   * Sets a URL that will be opened to show the full contents of the message when a message keeps its contents on a single line (e.g. text is clipped)
   */
  public static void setLongDescURL(MutableUINode bean, 
                                    String longDescURLValue)
  {
    bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, 
                           longDescURLValue);
  }

  /**
   * See setLongDescURL.
   */
  public static void setLongDescURLBinding(MutableUINode bean, 
                                           BoundValue longDescURLValue)
  {
    bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, 
                           longDescURLValue);
  }

  /**
   * See setLongDescURL.
   */
  public static void setLongDescURLBinding(MutableUINode bean, Object data)
  {
    bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, 
                           new DataBoundValue(data));
  }

  /**
   * See setLongDescURL.
   */
  public static void setLongDescURLBinding(MutableUINode bean, 
                                           String expression, 
                                           String objectName, 
                                           Object data)
  {
    bean.setAttributeValue(MessageBean.LONG_DESC_URL_ATTR, 
                           new DataBoundValue(expression, objectName, 
                                              data));
  }

  /**
   * Gets the name of the frame where URLs should be opened when the URL associated with a long description is invoked.
   */
  public static String getTargetFrame(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.TARGET_FRAME_ATTR));
  }

  /**
   * Sets the name of the frame where URLs should be opened when the URL associated with a long description is invoked.
   */
  public static void setTargetFrame(MutableUINode bean, 
                                    String targetFrameValue)
  {
    bean.setAttributeValue(MessageBean.TARGET_FRAME_ATTR, 
                           targetFrameValue);
  }

  /**
   * Gets the vertical alignment of the text shown in the message.  Defaults to top.
   */
  public static String getVAlign(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment of the text shown in the message.  Defaults to top.
   */
  public static void setVAlign(MutableUINode bean, String vAlignValue)
  {
    bean.setAttributeValue(MessageBean.V_ALIGN_ATTR, vAlignValue);
  }

  /**
   * Gets the icon/semantic type of this message.  The semantic type the type determines the icon used by the message (typically an ALT version of the icon is used, with the ALT text determined by the type of message).
   */
  public static String getMessageType(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.MESSAGE_TYPE_ATTR), 
      "none");
  }

  /**
   * Sets the icon/semantic type of this message.  The semantic type the type determines the icon used by the message (typically an ALT version of the icon is used, with the ALT text determined by the type of message).
   */
  public static void setMessageType(MutableUINode bean, 
                                    String messageTypeValue)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, 
                           messageTypeValue);
  }

  /**
   * See setMessageType.
   */
  public static void setMessageTypeBinding(MutableUINode bean, 
                                           BoundValue messageTypeValue)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, 
                           messageTypeValue);
  }

  /**
   * See setMessageType.
   */
  public static void setMessageTypeBinding(MutableUINode bean, Object data)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, new DataBoundValue(data));
  }

  /**
   * See setMessageType.
   */
  public static void setMessageTypeBinding(MutableUINode bean, 
                                           String expression, 
                                           String objectName, 
                                           Object data)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_TYPE_ATTR, 
                           new DataBoundValue(expression, objectName, 
                                              data));
  }

  /**
   * Gets tip that is displayed when hovering over the message.
   */
  public static String getTip(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, MessageBean.TIP_ATTR));
  }

  /**
   * Sets tip that is displayed when hovering over the message.
   */
  public static void setTip(MutableUINode bean, String tipValue)
  {
    bean.setAttributeValue(MessageBean.TIP_ATTR, tipValue);
  }

  /**
   * See setTip.
   */
  public static void setTranslatableTip(MutableUINode bean, 
                                        String bundleValue, 
                                        String keyValue)
  {
    bean.setAttributeValue(MessageBean.TIP_ATTR, 
                           new BundleBoundValue(bundleValue, keyValue));
  }

  /**
   * Gets actual message text (alternative to prompt/end facets).  Parsed for HTML.
   */
  public static String getMessage(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.MESSAGE_ATTR));
  }

  /**
   * Sets actual message text (alternative to prompt/end facets).  Parsed for HTML.
   */
  public static void setMessage(MutableUINode bean, String messageValue)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_ATTR, messageValue);
  }

  /**
   * See setMessage.
   */
  public static void setMessageBinding(MutableUINode bean, 
                                       BoundValue messageValue)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_ATTR, messageValue);
  }

  /**
   * See setMessage.
   */
  public static void setMessageBinding(MutableUINode bean, Object data)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_ATTR, new DataBoundValue(data));
  }

  /**
   * See setMessage.
   */
  public static void setMessageBinding(MutableUINode bean, 
                                       String expression, 
                                       String objectName, 
                                       Object data)
  {
    bean.setAttributeValue(MessageBean.MESSAGE_ATTR, 
                           new DataBoundValue(expression, objectName, 
                                              data));
  }

  /**
   * Gets name of an anchor within the page that will be moved to when the message is clicked on.
   */
  public static String getAnchor(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.ANCHOR_ATTR));
  }

  /**
   * Sets name of an anchor within the page that will be moved to when the message is clicked on.
   */
  public static void setAnchor(MutableUINode bean, String anchorValue)
  {
    bean.setAttributeValue(MessageBean.ANCHOR_ATTR, anchorValue);
  }

  /**
   * Gets CSS stylesheet class for message text ("span class=XXX").
   */
  public static String getContentStyleClass(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets CSS stylesheet class for message text ("span class=XXX").
   */
  public static void setContentStyleClass(MutableUINode bean, 
                                          String contentStyleClassValue)
  {
    bean.setAttributeValue(MessageBean.CONTENT_STYLE_CLASS_ATTR, 
                           contentStyleClassValue);
  }

  /**
   * Returns the access key for the field.
   */
  public static char getAccessKey(MutableUINode bean)
  {
    return resolveCharacter((Character)
                            bean.getAttributeValue(null, MessageBean.ACCESS_KEY_ATTR));
  }

  /**
   * Sets the access key for the field.
   */
  public static void setAccessKey(MutableUINode bean, char accessKey)
  {
    bean.setAttributeValue(MessageBean.ACCESS_KEY_ATTR, 
                           new Character(accessKey));
  }

  public static String getLabeledNodeID(MutableUINode bean)
  {
    return resolveString(
      bean.getAttributeValue(null, MessageBean.LABELED_NODE_ID_ATTR));
  }

  public static void setLabeledNodeID(MutableUINode bean, 
                                      String labeledNodeIDValue)
  {
    bean.setAttributeValue(MessageBean.LABELED_NODE_ID_ATTR, 
                           labeledNodeIDValue);
  }
  /**
   * Creates a messageLovField bean
   */

  public MessageLovFieldBean()
  {
    // The local name is fixed to "messageLovField". The first argument is ignored by the protected
    // constructor.
    this(false, "messageLovField");
  }

  /**
   * Creates a messageLovField bean
   */
  public MessageLovFieldBean(String id)
  {
    // this() must run first so the local name is set before the given id is stored as the bean's
    // name. The id does not change the local name.
    this();
    setName(id);
  }

  /**
   * For subclasses that need a different local name. The boolean is ignored and false is always
   * passed up.
   */
  protected MessageLovFieldBean(boolean unused, String nodeName)
  {
    super(false, nodeName);
  }
}
