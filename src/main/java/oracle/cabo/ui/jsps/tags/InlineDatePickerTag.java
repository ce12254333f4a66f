/*
 * Builds an InlineDatePickerBean and fills its attributes from tag strings. Each attribute has a
 * plain setter that passes a key, a target class and the raw text to setAttributeValue. It also
 * has a *Binding setter that passes the parseBinding result, built from the attribute name and the
 * same class, to setBoundAttributeValue. The value, minValue and maxValue attributes are all
 * passed with Date.class, so they share one conversion target. The style class, description and
 * event-handler attributes are String.class text, inlineStyle is a Style and rendered is a
 * Boolean.
 */
package oracle.cabo.ui.jsps.tags;

import java.util.Date;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.InlineDatePickerBean;

public class InlineDatePickerTag
  extends BaseUINodeTag
{
  /**
   * {@inheritDoc}
   */
  protected MutableUINode createUINode()
  {
    // Each call returns a new InlineDatePickerBean for the base tag to configure through the
    // setters below.
    return new InlineDatePickerBean();
  }  
  /**
   * The selected date is passed with Date.class, so its text must be in a form setAttributeValue
   * can turn into a java.util.Date.
   */
  public void setValue(String value)
	{
    setAttributeValue(UIConstants.VALUE_ATTR,
                      Date.class,
                      value);
	}
  /**
   * The bound value is parsed against Date.class under the name "value", so the expression is
   * expected to yield a Date.
   */
  public void setValueBinding(String value)
	{
    setBoundAttributeValue(UIConstants.VALUE_ATTR,
                           parseBinding("value",
                                        Date.class,
                                        value));
	}
  /**
   * The lower bound uses the same Date.class target as value. Nothing in this tag compares it with
   * maxValue or value.
   */
  public void setMinValue(String value)
	{
    setAttributeValue(UIConstants.MIN_VALUE_ATTR,
                      Date.class,
                      value);
	}
  /**
   * Bound lower bound, parsed as a Date under the name "minValue".
   */
  public void setMinValueBinding(String value)
	{
    setBoundAttributeValue(UIConstants.MIN_VALUE_ATTR,
                           parseBinding("minValue",
                                        Date.class,
                                        value));
	}
  /**
   * The upper bound is also a Date.class attribute. Its literal and bound forms both write
   * MAX_VALUE_ATTR.
   */
  public void setMaxValue(String value)
	{
    setAttributeValue(UIConstants.MAX_VALUE_ATTR,
                      Date.class,
                      value);
	}
  /**
   * Bound upper bound, parsed as a Date under the name "maxValue".
   */
  public void setMaxValueBinding(String value)
	{
    setBoundAttributeValue(UIConstants.MAX_VALUE_ATTR,
                           parseBinding("maxValue",
                                        Date.class,
                                        value));
	}
  /**
   * inlineStyle is passed with Style.class, as on ImageTag, so its text must be something that can
   * become a Style object.
   */
  public void setInlineStyle(String value)
	{
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      value);
	}
  /**
   * The binding is parsed against Style.class, keeping bound and literal inline styles of one
   * type.
   */
  public void setInlineStyleBinding(String value)
	{
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        value));
	}
  /**
   * styleClass is plain String.class text, unlike the Style-typed inlineStyle.
   */
  public void setStyleClass(String value)
	{
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      value);
	}
  public void setStyleClassBinding(String value)
	{
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        value));
	}
  /**
   * The short description is String.class text under SHORT_DESC_ATTR.
   */
  public void setShortDesc(String value)
	{
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      value);
	}
  public void setShortDescBinding(String value)
	{
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        value));
	}
  /**
   * The on* event attributes from here to setOnKeyUpBinding are all String.class. Each binding
   * partner uses the attribute's camel-case name, such as "onClick".
   */
  public void setOnClick(String value)
	{
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      value);
	}
  public void setOnClickBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        value));
	}
  /**
   * Double-click handler text, typed and bound the same way as onClick.
   */
  public void setOnDoubleClick(String value)
	{
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      value);
	}
  public void setOnDoubleClickBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        value));
	}
  /**
   * The five mouse event setters that follow differ only in their UIConstants key and binding
   * name.
   */
  public void setOnMouseDown(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseDownBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        value));
	}
  public void setOnMouseUp(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseUpBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        value));
	}
  public void setOnMouseOver(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseOverBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        value));
	}
  public void setOnMouseMove(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseMoveBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        value));
	}
  public void setOnMouseOut(String value)
	{
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      value);
	}
  public void setOnMouseOutBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        value));
	}
  /**
   * Key press, key down and key up follow the same String.class pattern as the mouse handlers.
   */
  public void setOnKeyPress(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyPressBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        value));
	}
  public void setOnKeyDown(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyDownBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        value));
	}
  public void setOnKeyUp(String value)
	{
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      value);
	}
  public void setOnKeyUpBinding(String value)
	{
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        value));
	}
  /**
   * rendered is typed Boolean.class, matching the rendered setters on ImageTag and
   * ImportScriptTag.
   */
  public void setRendered(String value)
	{
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      value);
	}
  /**
   * The binding name "rendered" and the RENDERED_ATTR key match the literal setter, so both forms
   * write one attribute.
   */
  public void setRenderedBinding(String value)
	{
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        value));
	}
}
