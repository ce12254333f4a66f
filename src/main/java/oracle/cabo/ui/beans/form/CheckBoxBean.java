package oracle.cabo.ui.beans.form;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.bind.BundleBoundValue;

/**
 *   The class for the "checkBox" element.
 */
public class CheckBoxBean extends FormElementBean
{

/**
      Constructs an instance of <CODE>CheckBoxBean</CODE>.
*/

  public CheckBoxBean ()
  {
    // Every constructor below chains here first, so the element type is fixed before any attribute
    // is stored.
    super(false,"checkBox");
  }


/**
      Constructs an instance of <CODE>CheckBoxBean</CODE>.
*/

  public CheckBoxBean (String name)
  {
    // Chaining to the no-argument constructor makes the element type "checkBox" before the name is
    // set.
    this();
    setName(name);
  }


/**
      Constructs an instance of <CODE>CheckBoxBean</CODE>.
*/

  public CheckBoxBean (String name, String text)
  {
    // The name and text are stored in order after the element type is fixed. A null text is stored
    // as given.
    this();
    setName(name);
    setText(text);
  }


/**
      Constructs an instance of <CODE>CheckBoxBean</CODE>.
*/

  public CheckBoxBean (String name, String text, boolean  isCheckedSelected)
  {
    // The boolean is boxed through BooleanUtils by setChecked, just as a later call to setChecked
    // would store it.
    this();
    setName(name);
    setText(text);
    setChecked(isCheckedSelected);
  }


  /**
        Returns the client action to perform when an option is selected, like a mouse click.
  */

  final public  ClientAction getPrimaryClientAction ()
   {
    // A missing attribute gives null, so callers must allow for a checkbox with no client action.
    Object propertyValue = getAttributeValue(PRIMARY_CLIENT_ACTION_ATTR);

    // Only a ClientAction or null is expected here. Any other object stored under this key makes
    // the cast throw ClassCastException.
    return ((ClientAction)propertyValue);
  }

  /**
        Sets the client action to perform when an option is selected, like a mouse click.
  */

  final public void setPrimaryClientAction (ClientAction action)
  {
    // Passing null replaces any earlier action with null, so the getter then returns null.
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR,action);
  }


  /**
        Returns the text displayed next to the checkbox.
  */

  final public String getText ()
  {
    // The stored value may be a plain String or a bound value such as a BundleBoundValue.
    // resolveString turns either form into text.
    return(BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR)));
  }

  /**
        Sets the text displayed next to the checkbox.
  */

  final public void setText (String  text)
  {
    // This shares TEXT_ATTR with the translatable and binding setters, so the last call wins.
    setAttributeValue(TEXT_ATTR,text);
  }

  /**
        Sets the text displayed next to the checkbox from a resource bundle.
  */

  final public void setTranslatableText (
          String bundleFile,
          String key)
  {
    // The bundle and key are kept in a BundleBoundValue and only looked up when the text is read,
    // not at this call.
    setAttributeValue(TEXT_ATTR,new BundleBoundValue(bundleFile,key));
  }


  /**
      Specifies the data binding for text .
  */

  final public void setTextBinding (BoundValue value)
  {
    // A BoundValue is stored as is under TEXT_ATTR, replacing any literal or bundle text set
    // before.
    setAttributeValue(TEXT_ATTR, value);
  }

  /**
      Specifies the data binding for text .
  */

  final public void setTextBinding (Object object )
  {
    // The object is wrapped in a DataBoundValue, so getText resolves it through that binding
    // rather than returning the object itself.
    setAttributeValue(TEXT_ATTR,new DataBoundValue(object));
  }

  /**
      Specifies the data binding for text .
  */

  final public void setTextBinding (
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The binding name and property name are kept together with a default value for when the
    // binding yields nothing.
    setAttributeValue(TEXT_ATTR,
                      new DataBoundValue(
                              bindingName,
                              propertyName,
                              defaultValue));
  }


  /**
        Returns <CODE>true</CODE> if next to the text , checkbox
          is selected.
        <DL>
          <DT>Default Value</DT>
          <DD><CODE>false</CODE></DL>
  */

  final public boolean isChecked ()
  {
    // If the attribute is absent or cannot be resolved to a boolean, the result is false, which
    // matches the documented default.
    return (BaseWebBean.resolveBoolean(
                    this.getAttributeValue(CHECKED_ATTR),
                    false));
  }

  /**
        Sets whether the checkbox is selected.
        <DL>
          <DT>Default Value</DT>
          <DD><CODE>false</CODE></DL>
  */

  final public void setChecked (boolean isCheckedSelected)
  {
    // Storing a Boolean object lets this literal share CHECKED_ATTR with the binding setters
    // below.
    setAttributeValue(CHECKED_ATTR, BooleanUtils.getBoolean(isCheckedSelected));
  }

  /**
      Specifies the data binding for checked property .
  */

  final public void setCheckedBinding (BoundValue value)
  {
    // A BoundValue here replaces any literal Boolean, and isChecked then resolves it each time it
    // is read.
    setAttributeValue(CHECKED_ATTR, value);
  }

  /**
      Specifies the data binding for checked property .
  */

  final public void setCheckedBinding (Object defaultValue)
  {
    // The argument is wrapped in a DataBoundValue and is not stored as a literal Boolean.
    setAttributeValue(CHECKED_ATTR,new DataBoundValue(defaultValue));
  }


  /**
      Specifies the data binding for the  checked  property .
  */

  final public void setCheckedBinding (
          String bindingName ,
          String propertyName,
          Object defaultValue)
  {
    // This sets the same key as setChecked, so the last of the two calls decides the state.
    setAttributeValue(CHECKED_ATTR,
                      new DataBoundValue(
                              bindingName,
                              propertyName,
                              defaultValue));
  }


   /**
        Returns the value of the checkbox.
  */

  final public String getValue ()
  {

     // VALUE_ATTR holds the value of the checkbox. It is a separate key from SELECTED_VALUE_ATTR
     // and from CHECKED_ATTR.
     return (BaseWebBean.resolveString(
              getAttributeValue(VALUE_ATTR)));
  }

  /**
        Sets the value of the checkbox.
  */

  final public void setValue (String seletedValue)
  {
    // A null argument is stored as given, and getValue then resolves it.
    setAttributeValue(VALUE_ATTR,seletedValue);
  }


  /**
      Specifies the data binding value property.
  */

  final public void setValueBinding (BoundValue value)
  {
    // The BoundValue replaces any literal value stored under VALUE_ATTR.
    setAttributeValue(VALUE_ATTR, value);
  }

  /**
      Specifies the data binding  value property.
  */

  final public void setValueBinding (Object value)
  {
    // The object is wrapped in a DataBoundValue and is not stored directly.
    setAttributeValue(VALUE_ATTR,new DataBoundValue(value));
  }

  /**
      Specifies the data binding value property.
  */

  final public void setValueBinding (
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The default value is kept inside the DataBoundValue with the binding and property names.
    setAttributeValue(VALUE_ATTR,
                      new DataBoundValue(
                              bindingName,
                              propertyName,
                              defaultValue));
  }

    /**
        Returns the selected value.
  */

  final public String getSelectedValue ()
  {
    // SELECTED_VALUE_ATTR is read on its own and does not change what isChecked returns.
    return (BaseWebBean.resolveString(
                                    getAttributeValue(SELECTED_VALUE_ATTR)));
  }

  /**
        Sets the selected value.
  */

  final public void setSelectedValue (String seletedValue)
  {
    // The argument is stored unchanged under SELECTED_VALUE_ATTR.
    setAttributeValue(SELECTED_VALUE_ATTR,seletedValue);
  }



  /**
      Specifies the data binding selectedValue property.
  */

  final public void setSelectedValueBinding (BoundValue value)
  {
    // The BoundValue replaces any literal selected value.
    setAttributeValue(SELECTED_VALUE_ATTR, value);
  }


  /**
      Specifies the data binding selectedValue property.
  */

  final public void setSelectedValueBinding (Object value)
  {
    // The object is wrapped in a DataBoundValue before it is stored.
    setAttributeValue(SELECTED_VALUE_ATTR,new DataBoundValue(value));
  }


  /**
      Specifies the data binding selectedValue property.
  */

  final public void setSelectedValueBinding (
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The binding name, property name and default are combined into one DataBoundValue.
    setAttributeValue(SELECTED_VALUE_ATTR,
                      new DataBoundValue(
                              bindingName,
                              propertyName,
                              defaultValue));
  }




  /**
        This attribute specifies the character mnemonic for quick access
          to use with operating system's accessibility features.
  */

  final public char getAccessKey()
  {
    // Any other type stored under ACCESS_KEY_ATTR makes the cast to Character throw. A null is
    // passed to resolveCharacter for it to handle.
    return(BaseWebBean.resolveCharacter(
                                (Character)getAttributeValue(ACCESS_KEY_ATTR)));
  }

  /**
        This attribute specifies the character mnemonic for quick access
          to use with operating system's accessibility features.
  */

  final public void setAccessKey (char mnemonic)
  {
    // The char is boxed so it can be kept in the object-valued attribute map.
    setAttributeValue(ACCESS_KEY_ATTR, new Character(mnemonic));
  }











  // XXX static interface


  /**
        Returns the client action to perform when an option is selected, like a mouse click.
  */

  static public  ClientAction getPrimaryClientAction (MutableUINode node)
  {
    // The null first argument is passed as the context. The static form works on any
    // MutableUINode, not only on a CheckBoxBean.
    Object propertyValue = node.getAttributeValue(
                                            null,
                                              PRIMARY_CLIENT_ACTION_ATTR);

    // The cast throws ClassCastException if the node holds a value under this key that is not a
    // ClientAction.
    return ((ClientAction)propertyValue);
  }

  /**
        Sets the client action to perform when an option is selected, like a mouse click.
  */

  static public void setPrimaryClientAction (
          MutableUINode      bean,
          ClientAction action)
  {
    // This writes the same key the instance setter uses, so both forms of the interface stay
    // interchangeable.
    bean.setAttributeValue(
                    PRIMARY_CLIENT_ACTION_ATTR,action);
  }


  /**
        Returns the text displayed next to the checkbox.
  */

  static public String getText (MutableUINode bean)

  {
    // The lookup is read with a null context and then resolved to a String as in the instance
    // getter.
    return(BaseWebBean.resolveString(
              bean.getAttributeValue(
                      null,
                      TEXT_ATTR)));
  }

  /**
        Sets the text displayed next to the checkbox.
  */

  static public void setText (MutableUINode bean,
                              String text)

  {
    // The text is stored on the given node under TEXT_ATTR.
    bean.setAttributeValue(TEXT_ATTR,text);
  }

  /**
        Sets the text displayed next to the checkbox from a resource bundle.
  */

  static public void setTranslatableText (
          MutableUINode bean,
          String file,
          String key)

  {
    // The bundle lookup is deferred through a BundleBoundValue.
    bean.setAttributeValue(TEXT_ATTR,
                           new BundleBoundValue(file,key));
  }


  /**
      Specifies the data binding for text .
  */

  static public void setTextBinding (
          MutableUINode bean,
          BoundValue value)
  {
    // The BoundValue is stored as is on the node.
    bean.setAttributeValue(TEXT_ATTR, value);
  }

  /**
      Specifies the data binding for text .
  */

  static public void setTextBinding (
          MutableUINode bean,
          Object defaultValue )

  {
    // The argument is wrapped in a DataBoundValue.
    bean.setAttributeValue(TEXT_ATTR,new DataBoundValue(defaultValue));
  }

  /**
      Specifies the data binding for text property.
  */

  static public void setTextBinding (
          MutableUINode bean,
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The binding name, property name and default are combined into one bound value.
    bean.setAttributeValue(TEXT_ATTR,
                           new DataBoundValue(bindingName,
                                              propertyName,defaultValue));
  }


  /**
        Returns <CODE>true</CODE> if next to the text , checkbox
          is selected.
        <DL>
          <DT>Default Value</DT>
          <DD><CODE>false</CODE></DL>
  */

  static public boolean isChecked (MutableUINode bean)
  {
    // If the attribute is absent or cannot be resolved, the result is false, matching the instance
    // form.
    return (BaseWebBean.resolveBoolean(
            bean.getAttributeValue(
                null,
                CHECKED_ATTR),
             false));
  }

  /**
        Sets whether the checkbox is selected.
        <DL>
          <DT>Default Value</DT>
          <DD><CODE>false</CODE></DL>
  */

  static public void setChecked (
          MutableUINode bean,
          boolean isCheckedSelected)
  {
    // The value is boxed through BooleanUtils as in the instance setter.
    bean.setAttributeValue(
            CHECKED_ATTR, BooleanUtils.getBoolean(isCheckedSelected));
  }

  /**
            Specifies the data binding for checked property .
  */

  static public void setCheckedBinding (
          MutableUINode bean,
          BoundValue value)
  {
    // The BoundValue replaces any literal Boolean on the node.
    bean.setAttributeValue(CHECKED_ATTR, value);
  }

  /**
             Specifies the data binding for checked property .
  */

  static public void setCheckedBinding (
          MutableUINode bean,
          Object defaultValue)
  {
    // The argument is wrapped in a DataBoundValue.
    bean.setAttributeValue(CHECKED_ATTR,new DataBoundValue(defaultValue));
  }

  /**
      Specifies the data binding for the  checked  property .
  */

  static public void setCheckedBinding (
          MutableUINode bean,
          String bindingName ,
          String propertyName,
          Object defaultValue)
  {
    // This shares CHECKED_ATTR with setChecked, so the last call wins.
    bean.setAttributeValue(CHECKED_ATTR,
                           new DataBoundValue(bindingName,
                                              propertyName,defaultValue));
  }


   /**
        Returns the value of the checkbox.
  */

  static public String getValue (MutableUINode bean)
  {

     // The value is read with a null context and then resolved to a String.
     return (BaseWebBean.resolveString(
              bean.getAttributeValue(null,
                              VALUE_ATTR)));
  }

  /**
        Sets the value of the checkbox.
  */

  static public void setValue (
          MutableUINode bean, String seletedValue)
  {
    // The value is stored on the node as given.
    bean.setAttributeValue(VALUE_ATTR,seletedValue);
  }


  /**
      Specifies the data binding value property.
  */

  static public void setValueBinding (
          MutableUINode bean,
          BoundValue value)
  {
    // The BoundValue replaces any literal value.
    bean.setAttributeValue(VALUE_ATTR, value);
  }

  /**
      Specifies the data binding  value property.
  */

  static public void setValueBinding (
          MutableUINode bean,
          Object object)
  {
    // The object is wrapped in a DataBoundValue.
    bean.setAttributeValue(VALUE_ATTR,new DataBoundValue(object));
  }

  /**
      Specifies the data binding value property.
  */

  static public void setValueBinding (
          MutableUINode bean,
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The binding name, property name and default are combined into one DataBoundValue.
    bean.setAttributeValue(VALUE_ATTR,
                           new DataBoundValue(bindingName,
                                              propertyName,defaultValue));
  }

  /**
        Returns the selected value.
  */

  static public String getSelectedValue (
          MutableUINode bean)
  {
    // This key is kept apart from VALUE_ATTR and CHECKED_ATTR.
    return (BaseWebBean.resolveString(
      bean.getAttributeValue(
              null,
              SELECTED_VALUE_ATTR)));
  }

  /**
        Sets the selected value.
  */

  static public void setSelectedValue (
          MutableUINode bean,
          String seletedValue)
  {
    // The selected value is stored unchanged.
    bean.setAttributeValue(SELECTED_VALUE_ATTR,seletedValue);
  }


  /**
      Specifies the data binding selectedValue property.
  */

  static public void setSelectedValueBinding (
          MutableUINode bean,
          BoundValue value)
  {
    // The BoundValue replaces any literal selected value.
    bean.setAttributeValue(SELECTED_VALUE_ATTR, value);
  }


  /**
      Specifies the data binding selectedValue property.
  */

  static public void setSelectedValueBinding (
          MutableUINode bean, Object object)
  {
    // The object is wrapped in a DataBoundValue.
    bean.setAttributeValue(SELECTED_VALUE_ATTR,new DataBoundValue(object));
  }

  /**
      Specifies the data binding selectedValue property.
  */

  static public void setSelectedValueBinding (
          MutableUINode bean,
          String bindingName,
          String propertyName,
          Object defaultValue)

  {
    // The binding name, property name and default are combined into one DataBoundValue.
    bean.setAttributeValue(SELECTED_VALUE_ATTR,
                           new DataBoundValue(bindingName,
                                              propertyName,defaultValue));
  }




  /**
        This attribute specifies the character mnemonic for quick access
          to use with operating system's accessibility features.
  */

  static public char getAccessKey(MutableUINode bean)
  {
    // A value of any type other than Character makes the cast throw.
    return(BaseWebBean.resolveCharacter(
                (Character)bean.getAttributeValue(null, ACCESS_KEY_ATTR)));
  }

  /**
        This attribute specifies the character mnemonic for quick access
          to use with operating system's accessibility features.
  */

  static public void setAccessKey (
          MutableUINode bean,
          char mnemonic)
  {
    // The char is boxed before it is stored on the node.
    bean.setAttributeValue(
              ACCESS_KEY_ATTR, new Character(mnemonic));
  }


  /**
   * Lower level constructor for subclasses that use a different
   * element type.
   */

  protected CheckBoxBean (boolean isRenderDependent, String elementType)
  {
    // The base class always receives false here; the isRenderDependent argument is not passed on.
    // Only the element type comes from the caller.
    super(false,elementType);
  }

}
