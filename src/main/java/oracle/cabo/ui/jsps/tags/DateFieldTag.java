/*
 * Builds a DateFieldBean and maps the page's attributes onto it: the date value and its bounds,
 * client validation and client actions, text-field sizing and flags, and the usual style and
 * event-handler attributes. createUINode supplies the bean. Every attribute then has two setters
 * that target the same UIConstants key. The literal setter passes the raw text plus the value's
 * declared class to setAttributeValue, and the Binding setter turns the text into a binding with
 * parseBinding before calling setBoundAttributeValue. The class has no fields, so the setters
 * share no state of their own.
 */
package oracle.cabo.ui.jsps.tags;

import java.util.Date;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.DateFieldBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * BaseMutableUINode tag for the <b>dateField</b> bean.
 *
 * @see oracle.cabo.ui.beans.form.DateFieldBean
 */
public class DateFieldTag extends BaseUINodeTag
{


  public DateFieldTag()
  {
  }

  protected MutableUINode createUINode()
  {
    // Returns a new bean on each call, so each use of the tag configures its own DateFieldBean.
    return new DateFieldBean();
  }

  // render attributes

  public void setDestination(String s)
  {
    // destination is plain String text. As with every literal setter here, the second argument
    // states the class the attribute is declared as.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, s);
  }

  public void setDestinationBinding(String s)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, s));
  }

  public void setValue(String s)
  {
    // value, minValue and maxValue are all declared as java.util.Date, so for value="..." the raw
    // text travels with Date.class to setAttributeValue.
    setAttributeValue(UIConstants.VALUE_ATTR, Date.class, s);
  }

  public void setValueBinding(String s)
  {
    // The bound form parses under the tag name "value" with Date.class, so the binding is declared
    // to yield a Date for VALUE_ATTR.
    setBoundAttributeValue(UIConstants.VALUE_ATTR, parseBinding("value", Date.class, s));
  }

  public void setMinValue(String s)
  {
    // minValue and maxValue use the same Date type as value, and each writes its own key:
    // MIN_VALUE_ATTR or MAX_VALUE_ATTR.
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, Date.class, s);
  }

  public void setMinValueBinding(String s)
  {
    setBoundAttributeValue(UIConstants.MIN_VALUE_ATTR, parseBinding("minValue", Date.class, s));
  }

  public void setMaxValue(String s)
  {
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, Date.class, s);
  }

  public void setMaxValueBinding(String s)
  {
    setBoundAttributeValue(UIConstants.MAX_VALUE_ATTR, parseBinding("maxValue", Date.class, s));
  }

  public void setPickerId(String s)
  {
    // pickerId is a String stored under PICKER_ID_ATTR, and its Binding setter parses under the
    // name "pickerId".
    setAttributeValue(UIConstants.PICKER_ID_ATTR, String.class, s);
  }

  public void setPickerIdBinding(String s)
  {
    setBoundAttributeValue(UIConstants.PICKER_ID_ATTR, parseBinding("pickerId", String.class, s));
  }

  public void setOnBlurValidater(String s)
  {
    // Both validater attributes are typed ClientValidater: onBlurValidater goes to
    // ON_BLUR_VALIDATER_ATTR, and onSubmitValidater, below, goes to ON_SUBMIT_VALIDATER_ATTR.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, s);
  }

  public void setOnBlurValidaterBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, parseBinding("onBlurValidater", ClientValidater.class, s));
  }

  public void setOnSubmitValidater(String s)
  {
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, s);
  }

  public void setOnSubmitValidaterBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, parseBinding("onSubmitValidater", ClientValidater.class, s));
  }

  public void setPrimaryClientAction(String s)
  {
    // primaryClientAction and enterClientAction are both declared as ClientAction, each under its
    // own key.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, s);
  }

  public void setPrimaryClientActionBinding(String s)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, parseBinding("primaryClientAction", ClientAction.class, s));
  }

  public void setEnterClientAction(String s)
  {
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, s);
  }

  public void setEnterClientActionBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, parseBinding("enterClientAction", ClientAction.class, s));
  }

  public void setText(String s)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, s);
  }

  public void setTextBinding(String s)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, s));
  }

  public void setRows(String s)
  {
    // rows, columns and maximumLength are Integer-typed. A tag written rows="5" leads to
    // setRows("5"), which passes "5" with Integer.class under ROWS_ATTR.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, s);
  }

  public void setRowsBinding(String s)
  {
    // The bound rows value is parsed with Integer.class as well, so both forms declare the same
    // type for ROWS_ATTR.
    setBoundAttributeValue(UIConstants.ROWS_ATTR, parseBinding("rows", Integer.class, s));
  }

  public void setColumns(String s)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, s);
  }

  public void setColumnsBinding(String s)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR, parseBinding("columns", Integer.class, s));
  }

  public void setMaximumLength(String s)
  {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, s);
  }

  public void setMaximumLengthBinding(String s)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, parseBinding("maximumLength", Integer.class, s));
  }

  public void setWrap(String s)
  {
    // wrap is declared as String, unlike the Integer sizing attributes just above it.
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, s);
  }

  public void setWrapBinding(String s)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR, parseBinding("wrap", String.class, s));
  }

  public void setSecret(String s)
  {
    // secret is Boolean-typed, and its bound form below parses with Boolean.class as well.
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, s);
  }

  public void setSecretBinding(String s)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR, parseBinding("secret", Boolean.class, s));
  }

  public void setRequired(String s)
  {
    // required is passed with String.class, while showRequired just below is Boolean. The two
    // write separate keys.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, s);
  }

  public void setRequiredBinding(String s)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, parseBinding("required", String.class, s));
  }

  public void setShowRequired(String s)
  {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, s);
  }

  public void setShowRequiredBinding(String s)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, parseBinding("showRequired", Boolean.class, s));
  }

  public void setNoAutoComplete(String s)
  {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, s);
  }

  public void setNoAutoCompleteBinding(String s)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, parseBinding("noAutoComplete", Boolean.class, s));
  }

  public void setOnChange(String s)
  {
    // onChange and onSelect, like every on* attribute in this class, are passed as String under
    // their own ON_*_ATTR keys.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, s);
  }

  public void setOnChangeBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, parseBinding("onChange", String.class, s));
  }

  public void setOnSelect(String s)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, s);
  }

  public void setOnSelectBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR, parseBinding("onSelect", String.class, s));
  }

  public void setName(String s)
  {
    // name is a String stored under NAME_ATTR; readOnly and disabled below are both Boolean flags.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, s);
  }

  public void setNameBinding(String s)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR, parseBinding("name", String.class, s));
  }

  public void setReadOnly(String s)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, s);
  }

  public void setReadOnlyBinding(String s)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, s));
  }

  public void setDisabled(String s)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, s);
  }

  public void setDisabledBinding(String s)
  {
    // The bound disabled form parses with Boolean.class, which matches the literal setter above.
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, s));
  }

  public void setOnFocus(String s)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, s);
  }

  public void setOnFocusBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, s));
  }

  public void setOnBlur(String s)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, s);
  }

  public void setOnBlurBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, s));
  }

  public void setInlineStyle(String s)
  {
    // inlineStyle is the one attribute typed as Style, and styleClass below remains a String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, s);
  }

  public void setInlineStyleBinding(String s)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, s));
  }

  public void setStyleClass(String s)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, s);
  }

  public void setStyleClassBinding(String s)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, s));
  }

  public void setShortDesc(String s)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, s);
  }

  public void setShortDescBinding(String s)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, s));
  }

  public void setOnClick(String s)
  {
    // The click, mouse and key handlers from onClick through onKeyUp each map one String attribute
    // to its own ON_*_ATTR key and have a matching Binding setter.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, s);
  }

  public void setOnClickBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, s));
  }

  public void setOnDoubleClick(String s)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, s);
  }

  public void setOnDoubleClickBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, s));
  }

  public void setOnMouseDown(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, s);
  }

  public void setOnMouseDownBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, s));
  }

  public void setOnMouseUp(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, s);
  }

  public void setOnMouseUpBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, s));
  }

  public void setOnMouseOver(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, s);
  }

  public void setOnMouseOverBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, s));
  }

  public void setOnMouseMove(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, s);
  }

  public void setOnMouseMoveBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, s));
  }

  public void setOnMouseOut(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, s);
  }

  public void setOnMouseOutBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, s));
  }

  public void setOnKeyPress(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, s);
  }

  public void setOnKeyPressBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, s));
  }

  public void setOnKeyDown(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, s);
  }

  public void setOnKeyDownBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, s));
  }

  public void setOnKeyUp(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, s);
  }

  public void setOnKeyUpBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, s));
  }

  public void setRendered(String s)
  {
    // rendered closes the list as a Boolean, the same type used by secret, showRequired,
    // noAutoComplete, readOnly and disabled.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, s);
  }

  public void setRenderedBinding(String s)
  {
    // The bound rendered value is declared as Boolean through parseBinding and stored under
    // RENDERED_ATTR, like the literal form.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, s));
  }


}
