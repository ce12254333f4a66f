package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.TipBean;

/**
 * Tag class for a Tip.
 */
public class TipTag extends BaseUINodeTag
{
  /**
   * Returns a new TipBean for each tag instance.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // Each tag gets a fresh TipBean, so attribute values are never shared between tags.
    return new TipBean();
  }

  /**
   * Sets the <code>inlineStyle</code> property
   * @param value <code>inlineStyle</code> property
   */
  public void setInlineStyle(String value)
  {
    // inlineStyle is typed as Style, so the string is converted rather than kept as raw text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Sets the <code>inlineStyle</code> property, bound
   * to the specified expression
   * @param value <code>inlineStyle</code> binding expression
   */
  public void setInlineStyleBinding(String value)
  {
    // The bound inlineStyle expression is parsed with Style as its expected type.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the <code>styleClass</code> property
   * @param value <code>styleClass</code> property
   */
  public void setStyleClass(String value)
  {
    // styleClass is kept as a plain String.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>styleClass</code> property, bound
   * to the specified expression
   * @param value <code>styleClass</code> binding expression
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the <code>shortDesc</code> property
   * @param value <code>shortDesc</code> property
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Sets the <code>shortDesc</code> property, bound
   * to the specified expression
   * @param value <code>shortDesc</code> binding expression
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the <code>onClick</code> property
   * @param value <code>onClick</code> property
   */
  public void setOnClick(String value)
  {
    // Event handlers on this tag are stored as raw script Strings.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onClick</code> property, bound
   * to the specified expression
   * @param value <code>onClick</code> binding expression
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the <code>onDoubleClick</code> property
   * @param value <code>onDoubleClick</code> property
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onDoubleClick</code> property, bound
   * to the specified expression
   * @param value <code>onDoubleClick</code> binding expression
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the <code>onMouseDown</code> property
   * @param value <code>onMouseDown</code> property
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseDown</code> property, bound
   * to the specified expression
   * @param value <code>onMouseDown</code> binding expression
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the <code>onMouseUp</code> property
   * @param value <code>onMouseUp</code> property
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseUp</code> property, bound
   * to the specified expression
   * @param value <code>onMouseUp</code> binding expression
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the <code>onMouseOver</code> property
   * @param value <code>onMouseOver</code> property
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOver</code> property, bound
   * to the specified expression
   * @param value <code>onMouseOver</code> binding expression
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the <code>onMouseMove</code> property
   * @param value <code>onMouseMove</code> property
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseMove</code> property, bound
   * to the specified expression
   * @param value <code>onMouseMove</code> binding expression
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the <code>onMouseOut</code> property
   * @param value <code>onMouseOut</code> property
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onMouseOut</code> property, bound
   * to the specified expression
   * @param value <code>onMouseOut</code> binding expression
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the <code>onKeyPress</code> property
   * @param value <code>onKeyPress</code> property
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyPress</code> property, bound
   * to the specified expression
   * @param value <code>onKeyPress</code> binding expression
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the <code>onKeyDown</code> property
   * @param value <code>onKeyDown</code> property
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyDown</code> property, bound
   * to the specified expression
   * @param value <code>onKeyDown</code> binding expression
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the <code>onKeyUp</code> property
   * @param value <code>onKeyUp</code> property
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Sets the <code>onKeyUp</code> property, bound
   * to the specified expression
   * @param value <code>onKeyUp</code> binding expression
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the <code>rendered</code> property
   * @param value <code>rendered</code> property
   */
  public void setRendered(String value)
  {
    // rendered is typed as Boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the <code>rendered</code> property, bound
   * to the specified expression
   * @param value <code>rendered</code> binding expression
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }
}
