package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Bean representation of an &lt;inlineMessage&gt; element.
 */
public class InlineMessageBean extends MarlinBean
                               implements MessageBean
{
  /**
   * Sets the element name "inlineMessage". Both public constructors below chain here first.
   */
  public InlineMessageBean()
  {
    super("inlineMessage");
  }
  
  /**
   * Creates an InlineMessageBean with the specified prompt value.
   * @param prompt The value to use for the prompt attribute. 
   */
  public InlineMessageBean(
    String prompt)
  {
    this();
    // This call runs after this(), so the element name is already in place when the prompt is
    // stored.
    setPrompt(prompt);
  }

  /**
   * Creates an InlineMessageBean with the specified prompt value
   * and child.
   * @param prompt The value to use for the prompt attribute. 
   * @param child The child for this bean type.
   */
  public InlineMessageBean(
    String prompt,
    UINode child )
  {
    this();
    setPrompt(prompt);
    // The child goes into the indexed children, not into the "end" named child. Use setEnd to
    // place a node there.
    addIndexedChild(child);
  }

  /**
   * Lets a subclass pass its own element name to the base class. The boolean is never read. It
   * only keeps this signature apart from the public constructor that takes a single String prompt.
   */
  protected InlineMessageBean(boolean unused, String nodeName)
  {
    super(nodeName);
  }

  /**
   * Convenience accessor for the end child of this
   * InlineMessageBean
   * @return this.getNamedChild(null, "end")
   */
  public final UINode getEnd()
  {
    // The "end" key must match the one used by setEnd and by both static end accessors, or a child
    // that was set is not found.
    return getNamedChild(null, "end");
  }

  /**
   * Convenience method to set the end child of this
   * InlineMessageBean
   * @param child the child to be set
   */
  public final void setEnd(UINode child)
  {
    // Stored under the same "end" key that getEnd reads.
    setNamedChild("end", child);
  }

  /**
   * Get the value of the Prompt attribute.
   * @return The value of the Prompt attribute, or its default,
   *   if it has not been set.
   */
  public final String getPrompt()
  {
    return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
  }

  /**
   * Set the value of the Prompt attribute.
   * @param newValue The value to which the Prompt attribute is to be set.
   */
  public final void   setPrompt(String newValue)
  {
    setAttributeValue(PROMPT_ATTR, newValue);
  }

  /**
   * Set the value of the Prompt attribute.
   * @param bundleName The name of a ResourceBundle for which a
   *   BundleBoundValue is to be created and set as the new value
   *   of the Prompt attribute.
   * @param key The key of the bundle entry for the BundleBoundValue
   *   which is ultimately to be set as the new value of the Prompt
   *   attribute.
   */
  public final void   setTranslatablePrompt(
    String bundleName,
    String key)
  {
    // Keeps the bundle name and key in a BundleBoundValue. It shares PROMPT_ATTR with setPrompt,
    // so the last call wins.
    setAttributeValue(PROMPT_ATTR,
          new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the value of the LongDescURL attribute.
   * @return The value of the LongDescURL attribute, or its default,
   *   if it has not been set.
   */
  public final String getLongDescURL()
  {
    // The value is read through resolveString whether a literal string or a binding was stored.
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  /**
   * Set the value of the LongDescURL attribute.
   * @param newValue The value to which the LongDescURL attribute is to be set.
   */
  public final void   setLongDescURL(String newValue)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, newValue);
  }

  /**
   * Set the value of the LongDescURL attribute.
   * @param newValue The BoundValue to bind to the LongDescURL attribute.
   */
  public final void   setLongDescURLBinding(BoundValue newValue)
  {
    // LongDescURL can hold a literal string, a BoundValue, or a DataBoundValue built by the
    // overloads below. All of them write LONG_DESC_URL_ATTR, so each call replaces the one before.
    setAttributeValue(LONG_DESC_URL_ATTR, newValue);
  }

  /**
   * Set the value of the LongDescURL attribute.
   * @param dataObject The object used to create an associated DataBoundValue
   *   for the LongDescURL attribute.
   */
  public final void   setLongDescURLBinding(Object dataObject)
  {
    // Java picks this overload by static type. An argument declared as Object lands here and is
    // wrapped in a new DataBoundValue, even if it is a BoundValue at runtime.
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Set the value of the LongDescURL attribute.
   * @param namespace The namespace to be used for an associated DataBoundValue
   *   for the LongDescURL attribute.
   * @param dataName The name to be used for an associated DataBoundValue
   *   for the LongDescURL attribute.
   * @param indexOrKey The key or index to be used for an associated
   *   DataBoundValue for the LongDescURL attribute.
   */
  public final void   setLongDescURLBinding(
    String namespace,
    String dataName,
    Object indexOrKey)
  {
    // The namespace, dataName and indexOrKey are handed unchanged to the DataBoundValue
    // constructor.
    setAttributeValue(
      LONG_DESC_URL_ATTR, 
      new DataBoundValue(namespace, dataName, indexOrKey));
  }

  /**
   * Get the value of the TargetFrame attribute.
   * @return The value of the TargetFrame attribute, or its default,
   *   if it has not been set.
   */
  public final String getTargetFrame()
  {
    return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));
  }

  /**
   * Set the value of the TargetFrame attribute.
   * @param newValue The value to which the TargetFrame attribute is to be set.
   */
  public final void   setTargetFrame(String newValue)
  {
    setAttributeValue(TARGET_FRAME_ATTR, newValue);
  }

  /**
   * Get the value of the VAlign attribute.
   * @return The value of the VAlign attribute, or its default,
   *   if it has not been set.
   */
  public final String getVAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
  }

  /**
   * Set the value of the VAlign attribute.
   * @param newValue The value to which the VAlign attribute is to be set.
   */
  public final void   setVAlign(String newValue)
  {
    setAttributeValue(V_ALIGN_ATTR, newValue);
  }

  /**
   * Get the value of the MessageType attribute.
   * @return The value of the MessageType attribute, or its default,
   *   if it has not been set.
   */
  public final String getMessageType()
  {
    // When unset, MessageType resolves to "none". MessageBoxBean uses "info" for its own
    // MessageType, so the defaults differ by bean.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR),
                                     "none");
  }

  /**
   * Set the value of the MessageType attribute.
   * @param newValue The value to which the MessageType attribute is to be set.
   */
  public final void   setMessageType(String newValue)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, newValue);
  }

  /**
   * Set the value of the MessageType attribute.
   * @param newValue The BoundValue to bind to the MessageType attribute.
   */
  public final void   setMessageTypeBinding(BoundValue newValue)
  {
    // A binding and a literal MessageType share MESSAGE_TYPE_ATTR, and the last setter called
    // decides.
    setAttributeValue(MESSAGE_TYPE_ATTR, newValue);
  }

  /**
   * Set the value of the MessageType attribute.
   * @param dataObject The object used to create an associated DataBoundValue
   *   for the MessageType attribute.
   */
  public final void   setMessageTypeBinding(Object dataObject)
  {
    // The same static-type overload rule as setLongDescURLBinding(Object) applies here.
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Set the value of the MessageType attribute.
   * @param namespace The namespace to be used for an associated DataBoundValue
   *   for the MessageType attribute.
   * @param dataName The name to be used for an associated DataBoundValue
   *   for the MessageType attribute.
   * @param indexOrKey The key or index to be used for an associated
   *   DataBoundValue for the MessageType attribute.
   */
  public final void   setMessageTypeBinding(
    String namespace,
    String dataName,
    Object indexOrKey)
  {
    setAttributeValue(
      MESSAGE_TYPE_ATTR, 
      new DataBoundValue(namespace, dataName, indexOrKey));
  }

  /**
   * Get the value of the Tip attribute.
   * @return The value of the Tip attribute, or its default,
   *   if it has not been set.
   */
  public final String getTip()
  {
    return BaseWebBean.resolveString(getAttributeValue(TIP_ATTR));
  }

  /**
   * Set the value of the Tip attribute.
   * @param newValue The value to which the Tip attribute is to be set.
   */
  public final void   setTip(String newValue)
  {
    setAttributeValue(TIP_ATTR, newValue);
  }

  /**
   * Set the value of the Tip attribute.
   * @param bundleName The name of a ResourceBundle for which a
   *   BundleBoundValue is to be created and set as the new value
   *   of the Tip attribute.
   * @param key The key of the bundle entry for the BundleBoundValue
   *   which is ultimately to be set as the new value of the Tip
   *   attribute.
   */
  public final void   setTranslatableTip(
    String bundleName,
    String key)
  {
    // Tip can be either a plain string or bundle-bound. Both forms write TIP_ATTR.
    setAttributeValue(TIP_ATTR,
          new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the value of the Message attribute.
   * @return The value of the Message attribute, or its default,
   *   if it has not been set.
   */
  public final String getMessage()
  {
    // This getter goes through resolveString even when a binding was stored by one of the
    // setMessageBinding overloads.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_ATTR));
  }

  /**
   * Set the value of the Message attribute.
   * @param newValue The value to which the Message attribute is to be set.
   */
  public final void   setMessage(String newValue)
  {
    setAttributeValue(MESSAGE_ATTR, newValue);
  }

  /**
   * Set the value of the Message attribute.
   * @param newValue The BoundValue to bind to the Message attribute.
   */
  public final void   setMessageBinding(BoundValue newValue)
  {
    setAttributeValue(MESSAGE_ATTR, newValue);
  }

  /**
   * Set the value of the Message attribute.
   * @param dataObject The object used to create an associated DataBoundValue
   *   for the Message attribute.
   */
  public final void   setMessageBinding(Object dataObject)
  {
    // The same static-type overload rule applies. An Object-typed argument is wrapped in a new
    // DataBoundValue.
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Set the value of the Message attribute.
   * @param namespace The namespace to be used for an associated DataBoundValue
   *   for the Message attribute.
   * @param dataName The name to be used for an associated DataBoundValue
   *   for the Message attribute.
   * @param indexOrKey The key or index to be used for an associated
   *   DataBoundValue for the Message attribute.
   */
  public final void   setMessageBinding(
    String namespace,
    String dataName,
    Object indexOrKey)
  {
    setAttributeValue(
      MESSAGE_ATTR, 
      new DataBoundValue(namespace, dataName, indexOrKey));
  }

/**
   * Get the value of the Anchor attribute.
   * @return The value of the Anchor attribute, or its default,
   *   if it has not been set.
   */
  public final String getAnchor()
  {
    return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
  }

  /**
   * Set the value of the Anchor attribute.
   * @param newValue The value to which the Anchor attribute is to be set.
   */
  public final void   setAnchor(String newValue)
  {
    setAttributeValue(ANCHOR_ATTR, newValue);
  }

  /**
   * Get the value of the ContentStyleClass attribute.
   * @return The value of the ContentStyleClass attribute, or its default,
   *   if it has not been set.
   */
  public final String getContentStyleClass()
  {
    return BaseWebBean.resolveString(getAttributeValue(CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Set the value of the ContentStyleClass attribute.
   * @param newValue The value to which the ContentStyleClass attribute is to be set.
   */
  public final void   setContentStyleClass(String newValue)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, newValue);
  }

  /**
   * Get the value of the Required attribute.
   * @return The value of the Required attribute, or its default,
   *   if it has not been set.
   */
  public final String getRequired()
  {
    // When unset, Required resolves to the string "no". It is stored and returned as a String, not
    // a boolean.
    return BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR),
                                    "no");
  }

  /**
   * Set the value of the Required attribute.
   * @param newValue The value to which the Required attribute is to be set.
   */
  public final void   setRequired(String newValue)
  {
    setAttributeValue(REQUIRED_ATTR, newValue);
  }

  /**
   * Get the value of the AccessKey attribute.
   * @return The value of the AccessKey attribute, or its default,
   *   if it has not been set.
   */
  public final char getAccessKey()
  {
    // The cast assumes a Character is stored. setAccessKey always stores one, but a value of
    // another type written under ACCESS_KEY_ATTR throws ClassCastException here, before
    // resolveCharacter runs. A null value passes the cast.
    return BaseWebBean.resolveCharacter(
      (Character) getAttributeValue(ACCESS_KEY_ATTR));
  }

  /**
   * Set the value of the AccessKey attribute.
   * @param newValue The value to which the AccessKey attribute is to be set.
   */
  public final void   setAccessKey(char newValue)
  {
    // Boxes the char so the attribute holds a Character, which is the type getAccessKey casts to.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(newValue));
  }

  /**
   * Convenience accessor for the end child of this
   * InlineMessageBean
   * @param node the node
   * @return node.getNamedChild(null, "end")
   */
  public static UINode getEnd(MutableUINode node)
  {
    // Uses the same "end" key as the instance getEnd and setEnd.
    return node.getNamedChild(null, "end");
  }

  /**
   * Convenience method to set the end child of this
   * InlineMessageBean
   * @param node the node
   * @param child the value for the child
   */
  public static void   setEnd(MutableUINode node, UINode child)
  {
    // Writes under "end", the key that getEnd(node) and the instance getEnd read.
    node.setNamedChild("end", child);
  }

  /**
   * Get the Prompt value for this node
   * @param node the node
   * @return node.getAttributeValue(null, PROMPT_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getPrompt(MutableUINode node)
  {
    // Static variants work on any MutableUINode and read with a null first argument. They must
    // resolve the same way as the instance getters.
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            PROMPT_ATTR));
  }

  /**
   * Set the Prompt value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setPrompt(MutableUINode    node,
                                 String  newValue)
  {
    node.setAttributeValue(PROMPT_ATTR, newValue);
  }

  /**
   * Creates a BundleBoundValue and stores it as the
   * BundleBoundValue for this node.
   * @param node the node
   * @param bundleName the ResourceBundle name for a
   *   ResourceBoundValue wrapper
   * @param key the key for a ResourceBoundValue
   */
  public static void   setTranslatablePrompt(MutableUINode    node,
      String  bundleName,
      String  key)
  {
    // Mirrors setTranslatablePrompt. It shares PROMPT_ATTR with setPrompt(node, ...).
    node.setAttributeValue(PROMPT_ATTR,
        new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the LongDescURL value for this node
   * @param node the node
   * @return node.getAttributeValue(null, LONG_DESC_URL_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getLongDescURL(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            LONG_DESC_URL_ATTR));
  }

  /**
   * Set the LongDescURL value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setLongDescURL(MutableUINode    node,
                                      String  newValue)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, newValue);
  }

  /**
   * Sets a BoundValue as the current LongDescURL value for this node
   * @param node the node
   * @param newValue the new BoundValue to set
   */
  public static void   setLongDescURLBinding(MutableUINode    node,
      BoundValue newValue)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR, newValue);
  }

  /**
   * Sets a DataBoundValue as the current LongDescURL value for this node
   * @param node the node
   * @param dataObject the object used to initialize the DataBoundValue
   */
  public static void   setLongDescURLBinding(MutableUINode    node,
      Object   dataObject)
  {
    // Java chooses between this overload and the BoundValue one by the argument's declared type,
    // not its runtime type.
    node.setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Sets a DataBoundValue as the current LongDescURL value for this node
   * @param node the node
   * @param namespace the namespace for the DataBoundValue
   * @param dataName the dataName for the DataBoundValue
   * @param indexOrKey the indexOrKey for the DataBoundValue
   */
  public static void   setLongDescURLBinding(MutableUINode    node,
                                             String  namespace,
                                             String  dataName,
                                             Object  indexOrKey)
  {
    node.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(namespace, dataName, indexOrKey));
  }

  /**
   * Get the TargetFrame value for this node
   * @param node the node
   * @return node.getAttributeValue(null, TARGET_FRAME_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getTargetFrame(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            TARGET_FRAME_ATTR));
  }

  /**
   * Set the TargetFrame value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setTargetFrame(MutableUINode    node,
                                      String  newValue)
  {
    node.setAttributeValue(TARGET_FRAME_ATTR, newValue);
  }

  /**
   * Get the VAlign value for this node
   * @param node the node
   * @return node.getAttributeValue(null, V_ALIGN_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getVAlign(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            V_ALIGN_ATTR));
  }

  /**
   * Set the VAlign value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setVAlign(MutableUINode    node,
                                 String  newValue)
  {
    node.setAttributeValue(V_ALIGN_ATTR, newValue);
  }

  /**
   * Get the MessageType value for this node
   * @param node the node
   * @return node.getAttributeValue(null, MESSAGE_TYPE_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getMessageType(MutableUINode node)
  {
    // Must keep the "none" fallback of the instance getMessageType, or the static and instance
    // reads disagree on an unset node.
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            MESSAGE_TYPE_ATTR),
                                     "none");
  }

  /**
   * Set the MessageType value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setMessageType(MutableUINode    node,
                                      String  newValue)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, newValue);
  }

  /**
   * Sets a BoundValue as the current MessageType value for this node
   * @param node the node
   * @param newValue the new BoundValue to set
   */
  public static void   setMessageTypeBinding(MutableUINode    node,
      BoundValue newValue)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, newValue);
  }

  /**
   * Sets a DataBoundValue as the current MessageType value for this node
   * @param node the node
   * @param dataObject the object used to initialize the DataBoundValue
   */
  public static void   setMessageTypeBinding(MutableUINode    node,
      Object   dataObject)
  {
    // The same declared-type overload rule applies as for setLongDescURLBinding(node, Object).
    node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Sets a DataBoundValue as the current MessageType value for this node
   * @param node the node
   * @param namespace the namespace for the DataBoundValue
   * @param dataName the dataName for the DataBoundValue
   * @param indexOrKey the indexOrKey for the DataBoundValue
   */
  public static void   setMessageTypeBinding(MutableUINode    node,
                                             String  namespace,
                                             String  dataName,
                                             Object  indexOrKey)
  {
    node.setAttributeValue(MESSAGE_TYPE_ATTR,
                           new DataBoundValue(namespace, dataName, indexOrKey));
  }

  /**
   * Get the Tip value for this node
   * @param node the node
   * @return node.getAttributeValue(null, TIP_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getTip(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            TIP_ATTR));
  }

  /**
   * Set the Tip value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setTip(MutableUINode    node,
                              String  newValue)
  {
    node.setAttributeValue(TIP_ATTR, newValue);
  }

  /**
   * Creates a BundleBoundValue and stores it as the
   * BundleBoundValue for this node.
   * @param node the node
   * @param bundleName the ResourceBundle name for a
   *   ResourceBoundValue wrapper
   * @param key the key for a ResourceBoundValue
   */
  public static void   setTranslatableTip(MutableUINode    node,
      String  bundleName,
      String  key)
  {
    // Mirrors setTranslatableTip and shares TIP_ATTR with setTip(node, ...).
    node.setAttributeValue(TIP_ATTR,
        new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the Message value for this node
   * @param node the node
   * @return node.getAttributeValue(null, MESSAGE_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getMessage(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            MESSAGE_ATTR));
  }

  /**
   * Set the Message value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setMessage(MutableUINode    node,
                                  String  newValue)
  {
    node.setAttributeValue(MESSAGE_ATTR, newValue);
  }

  /**
   * Sets a BoundValue as the current Message value for this node
   * @param node the node
   * @param newValue the new BoundValue to set
   */
  public static void   setMessageBinding(MutableUINode    node,
                                         BoundValue newValue)
  {
    node.setAttributeValue(MESSAGE_ATTR, newValue);
  }

  /**
   * Sets a DataBoundValue as the current Message value for this node
   * @param node the node
   * @param dataObject the object used to initialize the DataBoundValue
   */
  public static void   setMessageBinding(MutableUINode    node,
                                         Object   dataObject)
  {
    // The same declared-type overload rule applies. An Object-typed argument is wrapped in a new
    // DataBoundValue.
    node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(dataObject));
  }

  /**
   * Sets a DataBoundValue as the current Message value for this node
   * @param node the node
   * @param namespace the namespace for the DataBoundValue
   * @param dataName the dataName for the DataBoundValue
   * @param indexOrKey the indexOrKey for the DataBoundValue
   */
  public static void   setMessageBinding(MutableUINode    node,
                                         String  namespace,
                                         String  dataName,
                                         Object  indexOrKey)
  {
    node.setAttributeValue(MESSAGE_ATTR,
                           new DataBoundValue(namespace, dataName, indexOrKey));
  }

  /**
   * Get the Anchor value for this node
   * @param node the node
   * @return node.getAttributeValue(null, ANCHOR_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getAnchor(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            ANCHOR_ATTR));
  }

  /**
   * Set the Anchor value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setAnchor(MutableUINode    node,
                                 String  newValue)
  {
    node.setAttributeValue(ANCHOR_ATTR, newValue);
  }

  /**
   * Get the ContentStyleClass value for this node
   * @param node the node
   * @return node.getAttributeValue(null, CONTENT_STYLE_CLASS_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getContentStyleClass(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            CONTENT_STYLE_CLASS_ATTR));
  }

  /**
   * Set the ContentStyleClass value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setContentStyleClass(MutableUINode    node,
      String  newValue)
  {
    node.setAttributeValue(CONTENT_STYLE_CLASS_ATTR, newValue);
  }

  /**
   * Get the Required value for this node
   * @param node the node
   * @return node.getAttributeValue(null, REQUIRED_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getRequired(MutableUINode node)
  {
    // Must keep the "no" fallback of the instance getRequired.
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            REQUIRED_ATTR),
                                     "no");
  }

  /**
   * Set the Required value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setRequired(MutableUINode    node,
                                   String  newValue)
  {
    node.setAttributeValue(REQUIRED_ATTR, newValue);
  }

  /**
   * Get the AccessKey value for this node
   * @param node the node
   * @return node.getAttributeValue(null, ACCESS_KEY_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static char getAccessKey(MutableUINode node)
  {
    // The same Character cast rule as the instance getAccessKey applies. A stored value of another
    // type throws ClassCastException.
    return BaseWebBean.resolveCharacter(
      (Character) node.getAttributeValue(null, ACCESS_KEY_ATTR));
  }

  /**
   * Set the AccessKey value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setAccessKey(MutableUINode    node,
                                    char newValue)
  {
    // Stores a Character so that getAccessKey(node) can cast it back.
    node.setAttributeValue(ACCESS_KEY_ATTR, new Character(newValue));
  }
}
