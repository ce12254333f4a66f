/*
 * Maps tag attributes onto a MessageChoiceBean. createUINode provides the bean, and each attribute
 * has a literal setter and a Binding setter, both forwarding a UIConstants key to inherited
 * BaseUINodeTag helpers. The literal setter passes the string and a target class to
 * setAttributeValue. The Binding setter parses the string with parseBinding, using the attribute
 * name and the same class, then stores the result through setBoundAttributeValue. The class holds
 * no fields. Besides the String, Boolean, Character, ClientAction and Style targets, choice
 * selection is typed as Integer for an index or as Selection for a selection object.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.message.MessageChoiceBean;
import oracle.cabo.ui.state.Selection;

public class MessageChoiceTag extends BaseUINodeTag
{
  /**
   * Creates a new MessageChoiceBean on every call. This override alone decides that this tag
   * builds a choice bean rather than another node type.
   */
  protected MutableUINode createUINode()
  {
    return new MessageChoiceBean();
  }
  
  // UIConstants.PROMPT_ATTR
  public void setPrompt(
    String prompt)
  {
    // The prompt text is passed unchanged with String.class as its target. Any conversion is left
    // to the inherited setAttributeValue.
    setAttributeValue(UIConstants.PROMPT_ATTR, 
                      String.class, 
                      prompt);
  }
  
  public void setPromptBinding(
    String promptBinding)
  {
    // parseBinding receives the literal "prompt", matching this setter pair's property name, and
    // the String class used by the literal path. The parsed binding, not the raw string, is stored
    // under PROMPT_ATTR.
    setBoundAttributeValue(UIConstants.PROMPT_ATTR, 
                           parseBinding("prompt", String.class, promptBinding));
  }
  
  // UIConstants.LONG_DESC_URL_ATTR
  public void setLongDescURL(
    String longDescURL)
  {
    // The long description URL is a String target. This class does no URL validation before
    // passing it on.
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                      String.class, 
                      longDescURL);
  }
  
  public void setLongDescURLBinding(
    String longDescURLBinding)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR, 
                           parseBinding("longDescURL", String.class, longDescURLBinding));
  }

  // UIConstants.TARGET_FRAME_ATTR
  public void setTargetFrame(
    String targetFrame)
  {
    // The frame name is stored as text under TARGET_FRAME_ATTR, unchecked here.
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                      String.class, 
                      targetFrame);
  }
  
  public void setTargetFrameBinding(
    String targetFrameBinding)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR, 
                           parseBinding("targetFrame", String.class, targetFrameBinding));
  }
  
  // UIConstants.V_ALIGN_ATTR
  public void setvAlign(
    String vAlign)
  {
    // JavaBeans naming turns setvAlign into the property vAlign with a lowercase v. This matches
    // the "vAlign" literal passed to parseBinding below.
    setAttributeValue(UIConstants.V_ALIGN_ATTR, 
                      String.class, 
                      vAlign);
  }
  
  public void setvAlignBinding(
    String vAlignBinding)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, 
                           parseBinding("vAlign", String.class, vAlignBinding));
  }
  
  // UIConstants.MESSAGE_TYPE_ATTR
  public void setMessageType(
    String messageType)
  {
    // The message type is a String target. No allowed values are enforced in this class.
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                      String.class, 
                      messageType);
  }
  
  public void setMessageTypeBinding(
    String messageTypeBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, 
                           parseBinding("messageType", String.class, messageTypeBinding));
  }
  
  // UIConstants.TIP_ATTR
  public void setTip(
    String tip)
  {
    // The tip and the message go under different constants, TIP_ATTR and MESSAGE_ATTR, so each is
    // set by its own setter only.
    setAttributeValue(UIConstants.TIP_ATTR, 
                      String.class, 
                      tip);
  }
  
  public void setTipBinding(
    String tipBinding)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR, 
                           parseBinding("tip", String.class, tipBinding));
  }
  
  // UIConstants.MESSAGE_ATTR
  public void setMessage(
    String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, 
                      String.class, 
                      message);
  }
  
  public void setMessageBinding(
    String messageBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR, 
                           parseBinding("message", String.class, messageBinding));
  }
  
  // UIConstants.ANCHOR_ATTR
  public void setAnchor(
    String anchor)
  {
    // The anchor is a plain String target with no format check here.
    setAttributeValue(UIConstants.ANCHOR_ATTR, 
                      String.class, 
                      anchor);
  }
  
  public void setAnchorBinding(
    String anchorBinding)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR, 
                           parseBinding("anchor", String.class, anchorBinding));
  }
  
  // UIConstants.CONTENT_STYLE_CLASS_ATTR
  public void setContentStyleClass(
    String contentStyleClass)
  {
    // CONTENT_STYLE_CLASS_ATTR is a different constant from the STYLE_CLASS_ATTR used by
    // setStyleClass. Content and outer style classes are set independently.
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                      String.class, 
                      contentStyleClass);
  }
  
  public void setContentStyleClassBinding(
    String contentStyleClassBinding)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, 
                           parseBinding("contentStyleClass", String.class, contentStyleClassBinding));
  }
  
  // UIConstants.ACCESS_KEY_ATTR
  public void setAccessKey(
    String accessKey)
  {
    // Character.class marks the access key as one character. The whole string is still forwarded,
    // with no length check in this class.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                      Character.class, 
                      accessKey);
  }
  
  public void setAccessKeyBinding(
    String accessKeyBinding)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR, 
                           parseBinding("accessKey", Character.class, accessKeyBinding));
  }
  
  // UIConstants.LABELED_NODE_ID_ATTR
  public void setLabeledNodeId(
    String labeledNodeId)
  {
    // The labeled node id is stored as text. This class does not confirm that a node with that id
    // exists.
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                      String.class, 
                      labeledNodeId);
  }
  
  public void setLabeledNodeIdBinding(
    String labeledNodeIdBinding)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, 
                           parseBinding("labeledNodeId", String.class, labeledNodeIdBinding));
  }
  
  // UIConstants.PRIMARY_CLIENT_ACTION_ATTR
  public void setPrimaryClientAction(
    String primaryClientAction)
  {
    // ClientAction.class is the target, so the string is aimed at an action object. The Binding
    // setter parses with the same class, so both paths agree on the type.
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                      ClientAction.class, 
                      primaryClientAction);
  }
  
  public void setPrimaryClientActionBinding(
    String primaryClientActionBinding)
  {
    setBoundAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, 
                           parseBinding("primaryClientAction", ClientAction.class, primaryClientActionBinding));
  }
  
  // UIConstants.REQUIRED_ATTR
  public void setRequired(
    String required)
  {
    // The required value is forwarded with String.class as its target. readOnly, disabled and
    // rendered use Boolean.class.
    setAttributeValue(UIConstants.REQUIRED_ATTR, 
                      String.class, 
                      required);
  }
  
  public void setRequiredBinding(
    String requiredBinding)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR, 
                           parseBinding("required", String.class, requiredBinding));
  }
  
  // UIConstants.SELECTED_INDEX_ATTR
  public void setSelectedIndex(
    String selectedIndex)
  {
    // Integer.class is the target for the selected index. For example, the string "2" is forwarded
    // as-is, and turning it into an Integer is left to the base helper. This class checks neither
    // range nor sign.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, 
                      Integer.class, 
                      selectedIndex);
  }
  
  public void setSelectedIndexBinding(
    String selectedIndexBinding)
  {
    // A bound selected index is parsed with Integer.class, the same type as the literal path.
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, 
                           parseBinding("selectedIndex", Integer.class, selectedIndexBinding));
  }
  
  // UIConstants.SELECTED_VALUE_ATTR
  public void setSelectedValue(
    String selectedValue)
  {
    // The selected value is a String target under SELECTED_VALUE_ATTR, a separate constant from
    // SELECTED_INDEX_ATTR. This class does not reconcile the two when both are set.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, 
                      String.class, 
                      selectedValue);
  }
  
  public void setSelectedValueBinding(
    String selectedValueBinding)
  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR, 
                           parseBinding("selectedValue", String.class, selectedValueBinding));
  }
  
  // UIConstants.SELECTION_ATTR
  public void setSelection(
    String selection)
  {
    // Selection.class is the target, so this attribute is aimed at a Selection object rather than
    // text or a number. It is a third selection constant alongside the index and value keys.
    setAttributeValue(UIConstants.SELECTION_ATTR, 
                      Selection.class, 
                      selection);
  }
  
  public void setSelectionBinding(
    String selectionBinding)
  {
    // The selection binding is parsed with Selection.class so that bound and literal selections
    // target one type.
    setBoundAttributeValue(UIConstants.SELECTION_ATTR, 
                           parseBinding("selection", Selection.class, selectionBinding));
  }
  
  // UIConstants.ON_CHANGE_ATTR
  public void setOnChange(
    String onChange)
  {
    // The change handler is stored as script text under ON_CHANGE_ATTR. This class does not
    // inspect the script.
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, 
                      String.class, 
                      onChange);
  }
  
  public void setOnChangeBinding(
    String onChangeBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR, 
                           parseBinding("onChange", String.class, onChangeBinding));
  }
  
  // UIConstants.NAME_ATTR
  public void setName(
    String name)
  {
    // The name is stored as a String under NAME_ATTR. Uniqueness is not checked here.
    setAttributeValue(UIConstants.NAME_ATTR, 
                      String.class, 
                      name);
  }
  
  public void setNameBinding(
    String nameBinding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR, 
                           parseBinding("name", String.class, nameBinding));
  }
  
  // UIConstants.READ_ONLY_ATTR
  public void setReadOnly(
    String readOnly)
  {
    // readOnly and disabled are separate Boolean keys. Setting one does not affect the other.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, 
                      Boolean.class, 
                      readOnly);
  }
  
  public void setReadOnlyBinding(
    String readOnlyBinding)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, 
                           parseBinding("readOnly", Boolean.class, readOnlyBinding));
  }
  
  // UIConstants.DISABLED_ATTR
  public void setDisabled(
    String disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, 
                      Boolean.class, 
                      disabled);
  }
  
  public void setDisabledBinding(
    String disabledBinding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, 
                           parseBinding("disabled", Boolean.class, disabledBinding));
  }
  
  // UIConstants.ON_FOCUS_ATTR
  public void setOnFocus(
    String onFocus)
  {
    // Focus and blur handlers are kept as String script text, each under its own constant.
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, 
                      String.class, 
                      onFocus);
  }
  
  public void setOnFocusBinding(
    String onFocusBinding)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR, 
                           parseBinding("onFocus", String.class, onFocusBinding));
  }
  
  // UIConstants.ON_BLUR_ATTR
  public void setOnBlur(
    String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, 
                      String.class, 
                      onBlur);
  }
  
  public void setOnBlurBinding(
    String onBlurBinding)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR, 
                           parseBinding("onBlur", String.class, onBlurBinding));
  }
      
  
  // UIConstants.INLINE_STYLE_ATTR
  public void setInlineStyle(
    String inlineStyle)
  {
    // Style.class is the target, so the inline style string is aimed at a Style object rather than
    // plain text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      Style.class, 
                      inlineStyle);
  }
  
  public void setInlineStyleBinding(
    String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }
    
  // UIConstants.STYLE_CLASS_ATTR
  public void setStyleClass(
    String styleClass)
  {
    // The outer style class is stored as a String under STYLE_CLASS_ATTR.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      styleClass);
  }
  
  public void setStyleClassBinding(
    String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", String.class, styleClassBinding));
  }
    
  // UIConstants.SHORT_DESC_ATTR
  public void setShortDesc(
    String shortDesc)
  {
    // The short description is text under SHORT_DESC_ATTR, apart from the long description URL
    // key.
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      shortDesc);
  }
  
  public void setShortDescBinding(
    String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", String.class, shortDescBinding));
  }
  
  // UIConstants.ON_CLICK_ATTR
  public void setOnClick(
    String onClick)
  {
    // This click setter and the mouse and key setters after it all store script text with a String
    // target under their own ON_* constant. Each is paired with a Binding setter that parses with
    // the matching name.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      onClick);
  }
  
  public void setOnClickBinding(
    String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", String.class, onClickBinding));
  }
  
  // UIConstants.ON_DOUBLE_CLICK_ATTR
  public void setOnDoubleClick(
    String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      onDoubleClick);
  }
  
  public void setOnDoubleClickBinding(
    String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  // UIConstants.ON_MOUSE_DOWN_ATTR
  public void setOnMouseDown(
    String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      onMouseDown);
  }
  
  public void setOnMouseDownBinding(
    String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }
      
  // UIConstants.ON_MOUSE_UP_ATTR
  public void setOnMouseUp(
    String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      onMouseUp);
  }
  
  public void setOnMouseUpBinding(
    String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }
  
  // UIConstants.ON_MOUSE_OVER_ATTR
  public void setOnMouseOver(
    String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      onMouseOver);
  }
  
  public void setOnMouseOverBinding(
    String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  // UIConstants.ON_MOUSE_MOVE_ATTR
  public void setOnMouseMove(
    String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      onMouseMove);
  }
  
  public void setOnMouseMoveBinding(
    String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }
      
  // UIConstants.ON_MOUSE_OUT_ATTR
  public void setOnMouseOut(
    String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      onMouseOut);
  }
  
  public void setOnMouseOutBinding(
    String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }
      
  // UIConstants.ON_KEY_PRESS_ATTR
  public void setOnKeyPress(
    String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      onKeyPress);
  }
  
  public void setOnKeyPressBinding(
    String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }
  
  // UIConstants.ON_KEY_DOWN_ATTR
  public void setOnKeyDown(
    String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      onKeyDown);
  }
  
  public void setOnKeyDownBinding(
    String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }
      
  // UIConstants.ON_KEY_UP_ATTR
  public void setOnKeyUp(
    String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      onKeyUp);
  }
  
  public void setOnKeyUpBinding(
    String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }
        
  // UIConstants.RENDERED_ATTR
  public void setRendered(
    String rendered)
  {
    // rendered uses a Boolean target. A string such as "false" is forwarded unchanged for the base
    // helper to interpret.
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      rendered);
  }
  
  public void setRenderedBinding(
    String renderedBinding)
  {
    // As in every Binding setter here, parseBinding runs before setBoundAttributeValue, so only
    // the parsed binding is stored under RENDERED_ATTR.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", Boolean.class, renderedBinding));
  }


}
