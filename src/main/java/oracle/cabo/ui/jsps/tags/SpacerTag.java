package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.SpacerBean;

/**
 * JSP tag that builds a SpacerBean, which takes a width, a height and the common style and event
 * attributes.
 */
public class SpacerTag extends BaseUINodeTag
{
  @Override
  protected MutableUINode createUINode()
  {
    // A new spacer bean is created for each node, so its size is never shared between instances.
    return new SpacerBean();
  }

  /**
   * Width.
   */
  public void  setWidth(String  value)
  {
    // Width is stored as a String, not an Integer, so the literal is passed through unchanged.
    setAttributeValue(UIConstants.WIDTH_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Width.
   */
  public void  setWidthBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR, 
                           parseBinding("width", String.class, value));
  }

  /**
   * Height.
   */
  public void  setHeight(String  value)
  {
    // Height is also a String, so any numeric meaning is left to the bean or its renderer.
    setAttributeValue(UIConstants.HEIGHT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Height.
   */
  public void  setHeightBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.HEIGHT_ATTR, 
                           parseBinding("height", String.class, value));
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyle(String  value)
  {
    // Converted to a Style object before it is stored on the node.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      Style.class, 
                      value);
  }

  /**
   * CSS style to use for this object.
   */
  public void  setInlineStyleBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClass(String  value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Stylesheet styleClass to be applied to this element.
   */
  public void  setStyleClassBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Short description of the element.
   */
  public void  setShortDesc(String  value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Short description of the element.
   */
  public void  setShortDescBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClick(String  value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is clicked over this element.
   */
  public void  setOnClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClick(String  value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is double clicked over this element.
   */
  public void  setOnDoubleClickBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDown(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is pressed over this element.
   */
  public void  setOnMouseDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUp(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer button is released over this element.
   */
  public void  setOnMouseUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOver(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved onto this element.
   */
  public void  setOnMouseOverBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMove(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved while it is over this element.
   */
  public void  setOnMouseMoveBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOut(String  value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when the pointer is moved away from this element.
   */
  public void  setOnMouseOutBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPress(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a key is typed over this element.
   */
  public void  setOnKeyPressBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDown(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is pressed over this element.
   */
  public void  setOnKeyDownBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUp(String  value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Code executed when a keyboard key is released over this element.
   */
  public void  setOnKeyUpBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * If true, renders the component.
   */
  public void  setRendered(String  value)
  {
    // Declared as Boolean, so a literal "false" becomes a Boolean value rather than text.
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * If true, renders the component.
   */
  public void  setRenderedBinding(String  value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", Boolean.class, value));
  }

}
