/*
 * Builds a message-styled list-of-values choice component from JSP tag attributes. createUINode
 * supplies a fresh MessageLovChoiceBean, and each tag attribute then arrives through one of two
 * setters. The plain form hands the raw attribute string and a target class to the inherited
 * setAttributeValue. The Binding form first runs the string through parseBinding with the
 * attribute's tag name and the same class, then stores the result with setBoundAttributeValue.
 * Both setters of a pair write the same UIConstants key, and this class keeps no state of its own.
 */
package oracle.cabo.ui.jsps.tags;

import static oracle.cabo.ui.UIConstants.*;
import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageLovChoiceBean;
import oracle.cabo.ui.state.Selection;

/**
 * Only createUINode and the attribute setters are defined here; applying the stored values to the
 * node is left to the inherited BaseUINodeTag code.
 */
public class MessageLovChoiceTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageLovChoiceBean on each call, typed as MutableUINode so the base tag can
   * set attributes on it without knowing the concrete bean class.
   */
  protected MutableUINode createUINode()
  {
    return new MessageLovChoiceBean();
  }


  /**
   * This is the plain setter pattern used throughout: the unparsed string goes to
   * setAttributeValue together with String.class as its target type, here for PROMPT_ATTR.
   */
  public void setPrompt(String value)
  {
    setAttributeValue(PROMPT_ATTR, String.class, value);
  }

  /**
   * This is the binding setter pattern used throughout: parseBinding receives the tag attribute
   * name "prompt", the target class and the expression string, and its result is stored under the
   * same PROMPT_ATTR key that setPrompt writes.
   */
  public void setPromptBinding(String value)
  {
    setBoundAttributeValue(PROMPT_ATTR,
      parseBinding("prompt", String.class, value));
  }


  public void setLongDescURL(String value)
  {
    setAttributeValue(LONG_DESC_URL_ATTR, String.class, value);
  }

  public void setLongDescURLBinding(String value)
  {
    setBoundAttributeValue(LONG_DESC_URL_ATTR,
      parseBinding("longDescURL", String.class, value));
  }


  public void setTargetFrame(String value)
  {
    setAttributeValue(TARGET_FRAME_ATTR, String.class, value);
  }

  public void setTargetFrameBinding(String value)
  {
    setBoundAttributeValue(TARGET_FRAME_ATTR,
      parseBinding("targetFrame", String.class, value));
  }


  /**
   * The method name setvAlign and the binding name "vAlign" both keep the lowercase leading v used
   * for V_ALIGN_ATTR.
   */
  public void setvAlign(String value)
  {
    setAttributeValue(V_ALIGN_ATTR, String.class, value);
  }

  public void setvAlignBinding(String value)
  {
    setBoundAttributeValue(V_ALIGN_ATTR,
      parseBinding("vAlign", String.class, value));
  }


  public void setMessageType(String value)
  {
    setAttributeValue(MESSAGE_TYPE_ATTR, String.class, value);
  }

  public void setMessageTypeBinding(String value)
  {
    setBoundAttributeValue(MESSAGE_TYPE_ATTR,
      parseBinding("messageType", String.class, value));
  }


  public void setTip(String value)
  {
    setAttributeValue(TIP_ATTR, String.class, value);
  }

  public void setTipBinding(String value)
  {
    setBoundAttributeValue(TIP_ATTR,
      parseBinding("tip", String.class, value));
  }


  public void setMessage(String value)
  {
    setAttributeValue(MESSAGE_ATTR, String.class, value);
  }

  public void setMessageBinding(String value)
  {
    setBoundAttributeValue(MESSAGE_ATTR,
      parseBinding("message", String.class, value));
  }


  public void setAnchor(String value)
  {
    setAttributeValue(ANCHOR_ATTR, String.class, value);
  }

  public void setAnchorBinding(String value)
  {
    setBoundAttributeValue(ANCHOR_ATTR,
      parseBinding("anchor", String.class, value));
  }


  public void setContentStyleClass(String value)
  {
    setAttributeValue(CONTENT_STYLE_CLASS_ATTR, String.class, value);
  }

  public void setContentStyleClassBinding(String value)
  {
    setBoundAttributeValue(CONTENT_STYLE_CLASS_ATTR,
      parseBinding("contentStyleClass", String.class, value));
  }


  /**
   * The access key is typed as Character, so the incoming string is paired with Character.class
   * instead of String.class, and any turning of a one-letter string such as "S" into a Character
   * is left to setAttributeValue.
   */
  public void setAccessKey(String value)
  {
    setAttributeValue(ACCESS_KEY_ATTR, Character.class, value);
  }

  /**
   * The binding form uses the same Character.class, so a bound expression and a literal value both
   * target one Character-typed attribute.
   */
  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(ACCESS_KEY_ATTR,
      parseBinding("accessKey", Character.class, value));
  }


  public void setLabeledNodeId(String value)
  {
    setAttributeValue(LABELED_NODE_ID_ATTR, String.class, value);
  }

  public void setLabeledNodeIdBinding(String value)
  {
    setBoundAttributeValue(LABELED_NODE_ID_ATTR,
      parseBinding("labeledNodeId", String.class, value));
  }


  public void setDestination(String value)
  {
    setAttributeValue(DESTINATION_ATTR, String.class, value);
  }

  public void setDestinationBinding(String value)
  {
    setBoundAttributeValue(DESTINATION_ATTR,
      parseBinding("destination", String.class, value));
  }


  /**
   * onLovInit and onLovSelect, like the other on* handlers, are kept as plain strings with
   * String.class, and nothing here checks their content.
   */
  public void setOnLovInit(String value)
  {
    setAttributeValue(ON_LOV_INIT_ATTR, String.class, value);
  }

  public void setOnLovInitBinding(String value)
  {
    setBoundAttributeValue(ON_LOV_INIT_ATTR,
      parseBinding("onLovInit", String.class, value));
  }


  public void setOnLovSelect(String value)
  {
    setAttributeValue(ON_LOV_SELECT_ATTR, String.class, value);
  }

  public void setOnLovSelectBinding(String value)
  {
    setBoundAttributeValue(ON_LOV_SELECT_ATTR,
      parseBinding("onLovSelect", String.class, value));
  }


  /**
   * FORM_SUBMITTED_ATTR takes Boolean.class, so a literal such as "true" is handed on with a
   * Boolean target rather than as text.
   */
  public void setFormSubmitted(String value)
  {
    setAttributeValue(FORM_SUBMITTED_ATTR, Boolean.class, value);
  }

  public void setFormSubmittedBinding(String value)
  {
    setBoundAttributeValue(FORM_SUBMITTED_ATTR,
      parseBinding("formSubmitted", Boolean.class, value));
  }


  /**
   * primaryClientAction is the only attribute typed as ClientAction; the tag string is passed with
   * ClientAction.class, and any building of that object happens in the inherited method.
   */
  public void setPrimaryClientAction(String value)
  {
    setAttributeValue(PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, value);
  }

  public void setPrimaryClientActionBinding(String value)
  {
    setBoundAttributeValue(PRIMARY_CLIENT_ACTION_ATTR,
      parseBinding("primaryClientAction", ClientAction.class, value));
  }


  /**
   * REQUIRED_ATTR is passed with String.class, unlike readOnly and disabled, which use
   * Boolean.class, so its literal value keeps a text target type.
   */
  public void setRequired(String value)
  {
    setAttributeValue(REQUIRED_ATTR, String.class, value);
  }

  public void setRequiredBinding(String value)
  {
    setBoundAttributeValue(REQUIRED_ATTR,
      parseBinding("required", String.class, value));
  }


  /**
   * SELECTED_INDEX_ATTR targets Integer.class, so a literal like "2" is handed on as text with an
   * Integer target, and the handling of non-numeric input rests with setAttributeValue.
   */
  public void setSelectedIndex(String value)
  {
    setAttributeValue(SELECTED_INDEX_ATTR, Integer.class, value);
  }

  public void setSelectedIndexBinding(String value)
  {
    setBoundAttributeValue(SELECTED_INDEX_ATTR,
      parseBinding("selectedIndex", Integer.class, value));
  }


  /**
   * selectedValue, selectedIndex and selection are three separate keys, and setting one here does
   * not clear the others.
   */
  public void setSelectedValue(String value)
  {
    setAttributeValue(SELECTED_VALUE_ATTR, String.class, value);
  }

  public void setSelectedValueBinding(String value)
  {
    setBoundAttributeValue(SELECTED_VALUE_ATTR,
      parseBinding("selectedValue", String.class, value));
  }


  /**
   * The selection attribute is typed with the imported Selection class from the ui.state package.
   */
  public void setSelection(String value)
  {
    setAttributeValue(SELECTION_ATTR, Selection.class, value);
  }

  public void setSelectionBinding(String value)
  {
    setBoundAttributeValue(SELECTION_ATTR,
      parseBinding("selection", Selection.class, value));
  }


  public void setOnChange(String value)
  {
    setAttributeValue(ON_CHANGE_ATTR, String.class, value);
  }

  public void setOnChangeBinding(String value)
  {
    setBoundAttributeValue(ON_CHANGE_ATTR,
      parseBinding("onChange", String.class, value));
  }


  /**
   * NAME_ATTR is set from a plain string, and no check for empty or duplicate names is made in
   * this class.
   */
  public void setName(String value)
  {
    setAttributeValue(NAME_ATTR, String.class, value);
  }

  public void setNameBinding(String value)
  {
    setBoundAttributeValue(NAME_ATTR,
      parseBinding("name", String.class, value));
  }


  /**
   * readOnly takes Boolean.class, like disabled and rendered below.
   */
  public void setReadOnly(String value)
  {
    setAttributeValue(READ_ONLY_ATTR, Boolean.class, value);
  }

  public void setReadOnlyBinding(String value)
  {
    setBoundAttributeValue(READ_ONLY_ATTR,
      parseBinding("readOnly", Boolean.class, value));
  }


  public void setDisabled(String value)
  {
    setAttributeValue(DISABLED_ATTR, Boolean.class, value);
  }

  public void setDisabledBinding(String value)
  {
    setBoundAttributeValue(DISABLED_ATTR,
      parseBinding("disabled", Boolean.class, value));
  }


  public void setOnFocus(String value)
  {
    setAttributeValue(ON_FOCUS_ATTR, String.class, value);
  }

  public void setOnFocusBinding(String value)
  {
    setBoundAttributeValue(ON_FOCUS_ATTR,
      parseBinding("onFocus", String.class, value));
  }


  public void setOnBlur(String value)
  {
    setAttributeValue(ON_BLUR_ATTR, String.class, value);
  }

  public void setOnBlurBinding(String value)
  {
    setBoundAttributeValue(ON_BLUR_ATTR,
      parseBinding("onBlur", String.class, value));
  }


  /**
   * inlineStyle is typed with the imported Style class, so the literal string is handed on with
   * Style.class as its target rather than String.class.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(INLINE_STYLE_ATTR, Style.class, value);
  }

  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(INLINE_STYLE_ATTR,
      parseBinding("inlineStyle", Style.class, value));
  }


  /**
   * styleClass, by contrast, stays a String, as does contentStyleClass.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(STYLE_CLASS_ATTR,
      parseBinding("styleClass", String.class, value));
  }


  public void setShortDesc(String value)
  {
    setAttributeValue(SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(SHORT_DESC_ATTR,
      parseBinding("shortDesc", String.class, value));
  }


  /**
   * The mouse and key handler attributes from onClick through onKeyUp all follow the String.class
   * pair pattern, with no logic specific to any one attribute.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(ON_CLICK_ATTR,
      parseBinding("onClick", String.class, value));
  }


  public void setOnDoubleClick(String value)
  {
    setAttributeValue(ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(ON_DOUBLE_CLICK_ATTR,
      parseBinding("onDoubleClick", String.class, value));
  }


  public void setOnMouseDown(String value)
  {
    setAttributeValue(ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(ON_MOUSE_DOWN_ATTR,
      parseBinding("onMouseDown", String.class, value));
  }


  public void setOnMouseUp(String value)
  {
    setAttributeValue(ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(ON_MOUSE_UP_ATTR,
      parseBinding("onMouseUp", String.class, value));
  }


  public void setOnMouseOver(String value)
  {
    setAttributeValue(ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(ON_MOUSE_OVER_ATTR,
      parseBinding("onMouseOver", String.class, value));
  }


  public void setOnMouseMove(String value)
  {
    setAttributeValue(ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(ON_MOUSE_MOVE_ATTR,
      parseBinding("onMouseMove", String.class, value));
  }


  public void setOnMouseOut(String value)
  {
    setAttributeValue(ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(ON_MOUSE_OUT_ATTR,
      parseBinding("onMouseOut", String.class, value));
  }


  public void setOnKeyPress(String value)
  {
    setAttributeValue(ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(ON_KEY_PRESS_ATTR,
      parseBinding("onKeyPress", String.class, value));
  }


  public void setOnKeyDown(String value)
  {
    setAttributeValue(ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(ON_KEY_DOWN_ATTR,
      parseBinding("onKeyDown", String.class, value));
  }


  public void setOnKeyUp(String value)
  {
    setAttributeValue(ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(ON_KEY_UP_ATTR,
      parseBinding("onKeyUp", String.class, value));
  }


  /**
   * rendered is the last pair and, like the other Boolean attributes, passes Boolean.class to both
   * setAttributeValue and parseBinding.
   */
  public void setRendered(String value)
  {
    setAttributeValue(RENDERED_ATTR, Boolean.class, value);
  }

  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(RENDERED_ATTR,
      parseBinding("rendered", Boolean.class, value));
  }

}
