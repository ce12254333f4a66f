/*
 * Keeps the attributes of a message prompt node, such as its required flag, message type, prompt
 * text, long description link and target frame, vertical alignment, access key, anchor and labeled
 * node id, in the attribute store inherited from MarlinBean. Each property has an instance getter
 * and setter, plus a static pair that does the same work on any MutableUINode, with the same
 * attribute keys and defaults. Setters store either a plain value or a bound value under the
 * attribute key, and getters pass whatever is stored through BaseWebBean.resolveString or
 * resolveCharacter. No state is held outside the attributes, so calls may come in any order.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MessagePromptBean extends MarlinBean
{
  public MessagePromptBean()
  {
    // The string handed to MarlinBean is the element name of this node; subclasses name a
    // different element through the protected constructor instead.
    super("messagePrompt");
  }



  public final String getRequired()
  {
    // Passes "no" as the default to resolveString, so the required flag has a fixed fallback,
    // while getPrompt and the other plain getters pass no default.
    return BaseWebBean.resolveString(getAttributeValue(REQUIRED_ATTR), "no");
  }

  public final void setRequired(String required)
  {
    setAttributeValue(REQUIRED_ATTR, required);
  }

  public final String getMessageType()
  {
    // Message type uses "none" as its default, the same default the static getMessageType uses, so
    // both forms agree on a node that never had the type set.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR),
                                     "none");
  }

  public final void setMessageType(String messageType)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  /**
   * The bound value is stored as is under the message type key, replacing any plain string set
   * earlier; the key holds one value at a time, whichever setter ran last.
   */
  public final void setMessageTypeBinding(BoundValue data)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, data);
  }

  /**
   * Wraps the whole model root in a DataBoundValue, for when the root itself supplies the message
   * type.
   */
  public final void setMessageTypeBinding(Object modelRoot)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(modelRoot));
  }

  /**
   * Same as the one-argument form, but also hands a name and a path to the DataBoundValue along
   * with the model root.
   */
  public final void setMessageTypeBinding(String name,
                                          String path,
                                          Object modelRoot)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR,
                      new DataBoundValue(name, path, modelRoot));
  }



  public final String getPrompt()
  {
    return BaseWebBean.resolveString(getAttributeValue(PROMPT_ATTR));
  }
  
  public final void setPrompt(String prompt)
  {
    setAttributeValue(PROMPT_ATTR, prompt);
  }
  
  /**
   * Stores a BundleBoundValue built from the bundle and key rather than literal text, so getPrompt
   * resolves it like any other stored value.
   */
  public final void setTranslatablePrompt(String bundle, String key)
  {
    setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundle, key));
  }

  public final String getLongDescURL()
  {
    return BaseWebBean.resolveString(getAttributeValue(LONG_DESC_URL_ATTR));
  }

  public final void setLongDescURL(String longDescURL)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public final void setLongDescURLBinding(BoundValue data)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, data);
  }

  public final void setLongDescURLBinding(Object modelRoot)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, new DataBoundValue(modelRoot));
  }
  
  /**
   * These three overloads mirror the message type bindings: a ready BoundValue is kept as given,
   * while a model root, with or without a name and path, is first wrapped in a new DataBoundValue.
   */
  public final void setLongDescURLBinding(String name, String path, Object modelRoot)
  {
    setAttributeValue(LONG_DESC_URL_ATTR,
                      new DataBoundValue(name, path, modelRoot));
  }
  
  public final String getTargetFrame()
  {
    return BaseWebBean.resolveString(getAttributeValue(TARGET_FRAME_ATTR));
  }
  
  public final void setTargetFrame(String targetFrame)
  {
    setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }


  
  public final String getVAlign()
  {
    return BaseWebBean.resolveString(getAttributeValue(V_ALIGN_ATTR));
  }
  
  public final void setVAlign(String vAlignProperty)
  {
    setAttributeValue(V_ALIGN_ATTR, vAlignProperty);
  }

  public final char getAccessKey()
  {
    // The stored value is cast to Character before it is resolved, so this attribute must hold a
    // Character or nothing; no setter here stores a binding for it. A null value passes the cast
    // and reaches resolveCharacter.
    return BaseWebBean.resolveCharacter(
                         (Character)getAttributeValue(ACCESS_KEY_ATTR));
  }
  
  public final void setAccessKey(char accessKey)
  {
    // Boxes the char, because attribute values are stored as objects.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }


  public final String getAnchor()
  {
    return BaseWebBean.resolveString(getAttributeValue(ANCHOR_ATTR));
  }
  
  public final void setAnchor(String anchor)
  {
    setAttributeValue(ANCHOR_ATTR, anchor);
  }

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

  public static String getRequired(MutableUINode bean)
  {
    // Static form for any MutableUINode. It passes null as the first argument of getAttributeValue
    // and keeps the same "no" default as the instance getter.
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, REQUIRED_ATTR),
                         "no");
  }

  public static void setRequired(MutableUINode bean, String required)
  {
    // Writes the same key the instance setter writes, so a value set through either form is read
    // back by the other.
    bean.setAttributeValue(REQUIRED_ATTR, required);
  }


  public static String getMessageType(MutableUINode bean)
  {
    // Default "none" here matches getMessageType above.
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, MESSAGE_TYPE_ATTR),
                         "none");
  }

  public static void setMessageType(MutableUINode bean, String messageType)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, messageType);
  }

  public static void setMessageTypeBinding(MutableUINode bean, BoundValue data)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR, data);
  }

  public static void setMessageTypeBinding(MutableUINode bean,
                                           Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR,
                           new DataBoundValue(modelRoot));
  }

  public static void setMessageTypeBinding(MutableUINode bean,
                                           String name,
                                           String path,
                                           Object modelRoot)
  {
    bean.setAttributeValue(MESSAGE_TYPE_ATTR,
                           new DataBoundValue(name, path, modelRoot));
  }
    
  public static String getPrompt(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, PROMPT_ATTR));
  }
  
  public static void setPrompt(MutableUINode bean, String prompt)
  {
    bean.setAttributeValue(PROMPT_ATTR, prompt);
  }
  
  public static void setTranslatablePrompt(MutableUINode bean,
                                           String bundle, String key)
  {
    // Like the instance form, this stores the bundle and key as a BundleBoundValue on the given
    // node.
    bean.setAttributeValue(PROMPT_ATTR, new BundleBoundValue(bundle, key));
  }
  
  public static String getLongDescURL(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, LONG_DESC_URL_ATTR));
  }

  public static void setLongDescURL(MutableUINode bean, String longDescURL)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, longDescURL);
  }

  public static void setLongDescURLBinding(MutableUINode bean,
                                           BoundValue data)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR, data);
  }

  public static void setLongDescURLBinding(MutableUINode bean,
                                           Object modelRoot)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(modelRoot));
  }
  
  public static void setLongDescURLBinding(MutableUINode bean,
                                           String name,
                                           String path,
                                           Object modelRoot)
  {
    bean.setAttributeValue(LONG_DESC_URL_ATTR,
                           new DataBoundValue(name, path, modelRoot));
  }
  
  public static String getTargetFrame(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                         bean.getAttributeValue(null, TARGET_FRAME_ATTR));
  }
  
  public static void setTargetFrame(MutableUINode bean, String targetFrame)
  {
    bean.setAttributeValue(TARGET_FRAME_ATTR, targetFrame);
  }


  public static String getVAlign(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, V_ALIGN_ATTR));
  }
  
  public static void setVAlign(MutableUINode bean, String vAlignProperty)
  {
    bean.setAttributeValue(V_ALIGN_ATTR, vAlignProperty);
  }

  public static char getAccessKey(MutableUINode bean)
  {
    // Same cast rule as the instance getAccessKey: the node's value for this key must be a
    // Character or null.
    return BaseWebBean.resolveCharacter(
                         (Character)bean.getAttributeValue(
                                                 null, ACCESS_KEY_ATTR));
  }
  
  public static void setAccessKey(MutableUINode bean, char accessKey)
  {
    // Boxes the char before storing it, as setAccessKey does.
    bean.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }


  public static String getAnchor(MutableUINode bean)
  {
    return BaseWebBean.resolveString(
                          bean.getAttributeValue(null, ANCHOR_ATTR));
  }
  
  public static void setAnchor(MutableUINode bean, String anchor)
  {
    bean.setAttributeValue(ANCHOR_ATTR, anchor);
  }

  public static String getLabeledNodeID(MutableUINode bean)
  {
    // Passes no default, so the result for an unset id is whatever resolveString gives for a
    // missing value.
    return BaseWebBean.resolveString(
                          bean.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }
  
  public static void setLabeledNodeID(MutableUINode bean, String nodeID)
  {
    bean.setAttributeValue(LABELED_NODE_ID_ATTR, nodeID);
  }

 
  /**
   * forInstance is ignored; the flag only tells this constructor apart from the public no-argument
   * one, so subclasses can pass their own element name.
   */
  protected MessagePromptBean(boolean forInstance, String nodeName)
  {
    super(nodeName);
  }

}
