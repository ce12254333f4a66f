package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.CheckBoxBean;

/**
 * Tag implementation for the <code>checkBox</code> element.
 *
 */
public class CheckBoxTag extends BaseUINodeTag
{       
  /**
   * Each tag instance builds its own fresh bean, so attributes set on one checkBox tag never reach
   * another.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new CheckBoxBean();
  }

 /**
  * Sets the primaryClientAction attribute.
  */  
 public void setPrimaryClientAction(
  String    value)
 {
  // The string is handed over with ClientAction.class so the base class converts it to that type
  // before storing it.
  setAttributeValue(
   UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
   ClientAction.class, value);
 }

 /**
  * Sets the primaryClientAction attribute.
  */  
 public void setPrimaryClientActionBinding(
  String    value)
 {
  // The binding form stores an expression resolved later instead of a fixed value; the literal
  // name must match the tag attribute name.
  setBoundAttributeValue(
   UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
   parseBinding("primaryClientAction", ClientAction.class, value));
 }

 /**
  * Sets the text attribute.
  */  
 public void setText(
  String    value)
 {
  setAttributeValue(
   UIConstants.TEXT_ATTR,
   String.class, value);
 }

 /**
  * Sets the text attribute.
  */  
 public void setTextBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.TEXT_ATTR,
   parseBinding("text", String.class, value));
 }

 /**
  * Sets the checked attribute.
  */  
 public void setChecked(
  String    value)
 {
  // Boolean.class makes the base class turn the literal text into a Boolean rather than store the
  // raw string.
  setAttributeValue(
   UIConstants.CHECKED_ATTR,
   Boolean.class, value);
 }

 /**
  * Sets the checked attribute.
  */  
 public void setCheckedBinding(
  String    value)
 {
  // The name passed to parseBinding must stay "checked" so errors and lookups refer to the tag
  // attribute as written.
  setBoundAttributeValue(
   UIConstants.CHECKED_ATTR,
   parseBinding("checked", Boolean.class, value));
 }

 /**
  * Sets the value attribute.
  */  
 public void setValue(
  String    value)
 {
  setAttributeValue(
   UIConstants.VALUE_ATTR,
   String.class, value);
 }

 /**
  * Sets the value attribute.
  */  
 public void setValueBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.VALUE_ATTR,
   parseBinding("value", String.class, value));
 }

 /**
  * Sets the selectedValue attribute.
  */  
 public void setSelectedValue(
  String    value)
 {
  // On a checkbox, selectedValue is kept as plain text next to value; both are stored as strings
  // with no comparison here.
  setAttributeValue(
   UIConstants.SELECTED_VALUE_ATTR,
   String.class, value);
 }

 /**
  * Sets the selectedValue attribute.
  */  
 public void setSelectedValueBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.SELECTED_VALUE_ATTR,
   parseBinding("selectedValue", String.class, value));
 }

 /**
  * Sets the accessKey attribute.
  */  
 public void setAccessKey(
  String    value)
 {
  // Character.class means the text is converted to a single character before it is stored as the
  // access key.
  setAttributeValue(
   UIConstants.ACCESS_KEY_ATTR,
   Character.class, value);
 }

 /**
  * Sets the accessKey attribute.
  */  
 public void setAccessKeyBinding(
  String    value)
 {
  // A bound accessKey must yield a Character when resolved, matching the type given for the
  // literal setter.
  setBoundAttributeValue(
   UIConstants.ACCESS_KEY_ATTR,
   parseBinding("accessKey", Character.class, value));
 }

 /**
  * Sets the name attribute.
  */  
 public void setName(
  String    value)
 {
  setAttributeValue(
   UIConstants.NAME_ATTR,
   String.class, value);
 }

 /**
  * Sets the name attribute.
  */  
 public void setNameBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.NAME_ATTR,
   parseBinding("name", String.class, value));
 }

 /**
  * Sets the readOnly attribute.
  */  
 public void setReadOnly(
  String    value)
 {
  // readOnly and disabled are separate Boolean attributes; setting one leaves the other unchanged.
  setAttributeValue(
   UIConstants.READ_ONLY_ATTR,
   Boolean.class, value);
 }

 /**
  * Sets the readOnly attribute.
  */  
 public void setReadOnlyBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.READ_ONLY_ATTR,
   parseBinding("readOnly", Boolean.class, value));
 }

 /**
  * Sets the disabled attribute.
  */  
 public void setDisabled(
  String    value)
 {
  setAttributeValue(
   UIConstants.DISABLED_ATTR,
   Boolean.class, value);
 }

 /**
  * Sets the disabled attribute.
  */  
 public void setDisabledBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.DISABLED_ATTR,
   parseBinding("disabled", Boolean.class, value));
 }

 /**
  * Sets the onFocus attribute.
  */  
 public void setOnFocus(
  String    value)
 {
  // Event handler attributes are stored as script text with no checking done in this class.
  setAttributeValue(
   UIConstants.ON_FOCUS_ATTR,
   String.class, value);
 }

 /**
  * Sets the onFocus attribute.
  */  
 public void setOnFocusBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_FOCUS_ATTR,
   parseBinding("onFocus", String.class, value));
 }

 /**
  * Sets the onBlur attribute.
  */  
 public void setOnBlur(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_BLUR_ATTR,
   String.class, value);
 }

 /**
  * Sets the onBlur attribute.
  */  
 public void setOnBlurBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_BLUR_ATTR,
   parseBinding("onBlur", String.class, value));
 }

 /**
  * Sets the inlineStyle attribute.
  */  
 public void setInlineStyle(
  String    value)
 {
  // Style.class means inlineStyle text is converted to a Style object instead of being kept as a
  // string.
  setAttributeValue(
   UIConstants.INLINE_STYLE_ATTR,
   Style.class, value);
 }

 /**
  * Sets the inlineStyle attribute.
  */  
 public void setInlineStyleBinding(
  String    value)
 {
  // The bound inlineStyle must resolve to a Style, the same type the literal setter produces.
  setBoundAttributeValue(
   UIConstants.INLINE_STYLE_ATTR,
   parseBinding("inlineStyle", Style.class, value));
 }

 /**
  * Sets the styleClass attribute.
  */  
 public void setStyleClass(
  String    value)
 {
  setAttributeValue(
   UIConstants.STYLE_CLASS_ATTR,
   String.class, value);
 }

 /**
  * Sets the styleClass attribute.
  */  
 public void setStyleClassBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.STYLE_CLASS_ATTR,
   parseBinding("styleClass", String.class, value));
 }

 /**
  * Sets the shortDesc attribute.
  */  
 public void setShortDesc(
  String    value)
 {
  setAttributeValue(
   UIConstants.SHORT_DESC_ATTR,
   String.class, value);
 }

 /**
  * Sets the shortDesc attribute.
  */  
 public void setShortDescBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.SHORT_DESC_ATTR,
   parseBinding("shortDesc", String.class, value));
 }

 /**
  * Sets the onClick attribute.
  */  
 public void setOnClick(
  String    value)
 {
  // Each on... handler pair follows one pattern: the literal setter stores text and the Binding
  // setter stores an expression, both under the same key.
  setAttributeValue(
   UIConstants.ON_CLICK_ATTR,
   String.class, value);
 }

 /**
  * Sets the onClick attribute.
  */  
 public void setOnClickBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_CLICK_ATTR,
   parseBinding("onClick", String.class, value));
 }

 /**
  * Sets the onDoubleClick attribute.
  */  
 public void setOnDoubleClick(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_DOUBLE_CLICK_ATTR,
   String.class, value);
 }

 /**
  * Sets the onDoubleClick attribute.
  */  
 public void setOnDoubleClickBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_DOUBLE_CLICK_ATTR,
   parseBinding("onDoubleClick", String.class, value));
 }

 /**
  * Sets the onMouseDown attribute.
  */  
 public void setOnMouseDown(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_MOUSE_DOWN_ATTR,
   String.class, value);
 }

 /**
  * Sets the onMouseDown attribute.
  */  
 public void setOnMouseDownBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_MOUSE_DOWN_ATTR,
   parseBinding("onMouseDown", String.class, value));
 }

 /**
  * Sets the onMouseUp attribute.
  */  
 public void setOnMouseUp(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_MOUSE_UP_ATTR,
   String.class, value);
 }

 /**
  * Sets the onMouseUp attribute.
  */  
 public void setOnMouseUpBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_MOUSE_UP_ATTR,
   parseBinding("onMouseUp", String.class, value));
 }

 /**
  * Sets the onMouseOver attribute.
  */  
 public void setOnMouseOver(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_MOUSE_OVER_ATTR,
   String.class, value);
 }

 /**
  * Sets the onMouseOver attribute.
  */  
 public void setOnMouseOverBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_MOUSE_OVER_ATTR,
   parseBinding("onMouseOver", String.class, value));
 }

 /**
  * Sets the onMouseMove attribute.
  */  
 public void setOnMouseMove(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_MOUSE_MOVE_ATTR,
   String.class, value);
 }

 /**
  * Sets the onMouseMove attribute.
  */  
 public void setOnMouseMoveBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_MOUSE_MOVE_ATTR,
   parseBinding("onMouseMove", String.class, value));
 }

 /**
  * Sets the onMouseOut attribute.
  */  
 public void setOnMouseOut(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_MOUSE_OUT_ATTR,
   String.class, value);
 }

 /**
  * Sets the onMouseOut attribute.
  */  
 public void setOnMouseOutBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_MOUSE_OUT_ATTR,
   parseBinding("onMouseOut", String.class, value));
 }

 /**
  * Sets the onKeyPress attribute.
  */  
 public void setOnKeyPress(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_KEY_PRESS_ATTR,
   String.class, value);
 }

 /**
  * Sets the onKeyPress attribute.
  */  
 public void setOnKeyPressBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_KEY_PRESS_ATTR,
   parseBinding("onKeyPress", String.class, value));
 }

 /**
  * Sets the onKeyDown attribute.
  */  
 public void setOnKeyDown(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_KEY_DOWN_ATTR,
   String.class, value);
 }

 /**
  * Sets the onKeyDown attribute.
  */  
 public void setOnKeyDownBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_KEY_DOWN_ATTR,
   parseBinding("onKeyDown", String.class, value));
 }

 /**
  * Sets the onKeyUp attribute.
  */  
 public void setOnKeyUp(
  String    value)
 {
  setAttributeValue(
   UIConstants.ON_KEY_UP_ATTR,
   String.class, value);
 }

 /**
  * Sets the onKeyUp attribute.
  */  
 public void setOnKeyUpBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_KEY_UP_ATTR,
   parseBinding("onKeyUp", String.class, value));
 }

 /**
  * Sets the rendered attribute.
  */  
 public void setRendered(
  String    value)
 {
  // rendered is converted to Boolean, like checked, readOnly and disabled.
  setAttributeValue(
   UIConstants.RENDERED_ATTR,
   Boolean.class, value);
 }

 /**
  * Sets the rendered attribute.
  */  
 public void setRenderedBinding(
  String    value)
 {
  // When both rendered and renderedBinding are given, the two setters write to the same attribute
  // key.
  setBoundAttributeValue(
   UIConstants.RENDERED_ATTR,
   parseBinding("rendered", Boolean.class, value));
 }


}
