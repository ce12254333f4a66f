package oracle.cabo.ui.beans.form;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Marlin interface to InlineDatePickerBean.
 */
public class InlineDatePickerBean extends MarlinBean
{
  /**
   * The bean type is fixed as "inlineDatePicker".
   */
  public InlineDatePickerBean()
  {
    super("inlineDatePicker");
  }

  public InlineDatePickerBean(Date value)
  {
    this();
    setValue(value);
  }

  /**
   * Sets value, minimum and maximum in turn; they are not checked against each other here.
   */
  public InlineDatePickerBean(Date value, Date minValue, Date maxValue)
  {
    this();
    setValue(value);
    setMinValue(minValue);
    setMaxValue(maxValue);
  }

  /**
   * Gets the <code>value</code> attribute
   * value.
   * @see #setValue
   * @return a Date representing the attribute value
   */
  final public Date getValue()
  {
    // Casts the stored object straight to Date, so the getter throws ClassCastException if a
    // binding was set.
    return (Date) getAttributeValue(VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * @param value the new attribute value
   * @see #getValue
   */
  final public void setValue(Date  value)
  {
    setAttributeValue(VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * @param value the new attribute value
   * @see #getValue
   */
  final public void setValue(long  value)
  {
    // Stored as a Date, so getValue can read it back.
    setAttributeValue(VALUE_ATTR, new Date(value));
  }

  /**
   * Sets the bean's value as a bound property.
   * @see #getValue
   */
  final public void setValueBinding(BoundValue  boundValue)
  {
    setAttributeValue(VALUE_ATTR, boundValue);
  }

  /**
   * Sets the bean's value as a bound property.
   */
  final public void setValueBinding(Object  value)
  {
    // Wraps the object in a DataBoundValue so the date is read from it when the attribute is
    // resolved.
    setAttributeValue(VALUE_ATTR, 
                      new DataBoundValue(value));
  }

  /**
   * Sets the bean's value as a bound property.
   */
  final public void setValueBinding(String type,
                                    String binding, 
                                    Object value)
  {
    setAttributeValue(VALUE_ATTR, 
                      new DataBoundValue(type, binding, value));
  }

  /**
   * Gets the <code>minValue</code> attribute
   * value.
   * @see #setMinValue
   * @return a Date representing the attribute value
   */
  final public Date getMinValue()
  {
    // Casts straight to Date; setMinValue(long) stores a Date.
    return (Date) getAttributeValue(MIN_VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>minValue</code> attribute.
   * @param value the new attribute value
   * @see #getMinValue
   */
  final public void setMinValue(Date  value)
  {
    setAttributeValue(MIN_VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>minValue</code> attribute.
   * @param value the new attribute value
   * @see #getMinValue
   */
  final public void setMinValue(long  value)
  {
    // Stored as a Date, so getMinValue can read it back.
    setAttributeValue(MIN_VALUE_ATTR, new Date(value));
  }

  /**
   * Gets the <code>maxValue</code> attribute
   * value.
   * @see #setMaxValue
   * @return a Date representing the attribute value
   */
  final public Date getMaxValue()
  {
    // Casts straight to Date; setMaxValue(long) stores a Date.
    return (Date) getAttributeValue(MAX_VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>maxValue</code> attribute.
   * @param value the new attribute value
   * @see #getMaxValue
   */
  final public void setMaxValue(Date  value)
  {
    setAttributeValue(MAX_VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>maxValue</code> attribute.
   * @param value the new attribute value
   * @see #getMaxValue
   */
  final public void setMaxValue(long  value)
  {
    // Stored as a Date, so getMaxValue can read it back.
    setAttributeValue(MAX_VALUE_ATTR, new Date(value));
  }

  /**
   * Gets the <code>value</code> attribute
   * value.
   * @param node node to change
   * @see #setValue
   * @return a Date representing the attribute value
   */
  public static Date getValue(MutableUINode node)
  {
    // Same direct cast as getValue(): a stored binding throws ClassCastException.
    return (Date) node.getAttributeValue(null, InlineDatePickerBean.VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getValue
   */
  public static void setValue(MutableUINode node, Date  value)
  {
    node.setAttributeValue(InlineDatePickerBean.VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getValue
   */
  public static void setValue(MutableUINode node, long  value)
  {
    // Stores a Date, which the static getValue can return.
    node.setAttributeValue(InlineDatePickerBean.VALUE_ATTR, new Date(value));
  }

  /**
   * Sets the bean's value as a bound property.
   * @param node node to change
   * @see #getValue
   */
  public static void setValueBinding(MutableUINode node, BoundValue boundValue)
  {
    node.setAttributeValue(InlineDatePickerBean.VALUE_ATTR, boundValue);
  }

  /**
   * Sets the bean's value as a bound property.
   * @param node node to change
   */
  public static void setValueBinding(MutableUINode node, Object value)
  {
    node.setAttributeValue(InlineDatePickerBean.VALUE_ATTR, 
                           new DataBoundValue(value));
  }

  /**
   * Sets the bean's value as a bound property.
   * @param node node to change
   */
  public static void setValueBinding(MutableUINode node,
                              String type,
                              String binding, 
                              Object value)
  {
    node.setAttributeValue(InlineDatePickerBean.VALUE_ATTR, 
                           new DataBoundValue(type, binding, value));
  }

  /**
   * Gets the <code>minValue</code> attribute
   * value.
   * @param node node to change
   * @see #setMinValue
   * @return a Date representing the attribute value
   */
  public static Date getMinValue(MutableUINode node)
  {
    return (Date) node.getAttributeValue(null, InlineDatePickerBean.MIN_VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>minValue</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getMinValue
   */
  public static void setMinValue(MutableUINode node, Date  value)
  {
    node.setAttributeValue(InlineDatePickerBean.MIN_VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>minValue</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getMinValue
   */
  public static void setMinValue(MutableUINode node, long  value)
  {
    node.setAttributeValue(InlineDatePickerBean.MIN_VALUE_ATTR, new Date(value));
  }

  /**
   * Gets the <code>maxValue</code> attribute
   * value.
   * @param node node to change
   * @see #setMaxValue
   * @return a Date representing the attribute value
   */
  public static Date getMaxValue(MutableUINode node)
  {
    return (Date) node.getAttributeValue(null, InlineDatePickerBean.MAX_VALUE_ATTR);
  }

  /**
   * Sets a value for the <code>maxValue</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getMaxValue
   */
  public static void setMaxValue(MutableUINode node, Date  value)
  {
    node.setAttributeValue(InlineDatePickerBean.MAX_VALUE_ATTR, value);
  }

  /**
   * Sets a value for the <code>maxValue</code> attribute.
   * @param node node to change
   * @param value the new attribute value
   * @see #getMaxValue
   */
  public static void setMaxValue(MutableUINode node, long  value)
  {
    node.setAttributeValue(InlineDatePickerBean.MAX_VALUE_ATTR, new Date(value));
  }

  /**
   * The boolean only marks this overload and is ignored; subclasses pass their own type.
   */
  protected InlineDatePickerBean(boolean notUsed, String type)
  {
    super(type);
  }
}
