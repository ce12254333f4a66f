/*
 * Acts as a JSP tag handler that creates a TabBarBean and copies each tag attribute onto it under
 * a UIConstants key. Attributes come in pairs: the plain setter passes the raw string with the
 * attribute's type to setAttributeValue. The Binding setter hands the tag name, type and string to
 * parseBinding and stores the result with setBoundAttributeValue. Both members of a pair write one
 * key, and all parsing and storage live in BaseUINodeTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.TabBarBean;

/**
 * Component that renders a tab bar, a list of links styled as tabs.
 */
public class TabBarTag extends BaseUINodeTag
{
  /**
   * Factory hook for BaseUINodeTag that builds a fresh TabBarBean each time; this class holds no
   * reference to it.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new TabBarBean();
  }

  /**
   * selectedIndex is the only numeric attribute here: the tag text goes in with Integer.class as
   * its type, and no range check against the tabs happens in this class.
   */
  public void setSelectedIndex(String v)
  {
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, v);
  }

  /**
   * The bound form passes Integer.class to parseBinding as well, so a literal index and a bound
   * index are declared with the same type.
   */
  public void setSelectedIndexBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.SELECTED_INDEX_ATTR,
      parseBinding("selectedIndex", Integer.class, v));
  }

  /**
   * Style.class means the inline style is held as a Style object, while styleClass below is a
   * String.
   */
  public void setInlineStyle(String v)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, v);
  }

  public void setInlineStyleBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle",
                                                               Style.class, v));
  }

  public void setStyleClass(String v)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, v);
  }

  public void setStyleClassBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, v));
  }

  public void setShortDesc(String v)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, v);
  }

  public void setShortDescBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, v));
  }

  /**
   * The event-handler attributes from onClick through onKeyUp all carry String.class and differ
   * only in key and tag name.
   */
  public void setOnClick(String v)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, v);
  }

  public void setOnClickBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, v));
  }

  public void setOnDoubleClick(String v)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, v);
  }

  public void setOnDoubleClickBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, v));
  }

  public void setOnMouseDown(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, v);
  }

  public void setOnMouseDownBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, v));
  }

  public void setOnMouseUp(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, v);
  }

  public void setOnMouseUpBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, v));
  }

  public void setOnMouseOver(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, v);
  }

  public void setOnMouseOverBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, v));
  }

  public void setOnMouseMove(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, v);
  }

  public void setOnMouseMoveBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, v));
  }

  public void setOnMouseOut(String v)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, v);
  }

  public void setOnMouseOutBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, v));
  }

  public void setOnKeyPress(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, v);
  }

  public void setOnKeyPressBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, v));
  }

  public void setOnKeyDown(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, v);
  }

  public void setOnKeyDownBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, v));
  }

  public void setOnKeyUp(String v)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, v);
  }

  public void setOnKeyUpBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, v));
  }

  /**
   * rendered is a Boolean flag; both the literal and the bound setter name Boolean.class.
   */
  public void setRendered(String v)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, v);
  }

  public void setRenderedBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, v));
  }
}
