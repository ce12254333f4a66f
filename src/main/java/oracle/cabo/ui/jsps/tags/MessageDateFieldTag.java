package oracle.cabo.ui.jsps.tags;

import java.util.Date;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageDateFieldBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * JSP tag handler for a message date field. Each attribute has two setters: a literal one that
 * converts the tag string to the listed type, and a Binding one that parses the string into a
 * bound value resolved later. The type class passed to each pair must match, or literal and bound
 * values for one attribute would arrive as different types.
 */
public class MessageDateFieldTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode() 
  {
    // A new bean is created on each call, so attribute values set on this tag go to that bean
    // alone and are not shared across instances.
    return new MessageDateFieldBean();
  }

  // Sets the prompt attribute
  public void setPrompt(String prompt) 
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, prompt);
  }

  // Sets the Binding the prompt attribute
  public void setPromptBinding(String promptBinding) 
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
            parseBinding("prompt",
                    String.class, promptBinding));
  }

  // Sets the longDescURL attribute
  public void setLongDescURL(String longDescURL) 
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, longDescURL);
  }

  // Sets the Binding the longDescURL attribute
  public void setLongDescURLBinding(String longDescURLBinding) 
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
            parseBinding("longDescURL",
                    String.class, longDescURLBinding));
  }

  // Sets the targetFrame attribute
  public void setTargetFrame(String targetFrame) 
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, targetFrame);
  }

  // Sets the Binding the targetFrame attribute
  public void setTargetFrameBinding(String targetFrameBinding) 
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
            parseBinding("targetFrame",
                    String.class, targetFrameBinding));
  }

  // Sets the vAlign attribute
  public void setvAlign(String vAlign) 
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, vAlign);
  }

  // Sets the Binding the vAlign attribute
  public void setvAlignBinding(String vAlignBinding) 
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
            parseBinding("vAlign",
                    String.class, vAlignBinding));
  }

  // Sets the messageType attribute
  public void setMessageType(String messageType) 
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
  }

  // Sets the Binding the messageType attribute
  public void setMessageTypeBinding(String messageTypeBinding) 
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
            parseBinding("messageType",
                    String.class, messageTypeBinding));
  }

  // Sets the tip attribute
  public void setTip(String tip) 
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, tip);
  }

  // Sets the Binding the tip attribute
  public void setTipBinding(String tipBinding) 
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
            parseBinding("tip",
                    String.class, tipBinding));
  }

  // Sets the message attribute
  public void setMessage(String message) 
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, message);
  }

  // Sets the Binding the message attribute
  public void setMessageBinding(String messageBinding) 
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
            parseBinding("message",
                    String.class, messageBinding));
  }

  // Sets the anchor attribute
  public void setAnchor(String anchor) 
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, anchor);
  }

  // Sets the Binding the anchor attribute
  public void setAnchorBinding(String anchorBinding) 
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
            parseBinding("anchor",
                    String.class, anchorBinding));
  }

  // Sets the contentStyleClass attribute
  public void setContentStyleClass(String contentStyleClass) 
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, contentStyleClass);
  }

  // Sets the Binding the contentStyleClass attribute
  public void setContentStyleClassBinding(String contentStyleClassBinding) 
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
            parseBinding("contentStyleClass",
                    String.class, contentStyleClassBinding));
  }

  // Sets the accessKey attribute
  public void setAccessKey(String accessKey) 
  {
    // The access key is converted to a Character, not kept as a String, so a literal is expected
    // to be a single character.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, accessKey);
  }

  // Sets the Binding the accessKey attribute
  public void setAccessKeyBinding(String accessKeyBinding) 
  {
    // The binding is declared as Character to match the type setAccessKey produces.
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
            parseBinding("accessKey",
                    Character.class, accessKeyBinding));
  }

  // Sets the labeledNodeId attribute
  public void setLabeledNodeId(String labeledNodeId) 
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, labeledNodeId);
  }

  // Sets the Binding the labeledNodeId attribute
  public void setLabeledNodeIdBinding(String labeledNodeIdBinding) 
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
            parseBinding("labeledNodeId",
                    String.class, labeledNodeIdBinding));
  }

  // Sets the destination attribute
  public void setDestination(String destination) 
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }

  // Sets the Binding the destination attribute
  public void setDestinationBinding(String destinationBinding) 
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
            parseBinding("destination",
                    String.class, destinationBinding));
  }

  // Sets the value attribute
  public void setValue(String value) 
  {
    // The literal string is converted to a Date rather than kept as text, so the value attribute
    // holds the same type as minValue and maxValue and can be compared against them.
    setAttributeValue(UIConstants.VALUE_ATTR, Date.class, value);
  }

  // Sets the Binding the value attribute
  public void setValueBinding(String valueBinding) 
  {
    // The binding is declared as Date so a bound value is treated the same as a literal one
    // converted through setValue.
    setBoundAttributeValue(UIConstants.VALUE_ATTR,
            parseBinding("value",
                    Date.class, valueBinding));
  }

  // Sets the minValue attribute
  public void setMinValue(String minValue) 
  {
    // Converted to Date like value, since it serves as the lower bound for the same field.
    setAttributeValue(UIConstants.MIN_VALUE_ATTR, Date.class, minValue);
  }

  // Sets the Binding the minValue attribute
  public void setMinValueBinding(String minValueBinding) 
  {
    setBoundAttributeValue(UIConstants.MIN_VALUE_ATTR,
            parseBinding("minValue",
                    Date.class, minValueBinding));
  }

  // Sets the maxValue attribute
  public void setMaxValue(String maxValue) 
  {
    // Converted to Date like value, since it serves as the upper bound for the same field.
    setAttributeValue(UIConstants.MAX_VALUE_ATTR, Date.class, maxValue);
  }

  // Sets the Binding the maxValue attribute
  public void setMaxValueBinding(String maxValueBinding) 
  {
    setBoundAttributeValue(UIConstants.MAX_VALUE_ATTR,
            parseBinding("maxValue",
                    Date.class, maxValueBinding));
  }

  // Sets the pickerId attribute
  public void setPickerId(String pickerId) 
  {
    setAttributeValue(UIConstants.PICKER_ID_ATTR, String.class, pickerId);
  }

  // Sets the Binding the pickerId attribute
  public void setPickerIdBinding(String pickerIdBinding) 
  {
    setBoundAttributeValue(UIConstants.PICKER_ID_ATTR,
            parseBinding("pickerId",
                    String.class, pickerIdBinding));
  }

  // Sets the onBlurValidater attribute
  public void setOnBlurValidater(String onBlurValidater) 
  {
    // The string is converted to a ClientValidater object rather than stored as script text,
    // unlike the onBlur handler string set by setOnBlur.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, onBlurValidater);
  }

  // Sets the Binding the onBlurValidater attribute
  public void setOnBlurValidaterBinding(String onBlurValidaterBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
            parseBinding("onBlurValidater",
                    ClientValidater.class, onBlurValidaterBinding));
  }

  // Sets the onSubmitValidater attribute
  public void setOnSubmitValidater(String onSubmitValidater) 
  {
    // Converted to a ClientValidater like onBlurValidater; it is a different attribute from any
    // onSubmit script string.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, onSubmitValidater);
  }

  // Sets the Binding the onSubmitValidater attribute
  public void setOnSubmitValidaterBinding(String onSubmitValidaterBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
            parseBinding("onSubmitValidater",
                    ClientValidater.class, onSubmitValidaterBinding));
  }

  // Sets the primaryClientAction attribute
  public void setPrimaryClientAction(String primaryClientAction) 
  {
    // The string is converted to a ClientAction object, not kept as raw script like the
    // onClick-style handlers in this tag.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, primaryClientAction);
  }

  // Sets the Binding the primaryClientAction attribute
  public void setPrimaryClientActionBinding(String primaryClientActionBinding) 
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
            parseBinding("primaryClientAction",
                    ClientAction.class, primaryClientActionBinding));
  }

  // Sets the enterClientAction attribute
  public void setEnterClientAction(String enterClientAction) 
  {
    // Converted to a ClientAction like primaryClientAction.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, enterClientAction);
  }

  // Sets the Binding the enterClientAction attribute
  public void setEnterClientActionBinding(String enterClientActionBinding) 
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
            parseBinding("enterClientAction",
                    ClientAction.class, enterClientActionBinding));
  }

  // Sets the text attribute
  public void setText(String text) 
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  // Sets the Binding the text attribute
  public void setTextBinding(String textBinding) 
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
            parseBinding("text",
                    String.class, textBinding));
  }

  // Sets the rows attribute
  public void setRows(String rows) 
  {
    // Converted to Integer, so a literal that is not a whole number cannot be stored as a row
    // count.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, rows);
  }

  // Sets the Binding the rows attribute
  public void setRowsBinding(String rowsBinding) 
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
            parseBinding("rows",
                    Integer.class, rowsBinding));
  }

  // Sets the columns attribute
  public void setColumns(String columns) 
  {
    // Converted to Integer like rows.
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, columns);
  }

  // Sets the Binding the columns attribute
  public void setColumnsBinding(String columnsBinding) 
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
            parseBinding("columns",
                    Integer.class, columnsBinding));
  }

  // Sets the maximumLength attribute
  public void setMaximumLength(String maximumLength) 
  {
    // Converted to Integer like rows and columns.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, maximumLength);
  }

  // Sets the Binding the maximumLength attribute
  public void setMaximumLengthBinding(String maximumLengthBinding) 
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
            parseBinding("maximumLength",
                    Integer.class, maximumLengthBinding));
  }

  // Sets the wrap attribute
  public void setWrap(String wrap) 
  {
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, wrap);
  }

  // Sets the Binding the wrap attribute
  public void setWrapBinding(String wrapBinding) 
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
            parseBinding("wrap",
                    String.class, wrapBinding));
  }

  // Sets the secret attribute
  public void setSecret(String secret) 
  {
    // Converted to Boolean, unlike required, which stays a String.
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, secret);
  }

  // Sets the Binding the secret attribute
  public void setSecretBinding(String secretBinding) 
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
            parseBinding("secret",
                    Boolean.class, secretBinding));
  }

  // Sets the required attribute
  public void setRequired(String required) 
  {
    // Declared as String, not Boolean like showRequired, so its literal value is passed on as text
    // without conversion.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, required);
  }

  // Sets the Binding the required attribute
  public void setRequiredBinding(String requiredBinding) 
  {
    // The binding type is String to match setRequired; changing one without the other would give
    // literal and bound values different types.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
            parseBinding("required",
                    String.class, requiredBinding));
  }

  // Sets the showRequired attribute
  public void setShowRequired(String showRequired) 
  {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, showRequired);
  }

  // Sets the Binding the showRequired attribute
  public void setShowRequiredBinding(String showRequiredBinding) 
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
            parseBinding("showRequired",
                    Boolean.class, showRequiredBinding));
  }

  // Sets the noAutoComplete attribute
  public void setNoAutoComplete(String noAutoComplete) 
  {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, noAutoComplete);
  }

  // Sets the Binding the noAutoComplete attribute
  public void setNoAutoCompleteBinding(String noAutoCompleteBinding) 
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
            parseBinding("noAutoComplete",
                    Boolean.class, noAutoCompleteBinding));
  }

  // Sets the onChange attribute
  public void setOnChange(String onChange) 
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, onChange);
  }

  // Sets the Binding the onChange attribute
  public void setOnChangeBinding(String onChangeBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
            parseBinding("onChange",
                    String.class, onChangeBinding));
  }

  // Sets the onSelect attribute
  public void setOnSelect(String onSelect) 
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, onSelect);
  }

  // Sets the Binding the onSelect attribute
  public void setOnSelectBinding(String onSelectBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
            parseBinding("onSelect",
                    String.class, onSelectBinding));
  }

  // Sets the name attribute
  public void setName(String name) 
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }

  // Sets the Binding the name attribute
  public void setNameBinding(String nameBinding) 
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
            parseBinding("name",
                    String.class, nameBinding));
  }

  // Sets the readOnly attribute
  public void setReadOnly(String readOnly) 
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly);
  }

  // Sets the Binding the readOnly attribute
  public void setReadOnlyBinding(String readOnlyBinding) 
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
            parseBinding("readOnly",
                    Boolean.class, readOnlyBinding));
  }

  // Sets the disabled attribute
  public void setDisabled(String disabled) 
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  // Sets the Binding the disabled attribute
  public void setDisabledBinding(String disabledBinding) 
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
            parseBinding("disabled",
                    Boolean.class, disabledBinding));
  }

  // Sets the onFocus attribute
  public void setOnFocus(String onFocus) 
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, onFocus);
  }

  // Sets the Binding the onFocus attribute
  public void setOnFocusBinding(String onFocusBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
            parseBinding("onFocus",
                    String.class, onFocusBinding));
  }

  // Sets the onBlur attribute
  public void setOnBlur(String onBlur) 
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, onBlur);
  }

  // Sets the Binding the onBlur attribute
  public void setOnBlurBinding(String onBlurBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
            parseBinding("onBlur",
                    String.class, onBlurBinding));
  }

  // Sets the inlineStyle attribute
  public void setInlineStyle(String inlineStyle) 
  {
    // The string is converted to a Style object rather than stored as raw text, unlike styleClass,
    // which stays a String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  // Sets the Binding the inlineStyle attribute
  public void setInlineStyleBinding(String inlineStyleBinding) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
            parseBinding("inlineStyle",
                    Style.class, inlineStyleBinding));
  }

  // Sets the styleClass attribute
  public void setStyleClass(String styleClass) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  // Sets the Binding the styleClass attribute
  public void setStyleClassBinding(String styleClassBinding) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
            parseBinding("styleClass",
                    String.class, styleClassBinding));
  }

  // Sets the shortDesc attribute
  public void setShortDesc(String shortDesc) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  // Sets the Binding the shortDesc attribute
  public void setShortDescBinding(String shortDescBinding) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
            parseBinding("shortDesc",
                    String.class, shortDescBinding));
  }

  // Sets the onClick attribute
  public void setOnClick(String onClick) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  // Sets the Binding the onClick attribute
  public void setOnClickBinding(String onClickBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
            parseBinding("onClick",
                    String.class, onClickBinding));
  }

  // Sets the onDoubleClick attribute
  public void setOnDoubleClick(String onDoubleClick) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  // Sets the Binding the onDoubleClick attribute
  public void setOnDoubleClickBinding(String onDoubleClickBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
            parseBinding("onDoubleClick",
                    String.class, onDoubleClickBinding));
  }

  // Sets the onMouseDown attribute
  public void setOnMouseDown(String onMouseDown) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  // Sets the Binding the onMouseDown attribute
  public void setOnMouseDownBinding(String onMouseDownBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
            parseBinding("onMouseDown",
                    String.class, onMouseDownBinding));
  }

  // Sets the onMouseUp attribute
  public void setOnMouseUp(String onMouseUp) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  // Sets the Binding the onMouseUp attribute
  public void setOnMouseUpBinding(String onMouseUpBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
            parseBinding("onMouseUp",
                    String.class, onMouseUpBinding));
  }

  // Sets the onMouseOver attribute
  public void setOnMouseOver(String onMouseOver) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  // Sets the Binding the onMouseOver attribute
  public void setOnMouseOverBinding(String onMouseOverBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
            parseBinding("onMouseOver",
                    String.class, onMouseOverBinding));
  }

  // Sets the onMouseMove attribute
  public void setOnMouseMove(String onMouseMove) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  // Sets the Binding the onMouseMove attribute
  public void setOnMouseMoveBinding(String onMouseMoveBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
            parseBinding("onMouseMove",
                    String.class, onMouseMoveBinding));
  }

  // Sets the onMouseOut attribute
  public void setOnMouseOut(String onMouseOut) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  // Sets the Binding the onMouseOut attribute
  public void setOnMouseOutBinding(String onMouseOutBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
            parseBinding("onMouseOut",
                    String.class, onMouseOutBinding));
  }

  // Sets the onKeyPress attribute
  public void setOnKeyPress(String onKeyPress) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  // Sets the Binding the onKeyPress attribute
  public void setOnKeyPressBinding(String onKeyPressBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
            parseBinding("onKeyPress",
                    String.class, onKeyPressBinding));
  }

  // Sets the onKeyDown attribute
  public void setOnKeyDown(String onKeyDown) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  // Sets the Binding the onKeyDown attribute
  public void setOnKeyDownBinding(String onKeyDownBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
            parseBinding("onKeyDown",
                    String.class, onKeyDownBinding));
  }

  // Sets the onKeyUp attribute
  public void setOnKeyUp(String onKeyUp) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  // Sets the Binding the onKeyUp attribute
  public void setOnKeyUpBinding(String onKeyUpBinding) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
            parseBinding("onKeyUp",
                    String.class, onKeyUpBinding));
  }

  // Sets the rendered attribute
  public void setRendered(String rendered) 
  {
    // Converted to Boolean; the same type is used for the bound form in setRenderedBinding.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  // Sets the Binding the rendered attribute
  public void setRenderedBinding(String renderedBinding) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
            parseBinding("rendered",
                    Boolean.class, renderedBinding));
  }
}
