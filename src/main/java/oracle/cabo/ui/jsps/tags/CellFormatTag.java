/*
 * Maps cell-format tag attributes onto a CellFormatBean node, using the same setter-pair scheme as
 * the button tag. A plain setter passes the string and its expected Java type to
 * setAttributeValue. A *Binding setter stores the result of parseBinding under the same
 * UIConstants key. The types used are String for most attributes, Integer for the two span
 * attributes, Boolean for wrappingDisabled, header and rendered, and Style for inlineStyle.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.CellFormatBean;

/**
 * cellFormat tag
 */
public class CellFormatTag extends BaseUINodeTag
{
  /**
   * Constructor
   */
  public CellFormatTag()
  {
    super();
  }
  
  /**
   * Factory hook overridden from BaseUINodeTag; each call returns a new CellFormatBean for the
   * setters to fill.
   */
  protected MutableUINode createUINode()
  {
    return new CellFormatBean();
  }

  /**
   * String-typed; the binding label "shortText" follows the setter name, as in every pair here.
   */
  public void setShortText(String value)
  {
    setAttributeValue(UIConstants.SHORT_TEXT_ATTR, String.class, value);
  }
  
  public void setShortTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_TEXT_ATTR, parseBinding("shortText", String.class, value));
  }

  /**
   * Under default JavaBeans introspection the name sethAlign yields the property hAlign, whereas
   * setHAlign would yield HAlign; the binding label is "hAlign" to match.
   */
  public void sethAlign(String value)
  {
    setAttributeValue(UIConstants.H_ALIGN_ATTR, String.class, value);
  }
  
  public void sethAlignBinding(String value)
  {
    setBoundAttributeValue(UIConstants.H_ALIGN_ATTR, parseBinding("hAlign", String.class, value));
  }

  /**
   * Same naming rule as sethAlign: setvAlign yields the property vAlign, and the label is
   * "vAlign".
   */
  public void setvAlign(String value)
  {
    setAttributeValue(UIConstants.V_ALIGN_ATTR, String.class, value);
  }
  
  public void setvAlignBinding(String value)
  {
    setBoundAttributeValue(UIConstants.V_ALIGN_ATTR, parseBinding("vAlign", String.class, value));
  }

  /**
   * Width and height are String-typed, while columnSpan and rowSpan below are passed with
   * Integer.class.
   */
  public void setWidth(String value)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR, String.class, value);
  }
  
  public void setWidthBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR, parseBinding("width", String.class, value));
  }

  public void setHeight(String value)
  {
    setAttributeValue(UIConstants.HEIGHT_ATTR, String.class, value);
  }
  
  public void setHeightBinding(String value)
  {
    setBoundAttributeValue(UIConstants.HEIGHT_ATTR, parseBinding("height", String.class, value));
  }

  /**
   * One of the only two Integer-typed attributes in this tag, together with rowSpan.
   */
  public void setColumnSpan(String value)
  {
    setAttributeValue(UIConstants.COLUMN_SPAN_ATTR, Integer.class, value);
  }
  
  public void setColumnSpanBinding(String value)
  {
    setBoundAttributeValue(UIConstants.COLUMN_SPAN_ATTR, parseBinding("columnSpan", Integer.class, value));
  }

  public void setRowSpan(String value)
  {
    setAttributeValue(UIConstants.ROW_SPAN_ATTR, Integer.class, value);
  }
  
  public void setRowSpanBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ROW_SPAN_ATTR, parseBinding("rowSpan", Integer.class, value));
  }

  /**
   * Boolean-typed; the string is paired with Boolean.class, like header and rendered.
   */
  public void setWrappingDisabled(String value)
  {
    setAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR, Boolean.class, value);
  }
  
  public void setWrappingDisabledBinding(String value)
  {
    setBoundAttributeValue(UIConstants.WRAPPING_DISABLED_ATTR, parseBinding("wrappingDisabled", Boolean.class, value));
  }

  /**
   * The String-typed headers attribute uses HEADERS_ATTR, a different key from the Boolean header
   * attribute below, so the two never overwrite each other.
   */
  public void setHeaders(String value)
  {
    setAttributeValue(UIConstants.HEADERS_ATTR, String.class, value);
  }
  
  public void setHeadersBinding(String value)
  {
    setBoundAttributeValue(UIConstants.HEADERS_ATTR, parseBinding("headers", String.class, value));
  }

  /**
   * Boolean-typed flag, distinct from the String-typed headers just above.
   */
  public void setHeader(String value)
  {
    setAttributeValue(UIConstants.HEADER_ATTR, Boolean.class, value);
  }
  
  public void setHeaderBinding(String value)
  {
    setBoundAttributeValue(UIConstants.HEADER_ATTR, parseBinding("header", Boolean.class, value));
  }

  /**
   * Typed as Style, the only attribute here passed with that class.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }
  
  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * String-typed, unlike the Style-typed inlineStyle above; shortDesc below is also String-typed.
   */
  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }
  
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, value));
  }

  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }
  
  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, value));
  }

  /**
   * From onClick through onKeyUp, every handler is String-typed, and each key pairs with its
   * camel-case label, for example ON_KEY_PRESS_ATTR with "onKeyPress".
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }
  
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, value));
  }

  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }
  
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, value));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }
  
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, value));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }
  
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, value));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }
  
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, value));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }
  
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, value));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }
  
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, value));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }
  
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, value));
  }

  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }
  
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, value));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }
  
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Boolean-typed; declared the same way as in ButtonTag, with the same key, type and label.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }
  
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, value));
  }

}
