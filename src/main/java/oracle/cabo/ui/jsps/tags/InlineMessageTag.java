/*
 * Maps JSP tag attributes onto an InlineMessageBean that createUINode supplies. Every attribute
 * here has two setters. The literal setter passes the attribute key, a declared type and the raw
 * tag string to setAttributeValue. The Binding setter runs the string through parseBinding under
 * the attribute's tag name and the same type, then stores the result with setBoundAttributeValue.
 * Both storage calls are inherited from BaseUINodeTag, so any conversion of the strings and the
 * transfer onto the bean happen there.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.InlineMessageBean;

public class InlineMessageTag extends BaseUINodeTag
{
  /**
   * Returns a new InlineMessageBean on each call and sets no attribute on it here; the setters
   * below only record values through the inherited methods.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new InlineMessageBean();
  }

  //  Attribute accessors for prompt

  public void setPrompt(String prompt)
  {
    // This is the literal form, which hands the tag string over with String as its declared type;
    // setPromptBinding below is the alternative that goes through parseBinding instead.
    setAttributeValue(UIConstants.PROMPT_ATTR, String.class, prompt);
  }

  /**
   * The first argument to parseBinding repeats the tag attribute name, and the second repeats the
   * type used by the literal setter; keep both matching the property if either is renamed or
   * retyped.
   */
  public void setPromptBinding(String promptBinding)
  {
    setBoundAttributeValue(UIConstants.PROMPT_ATTR,
      parseBinding("prompt", String.class, promptBinding));
  }

  //  Attribute accessors for longDescURL

  public void setLongDescURL(String longDescURL)
  {
    setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class,
      longDescURL);
  }

  public void setLongDescURLBinding(String longDescURLBinding)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
      parseBinding("longDescURL", String.class, longDescURLBinding));
  }

  //  Attribute accessors for targetFrame

  public void setTargetFrame(String targetFrame)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class,
      targetFrame);
  }

  public void setTargetFrameBinding(String targetFrameBinding)
  {
    setBoundAttributeValue(UIConstants.TARGET_FRAME_ATTR,
      parseBinding("targetFrame", String.class, targetFrameBinding));
  }

  //  Attribute accessors for vAlign

  public void setvAlign(String vAlign)
  {
    // The setter keeps a lowercase v on purpose. Under JavaBeans naming, setVAlign would
    // introspect as a property called VAlign, because a name beginning with two capitals is not
    // decapitalized. setvAlign yields the property name vAlign.
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class,
      vAlign);
  }

  public void setvAlignBinding(String vAlignBinding)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
      parseBinding("vAlign", String.class, vAlignBinding));
  }

  //  Attribute accessors for messageType

  public void setMessageType(String messageType)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class,
      messageType);
  }

  public void setMessageTypeBinding(String messageTypeBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR,
      parseBinding("messageType", String.class, messageTypeBinding));
  }

  //  Attribute accessors for tip

  public void setTip(String tip)
  {
    setAttributeValue(UIConstants.TIP_ATTR, String.class,
      tip);
  }

  public void setTipBinding(String tipBinding)
  {
    setBoundAttributeValue(UIConstants.TIP_ATTR,
      parseBinding("tip", String.class, tipBinding));
  }

  //  Attribute accessors for message

  public void setMessage(String message)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class,
      message);
  }

  public void setMessageBinding(String messageBinding)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_ATTR,
      parseBinding("message", String.class, messageBinding));
  }

  //  Attribute accessors for anchor

  public void setAnchor(String anchor)
  {
    setAttributeValue(UIConstants.ANCHOR_ATTR, String.class,
      anchor);
  }

  public void setAnchorBinding(String anchorBinding)
  {
    setBoundAttributeValue(UIConstants.ANCHOR_ATTR,
      parseBinding("anchor", String.class, anchorBinding));
  }

  //  Attribute accessors for contentStyleClass

  public void setContentStyleClass(String contentStyleClass)
  {
    // Stored under CONTENT_STYLE_CLASS_ATTR, a key separate from STYLE_CLASS_ATTR used by
    // setStyleClass, so the two class values do not overwrite each other.
    setAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR, String.class,
      contentStyleClass);
  }

  public void setContentStyleClassBinding(String contentStyleClassBinding)
  {
    setBoundAttributeValue(UIConstants.CONTENT_STYLE_CLASS_ATTR,
      parseBinding("contentStyleClass", String.class,
                   contentStyleClassBinding));
  }

  //  Attribute accessors for required

  public void setRequired(String required)
  {
    // Declared with String.class, unlike rendered, which uses Boolean.class, so whatever
    // conversion setAttributeValue applies treats this value as text.
    setAttributeValue(UIConstants.REQUIRED_ATTR, String.class,
      required);
  }

  public void setRequiredBinding(String requiredBinding)
  {
    setBoundAttributeValue(UIConstants.REQUIRED_ATTR,
      parseBinding("required", String.class, requiredBinding));
  }

  //  Attribute accessors for accessKey

  public void setAccessKey(String accessKey)
  {
    // This is the only attribute here declared as Character. The matching Binding setter also
    // passes Character, so the literal and bound forms declare the same type.
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class,
      accessKey);
  }

  public void setAccessKeyBinding(String accessKeyBinding)
  {
    setBoundAttributeValue(UIConstants.ACCESS_KEY_ATTR,
      parseBinding("accessKey", Character.class, accessKeyBinding));
  }

  //  Attribute accessors for inlineStyle

  public void setInlineStyle(String inlineStyle)
  {
    // Declared with Style.class rather than String.class, so the inline style text is recorded
    // against the Style type; setInlineStyleBinding below uses Style as well.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class,
      inlineStyle);
  }

  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
      parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }

  //  Attribute accessors for styleClass

  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class,
      styleClass);
  }

  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
      parseBinding("styleClass", String.class, styleClassBinding));
  }

  //  Attribute accessors for shortDesc

  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class,
      shortDesc);
  }

  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
      parseBinding("shortDesc", String.class, shortDescBinding));
  }

  //  Attribute accessors for onClick

  public void setOnClick(String onClick)
  {
    // This and the other mouse and key event handler setters below all declare String and store
    // under their own UIConstants keys; none of them converts the script text here.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class,
      onClick);
  }

  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
      parseBinding("onClick", String.class, onClickBinding));
  }

  //  Attribute accessors for onDoubleClick

  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class,
      onDoubleClick);
  }

  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
      parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  //  Attribute accessors for onMouseDown

  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class,
      onMouseDown);
  }

  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
      parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }

  //  Attribute accessors for onMouseUp

  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class,
      onMouseUp);
  }

  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
      parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }

  //  Attribute accessors for onMouseOver

  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class,
      onMouseOver);
  }

  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
      parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  //  Attribute accessors for onMouseMove

  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class,
      onMouseMove);
  }

  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
      parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }

  //  Attribute accessors for onMouseOut

  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class,
      onMouseOut);
  }

  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
      parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }

  //  Attribute accessors for onKeyPress

  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class,
      onKeyPress);
  }

  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
      parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }

  //  Attribute accessors for onKeyDown

  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class,
      onKeyDown);
  }

  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
      parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }

  //  Attribute accessors for onKeyUp

  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class,
      onKeyUp);
  }

  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
      parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }

  //  Attribute accessors for rendered

  public void setRendered(String rendered)
  {
    // Declared with Boolean.class, so a literal such as "false" is recorded against the Boolean
    // type rather than as plain text.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class,
      rendered);
  }

  public void setRenderedBinding(String renderedBinding)
  {
    // The bound form declares the same Boolean type, so a literal value and a bound value for
    // rendered are typed alike.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
      parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
