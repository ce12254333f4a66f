/*
 * Builds a MessageFileUploadBean for a JSP page and copies each tag attribute onto it through
 * helpers inherited from BaseUINodeTag. Every attribute has a pair of setters. The plain one hands
 * three things to setAttributeValue: the raw attribute text, the attribute key from UIConstants,
 * and the Java type the value is to be held as. The Binding one first passes the tag attribute
 * name, the same type and the text to parseBinding, then stores what it returns with
 * setBoundAttributeValue. The bean these setters describe comes from createUINode, and the JSP
 * container calls the setters for the attributes written on the page.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessageFileUploadBean;

public class MessageFileUploadTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageFileUploadBean on every call, and this is the one place that picks the
   * bean class for this tag; swapping it changes which component all the UIConstants keys below
   * are applied to.
   */
  protected MutableUINode createUINode()
  {
    return new MessageFileUploadBean();
  }

  /**
   * Both setters of each pair share one UIConstants key, here PROMPT_ATTR, so the literal and
   * bound forms both address the same attribute of the bean.
   */
  public void setPrompt(String value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
  }

  /**
   * The quoted name "prompt" is the tag attribute spelling and goes to parseBinding with
   * String.class, the same type setPrompt uses; a new pair must keep its name, key and class in
   * step the same way.
   */
  public void setPromptBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
                           parseBinding("prompt", String.class, value));
  }
  public void setLongDescURL(String value)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, value);
  }

  public void setLongDescURLBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                           parseBinding("longDescURL", String.class, value));
  }
  public void setTargetFrame(String value)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, value);
  }

  public void setTargetFrameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
                           parseBinding("targetFrame", String.class, value));
  }
  /**
   * JavaBeans introspection turns setvAlign into the property vAlign, matching the tag attribute
   * vAlign; a method named setVAlign would map to VAlign instead, because a name whose first two
   * letters are capitals keeps its case.
   */
  public void setvAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
  }

  /**
   * The attribute name "vAlign" given to parseBinding keeps the same lowercase-v spelling as the
   * setter's property, so the literal and bound forms name one attribute.
   */
  public void setvAlignBinding(String value)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
                           parseBinding("vAlign", String.class, value));
  }
  public void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, value);
  }

  public void setMessageTypeBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
                           parseBinding("messageType", String.class, value));
  }
  public void setTip(String value)
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class, value);
  }

  public void setTipBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
                           parseBinding("tip", String.class, value));
  }
  public void setMessage(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, value);
  }

  public void setMessageBinding(String value)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
                           parseBinding("message", String.class, value));
  }
  public void setAnchor(String value)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class, value);
  }

  public void setAnchorBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
                           parseBinding("anchor", String.class, value));
  }
  public void setContentStyleClass(String value)
  {
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class, value);
  }

  public void setContentStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
                           parseBinding("contentStyleClass", String.class, value));
  }
  /**
   * Access key is the only attribute here given Character.class, so the conversion target is a
   * single character, as in accessKey="S", not a String.
   */
  public void setAccessKey(String value)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  /**
   * The bound access key is parsed with Character.class as well, so a bound value is typed the
   * same way as a literal one.
   */
  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, value));
  }
  public void setLabeledNodeId(String value)
  {
    setAttributeValue(UIConstants.LABELED_NODE_ID_ATTR, String.class, value);
  }

  public void setLabeledNodeIdBinding(String value)
  {
    setBoundAttributeValue(UIConstants.LABELED_NODE_ID_ATTR,
                           parseBinding("labeledNodeId", String.class, value));
  }
  /**
   * NAME_ATTR and COLUMNS_ATTR are set on this tag but not on MessageLayoutTag, which has no
   * setters for them.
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
   * Columns uses Integer.class, so a literal such as "40" is to be held as a number rather than as
   * text.
   */
  public void setColumns(String value)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class, value);
  }

  public void setColumnsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
                           parseBinding("columns", Integer.class, value));
  }
  /**
   * required is handled with String.class, unlike rendered, which uses Boolean.class, so its text
   * is passed on under the String type.
   */
  public void setRequired(String value)
  {
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class, value);
  }

  public void setRequiredBinding(String value)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
                           parseBinding("required", String.class, value));
  }
  /**
   * Style.class is the target type, so the inline CSS text is handed over for conversion to a
   * Style object instead of being kept as a plain String.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * parseBinding receives Style.class too, so a bound inline style resolves under the same type as
   * a literal one.
   */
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
   * The client-side event handlers from onClick through onKeyUp are all passed as String, so this
   * tag forwards the script text without altering it.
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
  /**
   * The key handlers follow the same pattern as the mouse handlers above: String type, one key per
   * pair, and a tag name in parseBinding that matches the setter's property name.
   */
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
   * rendered is typed Boolean.class, so a literal such as "false" is converted to a Boolean rather
   * than kept as text.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The bound form of rendered is parsed as Boolean like the plain setter, so the value stored
   * under RENDERED_ATTR has the same type whichever setter the page uses.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
