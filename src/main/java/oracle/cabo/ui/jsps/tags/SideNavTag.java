/*
 * Backs a JSP tag that builds a new SideNavBean in createUINode and exposes its attributes through
 * pairs of String setters. A literal setter hands the page text to setAttributeValue with a
 * UIConstants key and the intended Java type. Its Binding twin runs the text through parseBinding
 * with the same type and a property name, then stores the result under that key with
 * setBoundAttributeValue. The tag has no fields of its own. Types vary: selectedIndex is Integer,
 * inlineStyle is Style, rendered is Boolean, and the rest are String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.SideNavBean;

/**
 * JSP tag that creates a {@link SideNavBean}.
 */
public class SideNavTag extends BaseUINodeTag
{
  /**
   * Returns a new SideNavBean on each call without keeping it here.
   */
  protected MutableUINode createUINode()
  {
    return new SideNavBean();
  }

  /**
   * Declared Integer, so selectedIndex="2" arrives as the String "2" and goes on with
   * Integer.class. This is the only Integer attribute in this tag.
   */
  public void setSelectedIndex(String selectedIndex)
  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                      Integer.class,
                      selectedIndex);
  }

  /**
   * Binding form of selectedIndex. It must declare Integer.class to match the literal setter,
   * since both write SELECTED_INDEX_ATTR.
   */
  public void setSelectedIndexBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                           parseBinding("selectedIndex",
                                        Integer.class,
                                        binding));
  }

  /**
   * Width is declared String rather than Integer, so the page text passes on as text.
   */
  public void setWidth(String width)
  {
    setAttributeValue(UIConstants.WIDTH_ATTR,
                      String.class,
                      width);
  }

  /**
   * Binding form of width, declared String and stored under WIDTH_ATTR.
   */
  public void setWidthBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                           parseBinding("width",
                                        String.class,
                                        binding));
  }


  /**
   * Declared Style, so the text is handed on with the Style type.
   */
  public void setInlineStyle(String inlineStyle)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                      Style.class,
                      inlineStyle);
  }

  /**
   * Binding form of inlineStyle, declared Style to match setInlineStyle.
   */
  public void setInlineStyleBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle",
                                        Style.class,
                                        binding));
  }

  /**
   * Stored as a String under STYLE_CLASS_ATTR, separate from INLINE_STYLE_ATTR.
   */
  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                      String.class,
                      styleClass);
  }

  /**
   * Binding form of styleClass, declared String.
   */
  public void setStyleClassBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass",
                                        String.class,
                                        binding));
  }

  /**
   * Stored as a String under SHORT_DESC_ATTR.
   */
  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                      String.class,
                      shortDesc);
  }

  /**
   * Binding form of shortDesc, declared String.
   */
  public void setShortDescBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc",
                                        String.class,
                                        binding));
  }

  /**
   * Event handlers are plain Strings, each under its own ON_* key. The setters down to onKeyUp
   * follow the same literal-plus-Binding pattern.
   */
  public void setOnClick(String onClick)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR,
                      String.class,
                      onClick);
  }

  /**
   * Binding form of onClick; "onClick" is the property name passed to parseBinding.
   */
  public void setOnClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_DOUBLE_CLICK_ATTR.
   */
  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                      String.class,
                      onDoubleClick);
  }

  public void setOnDoubleClickBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_DOWN_ATTR.
   */
  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                      String.class,
                      onMouseDown);
  }

  public void setOnMouseDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_UP_ATTR.
   */
  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                      String.class,
                      onMouseUp);
  }

  public void setOnMouseUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_OVER_ATTR.
   */
  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                      String.class,
                      onMouseOver);
  }

  public void setOnMouseOverBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_MOVE_ATTR.
   */
  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                      String.class,
                      onMouseMove);
  }

  public void setOnMouseMoveBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_MOUSE_OUT_ATTR.
   */
  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                      String.class,
                      onMouseOut);
  }

  public void setOnMouseOutBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_PRESS_ATTR.
   */
  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                      String.class,
                      onKeyPress);
  }

  public void setOnKeyPressBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_DOWN_ATTR.
   */
  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                      String.class,
                      onKeyDown);
  }

  public void setOnKeyDownBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown",
                                        String.class,
                                        binding));
  }

  /**
   * String under ON_KEY_UP_ATTR.
   */
  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                      String.class,
                      onKeyUp);
  }

  public void setOnKeyUpBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp",
                                        String.class,
                                        binding));
  }


  /**
   * Declared Boolean, so rendered="false" is passed on as that text with Boolean.class.
   */
  public void setRendered(String rendered)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR,
                      Boolean.class,
                      rendered);
  }

  /**
   * Binding form of rendered, declared Boolean like setRendered.
   */
  public void setRenderedBinding(String binding)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered",
                                        Boolean.class,
                                        binding));
  }


}
