/*
 * Builds a SeparatorBean for a separator JSP tag that can also serve as a named child.
 * getChildName returns the fixed child name "separator", and getNamedChildParents returns three
 * tag classes as the allowed parents. createUINode supplies the bean. The remaining setters record
 * style, description, event-handler and rendered values, either as a raw expression through
 * setAttributeValue or as a parsed binding through setBoundAttributeValue.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.SeparatorBean;

public class SeparatorTag extends NamedChildAndUINodeTag
{
  /**
   * Returns a fixed literal, so every SeparatorTag reports the same child name whatever its
   * attributes.
   */
  @Override
  protected String getChildName()
  {
    return "separator";
  }

  /**
   * Returns the shared static array itself and not a copy, so a caller that writes into it changes
   * the parent list for every SeparatorTag.
   */
  @Override
  protected Class[] getNamedChildParents()
  {
    return _sNamedChildParents;
  }

  /**
   * A new SeparatorBean on each call. Unlike ScriptTag, this tag has no text, source or
   * generatesContent setters.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new SeparatorBean();
  }

  /**
   * The only Style-typed attribute. The expression string is passed with Style.class as its
   * declared type.
   */
  public void setInlineStyle(String valueExpression)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, valueExpression);
  }
  
  /**
   * The "inlineStyle" name given to parseBinding matches the setter's property name, and it must
   * be kept in step with INLINE_STYLE_ATTR if either changes.
   */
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
   * The nine event pairs from onClick to onKeyUp all use String as the type and store under an
   * ON_..._ATTR key. The parseBinding name of each equals its property name, such as "onMouseOut"
   * for setOnMouseOutBinding.
   */
  public void setOnClick(String valueExpression)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, valueExpression);
  }
  
  /**
   * Uses the same key as setOnClick. The two setters of a pair differ only in parsing the string
   * and in the storing method.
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
   * The only Boolean-typed attribute on this tag.
   */
  public void setRendered(String valueExpression)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, valueExpression);
  }
  
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, binding));
  }

  /**
   * Static and final, so it is filled once when the class loads and is ready before the first
   * getNamedChildParents call. Only the reference is final; the three entries, StackLayoutTag,
   * FlowLayoutTag and StyledListTag in that order, can still be overwritten in place.
   */
  private static final Class[] _sNamedChildParents = {
    StackLayoutTag.class,
    FlowLayoutTag.class,
    StyledListTag.class
  };

}
