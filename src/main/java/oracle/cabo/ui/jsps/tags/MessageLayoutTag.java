/*
 * Builds a MessageLayoutBean for a JSP page and copies each tag attribute onto it through helpers
 * inherited from BaseUINodeTag. Each attribute has a plain setter and a Binding setter. The plain
 * one gives setAttributeValue the attribute key from UIConstants, the Java type to hold the value
 * as, and the raw text. The Binding one sends the tag attribute name, the same type and the text
 * to parseBinding and stores the result with setBoundAttributeValue. The attribute set matches
 * MessageFileUploadTag except that it has no name or columns setters.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessageLayoutBean;

public class MessageLayoutTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageLayoutBean on each call; this is the only place the component class for
   * this tag is chosen, so every key set below targets that bean.
   */
  protected MutableUINode createUINode()
  {
    return new MessageLayoutBean();
  }

  /**
   * The plain and Binding setters of a pair share the UIConstants key, here PROMPT_ATTR, so both
   * forms address one attribute of the bean.
   */
  public void setPrompt(String value)
  {
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, value);
  }

  /**
   * The literal "prompt" must match the tag attribute spelling, and String.class matches
   * setPrompt, so a bound prompt is typed like a literal one.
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
   * JavaBeans introspection maps setvAlign to the property vAlign, which is the tag attribute
   * name; setVAlign would map to VAlign, since names starting with two capitals keep their case.
   */
  public void setvAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
  }

  /**
   * "vAlign" here keeps the same spelling as the property derived from setvAlign, so the bound and
   * literal forms refer to one attribute.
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
   * required uses String.class, while rendered uses Boolean.class, so the text of required is
   * passed on under the String type.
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
   * Character.class makes the access key a single character, as in accessKey="S", rather than a
   * String.
   */
  public void setAccessKey(String value)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, value);
  }

  /**
   * parseBinding is given Character.class as well, keeping the bound access key the same type as
   * the literal one.
   */
  public void setAccessKeyBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
                           parseBinding("accessKey", Character.class, value));
  }
  /**
   * labeledNodeId is carried as a plain String under LABELED_NODE_ID_ATTR; this tag does not check
   * the id against other nodes.
   */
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
   * Style.class is the target type, so inline CSS text is handed over for conversion into a Style
   * object rather than stored as text.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * The bound inline style is parsed with Style.class too, so both setters produce a value of the
   * same type under INLINE_STYLE_ATTR.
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
   * All client-side event handlers, from onClick through onKeyUp, are passed as String, so this
   * tag forwards the script text unchanged.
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
   * The key handlers repeat the mouse-handler pattern: String type, one key per pair, and a
   * parseBinding name equal to the setter's property name.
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
   * rendered is typed Boolean.class, so a literal such as "true" is converted to a Boolean rather
   * than kept as text.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The bound form of rendered is parsed as Boolean, matching setRendered, so RENDERED_ATTR holds
   * the same type whichever setter the page uses.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
