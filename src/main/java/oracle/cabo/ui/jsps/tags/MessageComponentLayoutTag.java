/*
 * Copies JSP tag attributes onto a MessageComponentLayoutBean returned by createUINode. As in the
 * other tag classes here, each attribute has a literal setter that passes its text, a UIConstants
 * key and a declared type to setAttributeValue. A Binding setter passes a name string, the same
 * type and the text to parseBinding and hands the result to setBoundAttributeValue under the same
 * key. The class has no fields, so every value goes through these inherited calls. Sizes in grid
 * units are Integer, widths are String, inlineStyle is Style, rendered is Boolean and the event
 * handlers are String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.MessageComponentLayoutBean;

/**
 * The attribute set is smaller than the color field's. There is no value, message or validater,
 * only grid size, widths, style, event handlers and rendered.
 */
public class MessageComponentLayoutTag extends BaseUINodeTag
{
  /**
   * Returns a new MessageComponentLayoutBean on every call. No reference is kept in this class.
   */
  protected MutableUINode createUINode()
  {
    return new MessageComponentLayoutBean();
  }
  /**
   * Integer row count, so text such as "2" is passed with Integer.class.
   */
  public void setRows(String value)
  {
    setAttributeValue(UIConstants.ROWS_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * The name literal "rows" and Integer.class must stay matched to ROWS_ATTR and to setRows.
   */
  public void setRowsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ROWS_ATTR, 
                           parseBinding("rows", 
                                        Integer.class, 
                                        value));
  }
  /**
   * Integer column count, the same type as rows.
   */
  public void setColumns(String value)
  {
    setAttributeValue(UIConstants.COLUMNS_ATTR, 
                      Integer.class, 
                      value);
  }

  /**
   * Bound column count, also Integer.
   */
  public void setColumnsBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR, 
                           parseBinding("columns", 
                                        Integer.class, 
                                        value));
  }
  /**
   * Width is declared as String rather than Integer, unlike rows and columns above.
   */
  public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound width, kept at String to match setWidth.
   */
  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR, 
                           parseBinding("width", 
                                        String.class, 
                                        value));
  }
  /**
   * Prompt width as String, under a key separate from the overall width and the field width.
   */
  public void setPromptWidth(String value)
  {
    setAttributeValue(UIConstants.PROMPT_WIDTH_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound prompt width, also String.
   */
  public void setPromptWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.PROMPT_WIDTH_ATTR, 
                           parseBinding("promptWidth", 
                                        String.class, 
                                        value));
  }
  /**
   * Field width as String. It is set independently of the prompt width.
   */
  public void setFieldWidth(String value)
  {
    setAttributeValue(UIConstants.FIELD_WIDTH_ATTR, 
                      String.class, 
                      value);
  }

  /**
   * Bound field width under FIELD_WIDTH_ATTR.
   */
  public void setFieldWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.FIELD_WIDTH_ATTR, 
                           parseBinding("fieldWidth", 
                                        String.class, 
                                        value));
  }
  /**
   * Style is written fully qualified because that class is not imported in this file.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                      oracle.cabo.style.Style.class, 
                      value);
  }

  /**
   * Both inlineStyle forms name oracle.cabo.style.Style, so the literal and bound values share one
   * type.
   */
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, 
                           parseBinding("inlineStyle", 
                                        oracle.cabo.style.Style.class, 
                                        value));
  }
  /**
   * A String class name, as opposed to the Style object type of inlineStyle.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                      String.class, 
                      value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, 
                           parseBinding("styleClass", 
                                        String.class, 
                                        value));
  }
  /**
   * Short description as String.
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                      String.class, 
                      value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, 
                           parseBinding("shortDesc", 
                                        String.class, 
                                        value));
  }
  /**
   * The event handlers from here to onKeyUp are all String and differ only in their UIConstants
   * key and name literal.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, 
                           parseBinding("onClick", 
                                        String.class, 
                                        value));
  }
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, 
                           parseBinding("onDoubleClick", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, 
                           parseBinding("onMouseDown", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, 
                           parseBinding("onMouseUp", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, 
                           parseBinding("onMouseOver", 
                                        String.class, 
                                        value));
  }
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, 
                           parseBinding("onMouseMove", 
                                        String.class, 
                                        value));
  }
  /**
   * Last mouse handler, String under ON_MOUSE_OUT_ATTR.
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, 
                           parseBinding("onMouseOut", 
                                        String.class, 
                                        value));
  }
  /**
   * The key handlers for press, down and up follow the same String pattern.
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, 
                           parseBinding("onKeyPress", 
                                        String.class, 
                                        value));
  }
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, 
                           parseBinding("onKeyDown", 
                                        String.class, 
                                        value));
  }
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                      String.class, 
                      value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, 
                           parseBinding("onKeyUp", 
                                        String.class, 
                                        value));
  }
  /**
   * Boolean flag under RENDERED_ATTR, passed as text such as "true" with Boolean.class.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, 
                      Boolean.class, 
                      value);
  }

  /**
   * Bound rendered flag, also Boolean.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, 
                           parseBinding("rendered", 
                                        Boolean.class, 
                                        value));
  }

}
