/*
 * Connects JSP tag attributes to a FrameBorderLayoutBean, which createUINode supplies for the
 * inherited BaseUINodeTag methods to fill in. Each attribute has a literal setter and a Binding
 * setter. The literal setter passes the raw string, a UIConstants key and a target type to
 * setAttributeValue. The Binding setter runs the string through parseBinding with the attribute
 * name and the same type, then passes the result to setBoundAttributeValue under the same key.
 * Width and height come first, followed by the styling, description, event and rendered attributes
 * shared with the other tag classes.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.FrameBorderLayoutBean;

/**
 * <p>
 *   This class supports the <code>FrameBorderLayoutBean</code> bean.
 * </p>
 */
public class FrameBorderLayoutTag
  extends BaseUINodeTag
{
  /**
   * Each call returns a new FrameBorderLayoutBean, so nodes made by separate calls do not share
   * attribute values.
   */
  protected MutableUINode createUINode()
  {
    return new FrameBorderLayoutBean();
  }

  /**
   * WIDTH_ATTR is declared as String, not as a numeric type, so the page's text is handed over
   * with String as its target type.
   */
  public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, String.class, value);
  }

  /**
   * The name "width" passed to parseBinding matches this attribute. The parsed result goes to the
   * same WIDTH_ATTR key as the literal setter.
   */
  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width", String.class, value));
  }

  /**
   * Height matches width: both are declared String, so any numeric handling is left to the code
   * that reads these keys.
   */
  public void setHeight(String value)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, String.class, value);
  }

  public void setHeightBinding(String value)
  {
    setBoundAttributeValue(UIConstants.HEIGHT_ATTR,
                           parseBinding("height", String.class, value));
  }

  /**
   * Inline style uses Style.class, and this literal setter hands over the raw string with Style as
   * its target type.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Parsing the binding with Style.class keeps both routes to INLINE_STYLE_ATTR on one type.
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
   * The ten event attributes from onClick to onKeyUp all use String. Each Binding setter names its
   * attribute in camel case for parseBinding, for example "onKeyPress" for ON_KEY_PRESS_ATTR.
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
   * Rendered is declared as Boolean, the only Boolean attribute in this class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The rendered binding is parsed as Boolean too, so both routes to RENDERED_ATTR declare the
   * same type.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }

}
