package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.ContentContainerBean;

/**
 * ContentContainerTag is a JSP Tag implementation for the
 * server-side version of the <code>contentContainer</code> used.
 */
public class ContentContainerTag extends BaseUINodeTag
{
  protected MutableUINode createUINode()
  {
    // Each tag creates its own ContentContainerBean, and the attribute setters write onto it.
    return new ContentContainerBean();
  }


  /**
   * Sets the value of the <code>width</code> attribute.
   * The preferred width of the content, measured in percent [use '%']
   * or pixels [use 'px'].
   * @jspName width
   * @jspClass java.lang.String
   */
  public void setWidth(String width)
  {
    // Width stays a String so that both units work, such as "50%" or "300px"; no numeric parsing
    // is done here.
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      String.class, width);
  }

  public void setWidthBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>background</code> attribute.
   * The CSS background of the content.
   * @jspName background
   * @jspClass java.lang.String
   */
  public void setBackground(String background)
  {
    // The background is passed through as a CSS string.
    setAttributeValue(UIConstants.BACKGROUND_ATTR,
                      String.class, background);
  }

  public void setBackgroundBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.BACKGROUND_ATTR,
                           parseBinding("background",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>text</code> attribute.
   * The CSS text color that should be used;  will be used
   * as the default color for text in the children.
   * @jspName text
   * @jspClass java.lang.String
   */
  public void setText(String text)
  {
    // The text color is stored as a string and is used as the default text color for the children.
    setAttributeValue(UIConstants.TEXT_ATTR,
                      String.class, text);
  }

  public void setTextBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text",
                                        String.class,
                                        binding));
  }


  /**
   * Sets the value of the <code>icon</code> attribute.
   * The Decoration to select.
   * @jspName icon
   * @jspClass java.lang.String
   */
  public void setIcon(String icon)
  {
    // icon is stored as a plain String naming the decoration to select.
    setAttributeValue(UIConstants.ICON_ATTR,
                      String.class, icon);
  }

  public void setIconBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ICON_ATTR,
                           parseBinding("icon",
                                        String.class,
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
    // The literal is converted to a Style object through Style.class.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String binding)
  {
    // The binding must keep Style.class to match the literal setter.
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
   * The short description of the element.  Will be rendered as 
   * use TITLE attribute in browsers.
   * @jspName shortDesc
   * @jspClass java.lang.String
   */
  public void setShortDesc(String shortDesc)
  {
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
   * Registers an event listener for "click" events for this contentContainer.
   * @jspName onClick
   * @jspClass java.lang.String
   */
  public void setOnClick(String onClick)
  {
    // Handler script is stored as text; each event setter below has the same literal and binding
    // pair.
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
   * Registers an event listener for "doubleclick" events for this contentContainer.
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
   * Registers an event listener for "mousedown" events for this contentContainer.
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
   * Registers an event listener for "mouseup" events for this contentContainer.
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
   * Registers an event listener for "mouseover" events for this contentContainer.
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
   * Registers an event listener for "mousemove" events for this contentContainer.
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
   * Registers an event listener for "mouseout" events for this contentContainer.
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
   * Registers an event listener for "keypress" events for this contentContainer.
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
   * Registers an event listener for "keydown" events for this contentContainer.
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
   * Registers an event listener for "keyup" events for this contentContainer.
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
    // Converted to a Boolean before it is stored.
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
