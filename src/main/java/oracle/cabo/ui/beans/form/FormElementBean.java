package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 * Marlin interface to FormElementBean.
 */
public class FormElementBean extends MarlinBean
{
  /**
   * Creates a bean of the given type in the given namespace; both are passed unchanged to the base
   * bean.
   */
  public FormElementBean(
    String namespace,
    String type
    )
  {
    super(namespace, type);
  }

  /**
   * Gets the <code>name</code> attribute.
   * @return the name of this bean.
   */
  final public String getName()
  {
    // The stored value may be a plain string or a bound value; resolveString turns either into a
    // string when read.
    return resolveString(getAttributeValue(
      FormElementBean.NAME_ATTR));
  }


  /**
   * Sets the <code>name</code> attribute.
   * @param value The name attribute for this bean
   */
  final public void setName(String value)
  {
    // Replaces any binding set earlier for the name, since plain values and bindings share the
    // same attribute.
    setAttributeValue(FormElementBean.NAME_ATTR, value);
  }
  
  /**
   * Sets the bean's name as a bound property.
   */
  final public void setNameBinding(BoundValue value)
  {
    setAttributeValue(FormElementBean.NAME_ATTR, value);
  }
  
  /**
   * Sets the bean's name as a bound property.
   * @param source This should be some Object.
   */
  final public void setNameBinding(Object source)
  {
    // Wraps the source in a DataBoundValue so the name is read from it each time the attribute is
    // resolved.
    setAttributeValue(FormElementBean.NAME_ATTR, 
                      new DataBoundValue(source));
  }
  
  /**
   * Sets the bean's name as a bound property.
   * @param source This will be used depending on the binding
   * @param binding depending on what value is used here the source is used.
   */
  final public void setNameBinding(String type,
                                   String binding, 
                                   Object source)
  {
    // Type and binding are passed to DataBoundValue together with the source, and decide how the
    // source is read.
    setAttributeValue(FormElementBean.NAME_ATTR, 
                      new DataBoundValue(type, binding, source));
  }

  /**
   * Gets the <code>readOnly</code> attribute.
   * @see #setReadOnly
   * @return whether this bean is read only.
   */
  final public boolean isReadOnly()
  {
    // An unset attribute reads as false, so a bean is editable unless readOnly was set.
    return resolveBoolean(getAttributeValue(READ_ONLY_ATTR), 
      false);
  }


  /**
   * Sets the <code>readOnly</code> attribute. If
   * set to <code>true</code>, this bean will be
   * read only.
   * @param value read only state for this component
   */
  final public void setReadOnly(boolean value)
  {
    // Stored as a Boolean object because attribute values are objects; BooleanUtils gives the
    // boxed form.
    setAttributeValue(FormElementBean.READ_ONLY_ATTR, 
      BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>disabled</code> attribute.
   * @see #setDisabled
   * @return is this bean disabled
   */
  final public boolean isDisabled()
  {
    // An unset attribute reads as false, so a bean is enabled unless disabled was set.
    return resolveBoolean(getAttributeValue(FormElementBean.DISABLED_ATTR),
                          false);
  }

  /**
   * Sets the <code>disabled</code> attribute. If
   * set to <code>true</code>, the component will
   * be disabled.
   * @param value disabled state for this component
   */
  final public void setDisabled(boolean value)
  {
    setAttributeValue(FormElementBean.DISABLED_ATTR, BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>onFocus</code> attribute.
   * @return onFocus script
   */
  final public String getOnFocus()
  {
    return resolveString(getAttributeValue(FormElementBean.ON_FOCUS_ATTR));
  }

  /**
   * Sets the <code>onFocus</code> attribute.
   * @param value onFocus script
   */
  final public void setOnFocus(String value)
  {
    setAttributeValue(FormElementBean.ON_FOCUS_ATTR, value);
  }

  /**
   * Gets the <code>onBlur</code> attribute.
   * @return onBlur script
   */
  final public String getOnBlur()
  {
    return resolveString(getAttributeValue(FormElementBean.ON_BLUR_ATTR));
  }

  /**
   * Sets the <code>onBlur</code> attribute.
   * @param value onBlur script
   */
  final public void setOnBlur(String value)
  {
    setAttributeValue(FormElementBean.ON_BLUR_ATTR, value);
  }

  /**
   * Gets the <code>name</code> attribute.
   * @param node node of this component
   * @return the name of this bean.
   */
  public static String getName(MutableUINode node)
  {
    // Passes null as the first argument of getAttributeValue, as every static getter in these
    // files does, unlike the instance getters.
    return resolveString(node.getAttributeValue(null, 
                                                FormElementBean.NAME_ATTR));
  }


  /**
   * Sets the <code>name</code> attribute.
   * @param value The name attribute for this bean
   * @param node node of this component
   */
  public static void setName(MutableUINode node, String value)
  {
    // The static forms act on any MutableUINode, so they also work on nodes that were not built as
    // a FormElementBean.
    node.setAttributeValue(FormElementBean.NAME_ATTR, value);
  }
  
  /**
   * Sets the bean's name as a bound property.
   * @param node node of this component
   */
  public static void setNameBinding(MutableUINode node, BoundValue value)
  {
    node.setAttributeValue(FormElementBean.NAME_ATTR, value);
  }
  
  /**
   * Sets the bean's name as a bound property.
   * @param node node of this component
   * @param source This should be some Object.
   */
  public static void setNameBinding(MutableUINode node, Object source)
  {
    node.setAttributeValue(FormElementBean.NAME_ATTR, 
                           new DataBoundValue(source));
  }
  
  /**
   * Sets the bean's name as a bound property.
   * @param node node of this component
   * @param source This will be used depending on the binding
   * @param binding depending on what value is used here the source is used.
   */
  public static void setNameBinding(MutableUINode node,
                             String type,
                             String binding, 
                             Object source)
  {
    node.setAttributeValue(FormElementBean.NAME_ATTR, 
                           new DataBoundValue(type,
                                              binding,
                                              source));
  }

  /**
   * Gets the <code>readOnly</code> attribute.
   * @see #setReadOnly
   * @param node node of this component
   * @return whether this bean is read only.
   */
  public static boolean isReadOnly(MutableUINode node)
  {
    // Same default as the instance getter: an unset readOnly reads as false.
    return resolveBoolean(node.getAttributeValue(null, 
                                                 FormElementBean.READ_ONLY_ATTR),
      false);
  }


  /**
   * Sets the <code>readOnly</code> attribute. If
   * set to <code>true</code>, this bean will be
   * read only.
   * @param node node of this component
   * @param value read only state for this component
   */
  public static void setReadOnly(MutableUINode node, boolean value)
  {
    node.setAttributeValue(FormElementBean.READ_ONLY_ATTR, 
      BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>disabled</code> attribute.
   * @see #setDisabled
   * @param node node of this component
   * @return is this bean disabled
   */
  public static boolean isDisabled(MutableUINode node)
  {
    // Same default as the instance getter: an unset disabled reads as false.
    return resolveBoolean(node.getAttributeValue(null, 
                                                 FormElementBean.DISABLED_ATTR),
                          false);
  }

  /**
   * Sets the <code>disabled</code> attribute. If
   * set to <code>true</code>, the component will
   * be disabled.
   * @param node node of this component
   * @param value disabled state for this component
   */
  public static void setDisabled(MutableUINode node, boolean value)
  {
    node.setAttributeValue(FormElementBean.DISABLED_ATTR, 
                           BooleanUtils.getBoolean(value));
  }

  /**
   * Gets the <code>onFocus</code> attribute.
   * @param node node of this component
   * @return onFocus script
   */
  public static String getOnFocus(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(
      null, FormElementBean.ON_FOCUS_ATTR));
  }

  /**
   * Sets the <code>onFocus</code> attribute.
   * @param node node of this component
   * @param value onFocus script
   */
  public static void setOnFocus(MutableUINode node, String value)
  {
    node.setAttributeValue(
      FormElementBean.ON_FOCUS_ATTR, value);
  }

  /**
   * Gets the <code>onBlur</code> attribute.
   * @param node node of this component
   * @return onBlur script
   */
  public static String getOnBlur(MutableUINode node)
  {
    return resolveString(node.getAttributeValue(
      null, FormElementBean.ON_BLUR_ATTR));
  }

  /**
   * Sets the <code>onBlur</code> attribute.
   * @param node node of this component
   * @param value onBlur script
   */
  public static void setOnBlur(MutableUINode node, String value)
  {
    node.setAttributeValue(
      FormElementBean.ON_BLUR_ATTR, value);
  }

  /**
   * The boolean only picks this overload apart from the public constructors; its value is never
   * read.
   */
  protected FormElementBean(
    boolean notUsed,
    String type
    )
  {
    // Delegates to the one-argument constructor, so no namespace is given to the base bean.
    this(type);
  }

  public FormElementBean(
    String type
    )
  {
    super(type);
  }
}
