/*
 * Builds a GlobalButtonBean from a JSP tag. createUINode makes the bean, and each attribute has a
 * pair of setters that share one UIConstants key. The literal setter passes the raw string and a
 * target type to setAttributeValue. The Binding setter passes the tag attribute name, the same
 * type and the expression to parseBinding, then stores the result with setBoundAttributeValue.
 * Beyond the style, handler and rendered attributes shared with the bar tag, this tag adds
 * navigation and state attributes: source, icon, destination, target frame, text, selected,
 * disabled and access key. Of these, primaryClientAction, selected, disabled and accessKey use a
 * type other than String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;

/**
 * Tag handler for the GlobalButton Bean
 */
public class GlobalButtonTag extends BaseUINodeTag
{
  /**
   * Overrides the base factory and returns a new GlobalButtonBean on every call, so no instance is
   * shared between calls.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new GlobalButtonBean();
  }

  public void setSource(String value)
  {
    // Source is requested as String.class, so the page text reaches the bean as text.
    setAttributeValue(UIConstants.SOURCE_ATTR, String.class, value);
  }

  public void setSourceBinding(String valueExpression)
  {
    // The name passed to parseBinding, source, must match the tag attribute, and the type must
    // match the literal setter; change both if either changes.
    setBoundAttributeValue(UIConstants.SOURCE_ATTR,
                           parseBinding("source", String.class, valueExpression));
  }

  public void setIcon(String value)
  {
    // Icon is typed as String, so the value is handed on as text, like source.
    setAttributeValue(UIConstants.ICON_ATTR, String.class, value);
  }

  public void setIconBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ICON_ATTR,
                           parseBinding("icon", String.class, valueExpression));
  }

  public void setPrimaryClientAction(String value)
  {
    // The primary client action is requested as a ClientAction rather than a String, so the
    // literal goes to setAttributeValue with ClientAction.class as its target type.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  public void setPrimaryClientActionBinding(String valueExpression)
  {
    // The binding is parsed against ClientAction.class as well, so an expression is expected to
    // yield the same type the literal setter asks for.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class, valueExpression));
  }

  public void setDestination(String value)
  {
    // Destination is kept as a String and goes to the bean as text.
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
  }

  public void setDestinationBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination", String.class, valueExpression));
  }

  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  public void setNameBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, valueExpression));
  }

  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  public void setTextBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, valueExpression));
  }

  public void setTargetFrame(String value)
  {
    // The target frame is a String, and its binding name is targetFrame, matching the setter
    // property.
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
  }

  public void setTargetFrameBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, valueExpression));
  }

  public void setLongDesc(String value)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR, String.class, value);
  }

  public void setLongDescBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_ATTR,
                           parseBinding("longDesc", String.class, valueExpression));
  }

  public void setSelected(String value)
  {
    // Selected is requested as Boolean.class, so the literal is expected to read as true or false;
    // its binding uses the same type.
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.class, value);
  }

  public void setSelectedBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR,
                           parseBinding("selected", Boolean.class, valueExpression));
  }

  public void setDisabled(String value)
  {
    // Disabled follows the same Boolean.class rule as selected, for both the literal and the bound
    // form.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  public void setDisabledBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, valueExpression));
  }

  public void setAccessKey(String value)
  {
    // The access key is requested as a Character, so the literal is expected to hold a single
    // character rather than a longer string.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  public void setAccessKeyBinding(String valueExpression)
  {
    // The binding is parsed against Character.class too, matching the literal setter's type.
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, valueExpression));
  }

  public void setOnFocus(String value)
  {
    // Focus and blur handlers are typed as String, as are the click, mouse and key handlers
    // further down.
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  public void setOnFocusBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, valueExpression));
  }

  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  public void setOnBlurBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, valueExpression));
  }

  public void setInlineStyle(String value)
  {
    // Inline style is passed with Style.class as its target type, the same type its Binding twin
    // uses.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  public void setInlineStyleBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, valueExpression));
  }

  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, valueExpression));
  }

  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, valueExpression));
  }

  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, valueExpression));
  }
  
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, valueExpression));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, valueExpression));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, valueExpression));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, valueExpression));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, valueExpression));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, valueExpression));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, valueExpression));
  }
  
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, valueExpression));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, valueExpression));
  }


  public void setRendered(String value)
  {
    // Rendered is requested as Boolean.class, and its binding is parsed against the same type, so
    // both forms give the bean a boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  public void setRenderedBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, valueExpression));
  }

}
