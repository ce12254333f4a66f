package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.ColumnGroupBean;
import oracle.cabo.ui.data.DataObject;

/**
 * ColumnGroupTag is a JSP Tag implementation for the
 * server-side version of the <code>columnGroup</code> used.
 */
public class ColumnGroupTag extends BaseUINodeTag
{
  /**
   * Each tag builds a fresh ColumnGroupBean, and every attribute setter below writes onto that
   * node.
   */
  protected MutableUINode createUINode()
  {
    return new ColumnGroupBean();
  }


  /**
   * Sets the value of the <code>columnHeaderData</code> attribute.
   * This will custom text in row 1 above a group of <column> elements.
   * @jspName columnHeaderData
   * @jspClass oracle.cabo.ui.data.DataObject
   */
  public void setColumnHeaderData(String columnHeaderData)
  {
    // The tag receives the literal as a String, and DataObject.class tells the base class what
    // type to convert it to before storing it under the key.
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                      DataObject.class, columnHeaderData);
  }

  /**
   * The Binding variant stores a parsed binding under the same key as the literal setter, so when
   * both are given for one tag the later call decides the value.
   */
  public void setColumnHeaderDataBinding(String binding)
  {
    // The name passed to parseBinding must match the jspName, since it is the name the base class
    // has for the attribute.
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                           parseBinding("columnHeaderData",
                                        DataObject.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>columnHeaderFormat</code> attribute.
   * For each row of headers made, [use the latter to] format and modityinstance
   * of ColumnHeaderFormatStamp that is rendered in header of column.
   * @jspName columnHeaderFormat
   * @jspClass oracle.cabo.ui.data.DataObject
   */
  public void setColumnHeaderFormat(String columnHeaderFormat)
  {
    // This uses the same key as ColumnTag's columnHeaderFormat, so a group and a column read
    // header formatting from one attribute name.
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                      DataObject.class, columnHeaderFormat);
  }

  public void setColumnHeaderFormatBinding(String binding)
  {
    // Parsed as a DataObject binding, matching the type given to the literal setter above.
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                           parseBinding("columnHeaderFormat",
                                        DataObject.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>inlineStyle</code> attribute.
   * The Inline CSS styles associated with this element.
   * @jspName inlineStyle
   * @jspClass oracle.cabo.style.Style
   */
  public void setInlineStyle(String inlineStyle)
  {
    // Style.class, not String.class, so the inline text is converted to a Style object rather than
    // stored raw.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String binding)
  {
    // The binding type must stay Style.class to agree with the literal setter, or the two forms
    // would store values of different types under one key.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>styleClass</code> attribute.
   * If the style definition is externalized, this attribute specifies the style to apply.
   * @jspName styleClass
   * @jspClass java.lang.String
   */
  public void setStyleClass(String styleClass)
  {
    // The class name is stored as a plain String with no conversion.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class, styleClass);
  }

  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>shortDesc</code> attribute.
   * The short description of the element.  Will be rendered as 
   * use TITLE attribute in browsers.
   * @jspName shortDesc
   * @jspClass java.lang.String
   */
  public void setShortDesc(String shortDesc)
  {
    // The description is stored as a String under SHORT_DESC_ATTR.
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class, shortDesc);
  }

  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onClick</code> attribute.
   * Registers an event listener for "click" events for this group of columns.
   * @jspName onClick
   * @jspClass java.lang.String
   */
  public void setOnClick(String onClick)
  {
    // Event handler script is stored as text; the event setters from here on all follow this same
    // literal and binding pattern.
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class, onClick);
  }

  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onDoubleClick</code> attribute.
   * Registers an event listener for "doubleclick" events for this group of columns.
   * @jspName onDoubleClick
   * @jspClass java.lang.String
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class, onDoubleClick);
  }

  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onMouseDown</code> attribute.
   * Registers an event listener for "mousedown" events for this group of columns.
   * @jspName onMouseDown
   * @jspClass java.lang.String
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class, onMouseDown);
  }

  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onMouseUp</code> attribute.
   * Registers an event listener for "mouseup" events for this group of columns.
   * @jspName onMouseUp
   * @jspClass java.lang.String
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class, onMouseUp);
  }

  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onMouseOver</code> attribute.
   * Registers an event listener for "mouseover" events for this group of columns.
   * @jspName onMouseOver
   * @jspClass java.lang.String
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class, onMouseOver);
  }

  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onMouseMove</code> attribute.
   * Registers an event listener for "mousemove" events for this group of columns.
   * @jspName onMouseMove
   * @jspClass java.lang.String
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class, onMouseMove);
  }

  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onMouseOut</code> attribute.
   * Registers an event listener for "mouseout" events for this group of columns.
   * @jspName onMouseOut
   * @jspClass java.lang.String
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class, onMouseOut);
  }

  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onKeyPress</code> attribute.
   * Registers an event listener for "keypress" events for this group of columns.
   * @jspName onKeyPress
   * @jspClass java.lang.String
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class, onKeyPress);
  }

  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onKeyDown</code> attribute.
   * Registers an event listener for "keydown" events for this group of columns.
   * @jspName onKeyDown
   * @jspClass java.lang.String
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class, onKeyDown);
  }

  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>onKeyUp</code> attribute.
   * Registers an event listener for "keyup" events for this group of columns.
   * @jspName onKeyUp
   * @jspClass java.lang.String
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class, onKeyUp);
  }

  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>rendered</code> attribute.
   * Render this node or not.
   * @jspName rendered
   * @jspClass java.lang.Boolean
   */
  public void setRendered(String rendered)
  {
    // Boolean.class makes the base class convert the literal into a Boolean instead of storing the
    // raw string.
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class, rendered);
  }

  public void setRenderedBinding(String binding)
  {
    // The bound form must also parse as Boolean so that either way of setting rendered yields the
    // same type.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        binding));
  }

}
