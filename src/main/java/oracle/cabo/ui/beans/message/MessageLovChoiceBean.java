package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.LovChoiceBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * An LovChoiceBean with message, prompt and tip attributes.
 */
public class MessageLovChoiceBean extends LovChoiceBean implements MessageBean
{
  /**
   * Creates the bean with the element name "messageLovChoice". The String constructor builds on
   * this one.
   */
  public MessageLovChoiceBean()
  {
    // Goes through the protected constructor. The boolean passed here is ignored there.
    this(false, "messageLovChoice");
  }

  public MessageLovChoiceBean(String name)
  {
    // The default constructor runs first, so the element name is fixed before setName adds the
    // name.
    this();
    setName(name);
  }

  /**
   * The boolean argument is ignored; the superclass always receives false.
   */
  protected MessageLovChoiceBean(
    boolean hasClonedChildren,
    String        elementName)
  {
    // elementName is passed through unchanged, so a subclass can choose its own element name and
    // keep these accessors.
    super(false, elementName);
  }

  /**
   * Returns the optional &lt;end&gt; facet.
   */
  public final UINode getEnd()
  {
    // The "end" key is shared with setEnd and the static getEnd and setEnd.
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
  public final void setTranslatablePrompt(String bundleName,
                                          String key)
  {
    // Shares PROMPT_ATTR with setPrompt, so the prompt comes either from a literal string or from
    // a bundle lookup.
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
   * Stores the bound value as given under LONG_DESC_URL_ATTR, the same key that setLongDescURL
   * writes and getLongDescURL reads.
   */
  public final void setLongDescURLBinding(BoundValue value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, value);
  }

  /**
   * Builds a DataBoundValue from defValue alone, with no scope or name.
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
    // scope, name and defValue are all handed to DataBoundValue.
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
    // Returns "none" only through the second resolveString argument. Other getters here have no
    // fallback.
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
    // Shares TIP_ATTR with setTip, so a literal tip and a bundle tip are not both held.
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
   * Returns the accessKey for this component.
   */
  public final char getAccessKey()
  {
    // The attribute must hold a Character or null. Any other object stored under ACCESS_KEY_ATTR
    // makes this cast throw a ClassCastException.
    return resolveCharacter((Character) getAttributeValue(ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the accessKey for this component.
   */
  public final void setAccessKey(char accessKey)
  {
    // The char is boxed for storage. getAccessKey unboxes it through resolveCharacter.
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
    // Accepts any MutableUINode, not only instances of this class. A null node throws a
    // NullPointerException.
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
    // resolveString is called without an instance here, so it is static. The static accessors use
    // the same keys as the instance accessors and read the same values.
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
   * Returns the accessKey for this component.
   */
  public static char getAccessKey(MutableUINode node)
  {
    // Same precondition as the instance getter: the value must be a Character or null, or the cast
    // throws a ClassCastException.
    return resolveCharacter((Character) node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the accessKey for this component.
   */
  public static void setAccessKey(MutableUINode node, char accessKey)
  {
    // Boxes the char so that both getAccessKey variants can read it back.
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
