/*
 * Builds a MessageListBean for a JSP tag and copies each tag attribute onto it through methods
 * inherited from BaseUINodeTag. Each attribute has two setters. The plain setter passes the
 * literal string along with the type the attribute holds. The Binding setter first hands the
 * string to parseBinding under the attribute's tag name and then stores the result as a bound
 * value. This class keeps no fields of its own, so all attribute state lives in the inherited
 * code.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessageListBean;
import oracle.cabo.ui.state.Selection;

/**
 * Tag handler for the message list bean. The only override is createUINode; every other method is
 * an attribute setter.
 */
public class MessageListTag extends BaseUINodeTag
{
  /**
   * Empty public no-argument constructor. The JSP container instantiates tag handlers through a
   * public no-argument constructor.
   */
  public MessageListTag()
  {
  }
 
 
 
  /**
   * Create a MessageListBean.
   */
  protected MutableUINode createUINode()
  {
    // Each call returns a new bean; this class caches nothing. The inherited code decides when it
    // is called and where the setters' values are applied.
    return new MessageListBean();
  }

  
  /**
   * Literal form of the prompt attribute: the raw string is passed with String.class as its type.
   */
  public void setPrompt(
    String aString)

  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, aString);
  }


  /**
   * Bound form of prompt. The first argument to parseBinding is the tag attribute name without the
   * Binding suffix, here "prompt". Any new pair of setters should keep that name in step with the
   * plain setter's attribute constant.
   */
  public void setPromptBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
       parseBinding("prompt", String.class, aString));
  }


  /**
   * longDescURL, targetFrame, vAlign, messageType, tip, message and anchor all follow the same
   * pattern, each with String as its type.
   */
  public void setLongDescURL(
    String aString)

  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, aString);
  }


  public void setLongDescURLBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
       parseBinding("longDescURL", String.class, aString));
  }


  public void setTargetFrame(
    String aString)

  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, aString);
  }


  public void setTargetFrameBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
       parseBinding("targetFrame", String.class, aString));
  }


  /**
   * The lower-case v after "set" matches a bean property spelled vAlign under JavaBeans naming.
   * That is also the name given to parseBinding below.
   */
  public void setvAlign(
    String aString)

  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, aString);
  }


  public void setvAlignBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
       parseBinding("vAlign", String.class, aString));
  }


  public void setMessageType(
    String aString)

  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, aString);
  }


  public void setMessageTypeBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
       parseBinding("messageType", String.class, aString));
  }


  public void setTip(
    String aString)

  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, aString);
  }


  public void setTipBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
       parseBinding("tip", String.class, aString));
  }


  public void setMessage(
    String aString)

  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, aString);
  }


  public void setMessageBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
       parseBinding("message", String.class, aString));
  }


  public void setAnchor(
    String aString)

  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, aString);
  }


  public void setAnchorBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
       parseBinding("anchor", String.class, aString));
  }


  /**
   * contentStyleClass is typed as String, like styleClass further down.
   */
  public void setContentStyleClass(
    String aString)

  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, aString);
  }


  public void setContentStyleClassBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
       parseBinding("contentStyleClass", String.class, aString));
  }


  /**
   * required is passed with String.class, while readOnly, disabled, multiple and rendered are
   * passed with Boolean.class.
   */
  public void setRequired(
    String aString)

  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, aString);
  }


  public void setRequiredBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
       parseBinding("required", String.class, aString));
  }


  /**
   * accessKey is the one attribute here typed as Character. The same type is given to parseBinding
   * in the bound form.
   */
  public void setAccessKey(
    String aString)

  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, aString);
  }


  public void setAccessKeyBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
       parseBinding("accessKey", Character.class, aString));
  }


  /**
   * labeledNodeId holds the id of another node as a plain String.
   */
  public void setLabeledNodeId(
    String aString)

  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, aString);
  }


  public void setLabeledNodeIdBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
       parseBinding("labeledNodeId", String.class, aString));
  }


  /**
   * multiple uses Boolean.class in both its literal and its bound form.
   */
  public void setMultiple(
    String aString)

  {
    setAttributeValue(UIConstants.MULTIPLE_ATTR, Boolean.class, aString);
  }


  public void setMultipleBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.MULTIPLE_ATTR,
       parseBinding("multiple", Boolean.class, aString));
  }


  /**
   * size is typed as Integer, so the tag string is passed with Integer.class rather than as text.
   */
  public void setSize(
    String aString)

  {
    setAttributeValue(UIConstants.SIZE_ATTR, Integer.class, aString);
  }


  public void setSizeBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.SIZE_ATTR,
       parseBinding("size", Integer.class, aString));
  }


  /**
   * selectedIndex (Integer) and selectedValue (String) have separate setters and can both be given
   * on one tag. This class does not choose between them.
   */
  public void setSelectedIndex(
    String aString)

  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, aString);
  }


  public void setSelectedIndexBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
       parseBinding("selectedIndex", Integer.class, aString));
  }


  public void setSelectedValue(
    String aString)

  {
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, aString);
  }


  public void setSelectedValueBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR,
       parseBinding("selectedValue", String.class, aString));
  }


  /**
   * selection is typed with the Selection class from the state package, not with a primitive
   * wrapper.
   */
  public void setSelection(
    String aString)

  {
    setAttributeValue(UIConstants.SELECTION_ATTR, Selection.class, aString);
  }


  public void setSelectionBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.SELECTION_ATTR,
       parseBinding("selection", Selection.class, aString));
  }


  /**
   * The event attributes from onChange through onKeyUp all use String as their type, and each has
   * a matching Binding setter.
   */
  public void setOnChange(
    String aString)

  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, aString);
  }


  public void setOnChangeBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
       parseBinding("onChange", String.class, aString));
  }


  /**
   * name is a String attribute stored under NAME_ATTR.
   */
  public void setName(
    String aString)

  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, aString);
  }


  public void setNameBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
       parseBinding("name", String.class, aString));
  }


  /**
   * readOnly and disabled are both typed as Boolean.
   */
  public void setReadOnly(
    String aString)

  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, aString);
  }


  public void setReadOnlyBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
       parseBinding("readOnly", Boolean.class, aString));
  }


  public void setDisabled(
    String aString)

  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, aString);
  }


  public void setDisabledBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
       parseBinding("disabled", Boolean.class, aString));
  }


  public void setOnFocus(
    String aString)

  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, aString);
  }


  public void setOnFocusBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
       parseBinding("onFocus", String.class, aString));
  }


  public void setOnBlur(
    String aString)

  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, aString);
  }


  public void setOnBlurBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
       parseBinding("onBlur", String.class, aString));
  }


  /**
   * inlineStyle is typed as Style, unlike styleClass, which is a String.
   */
  public void setInlineStyle(
    String aString)

  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, aString);
  }


  public void setInlineStyleBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
       parseBinding("inlineStyle", Style.class, aString));
  }


  public void setStyleClass(
    String aString)

  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, aString);
  }


  public void setStyleClassBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
       parseBinding("styleClass", String.class, aString));
  }


  /**
   * shortDesc is typed as String.
   */
  public void setShortDesc(
    String aString)

  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, aString);
  }


  public void setShortDescBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
       parseBinding("shortDesc", String.class, aString));
  }


  /**
   * The mouse event setters below repeat the String pattern used for onChange, onFocus and onBlur.
   */
  public void setOnClick(
    String aString)

  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, aString);
  }


  public void setOnClickBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
       parseBinding("onClick", String.class, aString));
  }


  public void setOnDoubleClick(
    String aString)

  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, aString);
  }


  public void setOnDoubleClickBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
       parseBinding("onDoubleClick", String.class, aString));
  }


  public void setOnMouseDown(
    String aString)

  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, aString);
  }


  public void setOnMouseDownBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
       parseBinding("onMouseDown", String.class, aString));
  }


  public void setOnMouseUp(
    String aString)

  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, aString);
  }


  public void setOnMouseUpBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
       parseBinding("onMouseUp", String.class, aString));
  }


  public void setOnMouseOver(
    String aString)

  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, aString);
  }


  public void setOnMouseOverBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
       parseBinding("onMouseOver", String.class, aString));
  }


  public void setOnMouseMove(
    String aString)

  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, aString);
  }


  public void setOnMouseMoveBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
       parseBinding("onMouseMove", String.class, aString));
  }


  public void setOnMouseOut(
    String aString)

  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, aString);
  }


  public void setOnMouseOutBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
       parseBinding("onMouseOut", String.class, aString));
  }


  /**
   * The key event setters use the same String pattern as the mouse event setters.
   */
  public void setOnKeyPress(
    String aString)

  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, aString);
  }


  public void setOnKeyPressBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
       parseBinding("onKeyPress", String.class, aString));
  }


  public void setOnKeyDown(
    String aString)

  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, aString);
  }


  public void setOnKeyDownBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
       parseBinding("onKeyDown", String.class, aString));
  }


  public void setOnKeyUp(
    String aString)

  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, aString);
  }


  public void setOnKeyUpBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
       parseBinding("onKeyUp", String.class, aString));
  }


  /**
   * rendered is typed as Boolean. It is the last attribute pair in this class.
   */
  public void setRendered(
    String aString)

  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, aString);
  }


  /**
   * Bound form of rendered, parsed under the tag name "rendered" with Boolean.class.
   */
  public void setRenderedBinding(
    String aString)

  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
       parseBinding("rendered", Boolean.class, aString));
  }
}
