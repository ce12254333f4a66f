/*
 * Builds a GlobalButtonBarBean from a JSP tag. createUINode makes the bean, and each attribute has
 * a literal setter and a Binding setter that share one UIConstants key. The literal setter hands
 * setAttributeValue the raw string and the Java type to hold. The Binding setter has parseBinding
 * build a binding from the tag attribute name, that type and the expression, then stores it with
 * setBoundAttributeValue. This tag carries only the style, description, event-handler and rendered
 * attributes, with no source or name pair.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.GlobalButtonBarBean;

/**
 * Tag handler for GlobalButtonBar bean
 */
public class GlobalButtonBarTag extends BaseUINodeTag
{
  /**
   * Overrides the base factory and returns a new GlobalButtonBarBean on each call, so calls never
   * hand back a shared instance.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new GlobalButtonBarBean();
  }

  public void setInlineStyle(String value)
  {
    // Inline style is passed with Style.class as its target type, unlike the other attributes
    // here, which are all String except rendered.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  public void setInlineStyleBinding(String valueExpression)
  {
    // The name string given to parseBinding matches the tag attribute inlineStyle, and the type
    // matches the literal setter. Change both together if the attribute is renamed or retyped.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, valueExpression));
  }

  public void setStyleClass(String value)
  {
    // Style class stays a String, so the literal reaches the bean unchanged in type.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, valueExpression));
  }

  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, valueExpression));
  }

  public void setOnClick(String value)
  {
    // Each handler attribute from onClick through onKeyUp uses String.class, and its Binding twin
    // parses with the same type and its own attribute name.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, valueExpression));
  }
  
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, valueExpression));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, valueExpression));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, valueExpression));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, valueExpression));
  }
  
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, valueExpression));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, valueExpression));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, valueExpression));
  }
  
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, valueExpression));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String valueExpression)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, valueExpression));
  }

  public void setRendered(String value)
  {
    // Rendered is requested as Boolean.class, so the literal is expected to read as a boolean such
    // as true or false.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  public void setRenderedBinding(String valueExpression)
  {
    // The bound form parses against Boolean.class too, keeping both routes on the same value type.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, valueExpression));
  }

}
