/*
 * Maps the attributes of a table layout JSP tag onto a TableLayoutBean, which createUINode builds.
 * Each attribute has two setters that write the same UIConstants key. The plain form passes the
 * literal text to setAttributeValue with the type the value should take. The Binding form turns
 * the text into a binding through parseBinding, labelled with the tag attribute name, then stores
 * it with setBoundAttributeValue. cellSpacing, cellPadding and borderWidth are typed Integer,
 * inlineStyle is typed Style, rendered is typed Boolean, and the rest are typed String. Each
 * Binding setter requests the same type as its plain twin.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.TableLayoutBean;

/**
 * TableLayoutTag Tag
 */
public class TableLayoutTag extends BaseUINodeTag
{

  // get component type
  @Override
  protected MutableUINode createUINode()
  {
    // Returns a new bean on every call. The setters below only record values through the base
    // class and never touch this object directly.
    return new TableLayoutBean();
  }

  
  
  //
  // Tag attributes
  //

  
  /**
   * Tag attribute - width
   */
  public void setWidth(String width)
  {
    // Width is typed String here, unlike cellSpacing or borderWidth, so no numeric type is
    // requested for it.
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      String.class, width);
  }

  /**
   * Tag attribute - width
   */
  public void setWidthBinding(String stringBinding)
  {
    // The parseBinding label is the tag attribute name width, not the constant. String matches the
    // type that setWidth requests.
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width", 
                                        String.class, 
                                        stringBinding));
  }
  
  /**
   * Tag attribute - hAlign
   */
  public void sethAlign(String hAlign)
  {
    // The lowercase h after set matters. JavaBeans introspection derives the property name hAlign
    // from sethAlign, whereas a method named setHAlign would be read as property HAlign, because
    // names whose first two letters are capitals are left as they are.
    setAttributeValue(UIConstants.H_ALIGN_ATTR,
                      String.class, hAlign);
  }

  /**
   * Tag attribute - hAlign
   */
  public void sethAlignBinding(String stringBinding)
  {
    // The same spelling rule applies here and yields the property hAlignBinding. The parseBinding
    // label stays hAlign.
    setBoundAttributeValue(UIConstants.H_ALIGN_ATTR,
                           parseBinding("hAlign", 
                                        String.class, 
                                        stringBinding));
  }
  
  /**
   * Tag attribute - cellSpacing
   */
  public void setCellSpacing(String cellSpacing)
  {
    // Integer.class is requested, so literal text such as 2 is paired with a numeric type rather
    // than kept as text. What happens to non-numeric text is up to setAttributeValue.
    setAttributeValue(UIConstants.CELL_SPACING_ATTR,
                      Integer.class, cellSpacing);
  }

  /**
   * Tag attribute - cellSpacing
   */
  public void setCellSpacingBinding(String stringBinding)
  {
    // Also typed Integer, so a bound cellSpacing yields the same kind of value as a literal one.
    setBoundAttributeValue(UIConstants.CELL_SPACING_ATTR,
                           parseBinding("cellSpacing", 
                                        Integer.class, 
                                        stringBinding));
  }
  
  
  /**
   * Tag attribute - cellPadding
   */
  public void setCellPadding(String cellPadding)
  {
    // Integer-typed like cellSpacing. The two use separate constants, so padding and spacing are
    // set independently of each other.
    setAttributeValue(UIConstants.CELL_PADDING_ATTR,
                      Integer.class, cellPadding);
  }

  /**
   * Tag attribute - cellPadding
   */
  public void setCellPaddingBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.CELL_PADDING_ATTR,
                           parseBinding("cellPadding", 
                                        Integer.class, 
                                        stringBinding));
  }
  
  
  /**
   * Tag attribute - borderWidth
   */
  public void setBorderWidth(String borderWidth)
  {
    // The third Integer-typed attribute, treated the same way as the two cell attributes above.
    setAttributeValue(UIConstants.BORDER_WIDTH_ATTR,
                      Integer.class, borderWidth);
  }

  /**
   * Tag attribute - borderWidth
   */
  public void setBorderWidthBinding(String stringBinding)
  {
    // The binding is parsed with Integer.class, matching setBorderWidth.
    setBoundAttributeValue(UIConstants.BORDER_WIDTH_ATTR,
                           parseBinding("borderWidth", 
                                        Integer.class, 
                                        stringBinding));
  }
  
  /**
   * Tag attribute - summary
   */
  public void setSummary(String summary)
  {
    // summary is plain String text with no conversion type beyond String.
    setAttributeValue(UIConstants.SUMMARY_ATTR,
                      String.class, summary);
  }

  /**
   * Tag attribute - summary
   */
  public void setSummaryBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.SUMMARY_ATTR,
                           parseBinding("summary", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - inlineStyle
   */
  public void setInlineStyle(String inlineStyle)
  {
    // The only Style-typed attribute in this tag, so the text is paired with Style.class rather
    // than String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class, inlineStyle);
  }

  /**
   * Tag attribute - inlineStyle
   */
  public void setInlineStyleBinding(String stringBinding)
  {
    // Parses with Style.class, so a bound inline style requests the same type as setInlineStyle
    // does.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", 
                                        Style.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - styleClass
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class, styleClass);
  }

  /**
   * Tag attribute - styleClass
   */
  public void setStyleClassBinding(String stringBinding)
  {
    // Writes STYLE_CLASS_ATTR, the same key as setStyleClass, so both forms set one node
    // attribute.
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - shortDesc
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class, shortDesc);
  }

  /**
   * Tag attribute - shortDesc
   */
  public void setShortDescBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", 
                                        String.class, 
                                        stringBinding));
  }
  
  /**
   * Tag attribute - onClick
   */
  public void setOnClick(String onClick)
  {
    // The event-handler pairs from onClick through onKeyUp share one shape. Each is typed String,
    // and pairs differ only in the constant and the parseBinding label.
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class, onClick);
  }

  /**
   * Tag attribute - onClick
   */
  public void setOnClickBinding(String stringBinding)
  {
    // Nothing but this call ties the label onClick to ON_CLICK_ATTR, so renaming one does not
    // change the other.
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onDoubleClick
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class, onDoubleClick);
  }

  /**
   * Tag attribute - onDoubleClick
   */
  public void setOnDoubleClickBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onMouseDown
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class, onMouseDown);
  }

  /**
   * Tag attribute - onMouseDown
   */
  public void setOnMouseDownBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onMouseUp
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class, onMouseUp);
  }

  /**
   * Tag attribute - onMouseUp
   */
  public void setOnMouseUpBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onMouseOver
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class, onMouseOver);
  }

  /**
   * Tag attribute - onMouseOver
   */
  public void setOnMouseOverBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onMouseMove
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class, onMouseMove);
  }

  /**
   * Tag attribute - onMouseMove
   */
  public void setOnMouseMoveBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onMouseOut
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class, onMouseOut);
  }

  /**
   * Tag attribute - onMouseOut
   */
  public void setOnMouseOutBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onKeyPress
   */
  public void setOnKeyPress(String onKeyPress)
  {
    // Follows the same String-typed event pattern, keyed by ON_KEY_PRESS_ATTR.
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class, onKeyPress);
  }

  /**
   * Tag attribute - onKeyPress
   */
  public void setOnKeyPressBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onKeyDown
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class, onKeyDown);
  }

  /**
   * Tag attribute - onKeyDown
   */
  public void setOnKeyDownBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - onKeyUp
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class, onKeyUp);
  }

  /**
   * Tag attribute - onKeyUp
   */
  public void setOnKeyUpBinding(String stringBinding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", 
                                        String.class, 
                                        stringBinding));
  }

  /**
   * Tag attribute - rendered
   */
  public void setRendered(String rendered)
  {
    // rendered is the one Boolean-typed attribute here, so text such as true is paired with
    // Boolean.class.
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class, rendered);
  }

  /**
   * Tag attribute - rendered
   */
  public void setRenderedBinding(String stringBinding)
  {
    // Parses with Boolean.class, matching setRendered, so literal and bound forms agree on the
    // type.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", 
                                        Boolean.class, 
                                        stringBinding));
  }



}
