package oracle.cabo.ui.beans.message;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MessageDateFieldBean extends DateFieldBean implements MessageBean
{
  /**
   * Constructs an <CODE>MessageDateFieldBean</CODE> 
   * of the "messageDateField" type.
   */
  public MessageDateFieldBean()
  {
    // The type name passed up is "messageDateField"; the flag passed to DateFieldBean is false.
    super(false, "messageDateField");
  }

  
  
  /**
   * Constructs an <CODE>MessageDateFieldBean</CODE> 
   * with the specified settings.
   */
  public MessageDateFieldBean(
    String id,
    String destination)
  {
    // Every public constructor starts with this(), so the type is set before any property.
    this();
    setName(id);
    // The destination is passed to the superclass setter as given, with null allowed through.
    setDestination(destination);
  }


  /**
   * Constructs an <CODE>MessageDateFieldBean</CODE> 
   * with the specified settings.
   */
  public MessageDateFieldBean(
    String id,
    String destination,
    Date   date)
  {
    this();
    setName(id);
    setDestination(destination);
    // The date goes into the field's value through the inherited setValue.
    setValue(date);
  }


  /**
   * Constructs an <CODE>MessageDateFieldBean</CODE> 
   * with the specified settings.
   */
  public MessageDateFieldBean(
    String id,
    String destination,
    Date   date,
    Date   startDate,
    Date   endDate    )
  {
    this();
    setName(id);
    setDestination(destination);
    setValue(date);
    // The minimum and maximum are set after the value. They are plain inherited setters, and
    // nothing here checks that start is before end or that the value lies between them.
    setMinValue(startDate);
    setMaxValue(endDate);
  }

  
  
  /**
   * Returns the bound "end" child of this MessageDateFieldBean.
   */
  final public UINode getEnd()
  {
    // The "end" child name is shared with the static getEnd and setEnd below.
    return getNamedChild(null, "end");
  }
  
  /**
   * Sets the child for the MessageDateFieldBean's "end" property.
   * @param end the bound property.
   */
  final public void setEnd(
    UINode end)
  {
    // Only one "end" child exists; a later call replaces it, and null removes it.
    setNamedChild("end", end);  
  }

  
  
  /**
   * Returns the value of the prompt property.
   */
  final public String getPrompt()
  {
    // The prompt may be a static string or a bundle binding; resolveString yields a String either
    // way.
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
    // This replaces any translatable prompt set before; the last setter wins.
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
    // The key is looked up in the named bundle when the prompt is read, not now.
    setAttributeValue(PROMPT_ATTR, 
       new BundleBoundValue(
         bundleName,
         key));
  }  


 

  /**
   * Returns the default URL for the longdesc element of this MessageDateFieldBean.
   * @see #setLongDescURL
   */
  final public String getLongDescURL()
  {
    // Static and bound longdesc values share one attribute, and the last one set is what is read.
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
    // A BoundValue is stored unwrapped. If its static type is Object, Java picks the next overload
    // and wraps it.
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
    // This always stores a DataBoundValue, even when dataObject is null.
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
    // The setter name and value type travel inside the DataBoundValue along with the data object.
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      new DataBoundValue(setterMethod, valueType, dataObject));
  }  

  
 /**
   * Returns the default targetFrame property of the MessageDateFieldBean.
  */
  final public String getTargetFrame()
  {
    // Only static values are set for targetFrame through this class.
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
   * Returns the default vAlign property of the MessageDateFieldBean.
  */
  final public String getVAlign()
  {
    // Returns null when unset; no default alignment is applied here.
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
   * Returns the messageType property of the MessageDateFieldBean,
   * "none" by default.
  */
  final public String getMessageType()
  {
    // Falls back to "none" when the type resolves to null, matching MessageColorFieldBean.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR), "none");    
  }
  
  /**
  * Sets the static value of the messageType property.
  * @param type the messageType property.
  */
  final public void setMessageType(
    String type)
  {
    // Passing null makes the getter return "none" again.
    setAttributeValue(MESSAGE_TYPE_ATTR, type);          
  }


 /**
   * Sets a binding for the messageType property.
   */
  final public void setMessageTypeBinding(
    BoundValue dataObject)
  {
    // The binding is stored as passed; overload choice depends on the argument's static type.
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
    // Any object is wrapped, so a later read goes through the binding.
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
   * Returns the default tip property of this MessageDateFieldBean.
  */
  final public String getTip()
  {
    // Bundle-bound and static tips both come back as a String here.
    return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
  }

  
  
  /**
   * Sets a static value for the tip property.
   */
  final public void setTip(
    String tip)
  {
    // Overwrites a translatable tip set earlier.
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
    // Only the bundle name and key are stored; the lookup waits until the tip is read.
    setAttributeValue(TIP_ATTR, 
      new BundleBoundValue(
        bundleName,
        key));
  }  

  
  
  /**
   * Returns the default message property of this MessageDateFieldBean.
  */
  final public String getMessage()
  {
    // Static and bound messages share MESSAGE_ATTR.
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
    // Null is wrapped too, so this does not clear the message the way setMessage(null) would.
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
   * Returns the default anchor property of this MessageDateFieldBean.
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
   * Returns the default contentStyleClass property of this MessageDateFieldBean.
  */
  final public String getContentStyleClass()
  {
    // Returns null when unset; this is distinct from the bean's own style class.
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
   // The cast requires a Character under ACCESS_KEY_ATTR, which setAccessKey guarantees; other
   // types would throw ClassCastException.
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
    // The char is boxed for storage; accessKey has no binding form.
    setAttributeValue(ACCESS_KEY_ATTR,
      new Character(key));
   }



   /**
   *  Returns the labeledNodeID property
   */
   final public String getLabeledNodeID()
   {
     // Holds the id of the labeling node as a plain string.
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
    // Works on any MutableUINode; it reads the same "end" name as the instance methods, with null
    // as the first argument.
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
    // Uses the same PROMPT_ATTR and resolution as the instance getter, so the two forms agree.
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
    // Bundle binding applied to an arbitrary node, the same as the instance form.
    node.setAttributeValue(PROMPT_ATTR, 
       new BundleBoundValue(
         bundleName,
         key));
  }  


 

  /**
   * Returns the default URL for the longdesc element of a 
   * MessageDateFieldBean node.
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
    // The "none" fallback also applies to nodes that are not MessageDateFieldBeans.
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
    // Stored unwrapped; an Object-typed argument selects the wrapping overload instead.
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
   // Same Character requirement as the instance getter.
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
    // Boxed the same way as the instance setter, so values written here read back through either
    // form.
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
   * Constructs an <CODE>MessageDateFieldBean</CODE>.
   */
  protected MessageDateFieldBean(boolean disabilityLevel, String nodeName)
  {
    // disabilityLevel is ignored and false is passed up; only the element name comes from the
    // subclass.
    super(false, nodeName);
  }  
}
