package oracle.cabo.ui.beans.form;

import java.util.Date;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

/**
 *   The class for the "dateField" element.
 */
public class DateFieldBean extends TextInputBean
{

/**
      Constructs an instance of <CODE>DateFieldBean</CODE>.
*/

  public DateFieldBean ()
  {
    // Every constructor chains here, so the element type is "dateField".
    super(false,"dateField");
  }


/**
      Constructs an instance of <CODE>DateFieldBean</CODE>.
*/

  public DateFieldBean (String name)
  {
    // The element type is fixed first, and then the name is stored.
    this();
    setName(name);
  }


/**
      Constructs an instance of <CODE>DateFieldBean</CODE>.
*/

  public DateFieldBean (String name, Date value)
  {
    // The name is stored and then the value, each in its own attribute.
    this();
    setName(name);
    setValue(value);
  }


/**
      Constructs an instance of <CODE>DateFieldBean</CODE>.
*/

  public DateFieldBean (
          String name, Date value,
          Date minValue, Date maxValue)
  {
    // Min and max are stored as given, and no ordering between them or against the value is
    // checked here.
    this();
    setName(name);
    setValue(value);
    setMinValue(minValue);
    setMaxValue(maxValue);
  }


  /**
        Returns the destination URI.
  */

  final public  String getDestination ()
  {
    // resolveString allows the destination to be a literal String or a bound value.
    return (BaseWebBean.resolveString(
                                  getAttributeValue(this.DESTINATION_ATTR)));
  }

  /**
        Sets the destination URI.
  */

  final public void setDestination (String destination)
  {
    // The destination is stored as given, null included.
    setAttributeValue(DESTINATION_ATTR, destination);
  }


/**
        return the value of the current control.
*/

  public final Date getValue ()
  {
    // The raw attribute is cast straight to Date with no resolving step. If nothing is set, this
    // returns null.
    return (Date)getAttributeValue(VALUE_ATTR);
  }

/**
         Set the value of the current control.
*/

  public final void setValue (Date value)
  {
    // The Date is stored directly under VALUE_ATTR.
    setAttributeValue(VALUE_ATTR,value);
  }

/**
    Set the value of the current control.
*/


  public final void setValue (long value)
  {
    // The long is wrapped in a Date, so VALUE_ATTR then holds a Date.
    setAttributeValue(VALUE_ATTR,new Date(value));
  }

  /**
    Set the value of the current control.
  */

  public final void setValueBinding (BoundValue value)
  {
    // The BoundValue replaces any literal date.
    setAttributeValue(VALUE_ATTR,value);
  }

  /**
      Set the value of the current control.
  */

  public final void setValueBinding (Object defaultObject)
  {
    // The object is wrapped in a DataBoundValue.
    setAttributeValue(VALUE_ATTR,new DataBoundValue(defaultObject));
  }

  /**
      Set the value of the current control.
  */

  public final void setValueBinding (String bindingName,
                                     String propertyName,
                                     Object defaultValue)
  {
    // The binding name, property name and default are combined into one bound value.
    setAttributeValue(VALUE_ATTR,
                      new DataBoundValue(bindingName,
                                         propertyName,
                                         defaultValue));
  }


/**
        return the minValue of the current control.
*/

  public final Date getMinValue ()
  {
    // The raw attribute is cast to Date, and null is returned when nothing is set.
    return (Date)getAttributeValue(MIN_VALUE_ATTR);
  }

/**
         Set the minValue of the current control.
*/

  public final void setMinValue (Date minValue)
  {
    // No check is made against MAX_VALUE_ATTR.
    setAttributeValue(MIN_VALUE_ATTR,minValue);
  }

/**
         Set the minValue of the current control.
*/

  public final void setMinValue (long minValue)
  {
    // The long is wrapped in a Date before it is stored.
    setAttributeValue(MIN_VALUE_ATTR,new Date(minValue));
  }


/**
        return the maxValue of the current control.
*/

  public final Date getMaxValue ()
  {
    // The raw attribute is cast to Date, and null is returned when nothing is set.
    return (Date)getAttributeValue(MAX_VALUE_ATTR);
  }

/**
         Set the maxValue of the current control.
*/

  public final void setMaxValue (Date maxValue)
  {
    // No check is made against MIN_VALUE_ATTR.
    setAttributeValue(MAX_VALUE_ATTR,maxValue);
  }

/**
         Set the maxValue of the current control.
*/

  public final void setMaxValue (long maxValue)
  {
    // The long is wrapped in a Date before it is stored.
    setAttributeValue(MAX_VALUE_ATTR,new Date(maxValue));
  }

/**
        Returns the id of the date picker.
*/

  public final String getPickerId ()
  {
    // The id is resolved to a String, and null is returned when it is unset.
    return(BaseWebBean.resolveString(getAttributeValue(PICKER_ID_ATTR)));
  }

/**
        Sets the id of the date picker.
*/

  public final void setPickerId (String pickerId)
  {
    // The id is stored as given.
    setAttributeValue(PICKER_ID_ATTR, pickerId);
  }






  // XXX static interface


  /**
        Returns the destination URI.
  */

  static public  String getDestination (MutableUINode node)
  {
    // The null context lets any MutableUINode be used.
    return (BaseWebBean.resolveString(
                                  node.getAttributeValue(
                                          null,
                                          DESTINATION_ATTR)));
  }

  /**
        Sets the destination URI.
  */

  static public void setDestination (MutableUINode node, String destination)
  {
    // This shares DESTINATION_ATTR with the instance setter.
    node.setAttributeValue(DESTINATION_ATTR, destination);
  }


/**
        return the value of the current control.
*/

  static public Date getValue (MutableUINode node)
  {
    // The raw attribute is cast to Date as in the instance getter.
    return (Date)node.getAttributeValue(
                                    null,
                                    VALUE_ATTR);
  }

/**
         Set the value of the current control.
*/

  static public void setValue (MutableUINode node, Date value)
  {
    // The Date is stored directly.
    node.setAttributeValue(VALUE_ATTR,value);
  }

/**
      Set the value of the current control.
*/

  static public void setValue (MutableUINode node, long value)
  {
    // The long is wrapped in a Date.
    node.setAttributeValue(VALUE_ATTR,new Date(value));
  }

  /**
      Set the value of the current control.
  */

  static public void setValueBinding (MutableUINode node,
                                      BoundValue value)
  {
    // The BoundValue is stored as is.
    node.setAttributeValue(VALUE_ATTR,value);
  }

  /**
      Set the value of the current control.
  */

  static public void setValueBinding (MutableUINode node,
                                      Object defaultObject)
  {
    // The object is wrapped in a DataBoundValue.
    node.setAttributeValue(VALUE_ATTR,new DataBoundValue(defaultObject));
  }


  /**
      Set the value of the current control.
  */

  static public void setValueBinding (MutableUINode node,
                                      String bindingName,
                                      String propertyName,
                                      Object defaultValue)
  {
    // The binding name, property name and default are combined into one bound value.
    node.setAttributeValue(VALUE_ATTR,
                      new DataBoundValue(bindingName,
                                         propertyName,
                                         defaultValue));

  }


/**
        return the minValue of the current control.
*/

  static public Date getMinValue (MutableUINode node)
  {
    // The raw attribute is cast to Date.
    return (Date)node.getAttributeValue(
                                null,
                                 MIN_VALUE_ATTR);
  }

/**
      Set the minimum date that may be entered.
  */

  static public void setMinValue (MutableUINode node,
                                  Date minValue)
  {
    // No ordering against the maximum is checked.
    node.setAttributeValue(MIN_VALUE_ATTR,minValue);
  }

/**
      Sets the minimum date that may be entered.
  */

  static public void setMinValue (MutableUINode  node, long minValue)
  {
    // The long is wrapped in a Date.
    node.setAttributeValue(MIN_VALUE_ATTR,new Date(minValue));
  }


/**
        Gets the maximum date that may be entered.
*/

  static public Date getMaxValue (MutableUINode node)
  {
    // The raw attribute is cast to Date.
    return (Date)node.getAttributeValue(
                                null,
                                 MAX_VALUE_ATTR);
  }

/**
      Sets the maximum date that may be entered.
  */

  static public void setMaxValue (MutableUINode node,
                                  Date maxValue)
  {
    // No ordering against the minimum is checked.
    node.setAttributeValue(MAX_VALUE_ATTR, maxValue);
  }

/**
      Sets the maximum date that may be entered.
  */

  static public void setMaxValue (MutableUINode node,
                                  long maxValue)
  {
    // The long is wrapped in a Date.
    node.setAttributeValue(MAX_VALUE_ATTR, new Date(maxValue));
  }

/**
        Returns the id of the date picker.
*/

  static public String getPickerId (MutableUINode node)
  {
    // The id is resolved to a String, or null when it is unset.
    return(BaseWebBean.resolveString(
                        node.getAttributeValue(
                                null,
                                PICKER_ID_ATTR)));
  }

/**
        Sets the id of the date picker.
*/

  static public void setPickerId (MutableUINode node, String mappedDataId)
  {
    // The id is stored under PICKER_ID_ATTR.
    node.setAttributeValue( PICKER_ID_ATTR,mappedDataId);
  }


  /**
   * Lower level constructor for subclasses that use a different
   * element type.
   */

  protected DateFieldBean (boolean isRenderDependent, String elementType)
  {
    // TextInputBean always receives false; the isRenderDependent argument is not passed on.
    super(false,elementType);
  }

}
