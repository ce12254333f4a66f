/*
 * Maps the attributes of a script JSP tag onto a new ScriptBean node, which createUINode supplies.
 * Each attribute has two setters. The plain setter hands the raw string, with a UIConstants key
 * and a value type, to setAttributeValue. The Binding setter first turns the string into a bound
 * value with parseBinding, which gets the attribute's name and type, and then stores it with
 * setBoundAttributeValue. The setters only record values under keys; applying them to the bean is
 * left to the base tag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ScriptBean;

public class ScriptTag extends BaseUINodeTag
{
  /**
   * Builds a new ScriptBean on every call rather than returning a shared one.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new ScriptBean();
  }

  /**
   * Text and source are separate String attributes, and no setter here checks whether a tag gives
   * both.
   */
  public void setText(String valueExpression)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, valueExpression);
  }
  
  /**
   * The "text" literal is the only place this attribute's name appears as a string, so it must
   * stay in step with the setter's property name and with TEXT_ATTR.
   */
  public void setTextBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, binding));
  }


  public void setSource(String valueExpression)
  {
    setAttributeValue(UIConstants.SOURCE_ATTR, String.class, valueExpression);
  }
  
  public void setSourceBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SOURCE_ATTR, parseBinding("source", String.class, binding));
  }


  /**
   * Passes Boolean.class as the value type rather than String, as rendered does further down,
   * while the argument itself is still the raw expression string.
   */
  public void setGeneratesContent(String valueExpression)
  {
    setAttributeValue(UIConstants.GENERATES_CONTENT_ATTR, Boolean.class, valueExpression);
  }
  
  public void setGeneratesContentBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.GENERATES_CONTENT_ATTR, parseBinding("generatesContent", Boolean.class, binding));
  }


  /**
   * The only attribute here typed as Style, and the Style import exists for this pair alone.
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
   * The nine event pairs from onClick to onKeyUp share one pattern: a String type, a key named
   * ON_..._ATTR, and a parseBinding name equal to the property name, such as "onDoubleClick" for
   * setOnDoubleClickBinding.
   */
  public void setOnClick(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, valueExpression);
  }
  
  /**
   * Both setters of a pair write the same ON_CLICK_ATTR key; only the storing method and the
   * parsing step differ.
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
   * The second Boolean-typed attribute besides generatesContent; inlineStyle is Style and every
   * other attribute is String.
   */
  public void setRendered(String valueExpression)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, valueExpression);
  }
  
  /**
   * Any attribute added to this tag needs both setters, with the key, type and parseBinding name
   * matching across the pair.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, binding));
  }


}
