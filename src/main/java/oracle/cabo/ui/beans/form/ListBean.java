package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;

/**
 * Marlin interface to ListBean.
 */
public class ListBean extends OptionContainerBean
{
  public ListBean()
  {
    // Uses the marker constructor of OptionContainerBean with the fixed type "list".
    super(false, "list");
  }

  public ListBean(String name)
  {
    this();
    setName(name);
  }
  
  /**
   * Gets the <code>multiple</code> attribute.
   * @see #setMultiple
   * @return whether more that a single item at a time may be selected
   */
  final public boolean isMultiple()
  {
    // An unset attribute reads as false, so only one item can be picked unless multiple was set.
    return resolveBoolean(getAttributeValue(MULTIPLE_ATTR),
                          false);
  }
  
  /**
   * Sets the <code>multiple</code> attribute.
   * @see #isMultiple
   * @param value multiple setting
   */
  final public void setMultiple(boolean value)
  {
    setAttributeValue(MULTIPLE_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>size</code> attribute.
   * @see #setSize
   * @return minimum number of options visible in the list
   */
  final public int getSize()
  {
    // Unlike the boolean getters, no default is given here, so an unset size resolves to whatever
    // resolveInteger returns for null.
    return resolveInteger(getAttributeValue(SIZE_ATTR));
  }
  
  /**
   * Sets the <code>size</code> attribute.
   * @param value minimum number of options visible in the list
   * @see #getSize
   */
  final public void setSize(int value)
  {
    // Stored as an Integer object; IntegerUtils gives the boxed form.
    setAttributeValue(SIZE_ATTR, IntegerUtils.getInteger(value));
  }

  /**
   * Gets the <code>multiple</code> attribute.
   * @param node node to change
   * @see #setMultiple
   * @return whether more that a single item at a time may be selected
   */
  public static boolean isMultiple(MutableUINode node)
  {
    return resolveBoolean(node.getAttributeValue(null, ListBean.MULTIPLE_ATTR),
                          false);
  }
  
  /**
   * Sets the <code>multiple</code> attribute.
   * @param node node to change
   * @see #isMultiple
   * @param value multiple setting
   */
  public static void setMultiple(MutableUINode node, boolean value)
  {
    node.setAttributeValue(ListBean.MULTIPLE_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>size</code> attribute.
   * @param node node to change
   * @see #setSize
   * @return minimum number of options visible in the list
   */
  public static int getSize(MutableUINode node)
  {
    // Same as getSize(): no default is passed to resolveInteger.
    return resolveInteger(node.getAttributeValue(null, ListBean.SIZE_ATTR));
  }
  
  /**
   * Sets the <code>size</code> attribute.
   * @param node node to change
   * @param value minimum number of options visible in the list
   * @see #getSize
   */
  public static void setSize(MutableUINode node, int value)
  {
    node.setAttributeValue(ListBean.SIZE_ATTR, IntegerUtils.getInteger(value));
  }
  
  /**
   * Passes the marker flag on to OptionContainerBean so subclasses can give their own type.
   */
  protected ListBean(boolean notUsed, String type)
  {
    super(false, type);
  }
}
