package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.RowLayoutBean;

// variable tagName="RowLayout" opType="oracle.cabo.ui.beans.layout.RowLayoutBean"
// class name="RowLayoutTag" displayedName="Row Layout"  
// beanClass="oracle.cabo.ui.beans.layout.RowLayoutBean" beanDescription="Lays out children in a single row."
public class RowLayoutTag extends BaseUINodeTag
{
  /**
   * Creates a UINode to represent this tag.
   */
  protected MutableUINode createUINode()
  {
    // Each tag creates its own RowLayoutBean, so no state is shared between tags.
    return new RowLayoutBean();
  }
  
  // variable name="hAlign" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies horizontal alignment for this component"
  // commonTypes attr="H_ALIGN_ATTR" localDesc="hAlignDesc"
  public void sethAlign(String hAlign)
  {
    // The setter name keeps the lower-case h so that the bean property name stays hAlign.
    setAttributeValue(UIConstants.H_ALIGN_ATTR,
                      String.class,
                      hAlign);
  }
  
  // variable name="hAlignBinding" required="false" rtexprvalue="true"
  public void sethAlignBinding(String hAlignBinding)
  {
    // The binding is parsed under the plain attribute name hAlign.
    setBoundAttributeValue(UIConstants.H_ALIGN_ATTR,
       parseBinding("hAlign", String.class, hAlignBinding));
  }
  
  // variable name="vAlign" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies vertical alignment for this component"
  // commonTypes attr="V_ALIGN_ATTR" localDesc="vAlignDesc"
  public void setvAlign(String vAlign)
  {
    // The lower-case v keeps the property name vAlign.
    setAttributeValue(UIConstants.V_ALIGN_ATTR,
                      String.class,
                      vAlign);
  }
  
  // variable name="vAlignBinding" required="false" rtexprvalue="true"
  public void setvAlignBinding(String vAlignBinding)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR,
       parseBinding("vAlign", String.class, vAlignBinding));
  }
  
  // variable name="width" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies the width of this component."
  // commonTypes attr="WIDTH_ATTR" localDesc="widthDesc"
  public void setWidth(String width)
  {
    // Kept as a String, so pixel and percentage widths both pass through.
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      String.class,
                      width);
  }
  
  // variable name="widthBinding" required="false" rtexprvalue="true"
  public void setWidthBinding(String widthBinding)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
       parseBinding("width", String.class, widthBinding));
  }
  
  // variable name="inlineStyle" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies CSS style to use with this component."
  // commonTypes attr="INLINE_STYLE_ATTR" localDesc="inlineStyleDesc"
  public void setInlineStyle(String inlineStyle)
  {
    // Converted to a Style object, as in the other tags.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      inlineStyle);
  }
  
  // variable name="inlineStyleBinding" required="false" rtexprvalue="true"
  public void setInlineStyleBinding(String inlineStyleBinding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
       parseBinding("inlineStyle", Style.class, inlineStyleBinding));
  }
  
  // variable name="styleClass" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies CSS style class to use with this component."
  // commonTypes attr="STYLE_CLASS_ATTR" localDesc="styleClassDesc"
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      styleClass);
  }
  
  // variable name="styleClassBinding" required="false" rtexprvalue="true"
  public void setStyleClassBinding(String styleClassBinding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
       parseBinding("styleClass", String.class, styleClassBinding));
  }
  
  // variable name="shortDesc" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Sets value of HTML 'title' attribute, which is equivalent to the ALT attribute on HTML IMG elements."
  // commonTypes attr="SHORT_DESC_ATTR" localDesc="shortDescDesc"
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      shortDesc);
  }
  
  // variable name="shortDescBinding" required="false" rtexprvalue="true"
  public void setShortDescBinding(String shortDescBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
       parseBinding("shortDesc", String.class, shortDescBinding));
  }
  
  // variable name="onClick" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component is clicked once"
  // commonTypes attr="ON_CLICK_ATTR" localDesc="onClickDesc"
  public void setOnClick(String onClick)
  {
    // Script handlers in this class are kept as raw JavaScript strings, as in RichTextEditorTag.
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      onClick);
  }
  
  // variable name="onClickBinding" required="false" rtexprvalue="true"
  public void setOnClickBinding(String onClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
       parseBinding("onClick", String.class, onClickBinding));
  }
  
  // variable name="onDoubleClick" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when component is double-clicked"
  // commonTypes attr="ON_DOUBLE_CLICK_ATTR" localDesc="onDoubleClickDesc"
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      onDoubleClick);
  }
  
  // variable name="onDoubleClickBinding" required="false" rtexprvalue="true"
  public void setOnDoubleClickBinding(String onDoubleClickBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
       parseBinding("onDoubleClick", String.class, onDoubleClickBinding));
  }
  
  // variable name="onMouseDown" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse button is pressed"
  // commonTypes attr="ON_MOUSE_DOWN_ATTR" localDesc="onMouseDownDesc"
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      onMouseDown);
  }
  
  // variable name="onMouseDownBinding" required="false" rtexprvalue="true"
  public void setOnMouseDownBinding(String onMouseDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
       parseBinding("onMouseDown", String.class, onMouseDownBinding));
  }
  
  // variable name="onMouseUp" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse button is released"
  // commonTypes attr="ON_MOUSE_UP_ATTR" localDesc="onMouseUpDesc"
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      onMouseUp);
  }
  
  // variable name="onMouseUpBinding" required="false" rtexprvalue="true"
  public void setOnMouseUpBinding(String onMouseUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
       parseBinding("onMouseUp", String.class, onMouseUpBinding));
  }
  
  // variable name="onMouseOver" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse hovers over component"
  // commonTypes attr="ON_MOUSE_OVER_ATTR" localDesc="onMouseOverDesc"
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      onMouseOver);
  }
  
  // variable name="onMouseOverBinding" required="false" rtexprvalue="true"
  public void setOnMouseOverBinding(String onMouseOverBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
       parseBinding("onMouseOver", String.class, onMouseOverBinding));
  }
  
  // variable name="onMouseMove" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse is moved over component"
  // commonTypes attr="ON_MOUSE_MOVE_ATTR" localDesc="onMouseMoveDesc"
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      onMouseMove);
  }
  
  // variable name="onMouseMoveBinding" required="false" rtexprvalue="true"
  public void setOnMouseMoveBinding(String onMouseMoveBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
       parseBinding("onMouseMove", String.class, onMouseMoveBinding));
  }
  
  // variable name="onMouseOut" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when mouse hovers away from component"
  // commonTypes attr="ON_MOUSE_OUT_ATTR" localDesc="onMouseOutDesc"
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      onMouseOut);
  }
  
  // variable name="onMouseOutBinding" required="false" rtexprvalue="true"
  public void setOnMouseOutBinding(String onMouseOutBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
       parseBinding("onMouseOut", String.class, onMouseOutBinding));
  }
  
  // variable name="onKeyPress" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is pushed down then released after the component has focus"
  // commonTypes attr="ON_KEY_PRESS_ATTR" localDesc="onKeyPressDesc"
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      onKeyPress);
  }
  
  // variable name="onKeyPressBinding" required="false" rtexprvalue="true"
  public void setOnKeyPressBinding(String onKeyPressBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
       parseBinding("onKeyPress", String.class, onKeyPressBinding));
  }
  
  // variable name="onKeyDown" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is pushed down after the component has focus"
  // commonTypes attr="ON_KEY_DOWN_ATTR" localDesc="onKeyDownDesc"
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      onKeyDown);
  }
  
  // variable name="onKeyDownBinding" required="false" rtexprvalue="true"
  public void setOnKeyDownBinding(String onKeyDownBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
       parseBinding("onKeyDown", String.class, onKeyDownBinding));
  }
  
  // variable name="onKeyUp" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies JavaScript to execute when a key is released after the component has focus"
  // commonTypes attr="ON_KEY_UP_ATTR" localDesc="onKeyUpDesc"
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      onKeyUp);
  }
  
  // variable name="onKeyUpBinding" required="false" rtexprvalue="true"
  public void setOnKeyUpBinding(String onKeyUpBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
       parseBinding("onKeyUp", String.class, onKeyUpBinding));
  }
  
  // variable name="rendered" required="false" rtexprvalue="true"
  // descriptor attribute-type="java.lang.String" description="Specifies if a UINode should render"
  public void setRendered(String rendered)
  {
    // Converted to Boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      rendered);
  }
  
  // variable name="renderedBinding" required="false" rtexprvalue="true"
  public void setRenderedBinding(String renderedBinding)
  {
    // Uses the same key as the literal setter, so whichever runs last decides the value.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
       parseBinding("rendered", Boolean.class, renderedBinding));
  }
}
