/*
 * Builds a ServletIncludeBean for a servlet-include JSP tag and records its source, style,
 * description, event-handler and rendered attributes. createUINode supplies the node. Each
 * attribute has a plain setter, which passes the raw string, its UIConstants key and value type to
 * setAttributeValue, and a Binding setter, which parses the string with parseBinding before
 * setBoundAttributeValue stores it. Unlike SeparatorTag, it extends BaseUINodeTag directly and has
 * no named-child methods.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.include.ServletIncludeBean;

public class ServletIncludeTag extends BaseUINodeTag
{
  /**
   * Returns a new ServletIncludeBean on each call, never a cached instance.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new ServletIncludeBean();
  }

  /**
   * Source is the one attribute this tag adds to the shared style and event set. It is
   * String-typed and stored under SOURCE_ATTR, the same key ScriptTag uses for its source.
   */
  public void setSource(String valueExpression)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, String.class, valueExpression);
  }
  
  /**
   * The "source" literal passed to parseBinding matches the setter's property name, and it must be
   * changed together with it.
   */
  public void setSourceBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SOURCE_ATTR, parseBinding("source", String.class, binding));
  }


  /**
   * Style.class is the declared type here. All other attributes except rendered are declared as
   * String.
   */
  public void setInlineStyle(String valueExpression)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, valueExpression);
  }
  
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, binding));
  }


  public void setStyleClass(String valueExpression)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, valueExpression);
  }
  
  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, binding));
  }


  public void setShortDesc(String valueExpression)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, valueExpression);
  }
  
  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, binding));
  }


  /**
   * The nine event pairs from onClick to onKeyUp repeat one shape: a String type, an ON_..._ATTR
   * key, and a parseBinding name equal to the property name, such as "onKeyPress" for
   * setOnKeyPressBinding.
   */
  public void setOnClick(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, valueExpression);
  }
  
  /**
   * Writes the same ON_CLICK_ATTR key as setOnClick, so both setters of a pair target one
   * attribute.
   */
  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, binding));
  }


  public void setOnDoubleClick(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, valueExpression);
  }
  
  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, binding));
  }


  public void setOnMouseDown(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, valueExpression);
  }
  
  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, binding));
  }


  public void setOnMouseUp(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, valueExpression);
  }
  
  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, binding));
  }


  public void setOnMouseOver(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, valueExpression);
  }
  
  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, binding));
  }


  public void setOnMouseMove(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, valueExpression);
  }
  
  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, binding));
  }


  public void setOnMouseOut(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, valueExpression);
  }
  
  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, binding));
  }


  public void setOnKeyPress(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, valueExpression);
  }
  
  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, binding));
  }


  public void setOnKeyDown(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, valueExpression);
  }
  
  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, binding));
  }


  public void setOnKeyUp(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, valueExpression);
  }
  
  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, binding));
  }


  /**
   * Boolean.class is the declared type, which makes this the only non-String, non-Style attribute
   * on the tag.
   */
  public void setRendered(String valueExpression)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, valueExpression);
  }
  
  /**
   * Last pair. A new attribute needs both setters, with key, type and parseBinding name kept
   * identical across the two.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, binding));
  }


}
