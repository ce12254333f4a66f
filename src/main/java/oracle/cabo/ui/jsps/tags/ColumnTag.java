package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.data.DataObject;

/**
 * ColumnTag is a JSP Tag implementation for the
 * server-side version of the <code>column</code> used.
 */
public class ColumnTag extends BaseUINodeTag
{
  /**
   * Each tag instance creates its own ColumnBean, and the setters below configure it.
   */
  protected MutableUINode createUINode()
  {
    return new ColumnBean();
  }


  /**
   * Sets the value of the <code>columnHeaderData</code> attribute.
   * Value to display in the column header.
   * @jspName columnHeaderData
   * @jspClass oracle.cabo.ui.data.DataObject
   */
  public void setColumnHeaderData(String columnHeaderData)
  {
    // The column header value is converted to a DataObject before it is stored.
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                      DataObject.class, columnHeaderData);
  }

  public void setColumnHeaderDataBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                           parseBinding("columnHeaderData",
                                        DataObject.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>columnFormat</code> attribute.
   * Defines a stamp nodes, which are style templates for a column. Should be used exclusively
   * with the columnFormatData attribute, which denotes which stamp node to use for each row.
   * @jspName columnFormat
   * @jspClass oracle.cabo.ui.data.DataObject
   */
  public void setColumnFormat(String columnFormat)
  {
    // columnFormat is a DataObject and is meant to be used together with columnFormatData, which
    // picks the stamp for each row.
    setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR,
                      DataObject.class, columnFormat);
  }

  public void setColumnFormatBinding(String binding)
  {
    // parseBinding receives the jspName "columnFormat", which has to stay in step with the
    // attribute's tag name.
    setBoundAttributeValue(UIConstants.COLUMN_FORMAT_ATTR,
                           parseBinding("columnFormat",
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
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                      DataObject.class, columnHeaderFormat);
  }

  public void setColumnHeaderFormatBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR,
                           parseBinding("columnHeaderFormat",
                                        DataObject.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>nameTransformed</code> attribute.
   * Set if the name attribute of this column is transformed into something appropriate for this table. Column is
   * responsiblec for detecting when its name attribute is transformed.
   * @jspName nameTransformed
   * @jspClass java.lang.Boolean
   */
  public void setNameTransformed(String nameTransformed)
  {
    // The literal is converted to a Boolean; the column itself is responsible for detecting when
    // its name has been transformed.
    setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR,
                      Boolean.class, nameTransformed);
  }

  public void setNameTransformedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR,
                           parseBinding("nameTransformed",
                                        Boolean.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>useSeparateRows</code> attribute.
   * Render column using separate rows in cases of aggregation. Default is Boolean.FALSE
   * @jspName useSeparateRows
   * @jspClass java.lang.Boolean
   */
  public void setUseSeparateRows(String useSeparateRows)
  {
    // Converted to a Boolean; the documented default is Boolean.FALSE when the attribute is
    // absent.
    setAttributeValue(UIConstants.USE_SEPARATE_ROWS_ATTR,
                      Boolean.class, useSeparateRows);
  }

  public void setUseSeparateRowsBinding(String binding)
  {
    // The bound form keeps Boolean.class so that both forms produce the same value type.
    setBoundAttributeValue(UIConstants.USE_SEPARATE_ROWS_ATTR,
                           parseBinding("useSeparateRows",
                                        Boolean.class,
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
    // Inline CSS is converted to a Style object and not kept as raw text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String binding)
  {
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
   * The short description of the element.  Will be rendered as use TITLE attribute in browsers.
   * @jspName shortDesc
   * @jspClass java.lang.String
   */
  public void setShortDesc(String shortDesc)
  {
    // shortDesc is stored as a String, and the class comment says it renders as the element's
    // TITLE.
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
   * Registers an event listener for "click" events for this column.
   * @jspName onClick
   * @jspClass java.lang.String
   */
  public void setOnClick(String onClick)
  {
    // Handler script is stored as text; the remaining event setters repeat this literal and
    // binding pair.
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
   * Registers an event listener for "doubleclick" events for this column.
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
   * Registers an event listener for "mousedown" events for this column.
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
   * Registers an event listener for "mouseup" events for this column.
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
   * Registers an event listener for "mouseover" events for this column.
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
   * Registers an event listener for "mousemove" events for this column.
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
   * Registers an event listener for "mouseout" events for this column.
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
   * Registers an event listener for "keypress" events for this column.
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
   * Registers an event listener for "keydown" events for this column.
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
   * Registers an event listener for "keyup" events for this column.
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
    // The rendered literal is converted to a Boolean before it is stored.
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class, rendered);
  }

  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        binding));
  }

}
