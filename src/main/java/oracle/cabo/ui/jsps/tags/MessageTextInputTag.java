package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageTextInputBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * JSP tag for the MessageTextInputBean class.
 */
public class MessageTextInputTag extends BaseUINodeTag
{
  /**
   * Each tag instance builds a fresh bean, so attribute values set through this tag never leak
   * into another tag's node.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // The bean type here must match the attribute keys set below; a bean that ignores one of these
    // keys would drop that value silently.
    return new MessageTextInputBean();
  }

  /**
   * Sets the prompt of the component.
   * @param prompt The prompt of the component.
   */
  public void setPrompt(String prompt)
  {
    // Literal and bound forms write the same key, so when a page supplies both, the setter called
    // last wins.
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, prompt);
  }

  /**
   * Sets the prompt of the component.
   * @param promptBinding The prompt of the component.
   */
  public void setPromptBinding(String promptBinding)
  {
    // The name passed to parseBinding is the tag attribute name, and the class is the type the
    // bound value is expected to have.
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
                           parseBinding("prompt", String.class, promptBinding));
  }

  /**
   * Sets the URL of a long textual description of the component.
   * @param longDescURL The URL of a long textual description of the component.
   */
  public void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, longDescURL);
  }

  /**
   * Sets the URL of a long textual description of the component.
   * @param longDescURLBinding The URL of a long textual description of the component.
   */
  public void setLongDescURLBinding(String longDescURLBinding)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           parseBinding("longDescURL", String.class, longDescURLBinding));
  }

  /**
   * Sets the name of the target frame.
   * @param targetFrame the name of the target frame.
   */
  public void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, targetFrame);
  }

  /**
   * Sets the name of the target frame.
   * @param targetFrameBinding the name of the target frame.
   */
  public void setTargetFrameBinding(String targetFrameBinding)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, targetFrameBinding));
  }

  /**
   * Sets the vertical alignment of the component.
   * @param vAlign the vertical alignment of the component.
   */
  public void setvAlign(String vAlign)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, vAlign);
  }

  /**
   * Sets the vertical alignment of the component.
   * @param vAlignBinding the vertical alignment of the component.
   */
  public void setvAlignBinding(String vAlignBinding)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
                           parseBinding("vAlign", String.class, vAlignBinding));
  }

  /**
   * Sets the message type.
   * @param messageType The message type.
   */
  public void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
  }

  /**
   * Sets the message type.
   * @param messageTypeBinding The message type.
   */
  public void setMessageTypeBinding(String messageTypeBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           parseBinding("messageType", String.class, messageTypeBinding));
  }


  /**
   * Sets the tip text of the component.
   * @param tip The tip text of the component.
   */
  public void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, tip);
  }

  /**
   * Sets the tip text of the component.
   * @param tipBinding The tip text of the component.
   */
  public void setTipBinding(String tipBinding)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
                           parseBinding("tip", String.class, tipBinding));
  }

  /**
   * Sets the message text to display.
   * @param message The message text to display.
   */
  public void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, message);
  }

  /**
   * Sets the message text to display.
   * @param messageBinding The message text to display.
   */
  public void setMessageBinding(String messageBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
                           parseBinding("message", String.class, messageBinding));
  }

  /**
   * Sets the anchor.
   * @param anchor The anchor.
   */
  public void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, anchor);
  }

  /**
   * Sets the anchor.
   * @param anchorBinding The anchor.
   */
  public void setAnchorBinding(String anchorBinding)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
                           parseBinding("anchor", String.class, anchorBinding));
  }

  /**
   * Sets the style class to apply to the content.
   * @param contentStyleClass The style class to apply to the content.
   */
  public void setContentStyleClass(String contentStyleClass)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, contentStyleClass);
  }

  /**
   * Sets the style class to apply to the content.
   * @param contentStyleClassBinding The style class to apply to the content.
   */
  public void setContentStyleClassBinding(String contentStyleClassBinding)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
                           parseBinding("contentStyleClass", String.class, contentStyleClassBinding));
  }

  /**
   * Sets the keyboard access key of the component.
   * @param accessKey The keyboard access key of the component.
   */
  public void setAccessKey(String accessKey)
  {
    // The access key is typed as Character, not String, so the literal goes through a conversion
    // to a single character rather than being stored as text.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, accessKey);
  }

  /**
   * Sets the keyboard access key of the component.
   * @param accessKeyBinding The keyboard access key of the component.
   */
  public void setAccessKeyBinding(String accessKeyBinding)
  {
    // The binding is parsed with Character as its expected type, the same type the literal setter
    // uses.
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, accessKeyBinding));
  }

  /**
   * Sets the id of the labeled UINode.
   * @param labeledNodeId The id of the labeled UINode.
   */
  public void setLabeledNodeId(String labeledNodeId)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
                      String.class,
                      labeledNodeId);
  }

  /**
   * Sets the id of the labeled UINode.
   * @param labeledNodeIdBinding The id of the labeled UINode.
   */
  public void setLabeledNodeIdBinding(String labeledNodeIdBinding)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
                           parseBinding("labeledNodeId", String.class, labeledNodeIdBinding));
  }

  /**
   * Sets the onBlur validater.
   * @param onBlurValidater The onBlur validater
   */
  public void setOnBlurValidater(String onBlurValidater)
  {
    // The validater attribute takes a ClientValidater object, so the string given here is
    // converted to that type instead of being kept as raw script.
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, onBlurValidater);
  }

  /**
   * Sets the onBlur validater.
   * @param onBlurValidaterBinding The onBlur validater
   */
  public void setOnBlurValidaterBinding(String onBlurValidaterBinding)
  {
    // Parsed with ClientValidater as its expected type, matching the literal form above.
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                           parseBinding("onBlurValidater", ClientValidater.class, onBlurValidaterBinding));
  }

  /**
   * Sets the onSubmit validater.
   * @param onSubmitValidater The onSubmit validater
   */
  public void setOnSubmitValidater(String onSubmitValidater)
  {
    // Uses the same ClientValidater type as the onBlur validater but is stored under its own key,
    // so the two never overwrite each other.
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, onSubmitValidater);
  }

  /**
   * Sets the onSubmit validater.
   * @param onSubmitValidaterBinding The onSubmit validater
   */
  public void setOnSubmitValidaterBinding(String onSubmitValidaterBinding)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                           parseBinding("onSubmitValidater", ClientValidater.class, onSubmitValidaterBinding));
  }

  /**
   * Sets the primary client action.
   * @param primaryClientAction The primary client action
   */
  public void setPrimaryClientAction(String primaryClientAction)
  {
    // Client actions are typed ClientAction, unlike the on-event handlers, which stay plain String
    // script.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, primaryClientAction);
  }

  /**
   * Sets the primary client action.
   * @param primaryClientActionBinding The primary client action
   */
  public void setPrimaryClientActionBinding(String primaryClientActionBinding)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction", ClientAction.class, primaryClientActionBinding));
  }

  /**
   * Sets the action to invoke client-side when a user presses
   * the enter key in the component.
   * @param enterClientAction The action to invoke when a user presses
   * the enter key in the component.
   */
  public void setEnterClientAction(String enterClientAction)
  {
    // Stored under its own key, apart from the primary client action, though both use the
    // ClientAction type.
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, enterClientAction);
  }

  /**
   * Sets the action to invoke client-side when a user presses
   * the enter key in the component.
   * @param enterClientActionBinding The action to invoke when a user presses
   * the enter key in the component.
   */
  public void setEnterClientActionBinding(String enterClientActionBinding)
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                           parseBinding("enterClientAction", ClientAction.class, enterClientActionBinding));
  }

  /**
   * Sets the text of the component.
   * @param text the text of the component.
   */
  public void setText(String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  /**
   * Sets the text of the component.
   * @param textBinding the text of the component.
   */
  public void setTextBinding(String textBinding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, textBinding));
  }

  /**
   * Sets the height of the form component in lines.
   * @param rows The height of the form component in lines.
   */
  public void setRows(String rows)
  {
    // Rows, columns and maximum length are all typed Integer, so a value that is not a number
    // can't pass for a count.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, rows);
  }

  /**
   * Sets the height of the form component in lines.
   * @param rowsBinding The height of the form component in lines.
   */
  public void setRowsBinding(String rowsBinding)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
                           parseBinding("rows", Integer.class, rowsBinding));
  }

  /**
   * Sets the width of the form component in characters.
   * @param columns The width of the form component in characters.
   */
  public void setColumns(String columns)
  {
    // The width in characters is typed Integer, the same as rows.
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, columns);
  }

  /**
   * Sets the width of the form component in characters.
   * @param columnsBinding The width of the form component in characters.
   */
  public void setColumnsBinding(String columnsBinding)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, columnsBinding));
  }

  /**
   * Sets the maximum number of characters which may be entered.
   * @param maximumLength The maximum number of characters which may be entered.
   */
  public void setMaximumLength(String maximumLength)
  {
    // Typed Integer like rows and columns; the limit is stored as given, with no range check in
    // this tag.
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, maximumLength);
  }

  /**
   * Sets the maximum number of characters which may be entered.
   * @param maximumLengthBinding The maximum number of characters which may be entered.
   */
  public void setMaximumLengthBinding(String maximumLengthBinding)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                           parseBinding("maximumLength", Integer.class, maximumLengthBinding));
  }

  /**
   * Sets the text wrapping mode.
   * @param wrap The text wrapping mode.
   */
  public void setWrap(String wrap)
  {
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, wrap);
  }

  /**
   * Sets the text wrapping mode.
   * @param wrapBinding The text wrapping mode.
   */
  public void setWrapBinding(String wrapBinding)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR,
                           parseBinding("wrap", String.class, wrapBinding));
  }

  /**
   * Sets whether the text should be rendered using
   * obfuscated text like password entry
   * @param secret "true" if the text should be obfuscated.
   */
  public void setSecret(String secret)
  {
    // Typed Boolean; the literal is converted to a flag rather than stored as the text "true".
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, secret);
  }

  /**
   * Sets whether the text should be rendered using
   * obfuscated text like password entry
   * @param secretBinding "true" if the text should be obfuscated.
   */
  public void setSecretBinding(String secretBinding)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
                           parseBinding("secret", Boolean.class, secretBinding));
  }

  /**
   * Sets whether a non-empty value is required.
   * @param required Whether a non-empty value is required.
   */
  public void setRequired(String required)
  {
    // Unlike the other flags in this tag, required is typed String, not Boolean, so its value is
    // stored as text.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, required);
  }

  /**
   * Sets whether a non-empty value is required.
   * @param required Whether a non-empty value is required.
   */
  public void setRequiredBinding(String required)
  {
    // Parsed with String as its expected type, matching the literal setter above rather than the
    // Boolean flags.
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, required));
  }

  /**
   * Sets whether to show that the input component is required.
   * @param showRequired whether to show that the input component is required.
   */
  public void setShowRequired(String showRequired)
  {
    // Showing the required marker is a separate Boolean from required itself, so each can be set
    // without the other.
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, showRequired);
  }

  /**
   * Sets whether to show that the input component is required.
   * @param showRequiredBinding whether to show that the input component is required.
   */
  public void setShowRequiredBinding(String showRequiredBinding)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                           parseBinding("showRequired", Boolean.class, showRequiredBinding));
  }

  /**
   * Sets whether autoComplete served by
   * the browser should be disabled.
   * @param noAutoComplete <code>true</code> if autoComplete served by
   *  the browser should be disabled.
   */
  public void setNoAutoComplete(String noAutoComplete)
  {
    // Typed Boolean like the other on/off settings in this tag.
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, noAutoComplete);
  }

  /**
   * Sets whether autoComplete served by
   * the browser should be disabled.
   * @param noAutoCompleteBinding <code>true</code> if autoComplete served by
   *  the browser should be disabled.
   */
  public void setNoAutoCompleteBinding(String noAutoCompleteBinding)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class, noAutoCompleteBinding));
  }

  /**
   * Sets the element's HTML "onchange" attribute.
   * @param onChange The new value for the HTML "onchange" attribute.
   */
  public void setOnChange(String onChange)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, onChange);
  }

  /**
   * Sets the element's HTML "onchange" attribute.
   * @param onChangeBinding The new value for the HTML "onchange" attribute.
   */
  public void setOnChangeBinding(String onChangeBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, onChangeBinding));
  }

  /**
   * Sets the element's HTML "onselect" attribute.
   * @param onSelect The new value for the HTML "onselect" attribute.
   */
  public void setOnSelect(String onSelect)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, onSelect);
  }

  /**
   * Sets the element's HTML "onselect" attribute.
   * @param onSelectBinding The new value for the HTML "onselect" attribute.
   */
  public void setOnSelectBinding(String onSelectBinding)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
                           parseBinding("onSelect", String.class, onSelectBinding));
  }

  /**
   * Sets the name of the element to use in the form submit data.
   * @param name The name of the element to use in the form submit data.
   */
  public void setName(String name)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }

  /**
   * Sets the name of the element to use in the form submit data.
   * @param nameBinding The name of the element to use in the form submit data.
   */
  public void setNameBinding(String nameBinding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, nameBinding));
  }

  /**
   * Sets whether the input component cannot be changed by the user.
   * @param readOnly whether the input component cannot be changed by the user
   */
  public void setReadOnly(String readOnly)
  {
    // Read-only and disabled are set under separate keys, so setting one never changes the other.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly);
  }

  /**
   * Sets whether the input component cannot be changed by the user.
   * @param readOnlyBinding whether the input component cannot be changed by the user
   */
  public void setReadOnlyBinding(String readOnlyBinding)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, readOnlyBinding));
  }

  /**
   * Sets whether the MessageTextInputBean should be unavailable to the user.
   * @param disabled whether the MessageTextInputBean should be unavailable to the user.
   */
  public void setDisabled(String disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  /**
   * Sets whether the MessageTextInputBean should be unavailable to the user.
   * @param disabledBinding whether the MessageTextInputBean should be unavailable to the user.
   */
  public void setDisabledBinding(String disabledBinding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, disabledBinding));
  }

  /**
   * Sets the element's HTML onfocus attribute.
   * @param onFocus The new value for the HTML "onfocus" attribute.
   */
  public void setOnFocus(String onFocus)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, onFocus);
  }

  /**
   * Sets the element's HTML onfocus attribute.
   * @param onFocusBinding The new value for the HTML "onfocus" attribute.
   */
  public void setOnFocusBinding(String onFocusBinding)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, onFocusBinding));
  }

  /**
   * Sets the element's HTML onblur attribute.
   * @param onBlur The new value for the HTML "onblur" attribute.
   */
  public void setOnBlur(String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, onBlur);
  }

  /**
   * Sets the element's HTML onblur attribute.
   * @param onBlurBinding The new value for the HTML "onblur" attribute.
   */
  public void setOnBlurBinding(String onBlurBinding)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, onBlurBinding));
  }

  /**
   * Sets the style to apply to the denoted element.
   * @param inlineStyle The style to apply to the denoted element.
   */
  public void setInlineStyle(String inlineStyle)
  {
    // The inline style is typed Style rather than String, so the text is converted to a Style
    // object; the style class stays plain String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  /**
   * Sets the style to apply to the denoted element.
   * @param inlineStyleBinding The style to apply to the denoted element.
   */
  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }

  /**
   * Sets the style class to apply to the denoted element.
   * @param styleClass The style class to apply to the denoted element.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  /**
   * Sets the style class to apply to the denoted element.
   * @param styleClassBinding The style class to apply to the denoted element.
   */
  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, styleClassBinding));
  }

  /**
   * Sets the short description of the component.
   * @param shortDesc The short description of the component.
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  /**
   * Sets the short description of the component.
   * @param shortDescBinding The short description of the component.
   */
  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, shortDescBinding));
  }

  /**
   * Sets the element's HTML onclick attribute.
   * @param onClick The new value for the HTML "onclick" attribute.
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  /**
   * Sets the element's HTML onclick attribute.
   * @param onClickBinding The new value for the HTML "onclick" attribute.
   */
  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, onClickBinding));
  }

  /**
   * Sets the element's HTML ondblclick attribute.
   * @param onDoubleClick The new value for the HTML "ondblclick" attribute.
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  /**
   * Sets the element's HTML ondblclick attribute.
   * @param onDoubleClickBinding The new value for the HTML "ondblclick" attribute.
   */
  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  /**
   * Sets the element's HTML onmousedown attribute.
   * @param onMouseDown The new value for the HTML "onmousedown" attribute.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  /**
   * Sets the element's HTML onmousedown attribute.
   * @param onMouseDownBinding The new value for the HTML "onmousedown" attribute.
   */
  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }

  /**
   * Sets the element's HTML onmouseup attribute.
   * @param onMouseUp The new value for the HTML "onmouseup" attribute.
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  /**
   * Sets the element's HTML onmouseup attribute.
   * @param onMouseUpBinding The new value for the HTML "onmouseup" attribute.
   */
  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }

  /**
   * Sets the element's HTML onmouseover attribute.
   * @param onMouseOver The new value for the HTML "onmouseover" attribute.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  /**
   * Sets the element's HTML onmouseover attribute.
   * @param onMouseOverBinding The new value for the HTML "onmouseover" attribute.
   */
  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  /**
   * Sets the element's HTML onmousemove attribute.
   * @param onMouseMove The new value for the HTML "onmousemove" attribute.
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  /**
   * Sets the element's HTML onmousemove attribute.
   * @param onMouseMoveBinding The new value for the HTML "onmousemove" attribute.
   */
  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }

  /**
   * Sets the element's HTML onmouseout attribute.
   * @param onMouseOut The new value for the HTML "onmouseout" attribute.
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  /**
   * Sets the element's HTML onmouseout attribute.
   * @param onMouseOutBinding The new value for the HTML "onmouseout" attribute.
   */
  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }

  /**
   * Sets the element's HTML onkeypress attribute.
   * @param onKeyPress The new value for the HTML "onkeypress" attribute.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  /**
   * Sets the element's HTML onkeypress attribute.
   * @param onKeyPressBinding The new value for the HTML "onkeypress" attribute.
   */
  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }

  /**
   * Sets the element's HTML onkeydown attribute.
   * @param onKeyDown The new value for the HTML "onkeydown" attribute.
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  /**
   * Sets the element's HTML onkeydown attribute.
   * @param onKeyDownBinding The new value for the HTML "onkeydown" attribute.
   */
  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }

  /**
   * Sets the element's HTML onkeyup attribute.
   * @param onKeyUp The new value for the HTML "onkeyup" attribute.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  /**
   * Sets the element's HTML onkeyup attribute.
   * @param onKeyUpBinding The new value for the HTML "onkeyup" attribute.
   */
  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }

  /**
   * Sets whether to render the UINode.
   * @param rendered <code>true</code> if to render the UINode.
   */
  public void setRendered(String rendered)
  {
    // The rendered flag is typed Boolean; it sets the node's own attribute and has no effect on
    // how the tag itself is handled.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * Sets whether to render the UINode.
   * @param renderedBinding <code>true</code> if to render the UINode.
   */
  public void setRenderedBinding(String renderedBinding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
