/*
 * Exposes an OptionBean to JSP pages. Each tag attribute reaches a public setter by JavaBean
 * naming, and that setter passes its UIConstants key, a target Java type and the raw text to
 * setAttributeValue. Each ...Binding setter instead passes parseBinding's result, for the same
 * name and type, to setBoundAttributeValue. createUINode supplies the bean. Only selected and
 * rendered are typed Boolean and only inlineStyle is typed Style; every other attribute, value
 * included, is typed String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.form.OptionBean;

/**
 * Tag class for JSP access to:
 *  oracle.cabo.ui.beans.form.OptionBean
 */ 
public class OptionTag extends BaseUINodeTag
{
  /**
   * Builds a new OptionBean on each call. OptionTEI names the same class by string, so a change of
   * bean class must be made in both places.
   */
  protected MutableUINode createUINode()
  {
    return new OptionBean();
  }
    
  /**
   * text is passed with String.class; its Binding partner passes "text" to parseBinding and stores
   * the result under the same TEXT_ATTR key.
   */
  public void setText(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.TEXT_ATTR, String.class, value);
  }
  
  public void setTextBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.TEXT_ATTR, parseBinding("text", String.class, value));
  }
  
  /**
   * selected is typed Boolean, so its text goes on with Boolean.class as the target type.
   */
  public void setSelected(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.SELECTED_ATTR, Boolean.class, value);
  }
  
  public void setSelectedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.SELECTED_ATTR, parseBinding("selected", Boolean.class, value));
  }
  
  /**
   * value is typed String here, while NavigationBarTag types the same VALUE_ATTR key as Integer,
   * so the type is chosen per tag and must not be unified when setters are copied.
   */
  public void setValue(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.VALUE_ATTR, String.class, value);
  }
  
  public void setValueBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.VALUE_ATTR, parseBinding("value", String.class, value));
  }
  
  /**
   * longDesc is set only on this tag among the three bean tags in this package section, and it is
   * typed String.
   */
  public void setLongDesc(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.LONG_DESC_ATTR, String.class, value);
  }
  
  public void setLongDescBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.LONG_DESC_ATTR, parseBinding("longDesc", String.class, value));
  }
  
  /**
   * inlineStyle hands the text on with oracle.cabo.style.Style as its target type, unlike the
   * String-typed styleClass below.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.INLINE_STYLE_ATTR, oracle.cabo.style.Style.class, value);
  }
  
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", oracle.cabo.style.Style.class, value));
  }
  
  public void setStyleClass(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }
  
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }
  
  public void setShortDesc(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.SHORT_DESC_ATTR, String.class, value);
  }
  
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }
  
  /**
   * The event-handler attributes from onClick through onKeyUp share one pattern with String type.
   * Each parseBinding name is the setter name with the first letter lowered, for example
   * "onMouseOver".
   */
  public void setOnClick(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_CLICK_ATTR, String.class, value);
  }
  
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }
  
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }
  
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }
  
  public void setOnMouseDown(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }
  
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }
  
  public void setOnMouseUp(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }
  
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }
  
  public void setOnMouseOver(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }
  
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }
  
  public void setOnMouseMove(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }
  
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }
  
  public void setOnMouseOut(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }
  
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }
  
  public void setOnKeyPress(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }
  
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }
  
  public void setOnKeyDown(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }
  
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }
  
  public void setOnKeyUp(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }
  
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }
  
  /**
   * rendered is typed Boolean; its binding below passes "rendered" and Boolean.class to
   * parseBinding.
   */
  public void setRendered(String value)
  {
    setAttributeValue(oracle.cabo.ui.UIConstants.RENDERED_ATTR, Boolean.class, value);
  }
  
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(oracle.cabo.ui.UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }
  
}
