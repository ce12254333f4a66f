/*
 * Acts as a JSP tag handler that creates a SwitcherBean and maps tag attributes onto UIConstants
 * keys. Each attribute has a plain setter, which hands the raw string and the attribute's type to
 * setAttributeValue. It also has a Binding setter, which passes the attribute's tag name, the same
 * type and the string to parseBinding and stores the result with setBoundAttributeValue. Both
 * setters of a pair write the same key. Parsing and storage are left to BaseUINodeTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.SwitcherBean;

public class SwitcherTag extends BaseUINodeTag
{
  /**
   * Factory hook for BaseUINodeTag that returns a new SwitcherBean on every call; no reference is
   * kept here, so the setters never touch the bean directly.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new SwitcherBean();
  }

  /**
   * childName is declared as a String attribute; the tag text is passed through with String.class
   * and is not checked against any child here.
   */
  public void setChildName(String v)
  {
    setAttributeValue(UIConstants.CHILD_NAME_ATTR, String.class, v);
  }

  public void setChildNameBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.CHILD_NAME_ATTR, parseBinding("childName", String.class, v));
  }

  /**
   * defaultCase is also a plain String, stored under its own DEFAULT_CASE_ATTR key, separate from
   * childName, so the two can be set independently.
   */
  public void setDefaultCase(String v)
  {
    setAttributeValue(UIConstants.DEFAULT_CASE_ATTR, String.class, v);
  }

  /**
   * The tag name given to parseBinding, defaultCase, must match the JSP attribute name, while the
   * key stays DEFAULT_CASE_ATTR.
   */
  public void setDefaultCaseBinding(String v)
  {
    setBoundAttributeValue(
      UIConstants.DEFAULT_CASE_ATTR, parseBinding("defaultCase",
                                                               String.class, v));
  }

  /**
   * Style.class means the inline style is held as a Style object, not as raw text, in both the
   * literal and the bound form.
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
   * The mouse and key handler attributes from onClick to onKeyUp are all String-typed and differ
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
   * rendered is the only Boolean attribute in this tag; both setters pass Boolean.class.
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
