/*
 * Gives a rich text editor the attributes of a message layout: a prompt, a tip, message text and
 * type, a long description URL, a target frame, a vertical alignment, an anchor, a content style
 * class, an access key and an "end" child node. The class adds no fields; every value goes through
 * attribute and named-child storage inherited from RichTextEditorBean. Each property has an
 * instance getter and setter on this bean and a static twin that does the same work on any
 * MutableUINode. Setters store either a plain value or a bound value, and getters pass whatever is
 * stored to resolveString or resolveCharacter.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.RichTextEditorBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * None of the attribute key constants used below, such as PROMPT_ATTR or MESSAGE_ATTR, is declared
 * in this class, so they reach it through its supertypes.
 */
public class MessageRichTextEditorBean extends RichTextEditorBean implements MessageBean
{
  /**
   * Builds the bean by passing false and the type string "messageRichTextEditor" to
   * RichTextEditorBean; the protected constructor at the end takes the same path with a type
   * string chosen by the caller.
   */
  public MessageRichTextEditorBean()
  {
    super(false, "messageRichTextEditor");
  }

  /**
   * The "end" node is kept as a named child rather than an attribute. This getter, setEnd and both
   * static forms all use the literal "end", so renaming it means changing all four. The null first
   * argument is passed unchanged to getNamedChild.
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
   * Stores a BundleBoundValue built from key and values instead of a literal string, so getPrompt
   * later hands that bound value to resolveString rather than a String.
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
   * The three binding overloads differ only in what they store: a BoundValue as given, an
   * expression wrapped as DataBoundValue(expression), or key, values and expression wrapped as
   * DataBoundValue(key, values, expression). All of them write LONG_DESC_URL_ATTR, the same key
   * setLongDescURL uses.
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
   * Unlike the other string getters, this one gives resolveString a second argument, "none", along
   * with the stored value.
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
   * Reads MESSAGE_ATTR, the key that setMessage and all three setMessageBinding overloads write,
   * so the result can come from a plain string or from a bound value.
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
   * The cast throws ClassCastException if anything other than a Character was stored under
   * ACCESS_KEY_ATTR, for example a String "a" written through a generic setAttributeValue call. A
   * null stored value passes the cast and goes to resolveCharacter as null.
   */
  public final char getAccessKey()
  {
    return resolveCharacter((Character)getAttributeValue(ACCESS_KEY_ATTR));
  }

  /**
   * Boxes the char so that getAccessKey's Character cast succeeds on what is stored here.
   */
  public final void setAccessKey(char accessKey)
  {
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * The static forms take any MutableUINode, so a node that was not built as this class can carry
   * the same attributes under the same keys and the same "end" child name.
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
   * Static getters call bean.getAttributeValue(null, KEY), with an explicit null first argument,
   * where the instance getters use the one-argument getAttributeValue(KEY).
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

  public static String getMessageType(MutableUINode bean)
  {
    // Passes the same "none" second argument as the instance getMessageType, so both forms behave
    // alike.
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
   * Same Character cast as the instance getAccessKey, with the same ClassCastException if another
   * type is stored under the key.
   */
  public static char getAccessKey(MutableUINode bean)
  {
    return resolveCharacter((Character)bean.getAttributeValue(null, ACCESS_KEY_ATTR));
  }

  public static void setAccessKey(MutableUINode bean, char accessKey)
  {
    bean.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * Lets subclasses give their own type string, which reaches RichTextEditorBean in place of
   * "messageRichTextEditor"; false is forwarded as the first argument.
   */
  protected MessageRichTextEditorBean(boolean cons, String msgType)
  {
    super(false, msgType);
  }
}
