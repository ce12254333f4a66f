/*
 * Gives styled text the same message-layout attributes as the other message beans: prompt, tip,
 * message text and type, long description URL, target frame, vertical alignment, anchor, content
 * style class and an "end" child node, plus a "required" value. The class adds no fields; all
 * values go through attribute and named-child storage inherited from StyledTextBean. Each property
 * has an instance getter and setter and a static twin that works on any MutableUINode, so other
 * nodes can share the same keys. Setters store plain values or bound values, and getters pass
 * whatever is stored to resolveString.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * As in the other message beans, the attribute keys used below are not declared here and reach the
 * class through StyledTextBean or MessageBean.
 */
public class MessageStyledTextBean extends StyledTextBean implements MessageBean
{
  /**
   * Sets the element type string "messageStyledText" by passing it, with false, to StyledTextBean;
   * every other public constructor runs this one first through this().
   */
  public MessageStyledTextBean()
  {
    super(false, "messageStyledText");
  }


  /**
   * this() has to run first, so the type string is in place before setStyleClass writes its
   * attribute; each convenience constructor is just the default constructor followed by setter
   * calls.
   */
  public MessageStyledTextBean(String styleClass)
  {
    this();
    setStyleClass(styleClass);
  }


  /**
   * Calls setText and then setStyleClass, the same as calling those setters on a default-built
   * bean; a null text or style class is passed straight through to the setters.
   */
  public MessageStyledTextBean(String text, String styleClass)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
  }


  /**
   * Adds a destination on top of the text and style class by calling setDestination last.
   */
  public MessageStyledTextBean(String text, String styleClass,
    String destination)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
    setDestination(destination);
  }

    
  /**
   * The "end" child is stored under the literal name "end", which setEnd and both static forms
   * also use; the null first argument goes unchanged to getNamedChild.
   */
  public final UINode getEnd()
  {
    return getNamedChild(null, "end");
  }

  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }

  public final String getPrompt()
  {
    return resolveString(getAttributeValue(PROMPT_ATTR));
  }

  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * Stores a BundleBoundValue built from key and values, so getPrompt resolves a bound value
   * instead of a literal string.
   */
  public final void setTranslatablePrompt(String key, String values)
  {
    setAttributeValue(PROMPT_ATTR, new BundleBoundValue(key, values));
  }

  public final String getLongDescURL()
  {
    return resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * The binding overloads store a BoundValue as given, a DataBoundValue(expression), or a
   * DataBoundValue(key, values, expression). All of them write LONG_DESC_URL_ATTR, the key
   * setLongDescURL also uses.
   */
  public final void setLongDescURLBinding(BoundValue binding)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, binding);
  }

  public final void setLongDescURLBinding(Object expression)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(expression));
  }

  public final void setLongDescURLBinding(String key, String values, Object expression)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(key, values, expression));
  }

  public final String getTargetFrame()
  {
    return resolveString(getAttributeValue(TARGET_FRAME_ATTR));
  }

  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  public final String getVAlign()
  {
    return resolveString(getAttributeValue(V_ALIGN_ATTR));
  }

  public final void setVAlign(String VAlign)
  {
    setAttributeValue(V_ALIGN_ATTR, VAlign);
  }

  /**
   * Gives resolveString a second argument, "none", unlike the plain string getters.
   */
  public final String getMessageType()
  {
    return resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }

  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  public final void setMessageTypeBinding(BoundValue binding)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, binding);
  }

  public final void setMessageTypeBinding(Object expression)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(expression));
  }

  public final void setMessageTypeBinding(String key, String values, Object expression)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(key, values, expression));
  }

  public final String getTip()
  {
    return resolveString(getAttributeValue(TIP_ATTR));
  }

  public final void setTip(String tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }

  public final void setTranslatableTip(String key, String values)
  {
    setAttributeValue(TIP_ATTR, new BundleBoundValue(key, values));
  }

  /**
   * Reads MESSAGE_ATTR, the key that setMessage and the three setMessageBinding overloads write,
   * so the result may come from a plain string or a bound value.
   */
  public final String getMessage()
  {
    return resolveString(getAttributeValue(MESSAGE_ATTR));
  }

  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  public final void setMessageBinding(BoundValue binding)
  {
    setAttributeValue(MESSAGE_ATTR, binding);
  }

  public final void setMessageBinding(Object expression)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(expression));
  }

  public final void setMessageBinding(String key, String values, Object expression)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(key, values, expression));
  }

  public final String getAnchor()
  {
    return resolveString(getAttributeValue(ANCHOR_ATTR));
  }

  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }

  public final String getContentStyleClass()
  {
    return resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }

  public final void setContentStyleClass(String contentStyleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  /**
   * Gives resolveString the second argument "no" along with the stored REQUIRED_ATTR value; no
   * other bean in this package shown here has this property.
   */
  public final String getRequired()
  {
    return resolveString(getAttributeValue(REQUIRED_ATTR), "no");
  }

  /**
   * Only a plain string can be set here; unlike message or message type, there is no binding
   * overload for REQUIRED_ATTR.
   */
  public final void setRequired(String required)
  {
    setAttributeValue(REQUIRED_ATTR, required);
  }

  /**
   * The static forms let any MutableUINode carry these attributes and the "end" child under the
   * same keys this class uses.
   */
  public static UINode getEnd(MutableUINode bean)
  {
    return bean.getNamedChild(null, "end");
  }

  public static void setEnd(MutableUINode bean, UINode end)
  {
    bean.setNamedChild("end", end);
  }

  /**
   * Static getters call bean.getAttributeValue(null, KEY) with an explicit null first argument,
   * where the instance getters use the one-argument form.
   */
  public static String getPrompt(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
  }

  public static void setPrompt(MutableUINode bean, String prompt)
  {
    bean.setAttributeValue(PROMPT_ATTR, prompt);
  }

  public static void setTranslatablePrompt(MutableUINode bean, String key, String values)
  {
    bean.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(key, values));
  }

  public static String getLongDescURL(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  public static void setLongDescURL(MutableUINode bean, String longDescURL)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public static void setLongDescURLBinding(MutableUINode bean, BoundValue binding)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, binding);
  }

  public static void setLongDescURLBinding(MutableUINode bean, Object expression)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(expression));
  }

  public static void setLongDescURLBinding(MutableUINode bean, String key, String values, Object expression)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(key, values, expression));
  }

  public static String getTargetFrame(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, TARGET_FRAME_ATTR));
  }

  public static void setTargetFrame(MutableUINode bean, String targetFrame)
  {
    bean.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  public static String getVAlign(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, V_ALIGN_ATTR));
  }

  public static void setVAlign(MutableUINode bean, String VAlign)
  {
    bean.setAttributeValue(V_ALIGN_ATTR, VAlign);
  }

  /**
   * Passes the same "none" second argument as the instance getMessageType.
   */
  public static String getMessageType(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, MESSAGE_TYPE_ATTR), "none");
  }

  public static void setMessageType(MutableUINode bean, String messageType)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  public static void setMessageTypeBinding(MutableUINode bean, BoundValue binding)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, binding);
  }

  public static void setMessageTypeBinding(MutableUINode bean, Object expression)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(expression));
  }

  public static void setMessageTypeBinding(MutableUINode bean, String key, String values, Object expression)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(key, values, expression));
  }

  public static String getTip(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, TIP_ATTR));
  }

  public static void setTip(MutableUINode bean, String tip)
  {
    bean.setAttributeValue(TIP_ATTR, tip);
  }

  public static void setTranslatableTip(MutableUINode bean, String key, String values)
  {
    bean.setAttributeValue(TIP_ATTR, new BundleBoundValue(key, values));
  }

  public static String getMessage(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, MESSAGE_ATTR));
  }

  public static void setMessage(MutableUINode bean, String message)
  {
    bean.setAttributeValue(MESSAGE_ATTR, message);
  }

  public static void setMessageBinding(MutableUINode bean, BoundValue binding)
  {
    bean.setAttributeValue(MESSAGE_ATTR, binding);
  }

  public static void setMessageBinding(MutableUINode bean, Object expression)
  {
    bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(expression));
  }

  public static void setMessageBinding(MutableUINode bean, String key, String values, Object expression)
  {
    bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(key, values, expression));
  }

  public static String getAnchor(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, ANCHOR_ATTR));
  }

  public static void setAnchor(MutableUINode bean, String anchor)
  {
    bean.setAttributeValue(ANCHOR_ATTR, anchor);
  }

  public static String getContentStyleClass(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
  }

  public static void setContentStyleClass(MutableUINode bean, String contentStyleClass)
  {
    bean.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  /**
   * Passes the same "no" second argument as the instance getRequired, so both forms read
   * REQUIRED_ATTR the same way.
   */
  public static String getRequired(MutableUINode bean)
  {
    return resolveString(bean.getAttributeValue(null, REQUIRED_ATTR), "no");
  }

  public static void setRequired(MutableUINode bean, String required)
  {
    bean.setAttributeValue(REQUIRED_ATTR, required);
  }

  /**
   * Lets subclasses pass their own type string to StyledTextBean in place of "messageStyledText";
   * false is forwarded as the first argument.
   */
  protected MessageStyledTextBean(boolean cons, String msgType)
  {
    super(false, msgType);
  }

}
