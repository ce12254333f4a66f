/*
 * Builds a styledText node and manages its attributes: a primary client action, text, destination,
 * access key, labeled node id, truncateAt and description. Text and description accept a literal
 * string or a BundleBoundValue built from a bundle name and key, and text also accepts any
 * BoundValue or a DataBoundValue around a model, all written to one attribute key so the latest
 * call wins. The constructors call this() before any setter so the node name is in place first.
 * Each instance accessor has a static twin that works on any MutableUINode, reading through
 * getAttributeValue with null as the first argument.
 */
package oracle.cabo.ui.beans;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class StyledTextBean extends MarlinBean
{
  public StyledTextBean()
  {
    super("styledText");
  }

  public StyledTextBean(
    String     styleClass)
  {
    // A single String goes to styleClass, not text; new StyledTextBean(s) sets the style class to
    // s and leaves text unset.
    this();
    setStyleClass(styleClass);
  }

  public StyledTextBean(
    String     text,
    String     styleClass)
  {
    this();
    // With two Strings the first is text and the second the style class, so the one- and
    // two-argument forms disagree on which slot the first argument fills.
    setText(text);
    setStyleClass(styleClass);
  }

  public StyledTextBean(
    String     text,
    String     styleClass,
    String     destination)
  {
    this();
    setText(text);
    setStyleClass(styleClass);
    // Same as the two-argument form, plus the destination attribute.
    setDestination(destination);
  }

  //primaryClientAction
  public final ClientAction getPrimaryClientAction()
  {
    // The cast throws ClassCastException if the attribute holds a value of another type; null
    // passes the cast unchanged and no default is applied.
    ClientAction clientAction = (ClientAction)getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
    return clientAction;
  }

  //primaryClientAction
  public final void setPrimaryClientAction(ClientAction primaryClientAction)
  {
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, primaryClientAction);
  }

  // text
  public final String getText()
  {
    return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
  }

  // text
  public final void setText(String text)
  {
    setAttributeValue(TEXT_ATTR, text);
  }

  public final void setTranslatableText(
    String bundleName,
    String bundleKey)
  {
    // Stores a BundleBoundValue under TEXT_ATTR, replacing any literal text or data binding set
    // earlier.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }

  public final void setTextBinding(BoundValue value)
  {
    // Java picks this overload over setTextBinding(Object) only when the argument's static type is
    // BoundValue; a BoundValue held in an Object variable goes to the Object overload and is
    // wrapped in a DataBoundValue.
    setAttributeValue(TEXT_ATTR, value);
  }

  public final void setTextBinding(Object collectionModelOrUpdatableModel)
  {
    // Wraps the model in a DataBoundValue with no path or property.
    setAttributeValue(TEXT_ATTR, new DataBoundValue(collectionModelOrUpdatableModel));
  }

  public final void setTextBinding(
    String path,
    String property,
    Object collectionModelOrUpdatableModel)
  {
    // path and property are passed through to DataBoundValue together with the model.
    setAttributeValue(TEXT_ATTR, new DataBoundValue(path,
                                                    property,
                                                    collectionModelOrUpdatableModel));
  }

  // destination
  public final String getDestination()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESTINATION_ATTR));
  }

  // destination
  public final void setDestination(String destination)
  {
    setAttributeValue(DESTINATION_ATTR, destination);
  }

  // accessKey
  public final char getAccessKey()
  {
    // The raw value is cast to Character before resolveCharacter; a stored value of another type
    // throws ClassCastException here.
    Character accessKeyChar = (Character)getAttributeValue(ACCESS_KEY_ATTR);
    return BaseWebBean.resolveCharacter(accessKeyChar);
  }

  // accessKey
  public final void setAccessKey(char accessKey)
  {
    // The char is boxed into a Character, the type the getter casts back to.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  // labeledNodeID
  public final String getLabeledNodeID()
  {
    return BaseWebBean.resolveString(getAttributeValue(LABELED_NODE_ID_ATTR));
  }

  // labeledNodeID
  public final void setLabeledNodeID(String labeledNodeID)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, labeledNodeID);
  }

  // truncateAt
  public final int getTruncateAt()
  {
    // 0 is passed to resolveInteger as the default for truncateAt.
    return BaseWebBean.resolveInteger(getAttributeValue(TRUNCATE_AT_ATTR),
                                      0);
  }

  // truncateAt
  public final void setTruncateAt(int truncateAt)
  {
    setAttributeValue(TRUNCATE_AT_ATTR, IntegerUtils.getInteger(truncateAt));
  }

  // description
  public final String getDescription()
  {
    return BaseWebBean.resolveString(getAttributeValue(DESCRIPTION_ATTR));
  }

  // description
  public final void setDescription(String description)
  {
    setAttributeValue(DESCRIPTION_ATTR, description);
  }

  public final void setTranslatableDescription(
    String bundleName,
    String bundleKey)
  {
    // Shares DESCRIPTION_ATTR with setDescription; the later call replaces the earlier value.
    setAttributeValue(DESCRIPTION_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }

  static public ClientAction getPrimaryClientAction(MutableUINode bean)
  {
    // Same unchecked cast as the instance getter.
    ClientAction clientAction = (ClientAction)bean.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
    return clientAction;
  }

  static public void setPrimaryClientAction(MutableUINode bean,
                                            ClientAction primaryClientAction)
  {
    bean.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR,
                                   primaryClientAction);
  }

  static public String getText(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, TEXT_ATTR));
  }

  static public void setText(MutableUINode bean, String text)
  {
    bean.setAttributeValue(TEXT_ATTR, text);
  }

  static public void setTranslatableText(
    MutableUINode bean,
    String bundleName,
    String bundleKey)
  {
    bean.setAttributeValue(TEXT_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }

  static public void setTextBinding(MutableUINode bean, BoundValue value)
  {
    // Same overload rule as the instance setTextBinding: the static type of the argument decides
    // between this and the Object form.
    bean.setAttributeValue(TEXT_ATTR, value);
  }

  static public void setTextBinding(
    MutableUINode bean,
    Object collectionModelOrUpdatableModel)
  {
    bean.setAttributeValue(TEXT_ATTR, new DataBoundValue(collectionModelOrUpdatableModel));
  }

  static public void setTextBinding(
    MutableUINode bean,
    String path,
    String property,
    Object collectionModelOrUpdatableModel)
  {
    bean.setAttributeValue(TEXT_ATTR, new DataBoundValue(path,
                                                                 property,
                                                                 collectionModelOrUpdatableModel));
  }

  static public String getDestination(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, DESTINATION_ATTR));
  }

  static public void setDestination(MutableUINode bean, String destination)
  {
    bean.setAttributeValue(DESTINATION_ATTR, destination);
  }

  static public char getAccessKey(MutableUINode bean)
  {
    Character accessKeyChar = (Character)bean.getAttributeValue(null, ACCESS_KEY_ATTR);
    // Same Character cast as the instance getter.
    return BaseWebBean.resolveCharacter(accessKeyChar);
  }

  static public void setAccessKey(MutableUINode bean, char accessKey)
  {
    bean.setAttributeValue(ACCESS_KEY_ATTR, new Character(accessKey));
  }

  static public String getLabeledNodeID(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, LABELED_NODE_ID_ATTR));
  }

  static public void setLabeledNodeID(MutableUINode bean, String labeledNodeID)
  {
    bean.setAttributeValue(LABELED_NODE_ID_ATTR, labeledNodeID);
  }

  static public int getTruncateAt(MutableUINode bean)
  {
    // Keeps the 0 default of the instance getter.
    return BaseWebBean.resolveInteger(bean.getAttributeValue(null, TRUNCATE_AT_ATTR), 0);
  }

  static public void setTruncateAt(MutableUINode bean, int truncateAt)
  {
    bean.setAttributeValue(TRUNCATE_AT_ATTR, IntegerUtils.getInteger(truncateAt));
  }

  static public String getDescription(MutableUINode bean)
  {
    return BaseWebBean.resolveString(bean.getAttributeValue(null, DESCRIPTION_ATTR));
  }

  static public void setDescription(MutableUINode bean, String description)
  {
    bean.setAttributeValue(DESCRIPTION_ATTR, description);
  }

  static public void setTranslatableDescription(
    MutableUINode bean,
    String       bundleName,
    String       bundleKey)
  {
    bean.setAttributeValue(DESCRIPTION_ATTR, new BundleBoundValue(bundleName, bundleKey));
  }


  protected StyledTextBean(
    boolean blah,
    String  nodeName)
  {
    // The unread boolean separates this from the public String constructor, which would take its
    // argument as a style class.
    super(nodeName);
  }
}
