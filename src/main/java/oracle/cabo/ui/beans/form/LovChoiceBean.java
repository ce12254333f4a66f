package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;

/**
 * Marlin interface to LovChoiceBean.
 */
public class LovChoiceBean extends ChoiceBean
{
  public LovChoiceBean()
  {
    // Uses ChoiceBean's marker constructor with the fixed type "lovChoice".
    super(false, "lovChoice");
  }

  public LovChoiceBean(String name)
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
    return resolveString(getAttributeValue(LovChoiceBean.DESTINATION_ATTR));
  }

  /**
   * Sets a value for the <code>destination</code> attribute.
   * @param value the new attribute value
   * @see #getDestination
   */
  final public void setDestination(String  value)
  {
    setAttributeValue(LovChoiceBean.DESTINATION_ATTR, value);
  }

  /**
   * Gets the <code>onLovInit</code> attribute
   * value.
   * @see #setOnLovInit
   * @return a String representing the attribute value
   */
  final public String getOnLovInit()
  {
    return resolveString(getAttributeValue(LovChoiceBean.ON_LOV_INIT_ATTR));
  }

  /**
   * Sets a value for the <code>onLovInit</code> attribute.
   * @param value the new attribute value
   * @see #getOnLovInit
   */
  final public void setOnLovInit(String  value)
  {
    setAttributeValue(LovChoiceBean.ON_LOV_INIT_ATTR, value);
  }

  /**
   * Gets the <code>onLovSelect</code> attribute
   * value.
   * @see #setOnLovSelect
   * @return a String representing the attribute value
   */
  final public String getOnLovSelect()
  {
    return resolveString(getAttributeValue(LovChoiceBean.ON_LOV_SELECT_ATTR));
  }

  /**
   * Sets a value for the <code>onLovSelect</code> attribute.
   * @param value the new attribute value
   * @see #getOnLovSelect
   */
  final public void setOnLovSelect(String  value)
  {
    setAttributeValue(LovChoiceBean.ON_LOV_SELECT_ATTR, value);
  }

  /**
   * Gets the <code>formSubmitted</code> attribute.
   * @see #setFormSubmitted
   * @return whether this bean causes a form submission
   */
  final public boolean isFormSubmitted()
  {
    // An unset attribute reads as false, so choosing an item submits no form unless formSubmitted
    // was set.
    return resolveBoolean(getAttributeValue(FORM_SUBMITTED_ATTR),
                          false);
  }

  /**
   * Sets the <code>formSubmitted</code> attribute. 
   * If set to <code>true</code>, 
   * this bean will submit the forms that enclose this bean.
   * @param value form submission state for this component
   */
  final public void setFormSubmitted(boolean value)
  {
    // Stored as a Boolean object; BooleanUtils gives the boxed form.
    setAttributeValue(LovChoiceBean.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(value));
  }
  /**
   * Gets the <code>destination</code> attribute
   * value.
   * @param node node to change
   * @see #setDestination
   * @return a String representing the attribute value
   */
  public static String getDestination(MutableUINode node)
  {
    // Passes null as the first argument, as every static getter in these files does.
    return resolveString(node.getAttributeValue(null, LovChoiceBean.DESTINATION_ATTR));
  }

  /**
   * Sets a value for the <code>destination</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getDestination
   */
  public static void setDestination(MutableUINode node, String  value)
  {
    node.setAttributeValue(LovChoiceBean.DESTINATION_ATTR, value);
  }

  /**
   * Gets the <code>onLovInit</code> attribute
   * value.
   * @param node node to change
   * @see #setOnLovInit
   * @return a String representing the attribute value
   */
  public static String getOnLovInit(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LovChoiceBean.ON_LOV_INIT_ATTR));
  }

  /**
   * Sets a value for the <code>onLovInit</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getOnLovInit
   */
  public static void setOnLovInit(MutableUINode node, String  value)
  {
    node.setAttributeValue(LovChoiceBean.ON_LOV_INIT_ATTR, value);
  }

  /**
   * Gets the <code>onLovSelect</code> attribute
   * value.
   * @param node node to change
   * @see #setOnLovSelect
   * @return a String representing the attribute value
   */
  public static String getOnLovSelect(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, LovChoiceBean.ON_LOV_SELECT_ATTR));
  }

  /**
   * Sets a value for the <code>onLovSelect</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getOnLovSelect
   */
  public static void setOnLovSelect(MutableUINode node, String  value)
  {
    node.setAttributeValue(LovChoiceBean.ON_LOV_SELECT_ATTR, value);
  }

  /**
   * Gets the <code>formSubmitted</code> attribute.
   * @param node node to change
   * @see #setFormSubmitted
   * @return whether this bean causes a form submission
   */
  public static boolean isFormSubmitted(MutableUINode node)
  {
    // Same default as the instance getter: an unset formSubmitted reads as false.
    return resolveBoolean(node.getAttributeValue(null, LovChoiceBean.FORM_SUBMITTED_ATTR),
                          false);
  }

  /**
   * Sets the <code>formSubmitted</code> attribute. 
   * If set to <code>true</code>, 
   * this bean will submit the forms that enclose this bean.
   * @param node node to change
   * @param value form submission state for this component
   */
  public static void setFormSubmitted(MutableUINode node, boolean value)
  {
    node.setAttributeValue(LovChoiceBean.FORM_SUBMITTED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Passes the marker flag on to ChoiceBean so subclasses can give their own type.
   */
  protected LovChoiceBean(boolean notUsed, String type)
  {
    super(false, type);
  }
}
