package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.RadioButtonBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * A radio button with a label.
 */
public class MessageRadioButtonBean extends RadioButtonBean implements MessageBean
{
  /**
   * Passes false and the "messageRadioButton" type to RadioButtonBean; the same false is passed by
   * the protected constructor below.
   */
  public MessageRadioButtonBean()
  {
    super(false, "messageRadioButton");
  }

  
  public MessageRadioButtonBean(String name)
  {
    // Calls this() first so the bean type is set before any attribute is written.
    this();
    setName(name);
  }

  public MessageRadioButtonBean(String name, String text)
  {
    this();
    setName(name);
    setText(text);
  }

  public MessageRadioButtonBean(String name, String text, boolean selected)
  {
    // Order is name, text, then selected; each is an independent attribute, so the order only
    // matters if a subclass overrides these setters.
    this();
    setName(name);
    setText(text);
    setSelected(selected);
  }


  /**
   * The "end" child is a named child, not an attribute; it comes back null when none was set.
   */
  public final UINode getEnd()
  {
   return getNamedChild(null, "end");
  }

  /**
   * Passing null stores null under "end".
   */
  public final void setEnd(UINode end)
  {
    setNamedChild("end", end);
  }


  /**
   * Returns the message's text.
   */
  public final String getPrompt()
  {
    return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
  }
  
  /**
   * Sets the message's text.
   */
  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }
  
  /**
   * Sets the message's text based on translation properties.
   */
  public final void setTranslatablePrompt(String bundle, String key)
  {
    setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundle, key));
  }
  
  /**
   * Returns the link for the long description, if any.
   */
  public final String getLongDescURL()
  {
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }
  
  /**
   * Sets the link for the long description.
   */
  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Sets the long description link url from a data model.
   */
  public final void setLongDescURLBinding(BoundValue data)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, data);
  }

  /**
   * Sets the long description link url from a data model.
   */
  public final void setLongDescURLBinding(Object modelRoot)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(modelRoot));
  }
  
  /**
   * Sets the long description link url from a data model.
   */
  public final void setLongDescURLBinding(String name, String path, Object modelRoot)
  {
    setAttributeValue(LONG_DESC_URL_ATTR,
                      new DataBoundValue(name, path, modelRoot));
  }
      
  /**
   * Returns the target window/frame for the long description, if any.
   */
  public final String getTargetFrame()
  {
    return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));
  }
  
  /**
   * Sets the target window/frame for the long description.
   */
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  
  /**
   * Returns the vAlign.
   */
  public final String getVAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
  }
  
  /**
   * Sets thevAlign.
   */
  public final void setVAlign(String vAlignProperty)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlignProperty);
  }


  /**
   * Returns the message type.
   */
  public final String getMessageType()
  {
    // Returns "none" when unset, the same default MessagePromptBean uses for the message type.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");
  }
  
  /**
   * Sets the message type.
   */
  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Sets the message type from a data model.
   */
  public final void setMessageTypeBinding(BoundValue data)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, data);
  }

  /**
   * Sets the message type from a data model.
   */
  public final void setMessageTypeBinding(Object modelRoot)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(modelRoot));
  }
  
  /**
   * Sets the message type from a data model.
   */
  public final void setMessageTypeBinding(String name, String path, Object modelRoot)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR,
                      new DataBoundValue(name, path, modelRoot));
  }
    
  /**
   * Gets the tooltip, if any.
   */
  public final String getTip()
  {
    return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
  }
  
  /**
   * Sets the tooltip.
   */
  public final void setTip(String tip)
  {
    setAttributeValue(TIP_ATTR, tip);
  }
  
  /**
   * Sets the tooltip based on translation properties.
   */
  public final void setTranslatableTip(String bundle, String key)
  {
    setAttributeValue(TIP_ATTR, new BundleBoundValue(bundle, key));
  }
  
  

  /**
   * Returns the message's message.
   */
  public final String getMessage()
  {
    // MESSAGE_ATTR is a separate attribute from PROMPT_ATTR: the prompt is the label text and this
    // is the message shown with it.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR));
  }
  

  /**
   * Sets the message's message.
   */
  public final void setMessage(String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Sets the message from some data model.
   */
  public final void setMessageBinding(BoundValue data)
  {
    setAttributeValue(MESSAGE_ATTR, data);
  }

  /**
   * Sets the message from some data model.
   */
  public final void setMessageBinding(Object modelRoot)
  {
    // As with the other bindings, a model root alone gives a DataBoundValue with no name or path.
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(modelRoot));
  }

  /**
   * Sets the message from some data model.
   */
  public final void setMessageBinding(String name, String path, Object modelRoot)
  {
    setAttributeValue(MESSAGE_ATTR,
                      new DataBoundValue(name, path, modelRoot));
  }

  /**
   * Gets the id for the message's anchor, if any
   */
  public final String getAnchor()
  {
    return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
  }
  
  /**
   * Sets the id for the message's anchor.
   */
  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }


  /**
   * Gets the content style class, if any.
   */
  public final String getContentStyleClass()
  {
    return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }
  
  /**
   * Sets the content style class.
   */
  public final void setContentStyleClass(String styleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }


  /**
   * Returns "no" when unset, the same default as MessagePromptBean, so both beans read an unset
   * required state the same way.
   */
  public final String getRequired()
  {
    return BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR), "no");
  }

  public final void setRequired(String required)
  {
    setAttributeValue(REQUIRED_ATTR, required);
  }

  /**
   * Stored as plain text; nothing checks that the ID refers to a rendered node.
   */
  public final String getLabeledNodeID()
  {
    return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
  }

  public final void setLabeledNodeID(String nodeID)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, nodeID);
  }

  
  //
  // Now, static accessors
  //
  
  static public UINode getEnd(MutableUINode bean)
  {
   // The null context matches the instance getEnd, so both return the same child for the same
   // bean.
   return bean.getNamedChild(null, "end");
  }

  static public void setEnd(MutableUINode bean, UINode end)
  {
    // Works on any MutableUINode, not only on this bean class, so the "end" key must stay in step
    // with the instance setEnd.
    bean.setNamedChild("end", end);
  }



  /**
   * Returns the message's text.
   */
  static public String getPrompt(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
  }
  
  /**
   * Sets the message's text.
   */
  static public void setPrompt(MutableUINode bean, String prompt)
  {
    bean.setAttributeValue(PROMPT_ATTR, prompt);
  }
  
  /**
   * Sets the message's text based on translation properties.
   */
  static public void setTranslatablePrompt(MutableUINode bean,
                                    String bundle, String key)
  {
    bean.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundle, key));
  }
  
  /**
   * Returns the link for the long description, if any.
   */
  static public String getLongDescURL(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }
  
  /**
   * Sets the link for the long description.
   */
  static public void setLongDescURL(MutableUINode bean, String longDescURL)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  /**
   * Sets the long description link url from a data model.
   */
  static public void setLongDescURLBinding(MutableUINode bean,
                                    BoundValue data)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, data);
  }    

  /**
   * Sets the long description link url from a data model.
   */
  static public void setLongDescURLBinding(MutableUINode bean,
                                    Object modelRoot)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(modelRoot));
  }    
  
  /**
   * Sets the long description link url from a data model.
   */
  static public void setLongDescURLBinding(MutableUINode bean,
                                    String name, String path, Object modelRoot)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(name, path, modelRoot));
  }    
  
  /**
   * Returns the target window/frame for the long description, if any.
   */
  static public String getTargetFrame(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, TARGET_FRAME_ATTR));
  }
  
  /**
   * Sets the target window/frame for the long description.
   */
  static public void setTargetFrame(MutableUINode bean, String targetFrame)
  {
    bean.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }

  
  /**
   * Returns the vAlign.
   */
  static public String getVAlign(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, V_ALIGN_ATTR));
  }
  
  /**
   * Sets thevAlign.
   */
  static public void setVAlign(MutableUINode bean, String vAlignProperty)
  {
    bean.setAttributeValue(V_ALIGN_ATTR, vAlignProperty);
  }


  /**
   * Returns the message type.
   */
  static public String getMessageType(MutableUINode bean)
  {
    // The default must match the instance getMessageType, or the static and instance reads would
    // differ for an unset attribute.
    return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_TYPE_ATTR),
                                     "none");
  }
  
  /**
   * Sets the message type.
   */
  static public void setMessageType(MutableUINode bean, String messageType)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * Sets the message type from a data model.
   */
  static public void setMessageTypeBinding(MutableUINode bean, BoundValue data)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, data);
  }

  /**
   * Sets the message type from a data model.
   */
  static public void setMessageTypeBinding(MutableUINode bean, Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(modelRoot));
  }
  
  /**
   * Sets the message type from a data model.
   */
  static public void setMessageTypeBinding(MutableUINode bean, String name, String path, Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR,
                           new DataBoundValue(name, path, modelRoot));
  }
    
  /**
   * Gets the tooltip, if any.
   */
  static public String getTip(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TIP_ATTR));
  }
  
  /**
   * Sets the tooltip.
   */
  static public void setTip(MutableUINode bean, String tip)
  {
    bean.setAttributeValue(TIP_ATTR, tip);
  }
  
  /**
   * Sets the tooltip based on translation properties.
   */
  static public void setTranslatableTip(MutableUINode bean,
                                        String bundle, String key)
  {
    bean.setAttributeValue(TIP_ATTR, new BundleBoundValue(bundle, key));
  }
  
  

  /**
   * Returns the message's message.
   */
  static public String getMessage(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, MESSAGE_ATTR));
  }
  

  /**
   * Sets the message's message.
   */
  static public void setMessage(MutableUINode bean, String message)
  {
    bean.setAttributeValue(MESSAGE_ATTR, message);
  }

  /**
   * Sets the message from some data model.
   */
  static public void setMessageBinding(MutableUINode bean, BoundValue data)
  {
    bean.setAttributeValue(MESSAGE_ATTR, data);
  }

  /**
   * Sets the message from some data model.
   */
  static public void setMessageBinding(MutableUINode bean, Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(modelRoot));
  }

  /**
   * Sets the message from some data model.
   */
  static public void setMessageBinding(MutableUINode bean, String name, String path, Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_ATTR,
                           new DataBoundValue(name, path, modelRoot));
  }

  /**
   * Gets the id for the message's anchor, if any
   */
  static public String getAnchor(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, ANCHOR_ATTR));
  }
  
  /**
   * Sets the id for the message's anchor.
   */
  static public void setAnchor(MutableUINode bean, String anchor)
  {
    bean.setAttributeValue(ANCHOR_ATTR, anchor);
  }

  
  /**
   * Gets the content style class, if any.
   */
  static public String getContentStyleClass(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
  }
  
  /**
   * Sets the content style class.
   */
  static public void setContentStyleClass(MutableUINode bean,
                                          String styleClass)
  {
    bean.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }


  static public String getRequired(MutableUINode bean)
  {
    // The same "no" default as the instance getter; changing one without the other splits their
    // results.
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, REQUIRED_ATTR),
                         "no");
  }

  static public void setRequired(MutableUINode bean, String required)
  {
    bean.setAttributeValue(REQUIRED_ATTR, required);
  }

  static public String getLabeledNodeID(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                          bean.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }

  static public void setLabeledNodeID(MutableUINode bean, String nodeID)
  {
    bean.setAttributeValue(LABELED_NODE_ID_ATTR, nodeID);
  }

 
  /**
   * forInstance is ignored and false is always passed up, so a subclass only chooses the element
   * name here.
   */
  protected MessageRadioButtonBean(boolean forInstance, String nodeName)
  {
    super(false, nodeName);
  }
}
