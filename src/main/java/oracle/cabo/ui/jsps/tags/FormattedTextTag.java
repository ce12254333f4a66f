/*
 * Connects JSP tag attributes to a FormattedTextBean, which createUINode supplies for the
 * inherited BaseUINodeTag methods to fill in. Each attribute has a literal setter and a Binding
 * setter. The literal setter passes the raw string, a UIConstants key and a target type to
 * setAttributeValue. The Binding setter parses the string with parseBinding, using the attribute
 * name and the same type, then passes the result to setBoundAttributeValue under the same key.
 * Text and style usage come first. They are followed by the styling, description, event and
 * rendered attributes, laid out in the same order as the other tag classes here.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.FormattedTextBean;

/**
 * <p>
 *   This class supports the <code>FormattedTextBean</code> bean.
 * </p>
 */
public class FormattedTextTag
  extends BaseUINodeTag
{
  /**
   * Each call builds a separate FormattedTextBean, so no attribute values carry over from a node
   * made by an earlier call.
   */
  protected MutableUINode createUINode()
  {
    return new FormattedTextBean();
  }

  /**
   * TEXT_ATTR receives the page's string unchanged, with String as its declared type.
   */
  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  /**
   * The name "text" passed to parseBinding matches this attribute. The key written is the same
   * TEXT_ATTR that setText uses.
   */
  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }

  /**
   * STYLE_USAGE_ATTR is declared as a plain String rather than Style, so it travels like the other
   * text attributes and not like inlineStyle.
   */
  public void setStyleUsage(String value)
  {
    setAttributeValue(UIConstants.STYLE_USAGE_ATTR, String.class, value);
  }

  public void setStyleUsageBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_USAGE_ATTR,
                           parseBinding("styleUsage", String.class, value));
  }

  /**
   * This literal setter declares Style.class, so the raw string is handed over with Style as its
   * target type.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * The binding for inline style is parsed with Style.class as well, which keeps both routes to
   * INLINE_STYLE_ATTR on one type.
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
   * The ten event handler attributes from onClick to onKeyUp all use String. Each Binding setter
   * names its attribute in camel case for parseBinding, for example "onMouseMove" for
   * ON_MOUSE_MOVE_ATTR.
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
   * Rendered is typed as Boolean here, the only Boolean attribute in this class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The rendered binding is parsed as Boolean, matching the literal setter above.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }

}
