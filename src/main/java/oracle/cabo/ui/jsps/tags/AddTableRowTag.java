package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.AddTableRowBean;

/**
 * <p>Custom JSP tag for the {@link oracle.cabo.ui.beans.table.AddTableRowBean AddTableRowBean}
 * component.</p>
 */
public class AddTableRowTag extends BaseUINodeTag
{
  /**
   * <p>Create the AddTableRowBean component to use for this tag.</p>
   * @see UINodeTag
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is returned on each call, so each tag use gets its own node.
    return new AddTableRowBean();
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param rows Integer specifying how many rows to add.
   */
  public void setRows(
    String rows)
  {
    // The literal string is converted to Integer before it is stored, so a value like "3" becomes
    // the number 3.
    setAttributeValue(UIConstants.ROWS_ATTR, Integer.class, rows);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param rowsBinding EL expression or number of rows to add.
   */
  public void setRowsBinding(
    String rowsBinding)
  {
    // The binding form stores an expression on the same attribute key as setRows, so whichever
    // setter runs last sets the value.
    setBoundAttributeValue(UIConstants.ROWS_ATTR,
                           parseBinding("rows",
                                        Integer.class,
                                        rowsBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param text Text to associate with this tag.
   */
  public void setText(
    String text)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param textBinding EL expression or text to associate with this tag. 
   */
  public void setTextBinding(
    String textBinding)
  {
    // The type given here must agree with the one used in setText, so both forms yield the same
    // kind of value.
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text",
                                        String.class,
                                        textBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param destination The destination for this tag.
   */
  public void setDestination(
    String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param destinationBinding The destination for this tag.
   */
  public void setDestinationBinding(
    String destinationBinding)
  {
    setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                           parseBinding("destination",
                                        String.class,
                                        destinationBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param inlineStyle An inline style for this tag.
   */
  public void setInlineStyle(
    String inlineStyle)
  {
    // Inline styles are converted to a Style object rather than kept as raw text.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param inlineStyleBinding An inline style for this tag.
   */
  public void setInlineStyleBinding(
    String inlineStyleBinding)
  {
    // As with the literal setter, the expression must resolve to a Style.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        inlineStyleBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param styleClass Name of the style class to define styles that this 
   *   tag should use.
   */
  public void setStyleClass(
    String styleClass)
  {
    // Each literal setter and its Binding partner write the same UIConstants key, so a page should
    // set only one of the two.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param styleClassBinding Name of the style class to define styles that this 
   *   tag should use.
   */
  public void setStyleClassBinding(
    String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        styleClassBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param shortDesc A brief, one-line description used as tooltip text or
   *   inspection information.
   */
  public void setShortDesc(
    String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param shortDescBinding A brief, one-line description used as tooltip text or
   *   inspection information.
   */
  public void setShortDescBinding(
    String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        shortDescBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onClick Client-side script to invoke when the user clicks on this tag.
   */
  public void setOnClick(
    String onClick)
  {
    // Script text is stored as a plain String, unchanged.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onClickBinding Client-side script to invoke when the user clicks on this
   *   tag.
   */
  public void setOnClickBinding(
    String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        onClickBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onDoubleClick Client-side script to invoke when the user double clicks on
   *   this tag.
   */
  public void setOnDoubleClick(
    String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onDoubleClickBinding Client-side script to invoke when the user double
   *   clicks on this tag.
   */
  public void setOnDoubleClickBinding(
    String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        onDoubleClickBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseDown Client-side script to invoke when the user presses a mouse
   *   button when
   *   the cursor is on top of this tag.
   */
  public void setOnMouseDown(
    String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseDownBinding Client-side script to invoke when the user presses a
   *   mouse button when
   *   the cursor is on top of this tag.
   */
  public void setOnMouseDownBinding(
    String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        onMouseDownBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseUp Client-side script to invoke when the user releases a mouse button
   *   when
   *   the cursor is on top of this tag.
   */
  public void setOnMouseUp(
    String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseUpBinding Client-side script to invoke when the user releases a
   *   mouse button when
   *   the cursor is on top of this tag.
   */
  public void setOnMouseUpBinding(
    String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        onMouseUpBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseOver Client-side script to invoke when the user moves the cursor
   *   over this tag.
   */
  public void setOnMouseOver(
    String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseOverBinding Client-side script to invoke when the user moves the
   *   cursor over this tag.
   */
  public void setOnMouseOverBinding(
    String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        onMouseOverBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseMove Client-side script to invoke when the user moves the cursor
   *   over this tag.
   */
  public void setOnMouseMove(
    String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseMoveBinding Client-side script to invoke when the user moves the
   *   cursor over this tag.
   */
  public void setOnMouseMoveBinding(
    String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        onMouseMoveBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseOut Client-side script to invoke when the cursor is moved away
   *   from on top of this tag.
   */
  public void setOnMouseOut(
    String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onMouseOutBinding Client-side script to invoke when the cursor is moved
   *   away from on top of this tag.
   */
  public void setOnMouseOutBinding(
    String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        onMouseOutBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyPress Client-side script to invoke when a key is pressed and released.
   */
  public void setOnKeyPress(
    String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyPressBinding Client-side script to invoke when a key is pressed and
   *   released.
   */
  public void setOnKeyPressBinding(
    String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        onKeyPressBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyDown Client-side script to invoke when a key is pressed down.
   */
  public void setOnKeyDown(
    String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyDownBinding Client-side script to invoke when a key is pressed down.
   */
  public void setOnKeyDownBinding(
    String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        onKeyDownBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyUp Client-side script to invoke when a key is released.
   */
  public void setOnKeyUp(
    String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onKeyUpBinding Client-side script to invoke when a key is released.
   */
  public void setOnKeyUpBinding(
    String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        onKeyUpBinding));
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param rendered Whether this tag is rendered.
   */
  public void setRendered(
    String rendered)
  {
    // The string is converted to Boolean, so the value is read as true or false.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  
  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param renderedBinding Whether this tag is rendered.
   */
  public void setRenderedBinding(
    String renderedBinding)
  {
    // The bound expression must resolve to a Boolean.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        renderedBinding));
  }

}
