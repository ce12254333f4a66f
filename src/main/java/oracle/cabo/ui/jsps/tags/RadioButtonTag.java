/*
 * Maps the attributes of a JSP radio button tag onto a RadioButtonBean, which createUINode creates
 * fresh on each call. Every attribute has two setters on one UIConstants key. The plain setter
 * passes the raw string and a target type to setAttributeValue. The Binding setter runs the string
 * through parseBinding with the attribute's tag name and the same type, then stores the result
 * with setBoundAttributeValue. Most attributes are String-typed; primaryClientAction, the Boolean
 * flags, accessKey and inlineStyle use other types. Unlike ProductBrandingTag, it extends
 * BaseUINodeTag and states no child name or parent list.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.RadioButtonBean;

public class RadioButtonTag extends BaseUINodeTag
{

  /**
   * Each call returns a new RadioButtonBean; the setters below configure it only through the
   * inherited attribute methods, never by touching the bean directly.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new RadioButtonBean();
  }

  /**
   * Primary client action is the only attribute here typed as ClientAction; the raw string goes to
   * setAttributeValue with ClientAction.class as its target type.
   */
  public void setPrimaryClientAction(String value)
  {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * The binding is parsed with the same ClientAction.class as the plain setter, under the tag name
   * "primaryClientAction".
   */
  public void setPrimaryClientActionBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * The text attribute is String-typed; setText and setTextBinding both write TEXT_ATTR.
   */
  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }

  /**
   * Value and selectedValue are separate keys (VALUE_ATTR and SELECTED_VALUE_ATTR), both
   * String-typed; this setter writes only VALUE_ATTR.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, String.class, value);
  }

  public void setValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR,
                           parseBinding("value", String.class, value));
  }

  /**
   * Selected is Boolean-typed, while selectedValue is String-typed; the two go to different keys,
   * and nothing in this class links one to the other.
   */
  public void setSelected(String value)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.class, value);
  }

  public void setSelectedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR,
                           parseBinding("selected", Boolean.class, value));
  }

  public void setSelectedValue(String value)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, value);
  }

  /**
   * The binding for selectedValue is parsed against String.class, unlike the Boolean binding for
   * selected just above.
   */
  public void setSelectedValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR,
                           parseBinding("selectedValue", String.class, value));
  }

  /**
   * The onChange handler is a plain String attribute, with the usual plain and Binding pair on
   * ON_CHANGE_ATTR.
   */
  public void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }

  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, value));
  }

  /**
   * Access key is the only Character-typed attribute here; the raw string is passed with
   * Character.class as its target type, and its Binding setter parses against the same type.
   */
  public void setAccessKey(String value)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, value));
  }

  /**
   * The name attribute is String-typed and written to NAME_ATTR by both setters of this pair.
   */
  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }

  /**
   * ReadOnly and disabled are separate Boolean attributes on different keys; each setter writes
   * only its own key.
   */
  public void setReadOnly(String value)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }

  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, value));
  }

  public void setDisabled(String value)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, value));
  }

  /**
   * The focus handlers onFocus and onBlur are String-typed, each with its own plain and Binding
   * setters.
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, value));
  }

  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, value));
  }

  /**
   * Inline style is the only Style-typed attribute here, in both its plain and Binding forms.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Short description is String-typed and written to SHORT_DESC_ATTR.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * The ten event-handler attributes from onClick through onKeyUp are all String-typed, each with
   * a plain setter and a Binding setter on the same key.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Rendered is Boolean-typed, like selected, readOnly and disabled; the string is handed over
   * with Boolean.class as its target type.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The binding is parsed against Boolean.class under the tag name "rendered", matching the plain
   * setter's type.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
