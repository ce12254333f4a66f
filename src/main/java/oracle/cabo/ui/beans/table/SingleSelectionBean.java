package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Specifies a selectable input item that appears on every row of a table.
 */
public class SingleSelectionBean extends MarlinBean
{
  /**
   * Creates a <code>SingleSelectionBean</code>, which specifies a
   * selectable item on a table.
   */
  public SingleSelectionBean()
  {
    // The string passed to the superclass names this bean's node type.
    super("singleSelection");
  }

  /**
   * Creates a <code>SingleSelectionBean</code> object with the given
   * selected index and text.
   * @param selectedIndex the index of the selected value
   * @param text the text associated with the selected value
   */
  public SingleSelectionBean(int selectedIndex,
                             String  text)
  {
    // Delegating to the no-argument constructor first keeps the node type in one place before any
    // attribute is stored.
    this();

    setSelectedIndex(selectedIndex);
    setText(text);
  }

  /**
   * Returns the selected index stored in the given data object.
   * @see #setSelectedIndexBinding
   */
  public static int getSelectedIndex(DataObject node)
  {
    // This reads from a DataObject rather than from a bean or node, so it works on row data alone;
    // the lookup itself is done by SelectionUtils.
    return SelectionUtils.getSelectedIndex(node);
  }
  
  /**
   * Returns the <CODE>ClientAction</CODE> associated with the 
   * <CODE>SingleSelectionBean</CODE> that specifies the action
   * that should be performed on the client.
   * @see #setPrimaryClientAction
   */
  public final ClientAction getPrimaryClientAction()
  {
    // The cast will throw if something other than a ClientAction was stored under this attribute.
    return (ClientAction)getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);
  }
  
  /**
   * Sets the <CODE>ClientAction</CODE> that specifies the action
   * that should be performed on the client.
   * @see #getPrimaryClientAction
   */
  public final void setPrimaryClientAction(ClientAction listener)
  {
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, listener);
  }

  /**
   * Returns the selected index. This value can also be specified by a data binding.
   * @see #setSelectedIndex
   */
  public final int getSelectedIndex()
  {
    // A literal, a BoundValue or a DataBoundValue may sit under this attribute; resolveInteger
    // turns whichever one is stored into an int.
    return resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR));
  }

  /**
   * Sets the selected index.
   * @see #getSelectedIndex()
   */
  public final void setSelectedIndex(
    int value)
  {
    // The int is boxed through IntegerUtils because attributes hold objects, not primitives.
    setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the selected index using a binding.
   * @see #getSelectedIndex()
   */
  public final void setSelectedIndexBinding(
    BoundValue value)
  {
    // The BoundValue is stored as given and is only evaluated when the index is read.
    setAttributeValue(SELECTED_INDEX_ATTR, value);
  }

  /**
   * Sets the selected index using a data binding.
   * @see #getSelectedIndex()
   */
  public final void setSelectedIndexBinding(
    Object value)
  {
    // The value is wrapped in a DataBoundValue so it is looked up from data when read.
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the selected index using a data binding.
   * @see #getSelectedIndex()
   */
  public final void setSelectedIndexBinding(
    String name,
    String property,
    Object structure)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * Returns <code>true</code> if the item is selected. This value can also
   * be specified by a data binding.
   * @see #setSelected
   */
  public final boolean isSelected()
  {
    // No default is passed here, unlike isDisabled, so an unset value falls back to whatever
    // resolveBoolean uses.
    return resolveBoolean(getAttributeValue(SELECTED_ATTR));
  }

  /**
   * Sets whether the item is selected.
   * @see #isSelected()
   */
  public final void setSelected(
    boolean value)
  {
    // The primitive is boxed through BooleanUtils before it is stored.
    setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Sets whether the item is selected using a binding.
   * @see #isSelected()
   */
  public final void setSelectedBinding(
    BoundValue value)
  {
    setAttributeValue(SELECTED_ATTR, value);
  }

  /**
   * Sets whether the item is selected using a data binding.
   * @see #isSelected()
   */
  public final void setSelectedBinding(
    Object value)
  {
    setAttributeValue(SELECTED_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets whether the item is selected using a data binding.
   * @see #isSelected()
   */
  public final void setSelectedBinding(
    String name,
    String property,
    Object structure)
  {
    setAttributeValue(SELECTED_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * Returns the text associated with this bean.
   * @see #setText(String)
   */
  public final String getText()
  {
    // This may hold a literal string or a BundleBoundValue from setTranslatableText; resolveString
    // covers both.
    return resolveString(getAttributeValue(TEXT_ATTR));
  }

  /**
   * Sets the text associated with this bean. The
   * text is a non-translatable string.
   * @see #setTranslatableText
   */
  public final void setText(
    String value)
  {
    // This shares TEXT_ATTR with setTranslatableText, so whichever setter runs last wins.
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Sets the translatable text associated with this bean.
   * @see #getText
   */
  public final void setTranslatableText(
    String resourceBundleName,
    String key)
  {
    // The text is looked up by bundle name and key when it is read, not when it is set.
    setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName, key));
  }
  
  /**
   * Returns <code>true</code> if this bean is disabled.
   * This value is <code>false</code> by default.
   * @see #setDisabled
   */
  public final boolean isDisabled()
  {
    // The explicit false makes an unset or unresolved value count as enabled.
    return resolveBoolean(getAttributeValue(DISABLED_ATTR), false);
  }

  /**
   * Sets a flag indicating that this bean is disabled.
   * 
   * @see #isDisabled
   */
  public final void setDisabled(
    boolean value)
  {
    setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Sets a flag indicating that this bean is disabled, using a binding.
   * 
   * @see #isDisabled
   */
  public final void setDisabledBinding(
    BoundValue value)
  {
    setAttributeValue(DISABLED_ATTR, value);
  }

  /**
   * Sets a flag indicating that this bean is disabled, using a data binding.
   * 
   * @see #isDisabled
   */
  public final void setDisabledBinding(
    Object value)
  {
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets a flag indicating that this bean is disabled, using a data binding.
   * 
   * @see #isDisabled
   */
  public final void setDisabledBinding(
    String name,
    String property,
    Object structure)
  {
    setAttributeValue(DISABLED_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * Returns the <code>ClientAction</code> of the node that specifies
   * the action that should be performed on the client.
   * @see #setPrimaryClientAction
   */
  public static ClientAction getPrimaryClientAction(
    MutableUINode node)
  {
    // The null first argument is passed straight to getAttributeValue along with the attribute
    // key.
    return (ClientAction)node.getAttributeValue(null, PRIMARY_CLIENT_ACTION_ATTR);
  }
  
  /**
   * Sets the <code>ClientAction</code> of the node that specifies
   * the action that should be performed on the client.
   * @see #getPrimaryClientAction
   */
  public static void setPrimaryClientAction(
    MutableUINode node,
    ClientAction listener)
  {
    node.setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, listener);
  }

  /**
   * Returns the selected index of the node.
   * @see #setSelectedIndexBinding
   */
  public static int getSelectedIndex(
    MutableUINode node)
  {
    // This works on any MutableUINode, not only on an instance of this bean.
    return resolveInteger(node.getAttributeValue(null, SELECTED_INDEX_ATTR));
  }

  /**
   * Sets the selected index of the node.
   * @see #getSelectedIndex(MutableUINode)
   */
  public static void setSelectedIndex(
    MutableUINode node,
    int value)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Sets the selected index of the node using a binding.
   * @see #getSelectedIndex(MutableUINode)
   */
  public static void setSelectedIndexBinding(
    MutableUINode node,
    BoundValue  value)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, value);
  }

  /**
   * Sets the selected index of the node using a data binding.
   * @see #getSelectedIndex(MutableUINode)
   */
  public static void setSelectedIndexBinding(
    MutableUINode node,
    Object  value)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets the selected index of the node using a data binding.
   * @see #getSelectedIndex(MutableUINode)
   */
  public static void setSelectedIndexBinding(
    MutableUINode node,
    String    name,
    String    property,
    Object    structure)
  {
    node.setAttributeValue(SELECTED_INDEX_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * Returns <code>true</code> if the node is selected.
   * @see #setSelected
   */
  public static boolean isSelected(
    MutableUINode node)
  {
    // Like the instance isSelected, this passes no explicit default.
    return resolveBoolean(node.getAttributeValue(null, SELECTED_ATTR));
  }

  /**
   * Sets whether the node is selected.
   * @see #isSelected(MutableUINode)
   */
  public static void setSelected(
    MutableUINode node,
    boolean value)
  {
    node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Sets whether the node is selected using a binding.
   * @see #isSelected(MutableUINode)
   */
  public static void setSelectedBinding(
    MutableUINode node,
    BoundValue  value)
  {
    node.setAttributeValue(SELECTED_ATTR, value);
  }

  /**
   * Sets whether the node is selected using a data binding.
   * @see #isSelected(MutableUINode)
   */
  public static void setSelectedBinding(
    MutableUINode node,
    Object  value)
  {
    node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets whether the node is selected using a data binding.
   * @see #isSelected(MutableUINode)
   */
  public static void setSelectedBinding(
    MutableUINode node,
    String    name,
    String    property,
    Object    structure)
  {
    node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * Returns the text associated with the node.
   * @see #setText(MutableUINode, String)
   */
  public static String getText(
    MutableUINode node)
  {
    // The text is resolved the same way as in the instance getText.
    return resolveString(node.getAttributeValue(null, TEXT_ATTR));
  }

  /**
   * Sets the text associated with the node. The
   * text is a non-translatable string.
   * @see #setTranslatableText
   */
  public static void setText(
    MutableUINode node,
    String  value)
  {
    node.setAttributeValue(TEXT_ATTR, value);
  }

  /**
   * Sets the translatable text associated with the node.
   * @see #getText
   */
  public static void setTranslatableText(
    MutableUINode node,
    String resourceBundleName,
    String key)
  {
    // This replaces any literal text already on the node, since both use TEXT_ATTR.
    node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName, key));
  }
  
  /**
   * Returns <code>true</code> if the node is disabled.
   * This value is <code>false</code> by default.
   * @see #setDisabled
   */
  public static boolean isDisabled(
    MutableUINode node)
  {
    // An unset value reads as false here, matching the instance isDisabled.
    return resolveBoolean(node.getAttributeValue(null, DISABLED_ATTR), false);
  }

  /**
   * Sets a flag indicating that the node is disabled.
   * 
   * @see #isDisabled
   */
  public static void setDisabled(
    MutableUINode node,
    boolean       value)
  {
    node.setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Sets a flag indicating that the node is disabled, using a binding.
   * 
   * @see #isDisabled
   */
  public static void setDisabledBinding(
    MutableUINode node,
    BoundValue  value)
  {
    node.setAttributeValue(DISABLED_ATTR, value);
  }

  /**
   * Sets a flag indicating that the node is disabled, using a data binding.
   * 
   * @see #isDisabled
   */
  public static void setDisabledBinding(
    MutableUINode node,
    Object  value)
  {
    node.setAttributeValue(DISABLED_ATTR, new DataBoundValue(value));
  }

  /**
   * Sets a flag indicating that the node is disabled, using a data binding.
   * 
   * @see #isDisabled
   */
  public static void setDisabledBinding(
    MutableUINode node,
    String    name,
    String    property,
    Object    structure)
  {
    node.setAttributeValue(DISABLED_ATTR, new DataBoundValue(name, property, structure));
  }

  /**
   * isExtension is ignored; only the name is passed on, so subclasses can supply their own node
   * type.
   */
  protected SingleSelectionBean(boolean     isExtension,
                                String name)
  {
    // The name becomes the node type in place of the default one.
    super(name);
  }
}
