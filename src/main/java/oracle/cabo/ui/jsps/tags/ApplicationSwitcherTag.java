package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.ApplicationSwitcherBean;
import oracle.cabo.ui.state.Selection;

/**
 * <p>Custom JSP tag for the {@link oracle.cabo.ui.beans.nav.ApplicationSwitcherBean ApplicationSwitcherBean}
 * component.</p>
 */
public class ApplicationSwitcherTag extends BaseUINodeTag
{
  /**
   * <p>Create the ApplicationSwitcherBean component to use for this tag.</p>
   * @see UINodeTag
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is returned on each call, so each tag use gets its own node.
    return new ApplicationSwitcherBean();
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param title Title for this tag.
   */
  public void setTitle(
    String title)
  {
    setAttributeValue(UIConstants.TITLE_ATTR, String.class, title);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param titleBinding EL expression or title for this tag.
   */
  public void setTitleBinding(
    String titleBinding)
  {
    // The literal setter and the binding setter share TITLE_ATTR, so the last one called sets the
    // value.
    setBoundAttributeValue(UIConstants.TITLE_ATTR,
                           parseBinding("title",
                                        String.class,
                                        titleBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param destination The URI for this tag.
   */
  public void setDestination(
    String destination)
  {
    setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param destinationBinding The URI for this tag.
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
   * @param formSubmitted True if the form has been submitted.
   */
  public void setFormSubmitted(
    String formSubmitted)
  {
    // The string is converted to Boolean, so the value is read as true or false.
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, formSubmitted);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param formSubmittedBinding True if the form has been submitted.
   */
  public void setFormSubmittedBinding(
    String formSubmittedBinding)
  {
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,
                           parseBinding("formSubmitted",
                                        Boolean.class,
                                        formSubmittedBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param unvalidated True if this tag needs to be not validated on the form.
   */
  public void setUnvalidated(
    String unvalidated)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, unvalidated);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param unvalidatedBinding True if this tag needs to be not validated on the form.
   */
  public void setUnvalidatedBinding(
    String unvalidatedBinding)
  {
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR,
                           parseBinding("unvalidated",
                                        Boolean.class,
                                        unvalidatedBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param formName A form name to which to submit for this tag.
   */
  public void setFormName(
    String formName)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, formName);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param formNameBinding A form name to which to submit for this tag.
   */
  public void setFormNameBinding(
    String formNameBinding)
  {
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR,
                           parseBinding("formName",
                                        String.class,
                                        formNameBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selectedIndex The integer index of the item in the list of choices that is
   *   selected by the user.
   */
  public void setSelectedIndex(
    String selectedIndex)
  {
    // The string is converted to Integer, so "2" is stored as the index 2.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, selectedIndex);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selectedIndexBinding The integer index of the item in the list of choices that is
   *   selected by the user.
   */
  public void setSelectedIndexBinding(
    String selectedIndexBinding)
  {
    // The bound expression must resolve to an Integer, to match the literal form.
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                           parseBinding("selectedIndex",
                                        Integer.class,
                                        selectedIndexBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selectedValue The selected value for this tag.
   */
  public void setSelectedValue(
    String selectedValue)
  {
    // The selected value is kept as a String even when it looks numeric.
    setAttributeValue(UIConstants.SELECTED_VALUE_ATTR, String.class, selectedValue);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selectedValueBinding The selected value for this tag.
   */
  public void setSelectedValueBinding(
    String selectedValueBinding)
  {
    setBoundAttributeValue(UIConstants.SELECTED_VALUE_ATTR,
                           parseBinding("selectedValue",
                                        String.class,
                                        selectedValueBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selection The Selection represented by this tag.
   */
  public void setSelection(
    String selection)
  {
    // The string is converted to a Selection object, not stored as text.
    setAttributeValue(UIConstants.SELECTION_ATTR, Selection.class, selection);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param selectionBinding The Selection represented by this tag.
   */
  public void setSelectionBinding(
    String selectionBinding)
  {
    // The bound expression must resolve to a Selection.
    setBoundAttributeValue(UIConstants.SELECTION_ATTR,
                           parseBinding("selection",
                                        Selection.class,
                                        selectionBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onChange Inline client-side script to invoke when the value of a component is
   *   changed.
   */
  public void setOnChange(
    String onChange)
  {
    setAttributeValue(UIConstants.ON_CHANGE_ATTR, String.class, onChange);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onChangeBinding Inline client-side script to invoke when the value of a component is
   *   changed.
   */
  public void setOnChangeBinding(
    String onChangeBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CHANGE_ATTR,
                           parseBinding("onChange",
                                        String.class,
                                        onChangeBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param name Name of this component when submitted.
   */
  public void setName(
    String name)
  {
    // The name is the request parameter name this component uses when the form is submitted.
    setAttributeValue(UIConstants.NAME_ATTR, String.class, name);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param nameBinding Name of this component when submitted.
   */
  public void setNameBinding(
    String nameBinding)
  {
    setBoundAttributeValue(UIConstants.NAME_ATTR,
                           parseBinding("name",
                                        String.class,
                                        nameBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param readOnly The tag is read only.
   */
  public void setReadOnly(
    String readOnly)
  {
    // The string is converted to Boolean, so the value is read as true or false.
    setAttributeValue(UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param readOnlyBinding The tag is read only.
   */
  public void setReadOnlyBinding(
    String readOnlyBinding)
  {
    setBoundAttributeValue(UIConstants.READ_ONLY_ATTR,
                           parseBinding("readOnly",
                                        Boolean.class,
                                        readOnlyBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param disabled True if this tag is disabled.
   */
  public void setDisabled(
    String disabled)
  {
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, disabled);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param disabledBinding True if this tag is disabled.
   */
  public void setDisabledBinding(
    String disabledBinding)
  {
    setBoundAttributeValue(UIConstants.DISABLED_ATTR,
                           parseBinding("disabled",
                                        Boolean.class,
                                        disabledBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onFocus Inline client-side script to invoke when this component comes into
   *   focus.
   */
  public void setOnFocus(
    String onFocus)
  {
    setAttributeValue(UIConstants.ON_FOCUS_ATTR, String.class, onFocus);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onFocusBinding Inline client-side script to invoke when this component comes into
   *   focus.
   */
  public void setOnFocusBinding(
    String onFocusBinding)
  {
    setBoundAttributeValue(UIConstants.ON_FOCUS_ATTR,
                           parseBinding("onFocus",
                                        String.class,
                                        onFocusBinding));
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onBlur Inline client-side script to invoke when this component loses its
   *   focus.
   */
  public void setOnBlur(
    String onBlur)
  {
    setAttributeValue(UIConstants.ON_BLUR_ATTR, String.class, onBlur);
  }

  /**
   * <p>Sets the attribute associated with this tag.</p>
   * 
   * @param onBlurBinding Inline client-side script to invoke when this component loses its
   *   focus.
   */
  public void setOnBlurBinding(
    String onBlurBinding)
  {
    setBoundAttributeValue(UIConstants.ON_BLUR_ATTR,
                           parseBinding("onBlur",
                                        String.class,
                                        onBlurBinding));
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
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        renderedBinding));
  }

}
