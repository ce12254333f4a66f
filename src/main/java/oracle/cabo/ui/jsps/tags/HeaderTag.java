/*
 * Maps the attributes of a JSP header tag onto a HeaderBean, which this class supplies through the
 * createUINode hook of BaseUINodeTag. Each tag attribute has two setters that write the same
 * UIConstants key. The plain setter hands the raw attribute string and a target class (String,
 * Integer, Boolean or Style) to setAttributeValue. The Binding setter first turns an expression
 * into a binding with parseBinding, using the tag-side attribute name and the same target class,
 * then hands the result to setBoundAttributeValue.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.HeaderBean;

/**
 * Header tag.
 */
public class HeaderTag extends BaseUINodeTag
{
  /**
   * Factory hook overridden from BaseUINodeTag; every call builds a new HeaderBean, and this class
   * keeps no reference to it.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new HeaderBean();
  }

  public void setText(String text)
  {
    // The literal setter and setTextBinding below both target TEXT_ATTR, so the tag offers a
    // literal and a bound form of the same attribute.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  public void setTextBinding(String expression)
  {
    // The first argument to parseBinding is the tag-side attribute name, here text; it must stay
    // in step with the setter name and with the String type used by setText.
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, expression));
  }

  public void setShortText(String shorttext)
  {
    setAttributeValue(UIConstants.SHORT_TEXT_ATTR, String.class, shorttext);
  }

  public void setShortTextBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.SHORT_TEXT_ATTR, parseBinding("shortText", String.class, expression));
  }

  public void setIcon(String icon)
  {
    setAttributeValue(UIConstants.ICON_ATTR, String.class, icon);
  }

  public void setIconBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ICON_ATTR, parseBinding("icon", String.class, expression));
  }

  public void setMessageType(String type)
  {
    setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, type);
  }

  public void setMessageTypeBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, parseBinding("messageType", String.class, expression));
  }

  public void setSize(String size)
  {
    // Size is the only attribute of this tag declared with Integer.class; a literal such as "2"
    // still arrives as a string, and the Integer target type travels with it to setAttributeValue.
    setAttributeValue(UIConstants.SIZE_ATTR, Integer.class, size);
  }

  public void setSizeBinding(String expression)
  {
    // The binding is parsed with Integer.class as well, so the literal and bound forms of size
    // name the same value type.
    setBoundAttributeValue(UIConstants.SIZE_ATTR, parseBinding("size", Integer.class, expression));
  }

  public void setAutoflip(String autoflip)
  {
    // autoflip and rendered are the two Boolean attributes of this tag; the raw string, for
    // example "true", is passed unchanged together with Boolean.class.
    setAttributeValue(UIConstants.AUTOFLIP_ATTR, Boolean.class, autoflip);
  }

  public void setAutoflipBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.AUTOFLIP_ATTR, parseBinding("autoflip", Boolean.class, expression));
  }

  public void setInlineStyle(String inlineStyle)
  {
    // inlineStyle is the one attribute typed as Style rather than String or a wrapper type; the
    // raw string is handed over together with Style.class.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, expression));
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  public void setStyleClassBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, expression));
  }

  public void setShortDesc(String desc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, desc);
  }

  public void setShortDescBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, expression));
  }

  public void setOnClick(String script)
  {
    // The event attributes from onClick through onKeyUp all carry script text typed as String.
    // Each Binding twin passes the camel-case attribute name, for example onDoubleClick, to
    // parseBinding.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, script);
  }

  public void setOnClickBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, expression));
  }

  public void setOnDoubleClick(String script)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, script);
  }

  public void setOnDoubleClickBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, expression));
  }

  public void setOnMouseDown(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, script);
  }

  public void setOnMouseDownBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, expression));
  }

  public void setOnMouseUp(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, script);
  }

  public void setOnMouseUpBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, expression));
  }

  public void setOnMouseOver(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, script);
  }

  public void setOnMouseOverBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, expression));
  }

  public void setOnMouseMove(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, script);
  }

  public void setOnMouseMoveBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, expression));
  }

  public void setOnMouseOut(String script)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, script);
  }

  public void setOnMouseOutBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, expression));
  }

  public void setOnKeyPress(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, script);
  }

  public void setOnKeyPressBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, expression));
  }

  public void setOnKeyDown(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, script);
  }

  public void setOnKeyDownBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, expression));
  }

  public void setOnKeyUp(String script)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, script);
  }

  public void setOnKeyUpBinding(String expression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, expression));
  }

  public void setRendered(String rendered)
  {
    // rendered is typed as Boolean like autoflip, so a literal such as "false" is passed as a
    // string together with Boolean.class.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  public void setRenderedBinding(String expression)
  {
    // The parseBinding name rendered and the Boolean type match setRendered; changing one of the
    // pair without the other would make the literal and bound forms disagree.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, expression));
  }

}
