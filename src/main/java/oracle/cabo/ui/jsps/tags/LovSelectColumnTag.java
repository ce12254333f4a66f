package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.LovSelectColumnBean;
import oracle.cabo.ui.data.DataObject;

/**
 *
 * <tag>
 *   <name>lovSelectColumn</name>
 *   <datatag-class>LovSelectColumnTag</datatag-class>
 *   <teiclass>oracle.cabo.ui.jsps.tags.LovSelectColumnTEI</teiclass>
 *   <datatag-class>body-content</datatag-class>
 *   <example>
 *   &lt;cabo:lovSelectColumn dataObject="productList"/&gt;
 *   </example>
 * </tag>
 */
public class LovSelectColumnTag extends BaseUINodeTag
{
  /**
   * Creates the LovSelectColumnBean node
   */
  @Override
  protected MutableUINode createUINode()
  {
    // A new bean is returned on every call, and every setter below applies to it.
    return new LovSelectColumnBean();
  }

  /**
   * <attribute>
   *   <description>
   *     The disabled attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setDisabled(String value)
  {
    // Boolean.class is the target type for the disabled flag.
    setAttributeValue(UIConstants.DISABLED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the disabled attribute.
   *   </description>
   * </attribute>
   */
  public void setDisabledBinding(String value)
  {
    // It shares DISABLED_ATTR with setDisabled.
    setBoundAttributeValue(UIConstants.DISABLED_ATTR, parseBinding("disabled", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The columnHeaderData attribute.
   *   </description>
   *   <type>oracle.cabo.ui.data.DataObject</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setColumnHeaderData(String value)
  {
    // The target type is DataObject, so the tag string is meant to become a data object rather
    // than stay as text.
    setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, DataObject.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the columnHeaderData attribute.
   *   </description>
   * </attribute>
   */
  public void setColumnHeaderDataBinding(String value)
  {
    // The binding is parsed as DataObject, matching the literal setter.
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR, parseBinding("columnHeaderData",
                           DataObject.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The columnFormat attribute.
   *   </description>
   *   <type>oracle.cabo.ui.data.DataObject</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setColumnFormat(String value)
  {
    // This uses the DataObject target type, like columnHeaderData, but under a separate key.
    setAttributeValue(UIConstants.COLUMN_FORMAT_ATTR, DataObject.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the columnFormat attribute.
   *   </description>
   * </attribute>
   */
  public void setColumnFormatBinding(String value)
  {
    // It targets COLUMN_FORMAT_ATTR, the same key as setColumnFormat.
    setBoundAttributeValue(UIConstants.COLUMN_FORMAT_ATTR, parseBinding("columnFormat", DataObject.class,
                                                            value));
  }

  /**
   * <attribute>
   *   <description>
   *     The columnHeaderFormat attribute.
   *   </description>
   *   <type>oracle.cabo.ui.data.DataObject</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setColumnHeaderFormat(String value)
  {
    // DataObject is the target type here too.
    setAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR, DataObject.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the columnHeaderFormat attribute.
   *   </description>
   * </attribute>
   */
  public void setColumnHeaderFormatBinding(String value)
  {
    // The "columnHeaderFormat" name must match the attribute name.
    setBoundAttributeValue(UIConstants.COLUMN_HEADER_FORMAT_ATTR, parseBinding("columnHeaderFormat",
                                                                   DataObject.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The nameTransformed attribute.
   *
   *     This attribute only exists internally in an LovSelectColumn.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setNameTransformed(String value)
  {
    // Boolean.class is the target type.
    setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the nameTransformed attribute.
   *   </description>
   * </attribute>
   */
  public void setNameTransformedBinding(String value)
  {
    // This is the binding form of nameTransformed, under the same key.
    setBoundAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR,
                           parseBinding("nameTransformed", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The useSeparateRows attribute indicating if each choice found in the
   *     LOV window should be rendered in a seperate row in the LOV table.
   *     This attribute overrides the useSeparateRows attribute set on an
   *     lovWindow element.  Setting this attribute to true can adversely
   *     effect the effciency of the selection table manipulation due to the
   *     extra complexity added to the table when using separate rows.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setUseSeparateRows(String value)
  {
    // Boolean.class is the target type. The value is stored on this column, separately from any
    // value set on an lovWindow element.
    setAttributeValue(UIConstants.USE_SEPARATE_ROWS_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the useSeparateRows attribute.
   *   </description>
   * </attribute>
   */
  public void setUseSeparateRowsBinding(String value)
  {
    // It shares USE_SEPARATE_ROWS_ATTR with the literal setter.
    setBoundAttributeValue(UIConstants.USE_SEPARATE_ROWS_ATTR,
                           parseBinding("useSeparateRows", Boolean.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The CSS style to render on the root-level DHTML element for this component.
   *   </description>
   *   <type>oracle.cabo.style.Style</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setInlineStyle(String value)
  {
    // The target type is Style, so the CSS text is meant to become a Style object.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the inlineStyle attribute.
   *   </description>
   * </attribute>
   */
  public void setInlineStyleBinding(String value)
  {
    // The binding is parsed as Style.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The CSS style selector that will be used to style the contents of this component.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>false</rtexprvalue>
   * </attribute>
   */
  public void setStyleClass(String value)
  {
    // The selector is kept as a plain String.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the styleClass attribute.
   *   </description>
   * </attribute>
   */
  public void setStyleClassBinding(String value)
  {
    // This is the binding form of styleClass.
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The shortDesc attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setShortDesc(String value)
  {
    // The value is stored as a String.
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the shortDesc attribute.
   *   </description>
   * </attribute>
   */
  public void setShortDescBinding(String value)
  {
    // This is the binding form of shortDesc.
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onClick attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnClick(String value)
  {
    // The script text is stored as a String; the remaining event attributes follow the same
    // pattern.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onClick attribute.
   *   </description>
   * </attribute>
   */
  public void setOnClickBinding(String value)
  {
    // This is the binding form of onClick.
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onDoubleClick attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnDoubleClick(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onDoubleClick attribute.
   *   </description>
   * </attribute>
   */
  public void setOnDoubleClickBinding(String value)
  {
    // This is the binding form of onDoubleClick.
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseDown attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseDown(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseDown attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseDownBinding(String value)
  {
    // This is the binding form of onMouseDown.
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseUp attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseUp(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseUp attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseUpBinding(String value)
  {
    // This is the binding form of onMouseUp.
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseOver attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseOver(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseOver attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseOverBinding(String value)
  {
    // This is the binding form of onMouseOver.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseMove attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseMove(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseMove attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseMoveBinding(String value)
  {
    // This is the binding form of onMouseMove.
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onMouseOut attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnMouseOut(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onMouseOut attribute.
   *   </description>
   * </attribute>
   */
  public void setOnMouseOutBinding(String value)
  {
    // This is the binding form of onMouseOut.
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyPress attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyPress(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyPress attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyPressBinding(String value)
  {
    // This is the binding form of onKeyPress.
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyDown attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyDown(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyDown attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyDownBinding(String value)
  {
    // This is the binding form of onKeyDown.
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The onKeyUp attribute.
   *   </description>
   *   <type>java.lang.String</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setOnKeyUp(String value)
  {
    // The script text is stored as a String.
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the onKeyUp attribute.
   *   </description>
   * </attribute>
   */
  public void setOnKeyUpBinding(String value)
  {
    // This is the binding form of onKeyUp.
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }

  /**
   * <attribute>
   *   <description>
   *     The rendered attribute.
   *   </description>
   *   <type>boolean</type>
   *   <rtexprvalue>true</rtexprvalue>
   * </attribute>
   */
  public void setRendered(String value)
  {
    // Boolean.class is the target type for the rendered flag.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * <attribute>
   *   <description>
   *     Databinding syntax for the rendered attribute.
   *   </description>
   * </attribute>
   */
  public void setRenderedBinding(String value)
  {
    // It shares RENDERED_ATTR with setRendered.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }
}
