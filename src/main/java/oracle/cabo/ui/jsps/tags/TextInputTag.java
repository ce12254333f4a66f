package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Tag class for placing a TextInputBean in the UINode tree
 */
public class TextInputTag extends BaseUINodeTag
{
  /**
   * This method can be overridden by subclasses to create a specific
   * impl of UINode that corresponds to the WEBUI tag behaviour
   * that a BaseUINodeTag subclass is providing.  This implementation
   * returns a TextInputBean.
   * @return a new UINode
   */
  @Override
  protected MutableUINode createUINode()
  {
    // Each tag instance gets its own new bean, so attribute values set through this tag never leak
    // into nodes built by other tags.
    return new TextInputBean();
  }

  /**
   * Sets the <code>onBlurValidater</code> property
   * @param value <code>onBlurValidater</code> property
   */
  public void setOnBlurValidater(String value)
  {
    // The value is stored under ON_BLUR_VALIDATER_ATTR, typed as a ClientValidater, so converting
    // the tag string into that type is left to setAttributeValue.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, value);
  }

  /**
   * Sets the <code>onBlurValidater</code> property, bound
   * to the specified expression
   * @param value <code>onBlurValidater</code> binding expression
   */
  public void setOnBlurValidaterBinding(String value)
  {
    // The binding name "onBlurValidater" must match the tag attribute name so that parse errors
    // name the attribute the page author wrote.
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                           parseBinding("onBlurValidater", ClientValidater.class, value));
  }
    /**
   * Sets the <code>onSubmitValidater</code> property
   * @param value <code>onSubmitValidater</code> property
   */
  public void setOnSubmitValidater(String value)
  {
    // Stored with the ClientValidater type, like onBlurValidater, but under the submit-time key,
    // so the two validaters are set independently.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, value);
  }

  /**
   * Sets the <code>onSubmitValidater</code> property, bound
   * to the specified expression
   * @param value <code>onSubmitValidater</code> binding expression
   */
  public void setOnSubmitValidaterBinding(String value)
  {
    // The binding is parsed with ClientValidater as its expected type, so the bound expression
    // must yield a validater rather than a string.
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                           parseBinding("onSubmitValidater", ClientValidater.class, value));
  }

  /**
   * Sets the <code>primaryClientAction</code> property
   * @param value <code>primaryClientAction</code> property
   */
  public void setPrimaryClientAction(String value)
  {
    // The value is typed as a ClientAction, not a String, so script text cannot be handed straight
    // through as it can for the onXxx handlers.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * Sets the <code>primaryClientAction</code> property, bound
   * to the specified expression
   * @param value <code>primaryClientAction</code> binding expression
   */
  public void setPrimaryClientActionBinding(String value)
  {
    // The bound expression is parsed with ClientAction as its type and stored under the same key
    // as the literal setter, so a later call replaces an earlier one.
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class, value));
  }

  /**
   * Sets the <code>enterClientAction</code> property
   * @param value <code>enterClientAction</code> property
   */
  public void setEnterClientAction(String value)
  {
    // Typed as a ClientAction under ENTER_CLIENT_ACTION_ATTR, kept apart from primaryClientAction.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  /**
   * Sets the <code>enterClientAction</code> property, bound
   * to the specified expression
   * @param value <code>enterClientAction</code> binding expression
   */
  public void setEnterClientActionBinding(String value)
  {
    // The name "enterClientAction" matches the tag attribute that this binding setter serves.
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                           parseBinding("enterClientAction", ClientAction.class, value));
  }

  /**
   * Sets the <code>text</code> property
   * @param value <code>text</code> property
   */
  public void setText(String value)
  {
    // The text attribute holds the field's value as a plain String, with no conversion.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>text</code> property, bound
   * to the specified expression
   * @param value <code>text</code> binding expression
   */
  public void setTextBinding(String value)
  {
    // Both text setters write TEXT_ATTR, so whichever the container calls last wins.
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }

  /**
   * Sets the <code>rows</code> property
   * @param value <code>rows</code> property
   */
  public void setRows(String value)
  {
    // rows is typed as Integer, so the tag string must be numeric for the conversion to succeed.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, value);
  }

  /**
   * Sets the <code>rows</code> property, bound
   * to the specified expression
   * @param value <code>rows</code> binding expression
   */
  public void setRowsBinding(String value)
  {
    // The bound rows expression is parsed with Integer as its expected type.
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
                           parseBinding("rows", Integer.class, value));
  }

  /**
   * Sets the <code>columns</code> property
   * @param value <code>columns</code> property
   */
  public void setColumns(String value)
  {
    // columns is typed as Integer, like rows and maximumLength.
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, value);
  }

  /**
   * Sets the <code>columns</code> property, bound
   * to the specified expression
   * @param value <code>columns</code> binding expression
   */
  public void setColumnsBinding(String value)
  {
    // The bound columns expression is parsed with Integer as its expected type.
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, value));
  }

  /**
   * Sets the <code>maximumLength</code> property
   * @param value <code>maximumLength</code> property
   */
  public void setMaximumLength(String value)
  {
    // maximumLength is typed as Integer, so a non-numeric literal cannot be converted.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, value);
  }

  /**
   * Sets the <code>maximumLength</code> property, bound
   * to the specified expression
   * @param value <code>maximumLength</code> binding expression
   */
  public void setMaximumLengthBinding(String value)
  {
    // The bound maximumLength expression is parsed with Integer as its expected type.
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                           parseBinding("maximumLength", Integer.class, value));
  }

  /**
   * Sets the <code>wrap</code> property
   * @param value <code>wrap</code> property
   */
  public void setWrap(String value)
  {
    // wrap is kept as a String with no conversion in this tag.
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>wrap</code> property, bound
   * to the specified expression
   * @param value <code>wrap</code> binding expression
   */
  public void setWrapBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
                           parseBinding("wrap", String.class, value));
  }

  /**
   * Sets the <code>secret</code> property
   * @param value <code>secret</code> property
   */
  public void setSecret(String value)
  {
    // secret is typed as Boolean, so the tag string is converted into a Boolean value.
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>secret</code> property, bound
   * to the specified expression
   * @param value <code>secret</code> binding expression
   */
  public void setSecretBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
                           parseBinding("secret", Boolean.class, value));
  }

  /**
   * Sets the <code>required</code> property
   * @param value <code>required</code> property
   */
  public void setRequired(String value)
  {
    // required is typed as a String here, unlike showRequired, which is a Boolean, so the two are
    // not converted the same way.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }

  /**
   * Sets the <code>required</code> property, bound
   * to the specified expression
   * @param value <code>required</code> binding expression
   */
  public void setRequiredBinding(String value)
  {
    // The bound required expression is parsed with String as its expected type, matching the
    // literal setter.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, value));
  }

  /**
   * Sets the <code>showRequired</code> property
   * @param value <code>showRequired</code> property
   */
  public void setShowRequired(String value)
  {
    // showRequired is typed as Boolean, unlike required.
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>showRequired</code> property, bound
   * to the specified expression
   * @param value <code>showRequired</code> binding expression
   */
  public void setShowRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                           parseBinding("showRequired", Boolean.class, value));
  }

  /**
   * Sets the <code>noAutoComplete</code> property
   * @param value <code>noAutoComplete</code> property
   */
  public void setNoAutoComplete(String value)
  {
    // noAutoComplete is typed as Boolean.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>noAutoComplete</code> property, bound
   * to the specified expression
   * @param value <code>noAutoComplete</code> binding expression
   */
  public void setNoAutoCompleteBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, value));
  }

  /**
   * Sets the <code>onChange</code> property
   * @param value <code>onChange</code> property
   */
  public void setOnChange(String value)
  {
    // Event handlers such as onChange are stored as raw script Strings, with no ClientAction type.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onChange</code> property, bound
   * to the specified expression
   * @param value <code>onChange</code> binding expression
   */
  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, value));
  }

  /**
   * Sets the <code>onSelect</code> property
   * @param value <code>onSelect</code> property
   */
  public void setOnSelect(String value)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onSelect</code> property, bound
   * to the specified expression
   * @param value <code>onSelect</code> binding expression
   */
  public void setOnSelectBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
                           parseBinding("onSelect", String.class, value));
  }

  /**
   * Sets the <code>name</code> property
   * @param value <code>name</code> property
   */
  public void setName(String value)
  {
    // name is stored as a String under NAME_ATTR, with no conversion.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * Sets the <code>name</code> property, bound
   * to the specified expression
   * @param value <code>name</code> binding expression
   */
  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }

  /**
   * Sets the <code>readOnly</code> property
   * @param value <code>readOnly</code> property
   */
  public void setReadOnly(String value)
  {
    // readOnly is typed as Boolean.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>readOnly</code> property, bound
   * to the specified expression
   * @param value <code>readOnly</code> binding expression
   */
  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, value));
  }

  /**
   * Sets the <code>disabled</code> property
   * @param value <code>disabled</code> property
   */
  public void setDisabled(String value)
  {
    // disabled is typed as Boolean.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>disabled</code> property, bound
   * to the specified expression
   * @param value <code>disabled</code> binding expression
   */
  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, value));
  }

  /**
   * Sets the <code>onFocus</code> property
   * @param value <code>onFocus</code> property
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onFocus</code> property, bound
   * to the specified expression
   * @param value <code>onFocus</code> binding expression
   */
  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, value));
  }

  /**
   * Sets the <code>onBlur</code> property
   * @param value <code>onBlur</code> property
   */
  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onBlur</code> property, bound
   * to the specified expression
   * @param value <code>onBlur</code> binding expression
   */
  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, value));
  }

  /**
   * Sets the <code>inlineStyle</code> property
   * @param value <code>inlineStyle</code> property
   */
  public void setInlineStyle(String value)
  {
    // inlineStyle is typed as Style, so the tag string is converted into a Style object rather
    // than kept as text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Sets the <code>inlineStyle</code> property, bound
   * to the specified expression
   * @param value <code>inlineStyle</code> binding expression
   */
  public void setInlineStyleBinding(String value)
  {
    // The bound inlineStyle expression is parsed with Style as its expected type.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the <code>styleClass</code> property
   * @param value <code>styleClass</code> property
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>styleClass</code> property, bound
   * to the specified expression
   * @param value <code>styleClass</code> binding expression
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the <code>shortDesc</code> property
   * @param value <code>shortDesc</code> property
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Sets the <code>shortDesc</code> property, bound
   * to the specified expression
   * @param value <code>shortDesc</code> binding expression
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the <code>onClick</code> property
   * @param value <code>onClick</code> property
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onClick</code> property, bound
   * to the specified expression
   * @param value <code>onClick</code> binding expression
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the <code>onDoubleClick</code> property
   * @param value <code>onDoubleClick</code> property
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onDoubleClick</code> property, bound
   * to the specified expression
   * @param value <code>onDoubleClick</code> binding expression
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the <code>onMouseDown</code> property
   * @param value <code>onMouseDown</code> property
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseDown</code> property, bound
   * to the specified expression
   * @param value <code>onMouseDown</code> binding expression
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the <code>onMouseUp</code> property
   * @param value <code>onMouseUp</code> property
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseUp</code> property, bound
   * to the specified expression
   * @param value <code>onMouseUp</code> binding expression
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the <code>onMouseOver</code> property
   * @param value <code>onMouseOver</code> property
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOver</code> property, bound
   * to the specified expression
   * @param value <code>onMouseOver</code> binding expression
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the <code>onMouseMove</code> property
   * @param value <code>onMouseMove</code> property
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseMove</code> property, bound
   * to the specified expression
   * @param value <code>onMouseMove</code> binding expression
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the <code>onMouseOut</code> property
   * @param value <code>onMouseOut</code> property
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOut</code> property, bound
   * to the specified expression
   * @param value <code>onMouseOut</code> binding expression
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the <code>onKeyPress</code> property
   * @param value <code>onKeyPress</code> property
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyPress</code> property, bound
   * to the specified expression
   * @param value <code>onKeyPress</code> binding expression
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the <code>onKeyDown</code> property
   * @param value <code>onKeyDown</code> property
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyDown</code> property, bound
   * to the specified expression
   * @param value <code>onKeyDown</code> binding expression
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the <code>onKeyUp</code> property
   * @param value <code>onKeyUp</code> property
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyUp</code> property, bound
   * to the specified expression
   * @param value <code>onKeyUp</code> binding expression
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the <code>rendered</code> property
   * @param value <code>rendered</code> property
   */
  public void setRendered(String value)
  {
    // rendered is typed as Boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>rendered</code> property, bound
   * to the specified expression
   * @param value <code>rendered</code> binding expression
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
