package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.state.Selection;

/**
 * Tag implementation for the <code>choice</code> element.
 *
 */
public class ChoiceTag extends BaseUINodeTag
{       
  @Override
  protected MutableUINode createUINode()
  {
    // A new ChoiceBean for each tag instance keeps selection state from being shared between tags.
    return new ChoiceBean();
  }

 /**
  * Sets the primaryClientAction attribute.
  */  
 public void setPrimaryClientAction(
  String    value)
 {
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
  setBoundAttributeValue(
   UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
   parseBinding("primaryClientAction", ClientAction.class, value));
 }

 /**
  * Sets the required attribute.
  */  
 public void setRequired(
  String    value)
 {
  // required is stored as a String here, not a Boolean, unlike readOnly and disabled.
  setAttributeValue(
   UIConstants.REQUIRED_ATTR,
   String.class, value);
 }

 /**
  * Sets the required attribute.
  */  
 public void setRequiredBinding(
  String    value)
 {
  // The bound required attribute is parsed as String.class, matching the literal setter.
  setBoundAttributeValue(
   UIConstants.REQUIRED_ATTR,
   parseBinding("required", String.class, value));
 }

 /**
  * Sets the selectedIndex attribute.
  */  
 public void setSelectedIndex(
  String    value)
 {
  // Integer.class means selectedIndex text is converted to a number, so the literal must be an
  // integer.
  setAttributeValue(
   UIConstants.SELECTED_INDEX_ATTR,
   Integer.class, value);
 }

 /**
  * Sets the selectedIndex attribute.
  */  
 public void setSelectedIndexBinding(
  String    value)
 {
  // A bound selectedIndex must resolve to an Integer, the same type as the literal form.
  setBoundAttributeValue(
   UIConstants.SELECTED_INDEX_ATTR,
   parseBinding("selectedIndex", Integer.class, value));
 }

 /**
  * Sets the selectedValue attribute.
  */  
 public void setSelectedValue(
  String    value)
 {
  // selectedValue and selectedIndex are stored under separate keys, and this class does not
  // reconcile them.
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
  * Sets the selection attribute.
  */  
 public void setSelection(
  String    value)
 {
  // Selection.class means the literal text is converted to a Selection object before it is stored.
  setAttributeValue(
   UIConstants.SELECTION_ATTR,
   Selection.class, value);
 }

 /**
  * Sets the selection attribute.
  */  
 public void setSelectionBinding(
  String    value)
 {
  // A bound selection must resolve to a Selection, matching the literal setter.
  setBoundAttributeValue(
   UIConstants.SELECTION_ATTR,
   parseBinding("selection", Selection.class, value));
 }

 /**
  * Sets the onChange attribute.
  */  
 public void setOnChange(
  String    value)
 {
  // onChange is script text stored as a String with no checking done here.
  setAttributeValue(
   UIConstants.ON_CHANGE_ATTR,
   String.class, value);
 }

 /**
  * Sets the onChange attribute.
  */  
 public void setOnChangeBinding(
  String    value)
 {
  setBoundAttributeValue(
   UIConstants.ON_CHANGE_ATTR,
   parseBinding("onChange", String.class, value));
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
  // Style.class means inlineStyle text is converted to a Style object before it is stored.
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
  // rendered is converted to Boolean, like readOnly and disabled.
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
  // The name passed to parseBinding must stay "rendered" to match the tag attribute.
  setBoundAttributeValue(
   UIConstants.RENDERED_ATTR,
   parseBinding("rendered", Boolean.class, value));
 }


}
