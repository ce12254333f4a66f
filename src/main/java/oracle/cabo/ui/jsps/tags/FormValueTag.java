/*
 * Connects JSP tag attributes to a FormValueBean, which createUINode supplies as the node that the
 * inherited BaseUINodeTag methods fill in. Each attribute has two setters. The plain setter passes
 * the raw string to setAttributeValue together with a UIConstants key and a target type. The
 * Binding setter first runs the string through parseBinding, using the attribute's own name and
 * the same type, then passes the result to setBoundAttributeValue under that same key. Both
 * setters of a pair therefore write to one key. Most keys are typed as String; inline style is
 * typed as Style and rendered as Boolean.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.FormValueBean;

/**
 * <p>
 *   This class supports the <code>FormValueBean</code> bean.
 * </p>
 */
public class FormValueTag
  extends BaseUINodeTag
{
  /**
   * Returns a new FormValueBean on every call, so a node made by one call shares no state with a
   * node made by another.
   */
  protected MutableUINode createUINode()
  {
    return new FormValueBean();
  }

  /**
   * Literal route for NAME_ATTR: the string is passed unchanged, with String as its declared type.
   */
  public void setName(String value)
  {
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * The name "name" given to parseBinding matches this setter's attribute. setBoundAttributeValue
   * receives the parsed result, not the raw string.
   */
  public void setNameBinding(String value)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }

  /**
   * VALUE_ATTR is typed as String here, so whatever the page writes reaches the bean under the
   * String type.
   */
  public void setValue(String value)
  {
    setAttributeValue(UIConstants.VALUE_ATTR, String.class, value);
  }

  public void setValueBinding(String value)
  {
    setBoundAttributeValue(UIConstants.VALUE_ATTR,
                           parseBinding("value", String.class, value));
  }

  /**
   * Inline style is declared with Style.class instead of String.class. This setter hands over the
   * raw string with Style as its target type.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * The binding is parsed with the same Style type, so both routes to INLINE_STYLE_ATTR declare
   * the same type.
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
   * The ten event attributes from onClick to onKeyUp follow one pattern, and each is typed String.
   * In each Binding setter the parseBinding name is the attribute's camel-case name, for example
   * "onDoubleClick" for ON_DOUBLE_CLICK_ATTR.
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
   * Rendered is the only attribute in this class declared as Boolean, so the literal string is
   * handed over with Boolean as its target type.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The rendered binding is also parsed as Boolean, which keeps it consistent with the literal
   * setter above.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }

}
