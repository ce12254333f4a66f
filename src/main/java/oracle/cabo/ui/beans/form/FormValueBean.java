package oracle.cabo.ui.beans.form;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Marlin interface to FormValueBean.
 */
public class FormValueBean extends MarlinBean
{
  /**
   * The bean type is fixed as "formValue".
   */
  public FormValueBean()
  {
    super("formValue");
  }

  public FormValueBean(String name)
  {
    this();
    setName(name);
  }

  /**
   * Runs this() first so the type is fixed before the name and the value are stored.
   */
  public FormValueBean(String name,
                       String value)
  {
    this();
    setName(name);
    setValue(value);
  }

  /**
   * Gets the <code>name</code> attribute
   * value.
   * 
   * @see #setName
   * @return a String representing the attribute value
   */
  final public String getName()
  {
    return resolveString(getAttributeValue(FormValueBean.NAME_ATTR));
  }

  /**
   * Sets a value for the <code>name</code> attribute.
   * 
   * @param value the new attribute value
   * @see #getName
   */
  final public void setName(String  value)
  {
    setAttributeValue(FormValueBean.NAME_ATTR, value);
  }  /**
   * Gets the <code>value</code> attribute
   * value.
   * 
   * @see #setValue
   * @return a String representing the attribute value
   */
  final public String getValue()
  {
    // The value may be a plain string or a binding; resolveString turns either into a string.
    return resolveString(getAttributeValue(FormValueBean.VALUE_ATTR));
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * 
   * @param value the new attribute value
   * @see #getValue
   */
  final public void setValue(String  value)
  {
    // Replaces any binding set earlier, since plain values and bindings share the value attribute.
    setAttributeValue(FormValueBean.VALUE_ATTR, value);
  }

  /**
   * Sets the bean's value as a bound property.
   * 
   * @param value The binding for this property
   * @see #getValue
   */
  final public void setValueBinding(BoundValue value)
  {
    setAttributeValue(FormValueBean.VALUE_ATTR, value);
  }

  /**
   * Sets the bean's value as a bound property.
   * @param source This should be some Object.
   */
  final public void setValueBinding(Object source)
  {
    // Wraps the source so the value is read from it each time the attribute is resolved.
    setAttributeValue(FormValueBean.VALUE_ATTR, 
                      new DataBoundValue(source));
  }
  
  /**
   * Sets the bean's value as a bound property.
   * 
   * @param source This will be used depending on the binding
   * @param binding depending on what value is used here the source is used.
   */
  final public void setValueBinding(String type,
                                    String binding, 
                                    Object source)
  {
    setAttributeValue(FormValueBean.VALUE_ATTR, 
                      new DataBoundValue(type, binding, source));
  }

  /**
   * Gets the <code>name</code> attribute
   * value.
   * 
   * @param node node to change
   * @return a String representing the attribute value
   * @see #setName
   */
  public static String getName(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(null, FormValueBean.NAME_ATTR));
  }

  /**
   * Sets a value for the <code>name</code> attribute.
   * 
   * @param node node to change
   * @param value the new attribute value
   * @see #getName
   */
  public static void setName(MutableUINode node, String  value)
  {
    node.setAttributeValue(FormValueBean.NAME_ATTR, value);
  }  /**
   * Gets the <code>value</code> attribute
   * value.
   * 
   * @param node node to change
   * @return a String representing the attribute value
   * @see #setValue
   */
  public static String getValue(MutableUINode node)
  {
    // Passes null as the first argument, as every static getter in these files does.
    return resolveString(node.getAttributeValue(null, FormValueBean.VALUE_ATTR));
  }

  /**
   * Sets a value for the <code>value</code> attribute.
   * 
   * @param node node to change
   * @param value the new attribute value
   * @see #getValue
   */
  public static void setValue(MutableUINode node, String  value)
  {
    node.setAttributeValue(FormValueBean.VALUE_ATTR, value);
  }

  /**
   * Sets the bean's value as a bound property.
   * 
   * @param node node to change
   * @param value The binding for this property
   * @see #getValue
   */
  public static void setValueBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(FormValueBean.VALUE_ATTR, value);
  }

  /**
   * Sets the bean's value as a bound property.
   * @param node node to change
   * @param source This should be some Object.
   */
  public static void setValueBinding(MutableUINode node, Object source)
  {
    node.setAttributeValue(FormValueBean.VALUE_ATTR, 
                           new DataBoundValue(source));
  }
  
  /**
   * Sets the bean's value as a bound property.
   * 
   * @param node node to change
   * @param source This will be used depending on the binding
   * @param binding depending on what value is used here the source is used.
   */
  public static void setValueBinding(MutableUINode node,
                              String type,
                              String binding, 
                              Object source)
  {
    node.setAttributeValue(FormValueBean.VALUE_ATTR, 
                           new DataBoundValue(type, binding, source));
  }

  /**
   * The boolean only marks this overload and is ignored; subclasses pass their own type.
   */
  protected FormValueBean(boolean notUsed, String type)
  {
    super(type);
  }
}
