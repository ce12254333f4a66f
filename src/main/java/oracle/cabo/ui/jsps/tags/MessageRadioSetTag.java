package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageRadioSetBean;
import oracle.cabo.ui.state.Selection;

/**
 * The JSP tag for MessageRadioSetBean.
 */
public class MessageRadioSetTag extends BaseUINodeTag
{
  /**
   * Each tag instance builds its own fresh bean, so attributes set through this tag never land on
   * a node shared with another tag.
   */
  protected MutableUINode createUINode()
  {
    // Every setter below writes to this bean through the base class, so the attribute keys used
    // here must be ones MessageRadioSetBean accepts.
    return new MessageRadioSetBean();
  }

  /**
   * Sets the value of the prompt attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setPrompt(String value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
  }

  /**
   * Bound form of prompt; stores its result with setBoundAttributeValue rather than a literal
   * value.
   */
  public void setPromptBinding(String value)
  {
    // Each Binding setter passes parseBinding the tag attribute name together with the same target
    // type as its plain setter. Keep the name, the constant and the type in step when copying a
    // pair.
    setBoundAttributeValue(UIConstants.PROMPT_ATTR, parseBinding("prompt", String.class, value));
  }

  /**
   * Sets the value of the longDescURL attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setLongDescURL(String value)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, value);
  }

  /**
   * Bound form of longDescURL, typed String like the literal setter.
   */
  public void setLongDescURLBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR, parseBinding("longDescURL", String.class, value));
  }

  /**
   * Sets the value of the targetFrame attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setTargetFrame(String value)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
  }

  /**
   * Bound form of targetFrame, typed String.
   */
  public void setTargetFrameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, parseBinding("targetFrame", String.class, value));
  }

  /**
   * Sets the value of the vAlign attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setvAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
  }

  /**
   * The attribute name is spelled "vAlign" here to match the setvAlign property name.
   */
  public void setvAlignBinding(String value)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, parseBinding("vAlign", String.class, value));
  }

  /**
   * Sets the value of the messageType attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, value);
  }

  /**
   * Bound form of messageType, typed String.
   */
  public void setMessageTypeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, parseBinding("messageType", String.class, value));
  }

  /**
   * Sets the value of the tip attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setTip(String value)
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, value);
  }

  /**
   * Bound form of tip, typed String.
   */
  public void setTipBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR, parseBinding("tip", String.class, value));
  }

  /**
   * Sets the value of the message attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setMessage(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, value);
  }

  /**
   * Bound form of message, typed String.
   */
  public void setMessageBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR, parseBinding("message", String.class, value));
  }

  /**
   * Sets the value of the anchor attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setAnchor(String value)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, value);
  }

  /**
   * Bound form of anchor, typed String.
   */
  public void setAnchorBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR, parseBinding("anchor", String.class, value));
  }

  /**
   * Sets the value of the contentStyleClass attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setContentStyleClass(String value)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Bound form of contentStyleClass, typed String.
   */
  public void setContentStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, parseBinding("contentStyleClass", String.class, value));
  }

  /**
   * Sets the value of the accessKey attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setAccessKey(String value)
  {
    // The string is converted to a Character, not kept as text, so the access key is handled as a
    // single character rather than a String.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  /**
   * The binding is parsed with Character as its target type, matching the plain setter, so either
   * route yields the same value type for ACCESS_KEY_ATTR.
   */
  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, parseBinding("accessKey", Character.class, value));
  }

  /**
   * Sets the value of the labeledNodeId attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setLabeledNodeId(String value)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, value);
  }

  /**
   * Bound form of labeledNodeId, typed String.
   */
  public void setLabeledNodeIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, parseBinding("labeledNodeId", String.class, value));
  }

  /**
   * Sets the value of the primaryClientAction attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setPrimaryClientAction(String value)
  {
    // The text is converted to a ClientAction object, so this attribute does not hold raw script
    // the way onClick and the other event handlers do.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * The binding's target type is ClientAction, the same type the plain setter converts to.
   */
  public void setPrimaryClientActionBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * Sets the value of the required attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setRequired(String value)
  {
    // Unlike readOnly and disabled, required is stored as a String, not a Boolean, so its value is
    // passed along unconverted rather than parsed as true or false.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }

  /**
   * The binding is typed String to match setRequired; switching either one to Boolean alone would
   * give one attribute two value types.
   */
  public void setRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, parseBinding("required", String.class, value));
  }

  /**
   * Sets the value of the selectedIndex attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setSelectedIndex(String value)
  {
    // The index is converted to an Integer, so the tag value must be numeric text.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, value);
  }

  /**
   * The binding is typed Integer like setSelectedIndex, so a bound and a literal index store the
   * same type.
   */
  public void setSelectedIndexBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, parseBinding("selectedIndex", Integer.class, value));
  }

  /**
   * Sets the value of the selectedValue attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setSelectedValue(String value)
  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, value);
  }

  /**
   * Bound form of selectedValue, typed String, while selectedIndex is typed Integer.
   */
  public void setSelectedValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR, parseBinding("selectedValue", String.class, value));
  }

  /**
   * Sets the value of the selection attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setSelection(String value)
  {
    // The text is converted to a Selection state object rather than kept as a string.
    setAttributeValue(UIConstants.SELECTION_ATTR, Selection.class, value);
  }

  /**
   * The binding targets Selection, the same type as the plain setter.
   */
  public void setSelectionBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SELECTION_ATTR, parseBinding("selection", Selection.class, value));
  }

  /**
   * Sets the value of the onChange attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }

  /**
   * Event handler attributes such as this one stay Strings; only primaryClientAction is converted
   * to an action object.
   */
  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, parseBinding("onChange", String.class, value));
  }

  /**
   * Sets the value of the name attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * Bound form of name, typed String.
   */
  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR, parseBinding("name", String.class, value));
  }

  /**
   * Sets the value of the readOnly attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setReadOnly(String value)
  {
    // readOnly is converted to a Boolean, unlike required.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }

  /**
   * The binding is typed Boolean, matching setReadOnly.
   */
  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, value));
  }

  /**
   * Sets the value of the disabled attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setDisabled(String value)
  {
    // disabled is converted to a Boolean, like readOnly.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  /**
   * The binding is typed Boolean, matching setDisabled.
   */
  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, value));
  }

  /**
   * Sets the value of the onFocus attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  /**
   * Bound form of onFocus, typed String.
   */
  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, value));
  }

  /**
   * Sets the value of the onBlur attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  /**
   * Bound form of onBlur, typed String.
   */
  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, value));
  }

  /**
   * Sets the value of the inlineStyle attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setInlineStyle(String value)
  {
    // Inline style text is converted to a Style object, while styleClass and contentStyleClass
    // stay plain Strings.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * The binding is typed Style, matching setInlineStyle.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the value of the styleClass attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Bound form of styleClass, typed String.
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the value of the shortDesc attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Bound form of shortDesc, typed String.
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the value of the onClick attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Bound form of onClick, typed String.
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the value of the onDoubleClick attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Bound form of onDoubleClick, typed String.
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the value of the onMouseDown attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Bound form of onMouseDown, typed String.
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the value of the onMouseUp attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Bound form of onMouseUp, typed String.
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the value of the onMouseOver attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Bound form of onMouseOver, typed String.
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the value of the onMouseMove attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Bound form of onMouseMove, typed String.
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the value of the onMouseOut attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Bound form of onMouseOut, typed String.
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the value of the onKeyPress attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Bound form of onKeyPress, typed String.
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the value of the onKeyDown attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Bound form of onKeyDown, typed String.
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the value of the onKeyUp attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Bound form of onKeyUp, typed String.
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the value of the rendered attribute to the specified value.
   *
   * @param value a String value to convert to the appropriate type.
   */
  public void setRendered(String value)
  {
    // rendered is converted to a Boolean; all other attributes of this tag are Strings or the
    // object types noted above.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The binding is typed Boolean, matching setRendered.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }

}
