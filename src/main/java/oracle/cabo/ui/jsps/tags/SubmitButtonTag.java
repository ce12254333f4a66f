/*
 * Acts as a JSP tag handler for a submit button: it creates a SubmitButtonBean as its UI node and
 * maps each tag attribute onto a UIConstants key. Attributes come in pairs that share one key. The
 * plain setter passes the raw tag string, plus the Java type the attribute should hold, to
 * setAttributeValue. The Binding setter passes the same string, the attribute's tag name and that
 * type to parseBinding, then stores the result through setBoundAttributeValue. All conversion and
 * storage happen in BaseUINodeTag; this class only supplies keys, names and types.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.SubmitButtonBean;

/**
 * Renders a button which , when clicked,causes the enclosing form of that
 * button to be submitted.
 */

public class SubmitButtonTag
    extends BaseUINodeTag
{
  /**
   * Factory hook for BaseUINodeTag. Each call builds a new, empty SubmitButtonBean, and this class
   * keeps no field pointing to it, so values given to the setters below are handled entirely by
   * the base class methods.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new SubmitButtonBean();
  }

  /**
   * Like every other plain setter here, the tag text goes in unparsed, with String.class as its
   * declared type; only the UIConstants key changes from one attribute to the next.
   */
  public void setFormName(String v)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, v);
  }

  /**
   * The literal formName is the attribute's name as written in the tag, kept apart from the
   * FORM_NAME_ATTR key; a new binding setter needs both the matching tag name and the same type as
   * its plain twin.
   */
  public void setFormNameBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.FORM_NAME_ATTR, parseBinding("formName", String.class, v));
  }

  public void setValue(String v)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, String.class, v);
  }

  public void setValueBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.VALUE_ATTR, parseBinding("value", String.class, v));
  }

  public void setEvent(String v)
  {
    setAttributeValue(UIConstants.EVENT_ATTR, String.class, v);
  }

  public void setEventBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.EVENT_ATTR, parseBinding("event", String.class, v));
  }

  /**
   * Boolean.class marks this as a flag, while the page still supplies text, so the plain setter
   * and parseBinding both receive the same type to work from.
   */
  public void setUnvalidated(String v)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, v);
  }

  public void setUnvalidatedBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.UNVALIDATED_ATTR, parseBinding("unvalidated", Boolean.class, v));
  }

  /**
   * This is the only array-typed attribute in this tag: one tag string is paired with
   * String[].class, leaving it to setAttributeValue to turn that text into several partial
   * targets.
   */
  public void setPartialTargets(String v)
  {
    setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String[].class, v);
  }

  public void setPartialTargetsBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.PARTIAL_TARGETS_ATTR, parseBinding("partialTargets", String[].class, v));
  }

  public void setPartialRenderMode(String v)
  {
    setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class, v);
  }

  public void setPartialRenderModeBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.PARTIAL_RENDER_MODE_ATTR, parseBinding("partialRenderMode",
                                                         String.class, v));
  }

  /**
   * This pair names ClientAction as the type, the one attribute here that holds a framework object
   * rather than text, a number, a character or a flag.
   */
  public void setPrimaryClientAction(String v)
  {
    setAttributeValue(UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class,
                      v);
  }

  /**
   * In the bound form, parseBinding gets ClientAction.class, the same type as the plain setter, so
   * both routes aim at one type under PRIMARY_CLIENT_ACTION_ATTR.
   */
  public void setPrimaryClientActionBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
      parseBinding("primaryClientAction", ClientAction.class, v));
  }

  public void setDestination(String v)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, v);
  }

  public void setDestinationBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, v));
  }

  public void setName(String v)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, v);
  }

  public void setNameBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.NAME_ATTR, parseBinding("name", String.class, v));
  }

  public void setText(String v)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, v);
  }

  public void setTextBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.TEXT_ATTR, parseBinding("text", String.class, v));
  }

  public void setTargetFrame(String v)
  {
    setAttributeValue(UIConstants.TARGET_FRAME_ATTR, String.class, v);
  }

  public void setTargetFrameBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.TARGET_FRAME_ATTR, parseBinding("targetFrame", String.class, v));
  }

  public void setLongDesc(String v)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR, String.class, v);
  }

  public void setLongDescBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.LONG_DESC_ATTR, parseBinding("longDesc", String.class, v));
  }

  /**
   * Like unvalidated and rendered, selected and disabled are Boolean flags, and each goes through
   * the same type-tagged path.
   */
  public void setSelected(String v)
  {
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.class, v);
  }

  public void setSelectedBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.SELECTED_ATTR, parseBinding("selected", Boolean.class, v));
  }

  public void setDisabled(String v)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, v);
  }

  public void setDisabledBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, v));
  }

  /**
   * Character.class means the access key is held as a single character, not a String, and the same
   * class is given to parseBinding in the bound form.
   */
  public void setAccessKey(String v)
  {
    setAttributeValue(UIConstants.ACCESS_KEY_ATTR, Character.class, v);
  }

  public void setAccessKeyBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ACCESS_KEY_ATTR, parseBinding("accessKey", Character.class, v));
  }

  /**
   * Event-handler attributes from onFocus down to onKeyUp all carry String.class; they differ only
   * in their key and tag name.
   */
  public void setOnFocus(String v)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, v);
  }

  public void setOnFocusBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_FOCUS_ATTR, parseBinding("onFocus", String.class, v));
  }

  public void setOnBlur(String v)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, v);
  }

  public void setOnBlurBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_BLUR_ATTR, parseBinding("onBlur", String.class, v));
  }

  /**
   * Style.class means the inline style is held as a Style object from the style package, while
   * styleClass below stays a String.
   */
  public void setInlineStyle(String v)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, v);
  }

  public void setInlineStyleBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, v));
  }

  public void setStyleClass(String v)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, v);
  }

  public void setStyleClassBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, v));
  }

  /**
   * shortDesc and longDesc use separate keys, SHORT_DESC_ATTR and LONG_DESC_ATTR, so setting one
   * here leaves the other untouched.
   */
  public void setShortDesc(String v)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, v);
  }

  public void setShortDescBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, v));
  }

  public void setOnClick(String v)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, v);
  }

  public void setOnClickBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, v));
  }

  public void setOnDoubleClick(String v)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, v);
  }

  public void setOnDoubleClickBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, v));
  }

  public void setOnMouseDown(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, v);
  }

  public void setOnMouseDownBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, v));
  }

  public void setOnMouseUp(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, v);
  }

  public void setOnMouseUpBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, v));
  }

  public void setOnMouseOver(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, v);
  }

  public void setOnMouseOverBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, v));
  }

  public void setOnMouseMove(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, v);
  }

  public void setOnMouseMoveBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, v));
  }

  public void setOnMouseOut(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, v);
  }

  public void setOnMouseOutBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, v));
  }

  public void setOnKeyPress(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, v);
  }

  public void setOnKeyPressBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, v));
  }

  public void setOnKeyDown(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, v);
  }

  public void setOnKeyDownBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, v));
  }

  public void setOnKeyUp(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, v);
  }

  public void setOnKeyUpBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, v));
  }

  /**
   * Like disabled, rendered is a Boolean flag; both the literal and the bound form use
   * Boolean.class.
   */
  public void setRendered(String v)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, v);
  }

  public void setRenderedBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, v));
  }
}
