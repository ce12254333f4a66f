/*
 * Holds the tip, message and message type of a "messageText" node as attributes on a mutable UI
 * node. Each setter stores one of several forms under the attribute's key: a literal string, a
 * resource-bundle lookup (BundleBoundValue), or a data binding (a given BoundValue, or a
 * DataBoundValue wrapping an object, or an alias, key and value). Whichever form is written last
 * for a key is the one the matching getter reads. Getters fetch the raw stored object and pass it
 * through BaseWebBean.resolveString. Static twins do the same reads and writes on any
 * MutableUINode, so code holding a plain node can use them without this class.
 */
package oracle.cabo.ui.beans.message;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MessageTextBean extends BaseMutableUINode
{
  public MessageTextBean()
  {
    // Registers the node under the shared namespace with the bean name "messageText"; a subclass
    // uses the protected constructor to choose another name.
    super(NAMESPACE,  BEAN_NAME);
  }

  /**
   * Gets the tip content.
   */
  public final String getTip()
  {
    // Get the attribute value
    Object value =
      getAttributeValue(TIP_ATTR);
    // The stored object may be a plain String or a bound object such as the BundleBoundValue from
    // setTranslatableTip; either is handed to resolveString unchanged.
    return BaseWebBean.resolveString(value);
  }


  /**
   * Sets the tip content.
   */
  public final void setTip(String value)
  {
    setAttributeValue(TIP_ATTR,
                      value);
  }

  public final void setTranslatableTip(
    String bundleName,
    String key)
  {
    // Stores the bundle name and key rather than text, so the tip is looked up when read; because
    // setTip uses the same key, whichever of the two runs last wins.
    setAttributeValue(
      TIP_ATTR,
      new BundleBoundValue(
        bundleName,
        key
    ));
  }
  /**
   * Gets the message content.
   */
  public final String getMessage()
  {
    // Get the attribute value
    Object value =
      getAttributeValue(MESSAGE_ATTR);
    return BaseWebBean.resolveString(value);
  }


  /**
  * Sets the message content.
  */
  public final void setMessage(String value)
  {
    setAttributeValue(MESSAGE_ATTR,
                       value);
  }

  public final void setMessageBinding(BoundValue boundValue)
  {
    // Overwrites any literal message, since setMessage and all three binding overloads share the
    // message key.
    setAttributeValue(MESSAGE_ATTR, boundValue);
  }

  public final void setMessageBinding(Object value)
  {
    // Wraps a single object in a DataBoundValue; the three-argument overload below also records a
    // data control alias and key.
    setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
  }

  public final void setMessageBinding(
    String dataControlAlias,
    String dcKey,
    Object value)
  {
    setAttributeValue(
      MESSAGE_ATTR,
      new DataBoundValue(dataControlAlias, dcKey, value));
  }

  public final String getMessageType()
  {
    Object value = getAttributeValue(MESSAGE_TYPE_ATTR);
    // Unlike getMessage, passes "none" to resolveString as the default value for the type.
    return BaseWebBean.resolveString(value, "none");
  }
  /**
   * Sets the message type.
   */
  public final void setMessageType(String value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR,
                      value);
  }

  public final void setMessageTypeBinding(BoundValue boundValue)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, boundValue);
  }

  public final void setMessageTypeBinding(Object value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  public final void setMessageTypeBinding(
    String dataControlAlias,
    String dcKey,
    Object value)
  {
    setAttributeValue(
       MESSAGE_TYPE_ATTR,
       new DataBoundValue(dataControlAlias, dcKey, value));
  }

  public static String getTip(MutableUINode node) {
    // The static form reads through the two-argument getAttributeValue with null as its first
    // argument, whereas the instance getter uses the one-argument form.
    return BaseWebBean.resolveString(node.getAttributeValue(null, TIP_ATTR));
  }

  public static void setTip(MutableUINode node, String tip) {
    node.setAttributeValue(TIP_ATTR, tip);
  }

  public static void setTranslatableTip(MutableUINode node,
                                        String bundleName,
                                        String key) {
    node.setAttributeValue(TIP_ATTR,
                           new BundleBoundValue(bundleName, key));
  }

  public static String getMessage(MutableUINode node) {
    return BaseWebBean.resolveString(node.getAttributeValue(null, MESSAGE_ATTR));
  }

  public static void setMessage(MutableUINode node, String message) {
    node.setAttributeValue(MESSAGE_ATTR, message);
  }

  public static void setMessageBinding(MutableUINode node, BoundValue boundValue) {
    node.setAttributeValue(MESSAGE_ATTR, boundValue);
  }
  public static void setMessageBinding(MutableUINode node, Object value) {
    node.setAttributeValue(MESSAGE_ATTR, new DataBoundValue(value));
  }
  public static void setMessageBinding(MutableUINode node,
                                       String dataControlAlias,
                                       String dcKey,
                                       Object value) {
    node.setAttributeValue(MESSAGE_ATTR,
                     new DataBoundValue(dataControlAlias, dcKey, value));
  }


  // MESSAGE TYPE

 /**
 * Get the message type content.
 */

  public static String getMessageType(MutableUINode node) {
    Object value = node.getAttributeValue(null, MESSAGE_TYPE_ATTR);
    // Same "none" default as the instance getMessageType.
    return BaseWebBean.resolveString(value, "none");
  }

 /**
 * Sets the message type.
 */
  public static void setMessageType(MutableUINode node, String messageType) {
    node.setAttributeValue(MESSAGE_TYPE_ATTR,
                      messageType);
  }

  public static void setMessageTypeBinding(MutableUINode node, BoundValue boundValue) {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, boundValue);
  }

  public static void setMessageTypeBinding(MutableUINode node, Object value) {
    node.setAttributeValue(MESSAGE_TYPE_ATTR, new DataBoundValue(value));
  }

  public static void setMessageTypeBinding(MutableUINode node,
           String dataControlAlias,
           String dcKey,
           Object value) {
    node.setAttributeValue(
                MESSAGE_TYPE_ATTR,
                new DataBoundValue(dataControlAlias, dcKey, value));
  }

  protected MessageTextBean(final boolean bogus, final String beanName)
  {
  	// Keeps NAMESPACE but takes the bean name from the caller, so a subclass node is identified by
  	// its own name.
  	super(NAMESPACE, beanName);
  }


  // Shared strings
  private static final String BEAN_NAME = "messageText";
  /**
   * Package-private so other classes in this package can refer to the same namespace string.
   */
  static final String NAMESPACE  = "http://xmlns.oracle.com/uix/ui";
}
