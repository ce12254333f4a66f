/*
 * Maps the attributes of a JSP tag onto a TotalRowBean. createUINode supplies the bean, and each
 * tag attribute has a pair of setters. The plain setter hands the raw tag string and a target type
 * to setAttributeValue. The matching Binding setter first turns the string into a binding with
 * parseBinding and stores it through setBoundAttributeValue. Both setters of a pair write the same
 * UIConstants key, so they are two ways of filling one bean attribute.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.TotalRowBean;

public class TotalRowTag extends BaseUINodeTag 
{
  /**
   * Returns a new TotalRowBean on each call, so no two calls share a bean.
   */
  protected MutableUINode createUINode()
  {
    return new TotalRowBean();
  }

  /**
   * Stores text as a String; the raw tag value is passed with String.class so setAttributeValue is
   * told its target type.
   */
  public void setText(String text) 
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }
  
  /**
   * Binding form of text. The first argument to parseBinding is the JSP attribute name without the
   * Binding suffix, here "text", and the result goes under the same TEXT_ATTR key as setText.
   */
  public void setTextBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR, parseBinding("text", String.class, text));
  }
  
  /**
   * readOnly is typed as Boolean, so the page string, e.g. "true", is handed over with
   * Boolean.class rather than being treated as text.
   */
  public void setReadOnly(String text) 
  {
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, text);
  }
  
  /**
   * parseBinding is given Boolean.class, which matches the type setReadOnly declares for
   * READ_ONLY_ATTR.
   */
  public void setReadOnlyBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR, parseBinding("readOnly", Boolean.class, text));
  }
  
  /**
   * destination is a plain String; both destination setters write DESTINATION_ATTR.
   */
  public void setDestination(String text) 
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, text);
  }
  
  public void setDestinationBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, text));
  }
  
  /**
   * inlineStyle is the only attribute in this tag typed as Style rather than String or Boolean, so
   * its literal goes to setAttributeValue with Style.class.
   */
  public void setInlineStyle(String text) 
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, text);
  }
  
  /**
   * The inlineStyle binding is declared with Style.class too, so the literal and bound forms agree
   * on the type.
   */
  public void setInlineStyleBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, text));
  }
  
  /**
   * Unlike inlineStyle, styleClass is kept as a String.
   */
  public void setStyleClass(String text) 
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, text);
  }
  
  public void setStyleClassBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, text));
  }
  
  /**
   * shortDesc is String-typed in both its literal and Binding forms.
   */
  public void setShortDesc(String text) 
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, text);
  }
  
  public void setShortDescBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, text));
  }
  
  /**
   * The event attributes from onClick through onKeyUp all follow one pattern: the literal is typed
   * String.class, and the Binding form parses with the matching attribute name, e.g. "onClick" for
   * ON_CLICK_ATTR.
   */
  public void setOnClick(String text) 
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, text);
  }
  
  public void setOnClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, text));
  }
  
  public void setOnDoubleClick(String text) 
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, text);
  }
  
  public void setOnDoubleClickBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, text));
  }
  
  public void setOnMouseDown(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, text);
  }
  
  public void setOnMouseDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, text));
  }
  
  public void setOnMouseUp(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, text);
  }
  
  public void setOnMouseUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, text));
  }
  
  public void setOnMouseOver(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, text);
  }
  
  public void setOnMouseOverBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, text));
  }
  
  public void setOnMouseMove(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, text);
  }
  
  public void setOnMouseMoveBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, text));
  }
  
  public void setOnMouseOut(String text) 
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, text);
  }
  
  public void setOnMouseOutBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, text));
  }
  
  public void setOnKeyPress(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, text);
  }
  
  public void setOnKeyPressBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, text));
  }
  
  public void setOnKeyDown(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, text);
  }
  
  public void setOnKeyDownBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, text));
  }
  
  public void setOnKeyUp(String text) 
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, text);
  }
  
  public void setOnKeyUpBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, text));
  }
  
  /**
   * rendered is Boolean-typed like readOnly, so the string is handed over with Boolean.class.
   */
  public void setRendered(String text) 
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, text);
  }
  
  /**
   * Binding form of rendered, parsed under the name "rendered" with Boolean.class.
   */
  public void setRenderedBinding(String text) 
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, text));
  }
}
