package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.beans.form.RadioGroupBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.state.Selection;

/**
 * A tag class for RadioGroup nodes.
 */
public class RadioGroupTag extends BaseUINodeTag
{
  // constructor:
  public RadioGroupTag()
  {
  }

  /**
   * Creates a MutableUINode of the appropriate type.
   * Subclasses should override this.
   * @return A MutableUINode whose type matches the attributes
   *    and children that can be set on this component type.
   */
  @Override
  protected MutableUINode createUINode()
  {
    // Every attribute set on this tag is applied to the RadioGroupBean created here.
    return new RadioGroupBean();
  }

  /**
   * @param primaryClientAction The literal value of the
   *   "primaryClientAction" to set.
   */
  public void setPrimaryClientAction( String primaryClientAction )
  {
    // A literal value is converted to ClientAction before it is stored. The binding setter below
    // writes the same attribute key.
    setAttributeValue( UIConstants.PRIMARY_CLIENT_ACTION_ATTR, ClientAction.class, primaryClientAction );
  }

  /**
   * @param primaryClientActionBinding The binding to set the
   *   "primaryClientAction" property to.
   */
  public void setPrimaryClientActionBinding( String primaryClientActionBinding )
  {
    // The binding is parsed under the name "primaryClientAction" and typed as ClientAction. It is
    // stored in the same slot as the literal form.
    setBoundAttributeValue( UIConstants.PRIMARY_CLIENT_ACTION_ATTR,
                            parseBinding("primaryClientAction", ClientAction.class, primaryClientActionBinding));
  }

  /**
   * @param childData The literal value of the
   *   "childData" to set.
   */
  public void setChildData( String childData )
  {
    // A literal childData is converted to a DataObjectList.
    setAttributeValue( UIConstants.CHILD_DATA_ATTR, DataObjectList.class, childData );
  }

  /**
   * @param childDataBinding The binding to set the
   *   "childData" property to.
   */
  public void setChildDataBinding( String childDataBinding )
  {
    // The childData binding must produce a DataObjectList, matching the literal setter's target
    // type.
    setBoundAttributeValue( UIConstants.CHILD_DATA_ATTR,
                            parseBinding("childData", DataObjectList.class, childDataBinding));
  }

  /**
   * @param text The literal value of the
   *   "text" to set.
   */
  public void setText( String text )
  {
    // The text literal is stored as a plain String.
    setAttributeValue( UIConstants.TEXT_ATTR, String.class, text );
  }

  /**
   * @param textBinding The binding to set the
   *   "text" property to.
   */
  public void setTextBinding( String textBinding )
  {
    // The text binding shares TEXT_ATTR with setText, so both forms write the same attribute.
    setBoundAttributeValue( UIConstants.TEXT_ATTR,
                            parseBinding("text", String.class, textBinding));
  }

  /**
   * @param value The literal value of the
   *   "value" to set.
   */
  public void setValue( String value )
  {
    // The value literal is kept as a String.
    setAttributeValue( UIConstants.VALUE_ATTR, String.class, value );
  }

  /**
   * @param valueBinding The binding to set the
   *   "value" property to.
   */
  public void setValueBinding( String valueBinding )
  {
    // The binding resolves to a String for VALUE_ATTR.
    setBoundAttributeValue( UIConstants.VALUE_ATTR,
                            parseBinding("value", String.class, valueBinding));
  }

  /**
   * @param type The literal value of the
   *   "type" to set.
   */
  public void setType( String type )
  {
    // The type is stored as a String, with no narrower conversion here.
    setAttributeValue( UIConstants.TYPE_ATTR, String.class, type );
  }

  /**
   * @param typeBinding The binding to set the
   *   "type" property to.
   */
  public void setTypeBinding( String typeBinding )
  {
    // The type binding is parsed as a String for TYPE_ATTR.
    setBoundAttributeValue( UIConstants.TYPE_ATTR,
                            parseBinding("type", String.class, typeBinding));
  }

  /**
   * @param required The literal value of the
   *   "required" to set.
   */
  public void setRequired( String required )
  {
    // Required is converted to String, not Boolean, unlike readOnly and disabled below. Keep the
    // binding's type the same.
    setAttributeValue( UIConstants.REQUIRED_ATTR, String.class, required );
  }

  /**
   * @param requiredBinding The binding to set the
   *   "required" property to.
   */
  public void setRequiredBinding( String requiredBinding )
  {
    // This must stay typed as String to match the literal required setter.
    setBoundAttributeValue( UIConstants.REQUIRED_ATTR,
                            parseBinding("required", String.class, requiredBinding));
  }

  /**
   * @param selectedIndex The literal value of the
   *   "selectedIndex" to set.
   */
  public void setSelectedIndex( String selectedIndex )
  {
    // SelectedIndex is the one attribute here that is converted to Integer. A literal such as "2"
    // becomes the Integer 2.
    setAttributeValue( UIConstants.SELECTED_INDEX_ATTR, Integer.class, selectedIndex );
  }

  /**
   * @param selectedIndexBinding The binding to set the
   *   "selectedIndex" property to.
   */
  public void setSelectedIndexBinding( String selectedIndexBinding )
  {
    // The binding is typed Integer so that it agrees with the literal selectedIndex conversion.
    setBoundAttributeValue( UIConstants.SELECTED_INDEX_ATTR,
                            parseBinding("selectedIndex", Integer.class, selectedIndexBinding));
  }

  /**
   * @param selectedValue The literal value of the
   *   "selectedValue" to set.
   */
  public void setSelectedValue( String selectedValue )
  {
    // SelectedValue stays a String, whereas selectedIndex is numeric.
    setAttributeValue( UIConstants.SELECTED_VALUE_ATTR, String.class, selectedValue );
  }

  /**
   * @param selectedValueBinding The binding to set the
   *   "selectedValue" property to.
   */
  public void setSelectedValueBinding( String selectedValueBinding )
  {
    // The selectedValue binding resolves to a String.
    setBoundAttributeValue( UIConstants.SELECTED_VALUE_ATTR,
                            parseBinding("selectedValue", String.class, selectedValueBinding));
  }

  /**
   * @param selection The literal value of the
   *   "selection" to set.
   */
  public void setSelection( String selection )
  {
    // A literal selection is converted to a Selection object.
    setAttributeValue( UIConstants.SELECTION_ATTR, Selection.class, selection );
  }

  /**
   * @param selectionBinding The binding to set the
   *   "selection" property to.
   */
  public void setSelectionBinding( String selectionBinding )
  {
    // The selection binding must yield a Selection.
    setBoundAttributeValue( UIConstants.SELECTION_ATTR,
                            parseBinding("selection", Selection.class, selectionBinding));
  }

  /**
   * @param onChange The literal value of the
   *   "onChange" to set.
   */
  public void setOnChange( String onChange )
  {
    // The onChange handler text is stored unchanged as a String.
    setAttributeValue( UIConstants.ON_CHANGE_ATTR, String.class, onChange );
  }

  /**
   * @param onChangeBinding The binding to set the
   *   "onChange" property to.
   */
  public void setOnChangeBinding( String onChangeBinding )
  {
    // The onChange binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_CHANGE_ATTR,
                            parseBinding("onChange", String.class, onChangeBinding));
  }

  /**
   * @param name The literal value of the
   *   "name" to set.
   */
  public void setName( String name )
  {
    // The name is stored as a String.
    setAttributeValue( UIConstants.NAME_ATTR, String.class, name );
  }

  /**
   * @param nameBinding The binding to set the
   *   "name" property to.
   */
  public void setNameBinding( String nameBinding )
  {
    // The name binding resolves to a String under NAME_ATTR.
    setBoundAttributeValue( UIConstants.NAME_ATTR,
                            parseBinding("name", String.class, nameBinding));
  }

  /**
   * @param readOnly The literal value of the
   *   "readOnly" to set.
   */
  public void setReadOnly( String readOnly )
  {
    // ReadOnly is converted to Boolean, so a literal like "true" becomes Boolean.TRUE.
    setAttributeValue( UIConstants.READ_ONLY_ATTR, Boolean.class, readOnly );
  }

  /**
   * @param readOnlyBinding The binding to set the
   *   "readOnly" property to.
   */
  public void setReadOnlyBinding( String readOnlyBinding )
  {
    // The readOnly binding is typed Boolean to match the literal form.
    setBoundAttributeValue( UIConstants.READ_ONLY_ATTR,
                            parseBinding("readOnly", Boolean.class, readOnlyBinding));
  }

  /**
   * @param disabled The literal value of the
   *   "disabled" to set.
   */
  public void setDisabled( String disabled )
  {
    // Disabled is converted to Boolean, the same as readOnly.
    setAttributeValue( UIConstants.DISABLED_ATTR, Boolean.class, disabled );
  }

  /**
   * @param disabledBinding The binding to set the
   *   "disabled" property to.
   */
  public void setDisabledBinding( String disabledBinding )
  {
    // The disabled binding must produce a Boolean.
    setBoundAttributeValue( UIConstants.DISABLED_ATTR,
                            parseBinding("disabled", Boolean.class, disabledBinding));
  }

  /**
   * @param onFocus The literal value of the
   *   "onFocus" to set.
   */
  public void setOnFocus( String onFocus )
  {
    // The onFocus handler is stored as a String.
    setAttributeValue( UIConstants.ON_FOCUS_ATTR, String.class, onFocus );
  }

  /**
   * @param onFocusBinding The binding to set the
   *   "onFocus" property to.
   */
  public void setOnFocusBinding( String onFocusBinding )
  {
    // The onFocus binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_FOCUS_ATTR,
                            parseBinding("onFocus", String.class, onFocusBinding));
  }

  /**
   * @param onBlur The literal value of the
   *   "onBlur" to set.
   */
  public void setOnBlur( String onBlur )
  {
    // The onBlur handler is stored as a String.
    setAttributeValue( UIConstants.ON_BLUR_ATTR, String.class, onBlur );
  }

  /**
   * @param onBlurBinding The binding to set the
   *   "onBlur" property to.
   */
  public void setOnBlurBinding( String onBlurBinding )
  {
    // The onBlur binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_BLUR_ATTR,
                            parseBinding("onBlur", String.class, onBlurBinding));
  }

  /**
   * @param inlineStyle The literal value of the
   *   "inlineStyle" to set.
   */
  public void setInlineStyle( String inlineStyle )
  {
    // InlineStyle is converted to a Style object rather than kept as raw text.
    setAttributeValue( UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle );
  }

  /**
   * @param inlineStyleBinding The binding to set the
   *   "inlineStyle" property to.
   */
  public void setInlineStyleBinding( String inlineStyleBinding )
  {
    // The inlineStyle binding is typed Style, matching the literal setter.
    setBoundAttributeValue( UIConstants.INLINE_STYLE_ATTR,
                            parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }

  /**
   * @param styleClass The literal value of the
   *   "styleClass" to set.
   */
  public void setStyleClass( String styleClass )
  {
    // StyleClass is kept as a String, unlike inlineStyle.
    setAttributeValue( UIConstants.STYLE_CLASS_ATTR, String.class, styleClass );
  }

  /**
   * @param styleClassBinding The binding to set the
   *   "styleClass" property to.
   */
  public void setStyleClassBinding( String styleClassBinding )
  {
    // The styleClass binding resolves to a String.
    setBoundAttributeValue( UIConstants.STYLE_CLASS_ATTR,
                            parseBinding("styleClass", String.class, styleClassBinding));
  }

  /**
   * @param shortDesc The literal value of the
   *   "shortDesc" to set.
   */
  public void setShortDesc( String shortDesc )
  {
    // ShortDesc is stored as a String.
    setAttributeValue( UIConstants.SHORT_DESC_ATTR, String.class, shortDesc );
  }

  /**
   * @param shortDescBinding The binding to set the
   *   "shortDesc" property to.
   */
  public void setShortDescBinding( String shortDescBinding )
  {
    // The shortDesc binding resolves to a String.
    setBoundAttributeValue( UIConstants.SHORT_DESC_ATTR,
                            parseBinding("shortDesc", String.class, shortDescBinding));
  }

  /**
   * @param onClick The literal value of the
   *   "onClick" to set.
   */
  public void setOnClick( String onClick )
  {
    // The onClick handler is stored as a String.
    setAttributeValue( UIConstants.ON_CLICK_ATTR, String.class, onClick );
  }

  /**
   * @param onClickBinding The binding to set the
   *   "onClick" property to.
   */
  public void setOnClickBinding( String onClickBinding )
  {
    // The onClick binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_CLICK_ATTR,
                            parseBinding("onClick", String.class, onClickBinding));
  }

  /**
   * @param onDoubleClick The literal value of the
   *   "onDoubleClick" to set.
   */
  public void setOnDoubleClick( String onDoubleClick )
  {
    // The onDoubleClick handler is stored as a String.
    setAttributeValue( UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick );
  }

  /**
   * @param onDoubleClickBinding The binding to set the
   *   "onDoubleClick" property to.
   */
  public void setOnDoubleClickBinding( String onDoubleClickBinding )
  {
    // The onDoubleClick binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_DOUBLE_CLICK_ATTR,
                            parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  /**
   * @param onMouseDown The literal value of the
   *   "onMouseDown" to set.
   */
  public void setOnMouseDown( String onMouseDown )
  {
    // The onMouseDown handler is stored as a String.
    setAttributeValue( UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown );
  }

  /**
   * @param onMouseDownBinding The binding to set the
   *   "onMouseDown" property to.
   */
  public void setOnMouseDownBinding( String onMouseDownBinding )
  {
    // The onMouseDown binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_MOUSE_DOWN_ATTR,
                            parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }

  /**
   * @param onMouseUp The literal value of the
   *   "onMouseUp" to set.
   */
  public void setOnMouseUp( String onMouseUp )
  {
    // The onMouseUp handler is stored as a String.
    setAttributeValue( UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp );
  }

  /**
   * @param onMouseUpBinding The binding to set the
   *   "onMouseUp" property to.
   */
  public void setOnMouseUpBinding( String onMouseUpBinding )
  {
    // The onMouseUp binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_MOUSE_UP_ATTR,
                            parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }

  /**
   * @param onMouseOver The literal value of the
   *   "onMouseOver" to set.
   */
  public void setOnMouseOver( String onMouseOver )
  {
    // The onMouseOver handler is stored as a String.
    setAttributeValue( UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver );
  }

  /**
   * @param onMouseOverBinding The binding to set the
   *   "onMouseOver" property to.
   */
  public void setOnMouseOverBinding( String onMouseOverBinding )
  {
    // The onMouseOver binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_MOUSE_OVER_ATTR,
                            parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  /**
   * @param onMouseMove The literal value of the
   *   "onMouseMove" to set.
   */
  public void setOnMouseMove( String onMouseMove )
  {
    // The onMouseMove handler is stored as a String.
    setAttributeValue( UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove );
  }

  /**
   * @param onMouseMoveBinding The binding to set the
   *   "onMouseMove" property to.
   */
  public void setOnMouseMoveBinding( String onMouseMoveBinding )
  {
    // The onMouseMove binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_MOUSE_MOVE_ATTR,
                            parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }

  /**
   * @param onMouseOut The literal value of the
   *   "onMouseOut" to set.
   */
  public void setOnMouseOut( String onMouseOut )
  {
    // The onMouseOut handler is stored as a String.
    setAttributeValue( UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut );
  }

  /**
   * @param onMouseOutBinding The binding to set the
   *   "onMouseOut" property to.
   */
  public void setOnMouseOutBinding( String onMouseOutBinding )
  {
    // The onMouseOut binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_MOUSE_OUT_ATTR,
                            parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }

  /**
   * @param onKeyPress The literal value of the
   *   "onKeyPress" to set.
   */
  public void setOnKeyPress( String onKeyPress )
  {
    // The onKeyPress handler is stored as a String.
    setAttributeValue( UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress );
  }

  /**
   * @param onKeyPressBinding The binding to set the
   *   "onKeyPress" property to.
   */
  public void setOnKeyPressBinding( String onKeyPressBinding )
  {
    // The onKeyPress binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_KEY_PRESS_ATTR,
                            parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }

  /**
   * @param onKeyDown The literal value of the
   *   "onKeyDown" to set.
   */
  public void setOnKeyDown( String onKeyDown )
  {
    // The onKeyDown handler is stored as a String.
    setAttributeValue( UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown );
  }

  /**
   * @param onKeyDownBinding The binding to set the
   *   "onKeyDown" property to.
   */
  public void setOnKeyDownBinding( String onKeyDownBinding )
  {
    // The onKeyDown binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_KEY_DOWN_ATTR,
                            parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }

  /**
   * @param onKeyUp The literal value of the
   *   "onKeyUp" to set.
   */
  public void setOnKeyUp( String onKeyUp )
  {
    // The onKeyUp handler is stored as a String.
    setAttributeValue( UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp );
  }

  /**
   * @param onKeyUpBinding The binding to set the
   *   "onKeyUp" property to.
   */
  public void setOnKeyUpBinding( String onKeyUpBinding )
  {
    // The onKeyUp binding resolves to a String.
    setBoundAttributeValue( UIConstants.ON_KEY_UP_ATTR,
                            parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }

  /**
   * @param rendered The literal value of the
   *   "rendered" to set.
   */
  public void setRendered( String rendered )
  {
    // Rendered is converted to Boolean.
    setAttributeValue( UIConstants.RENDERED_ATTR, Boolean.class, rendered );
  }

  /**
   * @param renderedBinding The binding to set the
   *   "rendered" property to.
   */
  public void setRenderedBinding( String renderedBinding )
  {
    // The rendered binding must yield a Boolean.
    setBoundAttributeValue( UIConstants.RENDERED_ATTR,
                            parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
