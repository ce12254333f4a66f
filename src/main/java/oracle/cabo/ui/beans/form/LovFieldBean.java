package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 * Marlin interface to LovFieldBean.
 */
public class LovFieldBean extends TextInputBean
{
  public LovFieldBean()
  {
    // Uses TextInputBean's marker constructor with the fixed type "lovField".
    super(false, "lovField");
  }

  public LovFieldBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Gets the <code>destination</code> attribute
   * value.
   * @see #setDestination
   * @return a String representing the attribute value
   */
  final public String getDestination()
  {
    return resolveString(getAttributeValue(LovFieldBean.DESTINATION_ATTR));
  }

  /**
   * Sets a value for the <code>destination</code> attribute.
   * @param value the new attribute value
   * @see #getDestination
   */
  final public void setDestination(String  value)
  {
    setAttributeValue(LovFieldBean.DESTINATION_ATTR, value);
  }

  /**
   * Gets the <code>searchDesc</code> attribute
   * value.
   * @see #setSearchDesc
   * @return a String representing the attribute value
   */
  final public String getSearchDesc()
  {
    return resolveString(getAttributeValue(LovFieldBean.SEARCH_DESC_ATTR));
  }

  /**
   * Sets a value for the <code>searchDesc</code> attribute.
   * @param value the new attribute value
   * @see #getSearchDesc
   */
  final public void setSearchDesc(String  value)
  {
    // Replaces any bundle binding set earlier through setTranslatableSearchDesc.
    setAttributeValue(LovFieldBean.SEARCH_DESC_ATTR, value);
  }
  
  /**
   * Sets the value of the <code>searchDesc</code> attribute using a translatable bundle.
   * @param bundleName The name of the bundle to be used
   * @param key The translatable string key
   */
  final public void setTranslatableSearchDesc(String bundleName, String key)
  {
    // Stores a BundleBoundValue, so the text is looked up by bundle name and key when resolved,
    // not stored here.
    setAttributeValue(SEARCH_DESC_ATTR,
                      new BundleBoundValue(bundleName, key));
  }
  
  /**
   * Static forms act on any MutableUINode, with null passed as the first argument of
   * getAttributeValue.
   */
  public static String getDestination(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LovFieldBean.DESTINATION_ATTR));
  }

  public static void setDestination(MutableUINode node, String  value)
  {
    node.setAttributeValue(LovFieldBean.DESTINATION_ATTR, value);
  }

  public static String getSearchDesc(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LovFieldBean.SEARCH_DESC_ATTR));
  }

  public static void setSearchDesc(MutableUINode node, String  value)
  {
    node.setAttributeValue(LovFieldBean.SEARCH_DESC_ATTR, value);
  }
  
  public static void setTranslatableSearchDesc(MutableUINode node,
                                        String bundleName, String key)
  {
    // Replaces any plain searchDesc string with a bundle lookup on the given node.
    node.setAttributeValue(LovFieldBean.SEARCH_DESC_ATTR,
                      new BundleBoundValue(bundleName, key));
  }

  
  /**
   * The boolean only marks this overload and is passed on to TextInputBean as false.
   */
  protected LovFieldBean(boolean notUsed, String type)
  {
    super(false, type);
  }
}
