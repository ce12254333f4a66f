package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.color.ColorFieldBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MessageColorFieldBean extends ColorFieldBean implements MessageBean
{
  /**
   * Constructs an <CODE>MessageColorFieldBean</CODE> 
   * of the "messageColorField" type.
   */
  public MessageColorFieldBean()
  {
    // The superclass gets false for its flag and "messageColorField" as the local name, so every
    // instance built here reports that type.
    super(false, "messageColorField");
  }

  
  
  /**
   * Constructs an <CODE>MessageColorFieldBean</CODE> 
   * with the specified settings.
   */
  public MessageColorFieldBean(
    String id)
  {
    // Delegating to this() first fixes the local name before the name attribute is set, so the id
    // is stored on a node that already has its type.
    this();
    // The id goes into the name attribute; a null id leaves the bean unnamed.
    setName(id);
  }

  

  /**
   * Returns the bound "end" child of this MessageColorFieldBean.
   */
  final public UINode getEnd()
  {
    // The child is stored under the fixed name "end". The static getEnd and setEnd use the same
    // name, so either form reads what the other wrote.
    return getNamedChild(null, "end");
  }
  
  /**
   * Sets the child for the MessageColorFieldBean's "end" property.
   * @param end the bound property.
   */
  final public void setEnd(
    UINode end)
  {
    // Setting null under "end" replaces any earlier child. Because the name is fixed, there is
    // only ever one "end" child.
    setNamedChild("end", end);  
  }

  
  
  /**
   * Returns the value of the prompt property.
   */
  final public String getPrompt()
  {
    // The stored value may be a plain string or a BundleBoundValue from setTranslatablePrompt.
    // Both are read through resolveString, so callers always get a String.
    return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
  }
  
  /**
  * Sets the value of the prompt property.
  * @param prompt the prompt property.
  * @see #setTranslatablePrompt
  */
  final public void setPrompt(
    String prompt)
  {
    // This overwrites any earlier bundle binding on the prompt. The last call to either prompt
    // setter wins.
    setAttributeValue(PROMPT_ATTR, prompt);    
  }  

  /**
  * Sets the value of the prompt property from
  * a resource bundle, registering the string
  * for translation should the need arise.
  * @param bundleName full name of the bundle
  * @param key the key inside the bundle.
  * @see #setPrompt
  */
  final public void setTranslatablePrompt(
    String bundleName, String key)
  {
    // Only the bundle name and key are stored here. The text is looked up when the prompt is read,
    // not when it is set.
    setAttributeValue(PROMPT_ATTR, 
       new BundleBoundValue(
         bundleName,
         key));
  }  


 

  /**
   * Returns the default URL for the longdesc element of this MessageColorFieldBean.
   * @see #setLongDescURL
   */
  final public String getLongDescURL()
  {
    // Static values and bindings set by the setters below share LONG_DESC_URL_ATTR, and this
    // getter reads whichever was stored last.
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  /**
   * Sets a static value for the longdesc URL.
   */
  final public void setLongDescURL(
    String longDescURL)
  {
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      longDescURL);
  }

  
  /**
   * Sets a binding for the longdesc URL.
   */
  final public void setLongDescURLBinding(
    BoundValue dataObject)
  {
    // The BoundValue is stored as given, not wrapped. A BoundValue passed through a variable typed
    // Object picks the Object overload instead and gets wrapped in a DataBoundValue.
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      dataObject);
  }

  /**
   * Sets a binding for the longdesc URL.
   */
  final public void setLongDescURLBinding(
    Object dataObject)
  {
    // Any object is wrapped in a DataBoundValue, so this overload always stores a binding and
    // never a static value.
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      new DataBoundValue(dataObject));
  }
  

  /**
   * Sets a binding for the longdesc URL.
   */
  final public void setLongDescURLBinding(
    String setterMethod,
    String valueType,
    Object dataObject)
  {
    // The setter method name and value type go into the DataBoundValue with the data object. The
    // attribute itself still holds one binding.
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }  

  
 /**
   * Returns the default targetFrame property of the MessageColorFieldBean.
  */
  final public String getTargetFrame()
  {
    // There is no binding setter for targetFrame here, so only static strings are stored through
    // this class.
    return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));    
  }
  
  /**
  * Sets the value of the targetFrame property.
  * @param target the targetFrame property.
  */
  final public void setTargetFrame(
    String target)
  {
    setAttributeValue(TARGET_FRAME_ATTR, target);          
  }



 /**
   * Returns the default vAlign property of the MessageColorFieldBean.
  */
  final public String getVAlign()
  {
    // Returns null when no vAlign was set; no default is supplied here.
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));    
  }
  
  /**
  * Sets the value of the vAlign property.
  * @param align the vAlign property.
  */
  final public void setVAlign(
    String align)
  {
    setAttributeValue(V_ALIGN_ATTR, align);          
  }



 /**
   * Returns the messageType property of the MessageColorFieldBean,
   * "none" by default.
  */
  final public String getMessageType()
  {
    // "none" is returned when messageType resolves to null, so callers never see null for this
    // property.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");    
  }
  
  /**
  * Sets the static value of the messageType property.
  * @param type the messageType property.
  */
  final public void setMessageType(
    String type)
  {
    // A null type clears the static value, and the getter then falls back to "none".
    setAttributeValue(MESSAGE_TYPE_ATTR, type);          
  }


 /**
   * Sets a binding for the messageType property.
   */
  final public void setMessageTypeBinding(
    BoundValue dataObject)
  {
    // The BoundValue is kept as given; see setLongDescURLBinding for how overload choice affects
    // wrapping.
    setAttributeValue(
      MESSAGE_TYPE_ATTR, 
      dataObject);
  }



   /**
   * Sets a binding for the messageType property.
   */
  final public void setMessageTypeBinding(
    Object dataObject)
  {
    // A static type of Object sends even a BoundValue here, where it gets wrapped in a
    // DataBoundValue.
    setAttributeValue(
      MESSAGE_TYPE_ATTR, 
      new DataBoundValue(dataObject));
  }



   /**
   * Sets a binding for the messageType property.
   */
  final public void setMessageTypeBinding(
    String setterMethod,
    String valueType,
    Object dataObject)
  {
    setAttributeValue(
      MESSAGE_TYPE_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }



  /**
   * Returns the default tip property of this MessageColorFieldBean.
  */
  final public String getTip()
  {
    // The tip may hold a plain string or a bundle binding from setTranslatableTip; both resolve to
    // a String here.
    return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
  }

  
  
  /**
   * Sets a static value for the tip property.
   */
  final public void setTip(
    String tip)
  {
    // A static tip replaces any bundle binding set earlier.
    setAttributeValue(TIP_ATTR, tip);
    
  }

  
  
  /**
   * Sets the value of the tip property from
   * a resource bundle, registering the string
   * for translation should the need arise.
   * @param bundleName full name of the bundle
   * @param key the key inside the bundle.
   * @see #setTip
   */
  final public void setTranslatableTip(
    String bundleName, String key)
  {
    // The bundle name and key are kept for a lookup when the tip is read.
    setAttributeValue(TIP_ATTR, 
      new BundleBoundValue(
        bundleName,
        key));
  }  

  
  
  /**
   * Returns the default message property of this MessageColorFieldBean.
  */
  final public String getMessage()
  {
    // Static values and bindings share MESSAGE_ATTR; the last setter called decides what is read.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR));
  }



  /**
  * Sets a static value for the message property.
  */
  final public void setMessage(
    String message)
  {
    setAttributeValue(MESSAGE_ATTR, message);
  }



  /**
   * Sets a binding for the message property.
   */
  final public void setMessageBinding(
    BoundValue dataObject)
  {
    setAttributeValue(
      MESSAGE_ATTR, 
      dataObject);
  }



  /**
   * Sets a binding for the message property.
   */
  final public void setMessageBinding(
    Object dataObject)
  {
    // Any object, including null, is wrapped, so the attribute holds a DataBoundValue rather than
    // being cleared.
    setAttributeValue(
      MESSAGE_ATTR, 
      new DataBoundValue(dataObject));
  }



  /**
   * Sets a binding for the message property.
   */
  final public void setMessageBinding(
    String setterMethod,
    String valueType,
    Object dataObject)
  {
    setAttributeValue(
      MESSAGE_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }

  /**
   * Returns the default anchor property of this MessageColorFieldBean.
  */
  final public String getAnchor()
  {
    return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
  }
  
  
  
  /**
   * Sets a static value for the anchor property.
   */
  final public void setAnchor(
    String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
    
  }
  
  
  
  
  /**
   * Returns the default contentStyleClass property of this MessageColorFieldBean.
  */
  final public String getContentStyleClass()
  {
    // Returns null when unset; this style class is kept apart from any style class the superclass
    // handles.
    return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }
  
  
  
  /**
   * Sets a static value for the contentStyleClass property.
   */
  final public void setContentStyleClass(
    String styleClass)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }  
    

  /**
  * Returns the accessKey
  */
  final public char getAccessKey()
  {
   // The cast needs a Character under ACCESS_KEY_ATTR. setAccessKey always stores one, and
   // anything else stored under that key makes this throw ClassCastException.
   return BaseWebBean.resolveCharacter(
     (Character) getAttributeValue(ACCESS_KEY_ATTR));
  }

   /**
    * Sets a static value for the accessKey.
    * @param key the <code>char</code> value
    *  that functions as this bean's
    *  accessKey.
    */
   final public void setAccessKey(
     char key)
   {
    // The char is boxed so it can go into the attribute map; no binding form exists for accessKey.
    setAttributeValue(ACCESS_KEY_ATTR,
      new Character(key));
   }



   /**
   *  Returns the labeledNodeID property
   */
   final public String getLabeledNodeID()
   {
     // The value names the node through which this one is labeled; it is stored as a plain string.
     return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
   }

   /**
    * Sets the value for the labeledNodeID property.
    * @param nodeID the <code>String</code> that represents
    * the id of the node through which this node is labeled.
    */
    final public void setLabeledNodeID
      (String nodeID)
   {
    setAttributeValue(LABELED_NODE_ID_ATTR, nodeID);
   }

   // ----------------------------------
   // --- Static methods that operate on
   // --- Beans and MutableUINodes which
   // --- implement this interface.
   // ----------------------------------

  /**
   * Returns the "end" child of a bean of this interface.
   */
  static public UINode getEnd(
    MutableUINode node)
  {
    // Static forms work on any MutableUINode, not just this bean. They pass null as the first
    // argument of getNamedChild, as the instance form does.
    return node.getNamedChild(null, "end");
  }
  
  /**
   * Sets the child for the "end" property
   * of a bean of this interface.
   * @param node the bean to set the "end" property on.
   * @param end the bound property.
   */
  static public void setEnd(
    MutableUINode node,
    UINode         end)
  {
    node.setNamedChild("end", end);  
  }

  
  
  /**
   * Returns the value of the prompt property of
   * the specified node.
   */
  static public String getPrompt(
    MutableUINode node)
  {
    // The null first argument matches the instance getter's call. The value is resolved the same
    // way whether it was set statically or by binding.
    return BaseWebBean.resolveString(node.getAttributeValue(null, PROMPT_ATTR));
  }
  
  /**
  * Sets the value of the prompt property
  * of a node of this interface.
  * @param node the node to set the property on.
  * @param prompt the prompt property.
  * @see #setTranslatablePrompt
  */
  static public void setPrompt(
    MutableUINode node,
    String        prompt)
  {
    // Writes the same PROMPT_ATTR that the instance setters use, so both forms stay in step.
    node.setAttributeValue(PROMPT_ATTR, prompt);    
  }  

  /**
  * Sets the value of the prompt property from
  * a resource bundle, registering the string
  * for translation should the need arise.
  * @param node the node to set the property on.  
  * @param bundleName full name of the bundle
  * @param key the key inside the bundle.
  * @see #setPrompt
  */
  static public void setTranslatablePrompt(
    MutableUINode node,
    String        bundleName, 
    String        key)
  {
    // The same bundle form as the instance setter, applied to an arbitrary node.
    node.setAttributeValue(PROMPT_ATTR, 
       new BundleBoundValue(
         bundleName,
         key));
  }  


 

  /**
   * Returns the default URL for the longdesc element of a 
   * MessageColorFieldBean node.
   * @see #setLongDescURL
   */
  static public String getLongDescURL(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  /**
   * Sets a static value for the longdesc URL.
   */
  static public void setLongDescURL(
    MutableUINode node,
    String        longDescURL)
  {
    node.setAttributeValue(
     LONG_DESC_URL_ATTR, longDescURL);
  }

  
  /**
   * Sets a binding for the longdesc URL.
   */
  static public void setLongDescURLBinding(
    MutableUINode node,
    BoundValue    dataObject)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, 
      dataObject);
  }

  /**
   * Sets a binding for the longdesc URL.
   */
  static public void setLongDescURLBinding(
    MutableUINode node,
    Object        dataObject)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, 
     new DataBoundValue(dataObject));
  }
  

  /**
   * Sets a binding for the longdesc URL.
   */
  static public void setLongDescURLBinding(
    MutableUINode node,
    String        setterMethod,
    String        valueType,
    Object        dataObject)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }  

  
 /**
   * Returns the targetFrame property from a node
   * of this interface.
  */
  static public String getTargetFrame(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, TARGET_FRAME_ATTR));    
  }
  
  /**
  * Sets the value of the targetFrame property
  * for the specified node of this type.
  * @param node the node we're setting.
  * @param target the targetFrame property.
  */
  static public void setTargetFrame(
    MutableUINode node,
    String target)
  {
    node.setAttributeValue(TARGET_FRAME_ATTR, target);          
  }



 /**
   * Returns the vAlign property for the specified 
   * node which represents beans of this type.
  */
  static public String getVAlign(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, V_ALIGN_ATTR));    
  }
  
  /**
  * Sets the value of the vAlign property for a 
  * node of this type.
  * @param node the node to set the property on.
  * @param align the vAlign property.
  */
  static public void setVAlign(
    MutableUINode node,
    String        align)
  {
    node.setAttributeValue(V_ALIGN_ATTR, align);          
  }



 /**
   * Returns the messageType property for the specified 
   * node of this type.
  */
  static public String getMessageType(
    MutableUINode node)
  {
    // The static getter keeps the same "none" fallback as the instance getter.
    return BaseWebBean.resolveString(node.getAttributeValue(null, MESSAGE_TYPE_ATTR), "none");    
  }
  
  /**
  * Sets the static value of the messageType property
  * for the specified node.
  * @param node the node to set the property on.
  * @param type the messageType property.
  */
  static public void setMessageType(
    MutableUINode node,
    String        type)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, type);          
  }



 /**
   * Sets a binding for the messageType property
   * for the specified node.
   */
  static public void setMessageTypeBinding(
    MutableUINode node,
    BoundValue    dataObject)
  {
    // The BoundValue is stored as given; an Object-typed argument would go to the wrapping
    // overload.
    node.setAttributeValue(MESSAGE_TYPE_ATTR, dataObject);
  }


   /**
   * Sets a binding for the messageType property.
   */
   static public void setMessageTypeBinding(
     MutableUINode node,
     Object        dataObject)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, 
      new DataBoundValue(dataObject));
  }



   /**
   * Sets a binding for the messageType property.
   */
   static public void setMessageTypeBinding(
     MutableUINode node,
     String setterMethod,
     String valueType,
     Object dataObject)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }



  /**
   * Returns the tip property for the specified node
  */
  static public String getTip(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, TIP_ATTR));
  }

  
  
  /**
   * Sets a static value for the tip property
   * for the specified node.
   * @param node the node to set the property on.
   */
  static public void setTip(
    MutableUINode node,
    String        tip)
  {
    node.setAttributeValue(TIP_ATTR, tip);
  }

  
  
  /**
   * Sets the value of the tip property from
   * a resource bundle, registering the string
   * for translation should the need arise.
   * @param bundleName full name of the bundle
   * @param key the key inside the bundle.
   * @see #setTip
   */
  static public void setTranslatableTip(
    MutableUINode node,
    String bundleName, String key)
  {
    node.setAttributeValue(TIP_ATTR, 
      new BundleBoundValue(
        bundleName,
        key));
  }  

  
  
  /**
   * Returns the message property.
  */
  static public String getMessage(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, MESSAGE_ATTR));
  }



  /**
  * Sets a static value for the message property
  * for this node.
  */
  static public void setMessage(
    MutableUINode node,
    String        message)
  {
    node.setAttributeValue(MESSAGE_ATTR, message);
  }



  /**
   * Sets a binding for the message property for a node
   */
  static public void setMessageBinding(
    MutableUINode node,
    BoundValue    dataObject)
  {
    node.setAttributeValue(MESSAGE_ATTR, dataObject);
  }



  /**
   * Sets a binding for the message property for 
   * the specified node  of this type.
   */
  static public void setMessageBinding(
    MutableUINode node,
    Object        dataObject)
  {
    node.setAttributeValue(MESSAGE_ATTR, 
      new DataBoundValue(dataObject));
  }



  /**
   * Sets a binding for the message property 
   * for the specified node of this type.
   */
  static public void setMessageBinding(
    MutableUINode node,
    String        setterMethod,
    String        valueType,
    Object        dataObject)
  {
    node.setAttributeValue(MESSAGE_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }

  /**
   * Returns the anchor property for this Bean or MutableUINode.
  */
  static public String getAnchor(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null, ANCHOR_ATTR));
  }
  
 
  /**
   * Sets a static value for the anchor property.
   */
  static public void setAnchor(
    MutableUINode node,
    String        anchor)
  {
    node.setAttributeValue(ANCHOR_ATTR, anchor);
  }
  
  
  
  
  /**
   * Returns the contentStyleClass for this Bean or MutableUINode.
  */
  static public String getContentStyleClass(
    MutableUINode node)
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR));
  }
  
  
  /**
   * Sets a static value for the contentStyleClass property.
   * @param node the bean or node to set the property on.
   * @param styleClass the value to set.
   */
  static public void setContentStyleClass(
    MutableUINode node,
    String        styleClass)
  {
    node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, styleClass);
  }  
    

  /**
   * Returns the accessKey for a bean or MutableUINode
   * of this type.
  */
  static public char getAccessKey(
    MutableUINode node)
  {
   // This needs the same Character type as the instance getter; values stored through setAccessKey
   // meet it.
   return BaseWebBean.resolveCharacter(
     (Character) node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }

  /**
   * Sets a static value for the accessKey property
   * of a bean or node of this type.
   * @param node the node to set the property on.
   * @param key the <code>char</code> value
   *  that functions as the node's
   *  accessKey.
   */
  static public void setAccessKey(
    MutableUINode node,
    char key)
  {
    // Boxing matches the instance setter, so either getter can read it.
    node.setAttributeValue(ACCESS_KEY_ATTR, new Character(key));
  }



  /**
   *  Returns the labeledNodeID property of the specified node.
   */
  static public String getLabeledNodeID
    (MutableUINode node)
  {
    return BaseWebBean.resolveString(
      node.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }

  /**
   * Sets the value for the labeledNodeID property.
   * @param node the node to set the property on.
   * @param nodeID the <code>String</code> that represents
   * the id of the node through which this node is labeled.
   */
  public static void setLabeledNodeID
    (MutableUINode node,
     String        nodeID)
  {
    node.setAttributeValue(LABELED_NODE_ID_ATTR, nodeID);
  }
  
  /**
   * Constructs an <CODE>MessageColorFieldBean</CODE>.
   */
  protected MessageColorFieldBean(boolean disabilityLevel, String nodeName)
  {
    // The disabilityLevel argument is not forwarded; false is always passed up. Subclasses choose
    // only the element name.
    super(false, nodeName);
  }  

   
}
