/*
 * Exposes a MessageBoxBean as a JSP tag, routing each tag attribute through methods inherited from
 * BaseUINodeTag. createUINode supplies the bean. A plain setter passes the literal string and its
 * declared type to setAttributeValue. The matching Binding setter hands the string to parseBinding
 * under the attribute's name and stores the result with setBoundAttributeValue. Every attribute is
 * typed String except automatic and rendered, which are Boolean, and inlineStyle, which is Style.
 * The class declares no fields of its own.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.message.MessageBoxBean;

public class MessageBoxTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageBoxBean each time it is called, so no instance is reused between calls.
   */
  protected MutableUINode createUINode()
  {
    return new MessageBoxBean();
  }

  /**
   * messageType is kept as a String; nothing here restricts it to a set of values, so any literal
   * reaches setAttributeValue unchanged.
   */
  public void setMessageType(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, value);
  }

  /**
   * Parses the expression under the name "messageType", matching the tag attribute, and stores the
   * resulting binding rather than the raw text.
   */
  public void setMessageTypeBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.MESSAGE_TYPE_ATTR,
              parseBinding(
                "messageType",
                String.class,
                value));
  }

  /**
   * message and text use separate keys, MESSAGE_ATTR and TEXT_ATTR, each with its own literal and
   * bound setter, so setting one leaves the other alone.
   */
  public void setMessage(String value)
  {
    setAttributeValue(UIConstants.MESSAGE_ATTR, String.class, value);
  }

  public void setMessageBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.MESSAGE_ATTR,
              parseBinding(
                "message",
                String.class,
                value));
  }

  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  public void setTextBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.TEXT_ATTR,
              parseBinding(
                "text",
                String.class,
                value));
  }

  /**
   * automatic is the one Boolean attribute besides rendered, so a literal such as "false" travels
   * with Boolean.class.
   */
  public void setAutomatic(String value)
  {
    setAttributeValue(UIConstants.AUTOMATIC_ATTR, Boolean.class, value);
  }

  /**
   * The bound form is parsed against Boolean.class too, so both forms of automatic are declared
   * with one type.
   */
  public void setAutomaticBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.AUTOMATIC_ATTR,
              parseBinding(
                "automatic",
                Boolean.class,
                value));
  }

  /**
   * dataName and dataNamespace go under separate keys, DATA_NAME_ATTR and DATA_NAMESPACE_ATTR, and
   * both are typed String.
   */
  public void setDataName(String value)
  {
    setAttributeValue(UIConstants.DATA_NAME_ATTR, String.class, value);
  }

  public void setDataNameBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.DATA_NAME_ATTR,
              parseBinding(
                "dataName",
                String.class,
                value));
  }

  public void setDataNamespace(String value)
  {
    setAttributeValue(UIConstants.DATA_NAMESPACE_ATTR, String.class, value);
  }

  public void setDataNamespaceBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.DATA_NAMESPACE_ATTR,
              parseBinding(
                "dataNamespace",
                String.class,
                value));
  }

  /**
   * inlineStyle is the only Style-typed attribute; the raw string is passed with Style.class, and
   * what becomes of it is up to setAttributeValue.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Parsed against Style.class as well, so literal and bound styles share one declared type.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.INLINE_STYLE_ATTR,
              parseBinding(
                "inlineStyle",
                Style.class,
                value));
  }

  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.STYLE_CLASS_ATTR,
              parseBinding(
                "styleClass",
                String.class,
                value));
  }

  /**
   * shortDesc is stored as a String under SHORT_DESC_ATTR; its Binding twin below is parsed under
   * the name "shortDesc".
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.SHORT_DESC_ATTR,
              parseBinding(
                "shortDesc",
                String.class,
                value));
  }

  /**
   * onClick through onKeyUp are event-handler texts, all typed String and passed unchanged; each
   * has a Binding twin parsed under the same camel-case name.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_CLICK_ATTR,
              parseBinding(
                "onClick",
                String.class,
                value));
  }

  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_DOUBLE_CLICK_ATTR,
              parseBinding(
                "onDoubleClick",
                String.class,
                value));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_MOUSE_DOWN_ATTR,
              parseBinding(
                "onMouseDown",
                String.class,
                value));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_MOUSE_UP_ATTR,
              parseBinding(
                "onMouseUp",
                String.class,
                value));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_MOUSE_OVER_ATTR,
              parseBinding(
                "onMouseOver",
                String.class,
                value));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_MOUSE_MOVE_ATTR,
              parseBinding(
                "onMouseMove",
                String.class,
                value));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_MOUSE_OUT_ATTR,
              parseBinding(
                "onMouseOut",
                String.class,
                value));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_KEY_PRESS_ATTR,
              parseBinding(
                "onKeyPress",
                String.class,
                value));
  }

  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_KEY_DOWN_ATTR,
              parseBinding(
                "onKeyDown",
                String.class,
                value));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(
              UIConstants.ON_KEY_UP_ATTR,
              parseBinding(
                "onKeyUp",
                String.class,
                value));
  }

  /**
   * rendered takes Boolean.class for its literal, like automatic.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Mirrors setRendered, writing RENDERED_ATTR with a binding parsed under "rendered"; both
   * setters target the same key.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                            parseBinding("rendered", Boolean.class, value));
  }
}
