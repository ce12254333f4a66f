package oracle.cabo.servlet.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.MutableDataObject;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;

/**
 * Event handler action that sets a bean property to any value.
 */
public class SetEventHandler extends AbstractDataEventHandler
{
  /**
   * Default constructor for a set-style event.
   */
  public SetEventHandler()
  {
  }


  //
  // OBJECT PROPERTIES:
  //

  /**
   * Retrieves the target object whose property will be set.
   * @return The target object whose property will be set.
   */
  public final Object getTarget()
  {
    return getAttributeValue(_TARGET_ATTRIBUTE);
  }

  /**
   * Assigns the target object whose property will be set.
   * @param target The target object of the set.
   */
  public final void setTarget(Object target)
  {
    setAttributeValue(_TARGET_ATTRIBUTE, target);
  }

  /**
   * Set BoundValue-attribute for the target object to which this object
   * will write property values.
   * @see #setTarget(Object)
   * @param binding Set value-attribute to a BoundValue.
   */
  public final void setTargetBinding(BoundValue binding)
    { setAttributeBinding(_TARGET_ATTRIBUTE, binding); }


  /**
   * Retrieves the name of the property to be set.
   * @return The name of the property to be set.
   */
  public final String getProperty()
  {
    return (String)getAttributeValue(_PROPERTY_ATTRIBUTE);
  }

  /**
   * Assigns the name of the property to be set.
   * @param property The name of the property to be set.
   */
  public final void setProperty(String property)
  {
    setAttributeValue(_PROPERTY_ATTRIBUTE, property);
  }

  /**
   * Set BoundValue-attribute for the name of the property to be set.
   * @see #setProperty(String)
   * @param binding Set value-attribute to a BoundValue.
   */
  public final void setPropertyBinding(BoundValue binding)
    { setAttributeBinding(_PROPERTY_ATTRIBUTE, binding); }


  /**
   * Retrieves the value to which the property will be set.
   * @return The value to which the property will be set.
   */
  public final Object getValue()
  {
    return getAttributeValue(_VALUE_ATTRIBUTE);
  }

  /**
   * Assigns the value to which the property will be set.
   * @param value The value to be set.
   */
  public final void setValue(Object value)
  {
    setAttributeValue(_VALUE_ATTRIBUTE, value);
  }

  /**
   * Set BoundValue-attribute for the value-value.
   * @see #setValue(Object)
   * @param binding Set value-attribute to a BoundValue.
   */
  public final void setValueBinding(BoundValue binding)
    { setAttributeBinding(_VALUE_ATTRIBUTE, binding); }


  //
  // INTERNALS (EVENT HANDLER):
  //

  /**
   * {@inheritDoc}
   */
  public EventResult doHandleEvent(
    BajaContext    context,
    Page           page,
    PageEvent      event
    ) throws Throwable
  {
    RenderingContext arc = getRenderingContext(context);
    // Wraps the resolved target in a DataObject adapter so that bean properties can be updated.
    DataObject target = BeanAdapterUtils.getAdapter(arc, getTarget(context));
    String property = getProperty(context);
    Object value = getValue(context);

    // Only a mutable data object can receive the update; any other result falls through to the
    // exception.
    if (target instanceof MutableDataObject)
    {
      ((MutableDataObject)target).updateValue(arc, property, value);
      return null;
    }

    // The message reports the adapter's class, or null when no adapter was obtained.
    throw new IllegalArgumentException("Target is not a MutableDataObject: "
      + ((target != null) ? target.getClass() : null));
  }


  //
  // INTERNALS:
  //


  /**
   * Retrieves the target object whose property will be set.
   * @param context The current application-context.
   * @return The target object whose property will be set.
   * @see #getTarget()
   */
  protected final Object getTarget(BajaContext context)
  {
    // Evaluates the attribute against this request's context, so bound targets resolve for each
    // event.
    return getAttributeValue(context, _TARGET_ATTRIBUTE);
  }


  /**
   * Retrieves the name of the property to set.
   *
   * @param context The current application-context.
   * @return The name of the property to set.
   *
   * @see #getProperty()
   */
  protected String getProperty(BajaContext context)
  {
    return (String)getAttributeValue(context, _PROPERTY_ATTRIBUTE);
  }

  /**
   * Retrieves the value that will be set into the target.
   * @param context The current application-context.
   * @return The value that will be set into the target.
   *
   * @see #getValue()
   */
  protected Object getValue(BajaContext context)
  {
    return getAttributeValue(context, _VALUE_ATTRIBUTE);
  }


  //
  // INTERNALS:
  //

  private static final String _TARGET_ATTRIBUTE = "target";
  private static final String _PROPERTY_ATTRIBUTE = "property";
  private static final String _VALUE_ATTRIBUTE = "value";
}
