/*
 * Maps the attributes of a JSP tag onto a StyledListBean that createUINode builds. For every
 * attribute there is a literal setter and a Binding setter. The literal one gives
 * setAttributeValue the raw string and the attribute's declared type. The Binding one routes the
 * string through parseBinding, then hands the result to setBoundAttributeValue under the same
 * UIConstants key. Besides the common style, event and rendered attributes, this tag carries a
 * selected index and a list style.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.StyledListBean;

public class StyledListTag extends BaseUINodeTag
{
  protected MutableUINode createUINode()
  {
    // Creates a new bean per call instead of returning a shared instance, so each tag gets its own
    // node.
    return new StyledListBean();
  }

  public void setSelectedIndex(String selectedIndex)
  {
    // selectedIndex is the only attribute here declared with Integer.class, so the tag's text is
    // typed as an Integer under SELECTED_INDEX_ATTR, not a String.
    setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class, selectedIndex);
  }

  public void setSelectedIndexBinding(String selectedIndex)
  {
    // The binding is parsed with Integer as its expected type, matching the literal form. The name
    // string "selectedIndex" follows the setter's property name, as every pair here does.
    setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR, parseBinding("selectedIndex", Integer.class, selectedIndex));
  }

  public void setListStyle(String listStyle)
  {
    // listStyle is declared as a plain String, unlike inlineStyle below, which is typed with
    // Style.class.
    setAttributeValue(UIConstants.LIST_STYLE_ATTR, String.class, listStyle);
  }

  public void setListStyleBinding(String listStyle)
  {
    setBoundAttributeValue(UIConstants.LIST_STYLE_ATTR, parseBinding("listStyle", String.class, listStyle));
  }

  public void setInlineStyle(String inlineStyle)
  {
    // Style.class is the declared type, so inline style text is typed as a style object rather
    // than stored as a String like styleClass.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
  }

  public void setInlineStyleBinding(String inlineStyle)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
  }

  public void setStyleClassBinding(String styleClass)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, styleClass));
  }

  public void setShortDesc(String shortDesc)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
  }

  public void setShortDescBinding(String shortDesc)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, shortDesc));
  }

  public void setOnClick(String onClick)
  {
    // The event attributes from onClick through onKeyUp all declare String.class and store the
    // script text under the matching key.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
  }

  public void setOnClickBinding(String onClick)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, onClick));
  }

  public void setOnDoubleClick(String onDoubleClick)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
  }

  public void setOnDoubleClickBinding(String onDoubleClick)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, onDoubleClick));
  }

  public void setOnMouseDown(String onMouseDown)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
  }

  public void setOnMouseDownBinding(String onMouseDown)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, onMouseDown));
  }

  public void setOnMouseUp(String onMouseUp)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
  }

  public void setOnMouseUpBinding(String onMouseUp)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, onMouseUp));
  }

  public void setOnMouseOver(String onMouseOver)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
  }

  public void setOnMouseOverBinding(String onMouseOver)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, onMouseOver));
  }

  public void setOnMouseMove(String onMouseMove)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
  }

  public void setOnMouseMoveBinding(String onMouseMove)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, onMouseMove));
  }

  public void setOnMouseOut(String onMouseOut)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
  }

  public void setOnMouseOutBinding(String onMouseOut)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, onMouseOut));
  }

  public void setOnKeyPress(String onKeyPress)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
  }

  public void setOnKeyPressBinding(String onKeyPress)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, onKeyPress));
  }

  public void setOnKeyDown(String onKeyDown)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
  }

  public void setOnKeyDownBinding(String onKeyDown)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, onKeyDown));
  }

  public void setOnKeyUp(String onKeyUp)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
  }

  public void setOnKeyUpBinding(String onKeyUp)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, onKeyUp));
  }

  public void setRendered(String rendered)
  {
    // Declared with Boolean.class, so RENDERED_ATTR holds a typed flag rather than text.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
  }

  public void setRenderedBinding(String rendered)
  {
    // Keeps the Boolean type in the bound form too, so both setters write the same kind of value
    // to RENDERED_ATTR.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
  }
}
