/*
 * Maps each attribute of a JSP tag onto a MessageLovInputBean, the node this tag builds through
 * createUINode. Each attribute comes in a pair of setters. The plain setter hands a UIConstants
 * key, a target Class and the raw string to the inherited setAttributeValue. The Binding variant
 * first calls parseBinding with the tag attribute name, the same Class and the string, then passes
 * the result to setBoundAttributeValue under the same key. The class keeps no fields of its own,
 * so all storage and any conversion happen in BaseUINodeTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageLovInputBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Every attribute uses the same two-setter pattern, with only the key, the name string and the
 * Class changing. A new attribute needs both setters, the matching UIConstants key, and the same
 * Class in both halves of the pair.
 */
public class MessageLovInputTag extends BaseUINodeTag {

  /**
   * Declared with no arguments and an empty body.
   */
  public MessageLovInputTag() {
  }

  /**
   * Factory override of BaseUINodeTag that returns a new MessageLovInputBean on every call, so no
   * bean instance is shared between calls. All the attribute setters below write their keys onto
   * the node the base class obtains from here.
   */
  protected MutableUINode createUINode() {
    return new MessageLovInputBean();
  }

  /**
   * Passes String.class with the literal text. The Class argument is the only thing that varies in
   * type across the plain setters; here the prompt stays text.
   */
  public void setPrompt(String value) {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
  }

  /**
   * The string "prompt" given to parseBinding must equal the tag attribute name, with the same
   * case as the setter name minus "set" and "Binding". For example, setPromptBinding passes
   * "prompt", and setShowWindowBinding passes "showWindow", both with the Class of their plain
   * twin.
   */
  public void setPromptBinding(String value) {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
                           parseBinding("prompt", String.class, value));
  }

  public void setLongDescURL(String value) {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, value);
  }

  public void setLongDescURLBinding(String value) {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           parseBinding("longDescURL", String.class, value));
  }

  public void setTargetFrame(String value) {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
  }

  public void setTargetFrameBinding(String value) {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, value));
  }

  /**
   * The lower-case v in setvAlign makes the tag attribute name "vAlign", which is the string the
   * Binding variant hands to parseBinding.
   */
  public void setvAlign(String value) {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
  }

  /**
   * Uses the same V_ALIGN_ATTR key and String.class as setvAlign, so the literal and bound forms
   * address one attribute.
   */
  public void setvAlignBinding(String value) {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
                           parseBinding("vAlign", String.class, value));
  }

  public void setMessageType(String value) {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, value);
  }

  public void setMessageTypeBinding(String value) {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           parseBinding("messageType", String.class, value));
  }

  public void setTip(String value) {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, value);
  }

  public void setTipBinding(String value) {
    setBoundAttributeValue(UIConstants.TIP_ATTR, parseBinding("tip", String.class, value));
  }

  public void setMessage(String value) {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, value);
  }

  public void setMessageBinding(String value) {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
                           parseBinding("message", String.class, value));
  }

  public void setAnchor(String value) {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, value);
  }

  public void setAnchorBinding(String value) {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
                           parseBinding("anchor", String.class, value));
  }

  public void setContentStyleClass(String value) {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, value);
  }

  public void setContentStyleClassBinding(String value) {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
                           parseBinding("contentStyleClass", String.class,
                                        value));
  }

  /**
   * The access key is typed Character.class rather than String.class, so the raw tag text reaches
   * setAttributeValue tagged as a single character.
   */
  public void setAccessKey(String value) {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  /**
   * Passes Character.class to parseBinding so that the bound form carries the same type as the
   * literal setAccessKey.
   */
  public void setAccessKeyBinding(String value) {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, value));
  }

  public void setLabeledNodeId(String value) {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, value);
  }

  public void setLabeledNodeIdBinding(String value) {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
                           parseBinding("labeledNodeId", String.class, value));
  }

  public void setDestination(String value) {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
  }

  public void setDestinationBinding(String value) {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination", String.class, value));
  }

  /**
   * The three LOV hooks, onLovInit, onLovValidate and onLovSelect, are typed String like the other
   * on* handlers below.
   */
  public void setOnLovInit(String value) {
    setAttributeValue(UIConstants.ON_LOV_INIT_ATTR, String.class, value);
  }

  public void setOnLovInitBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_LOV_INIT_ATTR,
                           parseBinding("onLovInit", String.class, value));
  }

  public void setOnLovValidate(String value) {
    setAttributeValue(UIConstants.ON_LOV_VALIDATE_ATTR, String.class, value);
  }

  public void setOnLovValidateBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_LOV_VALIDATE_ATTR,
                           parseBinding("onLovValidate", String.class, value));
  }

  public void setOnLovSelect(String value) {
    setAttributeValue(UIConstants.ON_LOV_SELECT_ATTR, String.class, value);
  }

  public void setOnLovSelectBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_LOV_SELECT_ATTR,
                           parseBinding("onLovSelect", String.class, value));
  }

  /**
   * This is the first of the Boolean-typed flags in this class. Each of them hands Boolean.class
   * and the raw text to setAttributeValue.
   */
  public void setShowWindow(String value) {
    setAttributeValue(UIConstants.SHOW_WINDOW_ATTR, Boolean.class, value);
  }

  public void setShowWindowBinding(String value) {
    setBoundAttributeValue(UIConstants.SHOW_WINDOW_ATTR,
                           parseBinding("showWindow", Boolean.class, value));
  }

  public void setUnvalidated(String value) {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, value);
  }

  public void setUnvalidatedBinding(String value) {
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR,
                           parseBinding("unvalidated", Boolean.class, value));
  }

  public void setValidateBlanks(String value) {
    setAttributeValue(UIConstants.VALIDATE_BLANKS_ATTR, Boolean.class, value);
  }

  public void setValidateBlanksBinding(String value) {
    setBoundAttributeValue(UIConstants.VALIDATE_BLANKS_ATTR,
                           parseBinding("validateBlanks", Boolean.class,
                                        value));
  }

  public void setPartialRenderMode(String value) {
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class, value);
  }

  public void setPartialRenderModeBinding(String value) {
    setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR,
                           parseBinding("partialRenderMode", String.class,
                                        value));
  }

  /**
   * Partial targets are typed String[].class, the only array type among these setters. One tag
   * attribute string therefore stands for a whole array value.
   */
  public void setPartialTargets(String value) {
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String[].class, value);
  }

  /**
   * Keeps String[].class in step with setPartialTargets, so that both forms of partialTargets
   * declare the same type.
   */
  public void setPartialTargetsBinding(String value) {
    setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR,
                           parseBinding("partialTargets", String[].class,
                                        value));
  }

  public void setFormSubmitted(String value) {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, value);
  }

  public void setFormSubmittedBinding(String value) {
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,
                           parseBinding("formSubmitted", Boolean.class,
                                        value));
  }

  public void setSubmitPrepare(String value) {
    setAttributeValue(UIConstants.SUBMIT_PREPARE_ATTR, Boolean.class, value);
  }

  public void setSubmitPrepareBinding(String value) {
    setBoundAttributeValue(UIConstants.SUBMIT_PREPARE_ATTR,
                           parseBinding("submitPrepare", Boolean.class,
                                        value));
  }

  public void setSearchDesc(String value) {
    setAttributeValue(UIConstants.SEARCH_DESC_ATTR, String.class, value);
  }

  public void setSearchDescBinding(String value) {
    setBoundAttributeValue(UIConstants.SEARCH_DESC_ATTR,
                           parseBinding("searchDesc", String.class, value));
  }

  /**
   * The on-blur validater is typed ClientValidater.class, so the string reaches setAttributeValue
   * tagged with that interface type rather than as text.
   */
  public void setOnBlurValidater(String value) {
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, ClientValidater.class, value);
  }

  /**
   * Passes ClientValidater.class under the name "onBlurValidater". If this Class differs from the
   * one in setOnBlurValidater, the two forms would declare different types for one key.
   */
  public void setOnBlurValidaterBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR,
                           parseBinding("onBlurValidater",
                                        ClientValidater.class, value));
  }

  /**
   * Uses the same ClientValidater.class typing as on-blur, but under ON_SUBMIT_VALIDATER_ATTR.
   */
  public void setOnSubmitValidater(String value) {
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, ClientValidater.class, value);
  }

  public void setOnSubmitValidaterBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR,
                           parseBinding("onSubmitValidater",
                                        ClientValidater.class, value));
  }

  /**
   * Client actions are typed ClientAction.class, both for the primary action and, below, for the
   * enter-key action.
   */
  public void setPrimaryClientAction(String value) {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  public void setPrimaryClientActionBinding(String value) {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                           parseBinding("primaryClientAction",
                                        ClientAction.class, value));
  }

  /**
   * Uses the same ClientAction.class typing as primaryClientAction, keyed by
   * ENTER_CLIENT_ACTION_ATTR.
   */
  public void setEnterClientAction(String value) {
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  public void setEnterClientActionBinding(String value) {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR,
                           parseBinding("enterClientAction",
                                        ClientAction.class, value));
  }

  public void setText(String value) {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  public void setTextBinding(String value) {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, value));
  }

  /**
   * Rows, columns and maximum length are the Integer.class attributes, so their tag text arrives
   * tagged as a number type.
   */
  public void setRows(String value) {
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, value);
  }

  public void setRowsBinding(String value) {
    setBoundAttributeValue(UIConstants.ROWS_ATTR, parseBinding("rows", Integer.class,
                                                   value));
  }

  public void setColumns(String value) {
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, value);
  }

  public void setColumnsBinding(String value) {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, value));
  }

  /**
   * Follows the same Integer.class typing as rows and columns, keyed by MAXIMUM_LENGTH_ATTR.
   */
  public void setMaximumLength(String value) {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, Integer.class, value);
  }

  public void setMaximumLengthBinding(String value) {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR,
                           parseBinding("maximumLength", Integer.class,
                                        value));
  }

  public void setWrap(String value) {
    setAttributeValue(UIConstants.WRAP_ATTR, String.class, value);
  }

  public void setWrapBinding(String value) {
    setBoundAttributeValue(UIConstants.WRAP_ATTR, parseBinding("wrap", String.class, value));
  }

  /**
   * Secret is one of the Boolean.class flags.
   */
  public void setSecret(String value) {
    setAttributeValue(UIConstants.SECRET_ATTR, Boolean.class, value);
  }

  public void setSecretBinding(String value) {
    setBoundAttributeValue(UIConstants.SECRET_ATTR,
                           parseBinding("secret", Boolean.class, value));
  }

  /**
   * Required is typed String.class, while showRequired below is typed Boolean.class. Its text
   * therefore reaches setAttributeValue unchanged as a String.
   */
  public void setRequired(String value) {
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }

  /**
   * Keeps String.class for "required", matching setRequired.
   */
  public void setRequiredBinding(String value) {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, value));
  }

  /**
   * Boolean.class here, the reverse of the required pair just above.
   */
  public void setShowRequired(String value) {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, Boolean.class, value);
  }

  public void setShowRequiredBinding(String value) {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR,
                           parseBinding("showRequired", Boolean.class,
                                        value));
  }

  public void setNoAutoComplete(String value) {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, Boolean.class, value);
  }

  public void setNoAutoCompleteBinding(String value) {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR,
                           parseBinding("noAutoComplete", Boolean.class,
                                        value));
  }

  public void setOnChange(String value) {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, value);
  }

  public void setOnChangeBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange", String.class, value));
  }

  public void setOnSelect(String value) {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, String.class, value);
  }

  public void setOnSelectBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR,
                           parseBinding("onSelect", String.class, value));
  }

  /**
   * The name attribute is plain text under NAME_ATTR, with the same two-setter shape as the rest.
   */
  public void setName(String value) {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  public void setNameBinding(String value) {
    setBoundAttributeValue(UIConstants.NAME_ATTR, parseBinding("name", String.class, value));
  }

  /**
   * readOnly and disabled below are both Boolean.class flags with their own keys.
   */
  public void setReadOnly(String value) {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, value);
  }

  public void setReadOnlyBinding(String value) {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly", Boolean.class, value));
  }

  public void setDisabled(String value) {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  public void setDisabledBinding(String value) {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, value));
  }

  public void setOnFocus(String value) {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, value);
  }

  public void setOnFocusBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus", String.class, value));
  }

  public void setOnBlur(String value) {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, value);
  }

  public void setOnBlurBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur", String.class, value));
  }

  /**
   * Inline style is the one attribute typed Style.class, so the CSS-like tag text is passed with
   * that type rather than as a String.
   */
  public void setInlineStyle(String value) {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Passes Style.class to parseBinding, matching setInlineStyle.
   */
  public void setInlineStyleBinding(String value) {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Style class, unlike inline style, stays String.class.
   */
  public void setStyleClass(String value) {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value) {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  public void setShortDesc(String value) {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value) {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * The mouse and keyboard handlers from here on all pass String.class under their own ON_* keys.
   */
  public void setOnClick(String value) {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  public void setOnDoubleClick(String value) {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  public void setOnMouseDown(String value) {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  public void setOnMouseUp(String value) {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  public void setOnMouseOver(String value) {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  public void setOnMouseMove(String value) {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  public void setOnMouseOut(String value) {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  public void setOnKeyPress(String value) {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  public void setOnKeyDown(String value) {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  public void setOnKeyUp(String value) {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value) {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Rendered is the last Boolean.class flag. Its literal form goes through setAttributeValue like
   * every other plain setter.
   */
  public void setRendered(String value) {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The bound form of rendered, parsed under "rendered" with Boolean.class and stored under the
   * same RENDERED_ATTR key.
   */
  public void setRenderedBinding(String value) {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
