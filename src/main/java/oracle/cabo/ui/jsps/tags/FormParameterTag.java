package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.form.FormParameterBean;

/**
 * <p>
 * Tag that creates a <code>FormParameterBean</code>.
 * </p>
 */
public class FormParameterTag extends BaseUINodeTag
{
  /**
   * A new FormParameterBean is built for each tag instance.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new FormParameterBean();
  }

  /**
   * Sets the <code>name</code> attribute
   * @param value
   */
  public void setName(String value)
  {
    // The parameter name is kept as a literal string.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
  }

  /**
   * Sets the <code>name</code> attribute
   * @param value
   */
  public void setNameBinding(String value)
  {
    // The binding is parsed against the attribute name "name", which must match the JSP attribute.
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name", String.class, value));
  }

  /**
   * Sets the <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyle(String value)
  {
    // Inline style text is converted to a Style object rather than kept as raw text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Sets the <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyleBinding(String value)
  {
    // Parsing this binding with the Style type means the resolved value is treated as a Style.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClass(String value)
  {
    // The plain setter stores a fixed style class name; the Binding variant below stores an
    // expression instead.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Sets the <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the <code>onClick</code> attribute
   * @param value
   */
  public void setOnClick(String value)
  {
    // Script handlers are stored unchanged as strings.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onClick</code> attribute
   * @param value
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the <code>rendered</code> attribute
   * @param value
   */
  public void setRendered(String value)
  {
    // Rendered text must parse as a Boolean for the conversion to succeed.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>rendered</code> attribute
   * @param value
   */
  public void setRenderedBinding(String value)
  {
    // Literal and bound rendered values share one attribute key, so the setter called last takes
    // effect.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
