/*
 * Copies JSP tag attributes onto a MessageColorFieldBean created by createUINode. Attributes come
 * in pairs. The plain setter hands its text, a UIConstants key and a declared Java type to
 * setAttributeValue. The Binding setter passes a name string, the same type and the text to
 * parseBinding, then gives that result to setBoundAttributeValue under the same key. The class
 * keeps no fields of its own, so all state goes through these inherited calls. The declared types
 * differ by attribute (Color for the value, Character for the access key, Integer for sizes,
 * Boolean for flags, ClientValidater, ClientAction and Style for richer values, String for the
 * rest), so a new pair has to repeat one type in both of its calls.
 */
package oracle.cabo.ui.jsps.tags;

import java.awt.Color;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageColorFieldBean;
import oracle.cabo.ui.validate.ClientValidater;

/**
 * Every attribute has a literal setter and a Binding setter. Both write the same UIConstants key,
 * so whichever is called later for that key is the one left on the node.
 */
public class MessageColorFieldTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageColorFieldBean on every call. This class holds no reference to it, so any
   * reuse of the node is decided outside this class.
   */
  protected MutableUINode createUINode()
  {
    return new MessageColorFieldBean();
  }
  /**
   * Literal prompt text. String is both the incoming and the declared type, the same as for most
   * attributes here.
   */
  public void setPrompt(String value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The "prompt" literal is only a name string, so the compiler cannot check that it agrees with
   * PROMPT_ATTR or with this setter's name. Keep all three in step when renaming.
   */
  public void setPromptBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR, 
                           parseBinding("prompt", 
                                        String.class, 
                                        value));
  }
  /**
   * Declared as String rather than a URL class, so the address travels as ordinary text.
   */
  public void setLongDescURL(String value)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * The name literal keeps the capital URL of the setter name, matching setLongDescURL.
   */
  public void setLongDescURLBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                           parseBinding("longDescURL", 
                                        String.class, 
                                        value));
  }
  /**
   * Frame name as String. It shares TARGET_FRAME_ATTR with the Binding setter below.
   */
  public void setTargetFrame(String value)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound form of the target frame. It is typed String like the literal form.
   */
  public void setTargetFrameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                           parseBinding("targetFrame", 
                                        String.class, 
                                        value));
  }
  /**
   * The lowercase v after set is kept as it is, and the name string "vAlign" in the Binding setter
   * below uses the same casing.
   */
  public void setvAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Passing "vAlign" with String.class keeps this bound form at the same type and spelling as
   * setvAlign.
   */
  public void setvAlignBinding(String value)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, 
                           parseBinding("vAlign", 
                                        String.class, 
                                        value));
  }
  /**
   * Declared as String, so this setter itself does not narrow which message types can be given.
   */
  public void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound message type, written under the same MESSAGE_TYPE_ATTR key as the literal form.
   */
  public void setMessageTypeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                           parseBinding("messageType", 
                                        String.class, 
                                        value));
  }
  /**
   * Tip text as String, stored under TIP_ATTR, which is a separate key from the message set below.
   */
  public void setTip(String value)
  {
    setAttributeValue(UIConstants.TIP_ATTR, 
                      String.class, 
                      value);
  }

  public void setTipBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR, 
                           parseBinding("tip", 
                                        String.class, 
                                        value));
  }
  /**
   * Message text under MESSAGE_ATTR. It is kept apart from the tip and from the message type
   * above.
   */
  public void setMessage(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, 
                      String.class, 
                      value);
  }

  public void setMessageBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR, 
                           parseBinding("message", 
                                        String.class, 
                                        value));
  }
  /**
   * Anchor given as a String name.
   */
  public void setAnchor(String value)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, 
                      String.class, 
                      value);
  }

  public void setAnchorBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR, 
                           parseBinding("anchor", 
                                        String.class, 
                                        value));
  }
  /**
   * Style class for the content, a separate key from STYLE_CLASS_ATTR set further down.
   */
  public void setContentStyleClass(String value)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  public void setContentStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                           parseBinding("contentStyleClass", 
                                        String.class, 
                                        value));
  }
  /**
   * Unlike the text attributes, the declared target type is Character, which holds one character,
   * so a value such as "k" fits where a word such as "key" does not fit one Character.
   */
  public void setAccessKey(String value)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                      Character.class, 
                      value);
  }

  /**
   * Character.class is passed to parseBinding here too, keeping the literal and bound forms of the
   * access key at one type.
   */
  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                           parseBinding("accessKey", 
                                        Character.class, 
                                        value));
  }
  /**
   * Id of a labeled node, given as a String rather than a node reference.
   */
  public void setLabeledNodeId(String value)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                      String.class, 
                      value);
  }

  public void setLabeledNodeIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                           parseBinding("labeledNodeId", 
                                        String.class, 
                                        value));
  }
  /**
   * Destination given as a String.
   */
  public void setDestination(String value)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, 
                      String.class, 
                      value);
  }

  public void setDestinationBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, 
                           parseBinding("destination", 
                                        String.class, 
                                        value));
  }
  /**
   * The field's value is declared as java.awt.Color, not String, so the incoming text is passed
   * with Color.class as its target type. It is the one attribute in this class typed as a color.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, 
                      Color.class, 
                      value);
  }

  /**
   * The bound value is also declared as Color. Changing one of the two type arguments without the
   * other would give the literal and bound forms different types.
   */
  public void setValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR, 
                           parseBinding("value", 
                                        Color.class, 
                                        value));
  }
  /**
   * Boolean target type, so the flag arrives as text such as "true" paired with Boolean.class.
   */
  public void setCompact(String value)
  {
    setAttributeValue(UIConstants.COMPACT_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * Bound compact flag, also typed Boolean.
   */
  public void setCompactBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COMPACT_ATTR, 
                           parseBinding("compact", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * The palette is named by a String id here rather than by an object.
   */
  public void setPaletteId(String value)
  {
    setAttributeValue(UIConstants.PALETTE_ID_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound palette id under the same PALETTE_ID_ATTR key.
   */
  public void setPaletteIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PALETTE_ID_ATTR, 
                           parseBinding("paletteId", 
                                        String.class, 
                                        value));
  }
  /**
   * ClientValidater is the declared type, so this attribute takes a validater type and not a
   * script string like onBlur further down, which is String under ON_BLUR_ATTR.
   */
  public void setOnBlurValidater(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, 
                      ClientValidater.class, 
                      value);
  }

  /**
   * Same ClientValidater type as the literal form, so both forms of the on-blur validater agree.
   */
  public void setOnBlurValidaterBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_VALIDATER_ATTR, 
                           parseBinding("onBlurValidater", 
                                        ClientValidater.class, 
                                        value));
  }
  /**
   * Same ClientValidater type as the on-blur validater but stored under ON_SUBMIT_VALIDATER_ATTR,
   * a separate key, so the two validaters are set independently.
   */
  public void setOnSubmitValidater(String value)
  {
    setAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, 
                      ClientValidater.class, 
                      value);
  }

  public void setOnSubmitValidaterBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_SUBMIT_VALIDATER_ATTR, 
                           parseBinding("onSubmitValidater", 
                                        ClientValidater.class, 
                                        value));
  }
  /**
   * Typed ClientAction, unlike onClick and the other event-handler attributes, which are plain
   * Strings.
   */
  public void setPrimaryClientAction(String value)
  {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                      ClientAction.class, 
                      value);
  }

  /**
   * Bound primary action, typed ClientAction to match the literal form.
   */
  public void setPrimaryClientActionBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                           parseBinding("primaryClientAction", 
                                        ClientAction.class, 
                                        value));
  }
  /**
   * A second ClientAction-typed attribute. It has its own key, so it is set independently of
   * primaryClientAction.
   */
  public void setEnterClientAction(String value)
  {
    setAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, 
                      ClientAction.class, 
                      value);
  }

  public void setEnterClientActionBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ENTER_CLIENT_ACTION_ATTR, 
                           parseBinding("enterClientAction", 
                                        ClientAction.class, 
                                        value));
  }
  /**
   * Text as String under TEXT_ATTR, distinct from the Color held under VALUE_ATTR.
   */
  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, 
                      String.class, 
                      value);
  }

  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, 
                           parseBinding("text", 
                                        String.class, 
                                        value));
  }
  /**
   * Integer target type, so text such as "3" is passed with Integer.class. Columns and
   * maximumLength below use the same type.
   */
  public void setRows(String value)
  {
    setAttributeValue(UIConstants.ROWS_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * Bound row count, also Integer.
   */
  public void setRowsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR, 
                           parseBinding("rows", 
                                        Integer.class, 
                                        value));
  }
  /**
   * Integer column count, the same type as rows.
   */
  public void setColumns(String value)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, 
                      Integer.class, 
                      value);
  }

  public void setColumnsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR, 
                           parseBinding("columns", 
                                        Integer.class, 
                                        value));
  }
  /**
   * Maximum length typed Integer like rows and columns. For example, "20" is passed with
   * Integer.class.
   */
  public void setMaximumLength(String value)
  {
    setAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * Bound maximum length, also Integer.
   */
  public void setMaximumLengthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MAXIMUM_LENGTH_ATTR, 
                           parseBinding("maximumLength", 
                                        Integer.class, 
                                        value));
  }
  /**
   * Wrap is declared as String, not Boolean, so it takes a word rather than a flag.
   */
  public void setWrap(String value)
  {
    setAttributeValue(UIConstants.WRAP_ATTR, 
                      String.class, 
                      value);
  }

  public void setWrapBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WRAP_ATTR, 
                           parseBinding("wrap", 
                                        String.class, 
                                        value));
  }
  /**
   * Boolean secret flag, passed as text with Boolean.class.
   */
  public void setSecret(String value)
  {
    setAttributeValue(UIConstants.SECRET_ATTR, 
                      Boolean.class, 
                      value);
  }

  public void setSecretBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SECRET_ATTR, 
                           parseBinding("secret", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * Declared as String while showRequired below is Boolean, so the two required-related attributes
   * take different types and must each keep theirs.
   */
  public void setRequired(String value)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound required value, kept at String like setRequired.
   */
  public void setRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, 
                           parseBinding("required", 
                                        String.class, 
                                        value));
  }
  /**
   * Boolean flag, unlike the String-typed required attribute above.
   */
  public void setShowRequired(String value)
  {
    setAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, 
                      Boolean.class, 
                      value);
  }

  public void setShowRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHOW_REQUIRED_ATTR, 
                           parseBinding("showRequired", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * Boolean flag under NO_AUTO_COMPLETE_ATTR.
   */
  public void setNoAutoComplete(String value)
  {
    setAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, 
                      Boolean.class, 
                      value);
  }

  public void setNoAutoCompleteBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NO_AUTO_COMPLETE_ATTR, 
                           parseBinding("noAutoComplete", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * The event-handler setters named after events (onChange, onSelect, onFocus, onBlur, onClick
   * through onKeyUp) are all declared as String. They differ only in the UIConstants key and the
   * name literal.
   */
  public void setOnChange(String value)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, 
                           parseBinding("onChange", 
                                        String.class, 
                                        value));
  }
  /**
   * String handler under ON_SELECT_ATTR, a separate key from onChange.
   */
  public void setOnSelect(String value)
  {
    setAttributeValue(UIConstants.ON_SELECT_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnSelectBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_SELECT_ATTR, 
                           parseBinding("onSelect", 
                                        String.class, 
                                        value));
  }
  /**
   * Name as String under NAME_ATTR.
   */
  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, 
                      String.class, 
                      value);
  }

  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR, 
                           parseBinding("name", 
                                        String.class, 
                                        value));
  }
  /**
   * Boolean read-only flag.
   */
  public void setReadOnly(String value)
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, 
                      Boolean.class, 
                      value);
  }

  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, 
                           parseBinding("readOnly", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * Boolean disabled flag, stored under its own key apart from readOnly, so each can be set
   * without the other.
   */
  public void setDisabled(String value)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, 
                      Boolean.class, 
                      value);
  }

  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, 
                           parseBinding("disabled", 
                                        Boolean.class, 
                                        value));
  }
  /**
   * String handler for focus.
   */
  public void setOnFocus(String value)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, 
                           parseBinding("onFocus", 
                                        String.class, 
                                        value));
  }
  /**
   * String script under ON_BLUR_ATTR, distinct from the ClientValidater stored by
   * setOnBlurValidater under another key.
   */
  public void setOnBlur(String value)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, 
                           parseBinding("onBlur", 
                                        String.class, 
                                        value));
  }
  /**
   * Target type is oracle.cabo.style.Style, written fully qualified because that class is not
   * among the imports.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      oracle.cabo.style.Style.class, 
                      value);
  }

  /**
   * Fully qualified Style class again. Both forms must name the same class.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", 
                                        oracle.cabo.style.Style.class, 
                                        value));
  }
  /**
   * A String class name, in contrast with the Style type of inlineStyle.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", 
                                        String.class, 
                                        value));
  }
  /**
   * Short description as String.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", 
                                        String.class, 
                                        value));
  }
  /**
   * String click handler, one of the String event attributes listed above.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", 
                                        String.class, 
                                        value));
  }
  /**
   * String double-click handler under its own key, separate from onClick.
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", 
                                        String.class, 
                                        value));
  }
  /**
   * The mouse handlers from here to onMouseOut each follow the same String pattern and differ only
   * in key and name literal.
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", 
                                        String.class, 
                                        value));
  }
  /**
   * Last of the mouse handlers, String under ON_MOUSE_OUT_ATTR.
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", 
                                        String.class, 
                                        value));
  }
  /**
   * The key handlers for press, down and up each take String under their own key.
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", 
                                        String.class, 
                                        value));
  }
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", 
                                        String.class, 
                                        value));
  }
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", 
                                        String.class, 
                                        value));
  }
  /**
   * Boolean flag under RENDERED_ATTR, passed as text such as "false" with Boolean.class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * Bound rendered flag, also typed Boolean so both forms of the key agree.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", 
                                        Boolean.class, 
                                        value));
  }

}
