package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ListBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * A ListBean with message, prompt and tip attributes.
 */
public class MessageListBean extends ListBean implements MessageBean
{
  /**
   * Creates the bean with the element name "messageList". The String constructor builds on this
   * one.
   */
  public MessageListBean()
  {
    // Delegating to the protected constructor keeps superclass setup in one place. The boolean
    // passed here makes no difference, because that constructor ignores it.
    this(false, "messageList");
  }

  public MessageListBean(String name)
  {
    // Runs the default constructor first, so the element name is always "messageList" and setName
    // only adds the name afterwards.
    this();
    setName(name);
  }

  /**
   * The boolean argument is ignored; the superclass always receives false.
   */
  protected MessageListBean(
    boolean hasClonedChildren,
    String       elementName)
  {
    // elementName is passed through unchanged. This lets a subclass use its own element name while
    // keeping all the accessors below.
    super(false, elementName);
  }

  /**
   * Returns the optional &lt;end&gt; facet.
   */
  public final UINode getEnd()
  {
    // The facet is keyed by the literal "end". setEnd and the static getEnd and setEnd use the
    // same key, so a facet set one way is read back the other way.
    return getNamedChild(null, "end");
  }

  /**
   * Sets the optional &lt;end&gt; facet.
   */
  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }

  /**
   * Returns the prompt.
   */
  public final String getPrompt()
  {
    return resolveString(getAttributeValue(PROMPT_ATTR));
  }

  /**
   * Sets the prompt.
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * Sets the prompt from a resource bundle.
   */
  public final void setTranslatablePrompt(String bundleName, String key)
  {
    // Writes the same PROMPT_ATTR key as setPrompt. The prompt is therefore either a literal
    // string or a bundle lookup of key in bundleName, not both.
    setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
  }

  /**
   * Returns the URL to use for retrieval of a long description.
   */
  public final String getLongDescURL()
  {
    return resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  /**
   * Sets the URL to use for retrieval of a long description.
   */
  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Stores the bound value as given under LONG_DESC_URL_ATTR. setLongDescURL writes this key too,
   * and getLongDescURL reads it.
   */
  public final void setLongDescURLBinding(BoundValue value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  /**
   * Wraps defValue in a DataBoundValue with no scope or name, unlike the three-argument overload.
   */
  public final void setLongDescURLBinding(Object defValue)
  {
    setAttributeValue(LONG_DESC_URL_ATTR,
                      new DataBoundValue(defValue));
  }

  public final void setLongDescURLBinding(
    String  scope,
    String  name,
    Object  defValue)
  {
    // scope, name and defValue are all handed to DataBoundValue. The result replaces any plain URL
    // stored under the same key.
    setAttributeValue(LONG_DESC_URL_ATTR,
                      new DataBoundValue(scope, name, defValue));
  }

  /**
   * Returns the target frame.
   */
  public final String getTargetFrame()
  {
    return resolveString(getAttributeValue(TARGET_FRAME_ATTR));
  }

  /**
   * Sets the target frame.
   */
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  /**
   * Returns the vertical alignment.
   */
  public final String getVAlign()
  {
    return resolveString(getAttributeValue(V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment.
   */
  public final void setVAlign(String vAlign)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the type of message being displayed; "none" if unset.
   */
  public final String getMessageType()
  {
    // The fallback "none" comes only from the second resolveString argument. Most getters here
    // pass no fallback.
    return resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }

  /**
   * Sets the type of message being displayed.
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * All three overloads write MESSAGE_TYPE_ATTR, the key that getMessageType resolves with the
   * "none" fallback.
   */
  public final void setMessageTypeBinding(
    String  scope,
    String  name,
    Object  defValue)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR,
                      new DataBoundValue(scope, name, defValue));
  }

  public final void setMessageTypeBinding(BoundValue value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, value);
  }

  public final void setMessageTypeBinding(Object defValue)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(defValue));
  }

  /**
   * Returns the tooltip text associated with the message.
   */
  public final String getTip()
  {
    return resolveString(getAttributeValue(TIP_ATTR));  
  }

  /**
   * Sets the tooltip text associated with the message.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * Sets the tooltip text from a resource bundle.
   */
  public final void setTranslatableTip(String bundleName, String key)
  {
    // Shares TIP_ATTR with setTip, so the tip is either a literal string or a bundle lookup.
    setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, key));
  }

  /**
   * Returns the message text.
   */
  public final String getMessage()
  {
    return resolveString(getAttributeValue(MESSAGE_ATTR));
  }

  /**
   * Sets the message text.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  public final void setMessageBinding(
    String  scope,
    String  name,
    Object  defValue)
  {
    setAttributeValue(MESSAGE_ATTR,
                      new DataBoundValue(scope, name, defValue));
  }

  /**
   * Writes MESSAGE_ATTR, the same key that setMessage and getMessage use.
   */
  public final void setMessageBinding(BoundValue value)
  {
    setAttributeValue(MESSAGE_ATTR, value);
  }

  public final void setMessageBinding(Object defValue)
  {
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(defValue));
  }

  /**
   * Returns the anchor.
   */
  public final String getAnchor()
  {
    return resolveString(getAttributeValue(ANCHOR_ATTR));
  }

  /**
   * Sets the anchor.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }

  /**
   * Returns the CSS style class for the content.
   */
  public final String getContentStyleClass()
  {
    return resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets the CSS style class for the content.
   */
  public final void setContentStyleClass(String styleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Returns the required attribute; "no" if unset.
   */
  public final String getRequired()
  {
    // Returns a String such as "no", not a boolean. setRequired stores whatever string it receives
    // without checking it.
    return resolveString(getAttributeValue(REQUIRED_ATTR), "no");
  }

  /**
   * Sets the required attribute.
   */
  public final void setRequired(String required)
  {
    setAttributeValue(REQUIRED_ATTR, required);
  }

  /**
   * Returns the accessKey for this component.
   */
  public final char getAccessKey()
  {
    // The stored value must be a Character or null. Any other object stored under ACCESS_KEY_ATTR
    // fails this cast with a ClassCastException.
    return resolveCharacter((Character) getAttributeValue(ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the accessKey for this component.
   */
  public final void setAccessKey(char accessKey)
  {
    // The char is boxed so it can be held as an attribute object. getAccessKey unboxes it through
    // resolveCharacter.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * Returns the ID of the component that is labeled by this component.
   */
  public final String getLabeledNodeID()
  {
    return resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
  }
  
  /**
   * Sets the ID of the component that is labeled by this component.
   */
  public final void setLabeledNodeID(String labelID)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, labelID);
  }

  /**
   * Returns the optional &lt;end&gt; facet.
   */
  public static UINode getEnd(MutableUINode node)
  {
    // Works on any MutableUINode, not only on instances of this class. node must not be null, or
    // the call throws a NullPointerException.
    return node.getNamedChild(null, "end");
  }

  /**
   * Sets the optional &lt;end&gt; facet.
   */
  public static void setEnd(MutableUINode node, UINode end)
  {
    node.setNamedChild("end", end);
  }

  /**
   * Returns the prompt.
   */
  public static String getPrompt(MutableUINode node)
  {
    // resolveString is called here without an instance, so it is static. The static accessors use
    // the same keys as the instance ones, so both read the same stored values.
    return resolveString(node.getAttributeValue(null, PROMPT_ATTR));
  }

  /**
   * Sets the prompt.
   */
  public static void setPrompt(MutableUINode node, String prompt)
  {
    node.setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * Sets the prompt from a resource bundle.
   */
  public static void setTranslatablePrompt(MutableUINode node,
                                           String        bundleName,
                                           String        key)
  {
    // Writes PROMPT_ATTR on the given node, the key that setPrompt(node, ...) also uses.
    node.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, key));
  }

  /**
   * Returns the URL to use for retrieval of a long description.
   */
  public static String getLongDescURL(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  /**
   * Sets the URL to use for retrieval of a long description.
   */
  public static void setLongDescURL(MutableUINode node, String longDescURL)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public static void setLongDescURLBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  public static void setLongDescURLBinding(MutableUINode node,
                                           Object defValue)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(defValue));
  }

  public static void setLongDescURLBinding(
    MutableUINode node,
    String  scope,
    String  name,
    Object  defValue)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(scope, name, defValue));
  }

  /**
   * Returns the target frame.
   */
  public static String getTargetFrame(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, TARGET_FRAME_ATTR));
  }

  /**
   * Sets the target frame.
   */
  public static void setTargetFrame(MutableUINode node, String targetFrame)
  {
    node.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  /**
   * Returns the vertical alignment.
   */
  public static String getVAlign(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment.
   */
  public static void setVAlign(MutableUINode node, String vAlign)
  {
    node.setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the type of message being displayed; "none" if unset.
   */
  public static String getMessageType(MutableUINode node)
  {
    // Same "none" fallback as the instance getMessageType.
    return resolveString(node.getAttributeValue(null, MESSAGE_TYPE_ATTR), 
                                                "none");
  }

  /**
   * Sets the type of message being displayed.
   */
  public static void setMessageType(MutableUINode node, String messageType)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  public static void setMessageTypeBinding(
    MutableUINode node,
    String  scope,
    String  name,
    Object  defValue)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR,
                           new DataBoundValue(scope, name, defValue));
  }

  public static void setMessageTypeBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, value);
  }

  public static void setMessageTypeBinding(MutableUINode node, Object defValue)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(defValue));
  }

  /**
   * Returns the tooltip text associated with the message.
   */
  public static String getTip(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, TIP_ATTR));
  }

  /**
   * Sets the tooltip text associated with the message.
   */
  public static void setTip(MutableUINode node, String tip)
  {
    node.setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * Sets the tooltip text from a resource bundle.
   */
  public static void setTranslatableTip(MutableUINode node, 
                                        String        bundleName,
                                        String        key)
  {
    node.setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, key));
  }

  /**
   * Returns the message text.
   */
  public static String getMessage(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, MESSAGE_ATTR));
  }

  /**
   * Sets the message text.
   */
  public static void setMessage(MutableUINode node, String message)
  {
    node.setAttributeValue(MESSAGE_ATTR, message);
  }

  public static void setMessageBinding(
    MutableUINode node,
    String  scope,
    String  name,
    Object  defValue)
  {
    node.setAttributeValue(MESSAGE_ATTR,
                           new DataBoundValue(scope, name, defValue));
  }

  public static void setMessageBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(MESSAGE_ATTR, value);
  }

  public static void setMessageBinding(MutableUINode node, Object defValue)
  {
    node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(defValue));
  }

  /**
   * Returns the anchor.
   */
  public static String getAnchor(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, ANCHOR_ATTR));
  }

  /**
   * Sets the anchor.
   */
  public static void setAnchor(MutableUINode node, String anchor)
  {
    node.setAttributeValue(ANCHOR_ATTR, anchor);
  }

  /**
   * Returns the CSS style class for the content.
   */
  public static String getContentStyleClass(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets the CSS style class for the content.
   */
  public static void setContentStyleClass(MutableUINode node, 
                                          String styleClass)
  {
    node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }

  /**
   * Returns the required attribute; "no" if unset.
   */
  public static String getRequired(MutableUINode node)
  {
    // Same "no" fallback as the instance getRequired. The result is still a String.
    return resolveString(node.getAttributeValue(null, REQUIRED_ATTR),
                         "no");
  }

  /**
   * Sets the required attribute.
   */
  public static void setRequired(MutableUINode node, String required)
  {
    node.setAttributeValue(REQUIRED_ATTR, required);
  }

  /**
   * Returns the accessKey for this component.
   */
  public static char getAccessKey(MutableUINode node)
  {
    // Same precondition as the instance getter: the attribute must hold a Character or null, or
    // the cast throws a ClassCastException.
    return resolveCharacter((Character) node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the accessKey for this component.
   */
  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    // Boxes the char so that the static and instance getAccessKey can both read it back.
    node.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
   * Returns the ID of the component that is labeled by this component.
   */
  public static String getLabeledNodeID(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }
  
  /**
   * Sets the ID of the component that is labeled by this component.
   */
  public static void setLabeledNodeID(MutableUINode node, String labelID)
  {
    node.setAttributeValue(LABELED_NODE_ID_ATTR, labelID);
  }
}
