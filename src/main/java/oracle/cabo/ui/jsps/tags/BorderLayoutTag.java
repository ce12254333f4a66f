package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.BorderLayoutBean;

/**
 * &lt;borderLayout&gt; tag.
 */
public class BorderLayoutTag extends BaseUINodeTag
{
  /**
   * A fresh bean per start tag.
   */
  protected MutableUINode createUINode()
  {
    return new BorderLayoutBean();
  }

  /**
   * Sets the inlineStyle attribute.
   * @param value EL expression.
   */
  public void setInlineStyle(String value)
  {
    // Text is coerced to a Style object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }
  /**
   * Sets the inlineStyleBinding attribute.
   * @param value JSTL expression.
   */
  public void setInlineStyleBinding(String value)
  {
    // A plain inlineStyle value, if also set, becomes this binding's default.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding ("inlineStyle", Style.class, value));
  }
  /**
   * Sets the styleClass attribute.
   * @param value EL expression.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }
  /**
   * Sets the styleClassBinding attribute.
   * @param value JSTL expression.
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding ("styleClass", String.class, value));
  }
  /**
   * Sets the shortDesc attribute.
   * @param value EL expression.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }
  /**
   * Sets the shortDescBinding attribute.
   * @param value JSTL expression.
   */
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding ("shortDesc", String.class, value));
  }
  /**
   * Sets the onClick attribute.
   * @param value EL expression.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }
  /**
   * Sets the onClickBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding ("onClick", String.class, value));
  }
  /**
   * Sets the onDoubleClick attribute.
   * @param value EL expression.
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }
  /**
   * Sets the onDoubleClickBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding ("onDoubleClick", String.class, value));
  }
  /**
   * Sets the onMouseDown attribute.
   * @param value EL expression.
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseDownBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding ("onMouseDown", String.class, value));
  }
  /**
   * Sets the onMouseUp attribute.
   * @param value EL expression.
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseUpBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding ("onMouseUp", String.class, value));
  }
  /**
   * Sets the onMouseOver attribute.
   * @param value EL expression.
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseOverBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding ("onMouseOver", String.class, value));
  }
  /**
   * Sets the onMouseMove attribute.
   * @param value EL expression.
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseMoveBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding ("onMouseMove", String.class, value));
  }
  /**
   * Sets the onMouseOut attribute.
   * @param value EL expression.
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }
  /**
   * Sets the onMouseOutBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding ("onMouseOut", String.class, value));
  }
  /**
   * Sets the onKeyPress attribute.
   * @param value EL expression.
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyPressBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding ("onKeyPress", String.class, value));
  }
  /**
   * Sets the onKeyDown attribute.
   * @param value EL expression.
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyDownBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding ("onKeyDown", String.class, value));
  }
  /**
   * Sets the onKeyUp attribute.
   * @param value EL expression.
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }
  /**
   * Sets the onKeyUpBinding attribute.
   * @param value JSTL expression.
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding ("onKeyUp", String.class, value));
  }
  /**
   * Sets the rendered attribute.
   * @param value EL expression.
   */
  public void setRendered(String value)
  {
    // Coerced to Boolean; used as the default if renderedBinding is also set.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }
  /**
   * Sets the renderedBinding attribute.
   * @param value JSTL expression.
   */
  public void setRenderedBinding(String value)
  {
    // Takes precedence over a plain rendered value on the node.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding ("rendered", Boolean.class, value));
  }
}
