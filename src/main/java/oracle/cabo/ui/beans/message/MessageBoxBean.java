package oracle.cabo.ui.beans.message;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Represent the &lt;messageBox&gt; element
 */
public class MessageBoxBean extends MarlinBean
{

  /**
   * Create a MessageBoxBean
   */
  public MessageBoxBean()
  {
    // Sets the element name "messageBox". The public constructors below chain here first.
    super("messageBox");
  }

  /**
   * Create a MessageBoxBean with the specified message type and message
   *
   * @param messageType the message type
   * @param message the message text
   */
  public MessageBoxBean(String   messageType,
                        String   message)
  {
    this();
    // Each of these two setters writes its own attribute. The message text is stored as a literal
    // String, not a bundle binding.
    setMessageType(messageType);
    setMessage(message);
  }

  /**
   * Create a MessageBoxBean with the specified automatic setting
   *
   * @param automatic the value for the automatic attribute
   */
  public MessageBoxBean(boolean   automatic)
  {
    this();
    // Stores a Boolean through setAutomatic. isAutomatic falls back to false only when nothing was
    // set.
    setAutomatic(automatic);
  }

  /**
   * Lets a subclass pass its own element name to the base class. The boolean is never read. It
   * only keeps this two-argument form distinct from the public constructors.
   */
  protected MessageBoxBean(boolean   unused,
                           String    nodeName)
  {
    super(nodeName);
  }

  /**
   * Get the value of the MessageType attribute.
   * @return The value of the MessageType attribute, or its default,
   *   if it has not been set.
   */
  public final String getMessageType()
  {
    // When unset, MessageType resolves to "info". InlineMessageBean resolves the same attribute to
    // "none" instead.
    return BaseWebBean.resolveString(getAttributeValue(MESSAGE_TYPE_ATTR),
                                     "info");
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
   * Get the value of the Message attribute.
   * @return The value of the Message attribute, or its default,
   *   if it has not been set.
   */
  public final String getMessage()
  {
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
   * @param bundleName The name of a ResourceBundle for which a
   *   BundleBoundValue is to be created and set as the new value
   *   of the Message attribute.
   * @param key The key of the bundle entry for the BundleBoundValue
   *   which is ultimately to be set as the new value of the Message
   *   attribute.
   */
  public final void   setTranslatableMessage(
    String bundleName,
    String key)
  {
    // Shares MESSAGE_ATTR with setMessage, so a later plain string replaces the bundle binding and
    // the reverse.
    setAttributeValue(MESSAGE_ATTR,
          new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the value of the Text attribute.
   * @return The value of the Text attribute, or its default,
   *   if it has not been set.
   */
  public final String getText()
  {
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
   * Set the value of the Text attribute.
   * @param newValue The value to which the Text attribute is to be set.
   */
  public final void   setText(String newValue)
  {
    setAttributeValue(TEXT_ATTR, newValue);
  }

  /**
   * Set the value of the Text attribute.
   * @param bundleName The name of a ResourceBundle for which a
   *   BundleBoundValue is to be created and set as the new value
   *   of the Text attribute.
   * @param key The key of the bundle entry for the BundleBoundValue
   *   which is ultimately to be set as the new value of the Text
   *   attribute.
   */
  public final void   setTranslatableText(
    String bundleName,
    String key)
  {
    // Text and Message are separate attributes. This writes only TEXT_ATTR.
    setAttributeValue(TEXT_ATTR,
          new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the value of the Automatic attribute.
   * @return true if the Automatic attribute has been set to
   *   true, false otherwise
   */
  public final boolean isAutomatic()
  {
    // Returns false when the attribute is unset, matching the default of the static isAutomatic.
    return BaseWebBean.resolveBoolean(getAttributeValue(AUTOMATIC_ATTR),
                                      false);
  }

  /**
   * Set the value of the Automatic attribute.
   * @param newValue The value to which the Automatic attribute is to be set.
   */
  public final void   setAutomatic(boolean newValue)
  {
    // Stores a Boolean object from BooleanUtils, which resolveBoolean reads back.
    setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(newValue));
  }

  /**
   * Get the value of the DataName attribute.
   * @return The value of the DataName attribute, or its default,
   *   if it has not been set.
   */
  public final String getDataName()
  {
    return BaseWebBean.resolveString(getAttributeValue(DATA_NAME_ATTR));
  }

  /**
   * Set the value of the DataName attribute.
   * @param newValue The value to which the DataName attribute is to be set.
   */
  public final void   setDataName(String newValue)
  {
    setAttributeValue(DATA_NAME_ATTR, newValue);
  }

  /**
   * Get the value of the DataNamespace attribute.
   * @return The value of the DataNamespace attribute, or its default,
   *   if it has not been set.
   */
  public final String getDataNamespace()
  {
    return BaseWebBean.resolveString(getAttributeValue(DATA_NAMESPACE_ATTR));
  }

  /**
   * Set the value of the DataNamespace attribute.
   * @param newValue The value to which the DataNamespace attribute is to be set.
   */
  public final void   setDataNamespace(String newValue)
  {
    setAttributeValue(DATA_NAMESPACE_ATTR, newValue);
  }

  /**
   * Get the MessageType value for this node
   * @param node the node
   * @return node.getAttributeValue(null, MESSAGE_TYPE_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getMessageType(MutableUINode node)
  {
    // Must keep the "info" fallback of the instance getMessageType.
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            MESSAGE_TYPE_ATTR),
                                     "info");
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
   * Creates a BundleBoundValue and stores it as the
   * BundleBoundValue for this node.
   * @param node the node
   * @param bundleName the ResourceBundle name for a
   *   ResourceBoundValue wrapper
   * @param key the key for a ResourceBoundValue
   */
  public static void   setTranslatableMessage(MutableUINode    node,
      String  bundleName,
      String  key)
  {
    // Mirrors setTranslatableMessage and shares MESSAGE_ATTR with setMessage(node, ...).
    node.setAttributeValue(MESSAGE_ATTR,
        new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the Text value for this node
   * @param node the node
   * @return node.getAttributeValue(null, TEXT_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getText(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            TEXT_ATTR));
  }

  /**
   * Set the Text value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setText(MutableUINode    node,
                               String  newValue)
  {
    node.setAttributeValue(TEXT_ATTR, newValue);
  }

  /**
   * Creates a BundleBoundValue and stores it as the
   * BundleBoundValue for this node.
   * @param node the node
   * @param bundleName the ResourceBundle name for a
   *   ResourceBoundValue wrapper
   * @param key the key for a ResourceBoundValue
   */
  public static void   setTranslatableText(MutableUINode    node,
      String  bundleName,
      String  key)
  {
    // Mirrors setTranslatableText and writes only TEXT_ATTR.
    node.setAttributeValue(TEXT_ATTR,
        new BundleBoundValue(bundleName, key));
  }

  /**
   * Get the Automatic value for this node
   * @param node the node
   * @return node.getAttributeValue(null, AUTOMATIC_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static boolean isAutomatic(MutableUINode node)
  {
    // Must keep the false fallback of the instance isAutomatic.
    return BaseWebBean.resolveBoolean(node.getAttributeValue(null,
                                                             AUTOMATIC_ATTR),
                                      false);
  }

  /**
   * Set the Automatic value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setAutomatic(MutableUINode    node,
                                    boolean newValue)
  {
    // Stores the same Boolean form as the instance setAutomatic.
    node.setAttributeValue(AUTOMATIC_ATTR, BooleanUtils.getBoolean(newValue));
  }

  /**
   * Get the DataName value for this node
   * @param node the node
   * @return node.getAttributeValue(null, DATA_NAME_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getDataName(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            DATA_NAME_ATTR));
  }

  /**
   * Set the DataName value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setDataName(MutableUINode    node,
                                   String  newValue)
  {
    node.setAttributeValue(DATA_NAME_ATTR, newValue);
  }

  /**
   * Get the DataNamespace value for this node
   * @param node the node
   * @return node.getAttributeValue(null, DATA_NAMESPACE_ATTR), as
   *   resolved against the attribute default (if defined)
   */
  public static String getDataNamespace(MutableUINode node)
  {
    return BaseWebBean.resolveString(node.getAttributeValue(null,
                                                            DATA_NAMESPACE_ATTR));
  }

  /**
   * Set the DataNamespace value for this node
   * @param node the node
   * @param newValue the new value to set
   */
  public static void   setDataNamespace(MutableUINode    node,
                                        String  newValue)
  {
    node.setAttributeValue(DATA_NAMESPACE_ATTR, newValue);
  }
}
