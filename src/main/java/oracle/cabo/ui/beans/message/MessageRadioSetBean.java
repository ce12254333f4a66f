package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.RadioSetBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * <p>Radio set bean that also carries the message attributes defined by
 * the {@link MessageBean} interface.</p>
 * <p>Convenience accessors are provided both on the bean itself and as
 * static methods working on any {@link MutableUINode}. This class does no
 * message translation; it merely puts whatever is supplied into the
 * attributes.</p>
 *
 * @see MessageBean
 */
public class MessageRadioSetBean extends RadioSetBean
  implements MessageBean
{
  //
  // NODE METHODS
  // 

  /**
   * Returns the descendent that is used as the end of the bean.
   */
  public final UINode getEnd()
  {
    // Child lookup passes no rendering context, so the stored child is returned as set, without
    // any context-dependent substitution.
    return getNamedChild(null, END_CHILD);
  }

  /**
   * Sets the descendent that is used as the end of the bean.
   */
  public final void setEnd(
    UINode  descendent)
  {
    // Stored under the same END_CHILD name that getEnd reads. Passing null hands null straight to
    // setNamedChild.
    setNamedChild(END_CHILD, descendent);
  }

  /**
   * Returns the prompt text.
   */
  public final String getPrompt()
  {
    // Whatever was stored, whether a plain String or a bound value such as the one from
    // setTranslatablePrompt, goes through resolveString. Callers always get a String, never the
    // binding.
    return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
  }
  
  /**
   * Sets the prompt text.
   *
   * @param prompt the prompt value
   */
  public final void setPrompt(
    String prompt)
  {
    // Stored without validation. It overwrites any earlier value, including a BundleBoundValue.
    setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * Sets the prompt text to a value looked up from a resource bundle.
   * 
   * @param bundleName the name of the resource bundle.
   * @param promptKey the index of the prompt in the resource bundle.
   */
  public final void setTranslatablePrompt(String bundleName, String promptKey)
  {
    // The bundle is not read here. Only the bundle name and key are kept, so the lookup is
    // deferred until the value is resolved.
    setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundleName, promptKey));
  }

  /**
   * Returns the URL of the long description for the item.
   */
  public final String getLongDescURL()
  {
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  /**
   * Sets the URL of the long description for the item.
   *
   * @param longDescURL the URL of a long description 
   */
  public final void setLongDescURL(
    String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the long description URL to a BoundValue.
   */
  public final void setLongDescURLBinding(BoundValue longDescURL)
  {
    // Chosen whenever the argument's static type is BoundValue. The binding is stored as is, not
    // wrapped.
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the long description URL to a data location without declaring
   * the owning data object directly. 
   */
  public final void setLongDescURLBinding(Object dataLocation)
  {
    // Object-typed arguments land here and are always wrapped in a new DataBoundValue, even if
    // they are already a BoundValue.
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the long description URL to a data location in the data object
   * identified by namespace and name.
   */
  public final void setLongDescURLBinding(
    String    namespaceURI,
    String    name,
    Object    dataLocation)
  {
    // Same wrapping as the single-argument form. The namespace and name select the data object the
    // location is read from.
    setAttributeValue(LONG_DESC_URL_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }

  /**
   * Returns the name of the target frame for the longDescURL (if any)
   */
  public final String getTargetFrame()
  {
    return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));    
  }

  /**
   * Sets the name of the target frame
   */
  public final void setTargetFrame(
    String    frameName)
  {
    setAttributeValue(TARGET_FRAME_ATTR, frameName);
  }

  /**
   * Returns the vertical alignment to use for the text and the end facet.
   */
  public final String getVAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment of the text and the end facet.
   */
  public final void setVAlign(
    String  vAlign)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the value of the message type attribute
   */
  public final String getMessageType()
  {
    // "none" is passed as the fallback, matching the documented default, so callers can expect a
    // non-null type when nothing is set.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }

  /**
   * Sets the message type for the message. This can also be a binding.
   * @param messageType one of the allowed values as defined in the 
   *  {@link oracle.cabo.ui.beans.message.MessageBean} interface
   * @default "none"
   *
   * @see oracle.cabo.ui.beans.message
   */
  public final void setMessageType(
    String  messageType)
  {
    // Not checked against the allowed values from MessageBean, so any string is stored as given.
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the messageType attribute to a BoundValue
   */
  public final void setMessageTypeBinding(
    BoundValue messageTypeBinding)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageTypeBinding);
  }

  /**
   * Binds the messageType attribute to a data location without 
   * declaring the owning data object directly.
   */
  public final void setMessageTypeBinding(Object dataLocation)
  {
    // Always wraps. Use the BoundValue overload for an existing binding.
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the messageType attribute to a data location in the data
   * object identified by namespace and name.
   */
  public final void setMessageTypeBinding(
    String  namespaceURI,
    String  name,
    Object  dataLocation)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }


  /**
   * Returns the tip value
   */
  public final String getTip()
  {
    return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
  }

  /**
   * Sets the tip value
   */
  public final void setTip(
    String  tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * Sets the tip for this item to a value looked up from a resource bundle.
   * 
   * @param bundleName the name of the resource bundle.
   * @param tipKey the index of the tip in the resource bundle.
   */
  public final void setTranslatableTip(String bundleName, String tipKey)
  {
    // Shares TIP_ATTR with setTip, so the last call wins.
    setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, tipKey));
  }



  /**
   * Returns the message text.
   */
  public final String getMessage()
  {
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR));
  }

  /**
   * Set the message text. 
   */
  public final void setMessage(
    String  message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Bind the message attribute to a boundvalue
   */
  public final void setMessageBinding(BoundValue messageBinding)
  {
    // A BoundValue is stored unwrapped, unlike the Object overload below.
    setAttributeValue(MESSAGE_ATTR, messageBinding);
  }

  /**
   * Binds the message attribute to a data location without 
   * declaring the owning data object directly.
   */
  public final void setMessageBinding(Object dataLocation)
  {
    // Wrapped in a DataBoundValue whatever the argument's runtime type is.
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the message attribute to a data location in the data
   * object identified by namespace and name.
   */
  public final void setMessageBinding(
    String  namespaceURI,
    String  name,
    Object  dataLocation)
  {
    setAttributeValue(MESSAGE_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }

  /**
   * Returns the value of the anchor attribute.
   */
  public final String getAnchor()
  {
    return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
  }
  
  /**
   * Sets the name of an anchor to place in front of the element
   */
  public final void setAnchor(
    String  anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }


  /**
   * Returns the style class that is applied to the message content. 
   */
  public final String getContentStyleClass()
  {
    return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets the style class to apply to the message content.
   * @param contentStyleClass the style class to apply to the message content
   */
  public final void setContentStyleClass(
    String  contentStyleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  
  /**
   * Returns the character to use for the access key
   */
  public final char getAccessKey()
  {
    // The cast throws ClassCastException if ACCESS_KEY_ATTR holds anything other than a Character.
    // Only setAccessKey guarantees that type.
    return BaseWebBean.resolveCharacter((Character)
                            getAttributeValue(ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the character to use for the access key for the item.
   * @param accessKey the character used as an access key for the item.
   */
  public final void setAccessKey(
    char  accessKey)
  {
    // Boxed so the getter's Character cast succeeds.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
  * Returns the ID of the labeled node
  */
  public final String getLabeledNodeID()
  {
    return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
  }

  /**
  * Sets the ID of the labeled node.
  */
  public final void setLabeledNodeID(
    String    labeledNodeID)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, labeledNodeID);
  }



  //
  // MUTABLE NODE METHODS
  // 

  /**
   * Returns the descendent that is used as the end of the bean.
   */
  static public UINode getEnd(
    MutableUINode  bean)
  {
    // Works on any MutableUINode, not only instances of this class, using the same END_CHILD name
    // as the instance methods.
    return bean.getNamedChild(null, END_CHILD);
  }

  /**
   * Sets the descendent that is used as the end of the bean.
   */
  static public void setEnd(
    MutableUINode  bean,
    UINode  descendent)
  {
    // Uses the same END_CHILD name as the instance setter, so both forms see the same child.
    bean.setNamedChild(END_CHILD, descendent);
  }

  /**
   * Returns the prompt text.
   */
  static public String getPrompt(
    MutableUINode  bean)
  {
    // The static getters pass null as the rendering context, unlike the instance getters.
    return BaseWebBean.resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
  }
  
  /**
   * Sets the prompt text.
   *
   * @param prompt the prompt value
   */
  static public void setPrompt(
    MutableUINode  bean,
    String  prompt)
  {
    bean.setAttributeValue(PROMPT_ATTR, prompt);
  }

  /**
   * Sets the prompt text to a value looked up from a resource bundle.
   * 
   * @param bundleName the name of the resource bundle.
   * @param promptKey the index of the prompt in the resource bundle.
   */
  static public void setTranslatablePrompt(
    MutableUINode  bean,
    String bundleName, 
    String promptKey)
  {
    // Only the bundle name and key are stored, and the lookup happens when the value is resolved.
    bean.setAttributeValue(PROMPT_ATTR, 
                             new BundleBoundValue(bundleName, promptKey));
  }

  /**
   * Returns the URL of the long description for the item.
   */
  static public String getLongDescURL(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  /**
   * Sets the URL of the long description for the item.
   *
   * @param longDescURL the URL of a long description 
   */
  static public void setLongDescURL(
    MutableUINode  bean,
    String  longDescURL)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the long description URL to a BoundValue.
   */
  static public void setLongDescURLBinding(
    MutableUINode  bean,
    BoundValue longDescURL)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Binds the long description URL to a data location without declaring
   * the owning data object directly. 
   */
  static public void setLongDescURLBinding(
    MutableUINode  bean,
    Object  dataLocation)
  {
    // Always wraps the location in a new DataBoundValue, even a BoundValue passed as Object.
    bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the long description URL to a data location in the data object
   * identified by namespace and name.
   */
  static public void setLongDescURLBinding(
    MutableUINode  bean,
    String    namespaceURI,
    String    name,
    Object    dataLocation)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }

  /**
   * Returns the name of the target frame for the longDescURL (if any)
   */
  static public String getTargetFrame(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TARGET_FRAME_ATTR));    
  }

  /**
   * Sets the name of the target frame
   */
  static public void setTargetFrame(
    MutableUINode  bean,
    String    frameName)
  {
    bean.setAttributeValue(TARGET_FRAME_ATTR, frameName);
  }

  /**
   * Returns the vertical alignment to use for the text and the end facet.
   */
  static public String getVAlign(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, V_ALIGN_ATTR));
  }

  /**
   * Sets the vertical alignment of the text and the end facet.
   */
  static public void setVAlign(
    MutableUINode  bean,
    String  vAlign)
  {
    bean.setAttributeValue(V_ALIGN_ATTR, vAlign);
  }

  /**
   * Returns the value of the message type attribute
   */
  static public String getMessageType(
    MutableUINode  bean)
  {
    // "none" is the fallback, as in the instance getMessageType.
    return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_TYPE_ATTR), "none");
  }

  /**
   * Sets the message type for the message. This can also be a binding.
   * @param messageType one of the allowed values as defined in the 
   *  {@link oracle.cabo.ui.beans.message.MessageBean} interface
   * @default "none"
   *
   * @see oracle.cabo.ui.beans.message
   */
  static public void setMessageType(
    MutableUINode  bean,
    String  messageType)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Binds the messageType attribute to a BoundValue
   */
  static public void setMessageTypeBinding(
    MutableUINode  bean,
    BoundValue messageTypeBinding)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, messageTypeBinding);
  }

  /**
   * Binds the messageType attribute to a data location without 
   * declaring the owning data object directly.
   */
  static public void setMessageTypeBinding(
    MutableUINode  bean,
    Object dataLocation)
  {
    // Always wraps. Use the BoundValue overload to store an existing binding directly.
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the messageType attribute to a data location in the data
   * object identified by namespace and name.
   */
  static public void setMessageTypeBinding(
    MutableUINode  bean,
    String  namespaceURI,
    String  name,
    Object  dataLocation)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }


  /**
   * Returns the tip value
   */
  static public String getTip(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TIP_ATTR));
  }

  /**
   * Sets the tip value
   */
  static public void setTip(
    MutableUINode  bean,
    String  tip)
  {
    bean.setAttributeValue(TIP_ATTR, tip);
  }

  /**
   * Sets the tip for this item to a value looked up from a resource bundle.
   * 
   * @param bundleName the name of the resource bundle.
   * @param tipKey the index of the tip in the resource bundle.
   */
  static public void setTranslatableTip(
    MutableUINode  bean,
    String bundleName, 
    String tipKey)
  {
    bean.setAttributeValue(TIP_ATTR, new BundleBoundValue(bundleName, tipKey));
  }



  /**
   * Returns the message text.
   */
  static public String getMessage(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_ATTR));
  }

  /**
   * Set the message text. 
   */
  static public void setMessage(
    MutableUINode  bean,
    String  message)
  {
    bean.setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Bind the message attribute to a boundvalue
   */
  static public void setMessageBinding(
    MutableUINode  bean,
    BoundValue messageBinding)
  {
    bean.setAttributeValue(MESSAGE_ATTR, messageBinding);
  }

  /**
   * Binds the message attribute to a data location without 
   * declaring the owning data object directly.
   */
  static public void setMessageBinding(
    MutableUINode  bean,
    Object dataLocation)
  {
    // Wrapped in a DataBoundValue regardless of the argument's runtime type.
    bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(dataLocation));
  }

  /**
   * Binds the message attribute to a data location in the data
   * object identified by namespace and name.
   */
  static public void setMessageBinding(
    MutableUINode  bean,
    String  namespaceURI,
    String  name,
    Object  dataLocation)
  {
    bean.setAttributeValue(MESSAGE_ATTR, 
                      new DataBoundValue(namespaceURI, name, dataLocation));
  }

  /**
   * Returns the value of the anchor attribute.
   */
  static public String getAnchor(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, ANCHOR_ATTR));
  }
  
  /**
   * Sets the name of an anchor to place in front of the element
   */
  static public void setAnchor(
    MutableUINode  bean,
    String  anchor)
  {
    bean.setAttributeValue(ANCHOR_ATTR, anchor);
  }


  /**
   * Returns the style class that is applied to the message content. 
   */
  static public String getContentStyleClass(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Sets the style class to apply to the message content.
   * @param contentStyleClass the style class to apply to the message content
   */
  static public void setContentStyleClass(
    MutableUINode  bean,
    String  contentStyleClass)
  {
    bean.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, contentStyleClass);
  }

  
  /**
   * Returns the character to use for the access key
   */
  static public char getAccessKey(
    MutableUINode  bean)
  {
    // The cast throws ClassCastException on any non-Character value stored on the node.
    return BaseWebBean.resolveCharacter((Character)
                            bean.getAttributeValue(null, ACCESS_KEY_ATTR));
  }
  
  /**
   * Sets the character to use for the access key for the item.
   * @param accessKey the character used as an access key for the item.
   */
  static public void setAccessKey(
    MutableUINode  bean,
    char  accessKey)
  {
    // Stored as a Character so the cast in getAccessKey succeeds.
    bean.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  /**
  * Returns the ID of the labeled node
  */
  static public String getLabeledNodeID(
    MutableUINode  bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }

  /**
  * Sets the ID of the labeled node.
  */
  static public void setLabeledNodeID(
    MutableUINode  bean,
    String    labeledNodeID)
  {
    bean.setAttributeValue(LABELED_NODE_ID_ATTR, labeledNodeID);
  }





  /**
   * Constructor for derived classes that supplies their own local name.
   * The flag is ignored.
   *
   * @param messageRadioSetID the local name of the bean
   */
  protected MessageRadioSetBean(
    boolean subclassed,
    String messageRadioSetID)
  {
    // The subclassed flag is ignored, and false is always passed up.
    super(false, messageRadioSetID);
  }


  /**
   * Creates a message radio set bean.
   */
  public MessageRadioSetBean()
  {
    // "messageRadioSet" is the local name this bean is created with.
    super(false, "messageRadioSet");
    
  }

  public MessageRadioSetBean(String name)
  {
    // Runs first so the local name is in place before the name attribute is set.
    this();
    setName(name);  
  }


  /**
   * Shared key between the end getters and setters. Changing it orphans children already stored
   * under "end".
   */
  static private final String              END_CHILD = "end";
}
