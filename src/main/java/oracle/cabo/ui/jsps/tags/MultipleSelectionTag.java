package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.DataObjectList;

/**
 * JSP tag for the MultipleSelectionBean class.
 */
public class MultipleSelectionTag extends BaseUINodeTag
{
  /**
   * Each tag builds its own MultipleSelectionBean for table selection.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A fresh bean for each tag instance, so a selection from one tag never carries into another.
    return new MultipleSelectionBean();
  }

  /**
   * Sets the current selection set.
   * @param selection the current selection set.
   */
  public void setSelection(String selection)
  {
    // The selection is typed DataObjectList, so a literal value here must convert to that list
    // type.
    setAttributeValue(UIConstants.SELECTION_ATTR, DataObjectList.class, selection);
  }

  /**
   * Sets the current selection set.
   * @param selectionBinding the current selection set.
   */
  public void setSelectionBinding(String selectionBinding)
  {
    // The binding is parsed with DataObjectList as its expected type, the same as the literal
    // form.
    setBoundAttributeValue(UIConstants.SELECTION_ATTR,
                           parseBinding("selection", DataObjectList.class,
                                        selectionBinding));
  }

  /**
   * Sets whether the selection checkbox is
   * in the "checked" state.
   * @param selected The selection state of the selection checkbox.
   */
  public void setSelected(String selected)
  {
    // The checked state is typed Boolean and kept under its own key, apart from the selection
    // list.
    setAttributeValue(UIConstants.SELECTED_ATTR, Boolean.class, selected);
  }

  /**
   * Sets whether the selection checkbox is
   * in the "checked" state.
   * @param selectedBinding The selection state of the selection checkbox.
   */
  public void setSelectedBinding(String selectedBinding)
  {
    setBoundAttributeValue(UIConstants.SELECTED_ATTR,
                           parseBinding("selected", Boolean.class, selectedBinding));
  }

  /**
   * <P>Sets the label for the selection checkbox</P>
   * @param text the label for the selection checkbox
   */
  public void setText(String text)
  {
    // The text attribute here labels the selection checkbox.
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, text);
  }

  /**
   * Sets the label for the selection checkbox
   * @param textBinding the label for the selection checkbox
   */
  public void setTextBinding(String textBinding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, textBinding));
  }

  /**
   * Sets whether the element should be unavailable to the user.
   * @param disabled whether the element should be unavailable to the user.
   */
  public void setDisabled(String disabled)
  {
    // Typed Boolean, like disabled in MessageTextInputTag.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  /**
   * Sets whether the element should be unavailable to the user.
   * @param disabledBinding whether the element should be unavailable to the user.
   */
  public void setDisabledBinding(String disabledBinding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled", Boolean.class, disabledBinding));
  }

  /**
   * Sets the style to apply to the denoted element.
   * @param inlineStyle The style to apply to the denoted element.
   */
  public void setInlineStyle(String inlineStyle)
  {
    // Typed Style, so the inline text is converted; the style class stays String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  /**
   * Sets the style to apply to the denoted element.
   * @param inlineStyleBinding The style to apply to the denoted element.
   */
  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }

  /**
   * Sets the style class to apply to the denoted element.
   * @param styleClass The style class to apply to the denoted element.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  /**
   * Sets the style class to apply to the denoted element.
   * @param styleClassBinding The style class to apply to the denoted element.
   */
  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, styleClassBinding));
  }

  /**
   * Sets the short description of the component.
   * @param shortDesc The short description of the component.
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  /**
   * Sets the short description of the component.
   * @param shortDescBinding The short description of the component.
   */
  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, shortDescBinding));
  }

  /**
   * Sets the element's HTML onclick attribute.
   * @param onClick The new value for the HTML "onclick" attribute.
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  /**
   * Sets the element's HTML onclick attribute.
   * @param onClickBinding The new value for the HTML "onclick" attribute.
   */
  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, onClickBinding));
  }

  /**
   * Sets the element's HTML ondblclick attribute.
   * @param onDoubleClick The new value for the HTML "ondblclick" attribute.
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  /**
   * Sets the element's HTML ondblclick attribute.
   * @param onDoubleClickBinding The new value for the HTML "ondblclick" attribute.
   */
  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  /**
   * Sets the element's HTML onmousedown attribute.
   * @param onMouseDown The new value for the HTML "onmousedown" attribute.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  /**
   * Sets the element's HTML onmousedown attribute.
   * @param onMouseDownBinding The new value for the HTML "onmousedown" attribute.
   */
  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }

  /**
   * Sets the element's HTML onmouseup attribute.
   * @param onMouseUp The new value for the HTML "onmouseup" attribute.
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  /**
   * Sets the element's HTML onmouseup attribute.
   * @param onMouseUpBinding The new value for the HTML "onmouseup" attribute.
   */
  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }

  /**
   * Sets the element's HTML onmouseover attribute.
   * @param onMouseOver The new value for the HTML "onmouseover" attribute.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  /**
   * Sets the element's HTML onmouseover attribute.
   * @param onMouseOverBinding The new value for the HTML "onmouseover" attribute.
   */
  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  /**
   * Sets the element's HTML onmousemove attribute.
   * @param onMouseMove The new value for the HTML "onmousemove" attribute.
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  /**
   * Sets the element's HTML onmousemove attribute.
   * @param onMouseMoveBinding The new value for the HTML "onmousemove" attribute.
   */
  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }

  /**
   * Sets the element's HTML onmouseout attribute.
   * @param onMouseOut The new value for the HTML "onmouseout" attribute.
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  /**
   * Sets the element's HTML onmouseout attribute.
   * @param onMouseOutBinding The new value for the HTML "onmouseout" attribute.
   */
  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }

  /**
   * Sets the element's HTML onkeypress attribute.
   * @param onKeyPress The new value for the HTML "onkeypress" attribute.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  /**
   * Sets the element's HTML onkeypress attribute.
   * @param onKeyPressBinding The new value for the HTML "onkeypress" attribute.
   */
  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }

  /**
   * Sets the element's HTML onkeydown attribute.
   * @param onKeyDown The new value for the HTML "onkeydown" attribute.
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  /**
   * Sets the element's HTML onkeydown attribute.
   * @param onKeyDownBinding The new value for the HTML "onkeydown" attribute.
   */
  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }

  /**
   * Sets the element's HTML onkeyup attribute.
   * @param onKeyUp The new value for the HTML "onkeyup" attribute.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  /**
   * Sets the element's HTML onkeyup attribute.
   * @param onKeyUpBinding The new value for the HTML "onkeyup" attribute.
   */
  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }

  /**
   * Sets whether to render the UINode.
   * @param rendered <code>true</code> if to render the UINode.
   */
  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  /**
   * Sets whether to render the UINode.
   * @param renderedBinding <code>true</code> if to render the UINode.
   */
  public void setRenderedBinding(String renderedBinding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
