/*
 * Maps JSP tag attributes onto a LabeledFieldLayoutBean that createUINode supplies. Each attribute
 * has a literal setter and a Binding setter. The literal setter passes the attribute key, a
 * declared type and the raw tag string to setAttributeValue. The Binding setter hands the tag
 * name, the same type and the string to parseBinding, then stores the result with
 * setBoundAttributeValue. The layout-specific attributes come first, followed by the style, event
 * and rendered attributes.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.LabeledFieldLayoutBean;

public class LabeledFieldLayoutTag extends BaseUINodeTag
{
  /**
   * Returns a new LabeledFieldLayoutBean on each call; no attribute is set on it here.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new LabeledFieldLayoutBean();
  }

  //  Attribute accessors for columns

  public void setColumns(String columns)
  {
    // This is the only attribute in this tag declared as Integer. The bound form below uses
    // Integer too, so both forms record the column count against the same type.
    setAttributeValue(UIConstants.COLUMNS_ATTR, Integer.class,
      columns);
  }

  public void setColumnsBinding(String columnsBinding)
  {
    setBoundAttributeValue(UIConstants.COLUMNS_ATTR,
      parseBinding("columns", Integer.class, columnsBinding));
  }

  //  Attribute accessors for width

  public void setWidth(String width)
  {
    // width, labelWidth and fieldWidth are stored under three separate keys, all declared as
    // String, so each is handed over as text and none overrides another.
    setAttributeValue(UIConstants.WIDTH_ATTR, String.class,
      width);
  }

  public void setWidthBinding(String widthBinding)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
      parseBinding("width", String.class, widthBinding));
  }

  //  Attribute accessors for labelWidth

  public void setLabelWidth(String labelWidth)
  {
    setAttributeValue(UIConstants.LABEL_WIDTH_ATTR, String.class,
      labelWidth);
  }

  public void setLabelWidthBinding(String labelWidthBinding)
  {
    setBoundAttributeValue(UIConstants.LABEL_WIDTH_ATTR,
      parseBinding("labelWidth", String.class, labelWidthBinding));
  }

  //  Attribute accessors for fieldWidth

  public void setFieldWidth(String fieldWidth)
  {
    setAttributeValue(UIConstants.FIELD_WIDTH_ATTR, String.class,
      fieldWidth);
  }

  public void setFieldWidthBinding(String fieldWidthBinding)
  {
    setBoundAttributeValue(UIConstants.FIELD_WIDTH_ATTR,
      parseBinding("fieldWidth", String.class, fieldWidthBinding));
  }

  //  Attribute accessors for inlineStyle

  public void setInlineStyle(String inlineStyle)
  {
    // Declared with Style.class, so the inline style text is recorded against the Style type in
    // both the literal and the bound form.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class,
      inlineStyle);
  }

  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
      parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }

  //  Attribute accessors for styleClass

  public void setStyleClass(String styleClass)
  {
    // Stored under STYLE_CLASS_ATTR with String as its declared type; this tag has no separate
    // content style class key.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class,
      styleClass);
  }

  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
      parseBinding("styleClass", String.class, styleClassBinding));
  }

  //  Attribute accessors for shortDesc

  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class,
      shortDesc);
  }

  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
      parseBinding("shortDesc", String.class, shortDescBinding));
  }

  //  Attribute accessors for onClick

  public void setOnClick(String onClick)
  {
    // This and the other mouse and key handler setters below all declare String, so the script
    // text is passed on as written under each handler's own key.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class,
      onClick);
  }

  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
      parseBinding("onClick", String.class, onClickBinding));
  }

  //  Attribute accessors for onDoubleClick

  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class,
      onDoubleClick);
  }

  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
      parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }

  //  Attribute accessors for onMouseDown

  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class,
      onMouseDown);
  }

  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
      parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }

  //  Attribute accessors for onMouseUp

  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class,
      onMouseUp);
  }

  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
      parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }

  //  Attribute accessors for onMouseOver

  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class,
      onMouseOver);
  }

  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
      parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }

  //  Attribute accessors for onMouseMove

  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class,
      onMouseMove);
  }

  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
      parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }

  //  Attribute accessors for onMouseOut

  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class,
      onMouseOut);
  }

  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
      parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }

  //  Attribute accessors for onKeyPress

  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class,
      onKeyPress);
  }

  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
      parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }

  //  Attribute accessors for onKeyDown

  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class,
      onKeyDown);
  }

  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
      parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }

  //  Attribute accessors for onKeyUp

  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class,
      onKeyUp);
  }

  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
      parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }

  //  Attribute accessors for rendered

  public void setRendered(String rendered)
  {
    // Declared with Boolean.class, so a literal such as "true" is recorded against the Boolean
    // type rather than as text.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class,
      rendered);
  }

  public void setRenderedBinding(String renderedBinding)
  {
    // The bound form declares Boolean as well, keeping the literal and bound values for rendered
    // typed alike.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
      parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
