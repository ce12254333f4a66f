/*
 * Exposes the attributes of a BrowseMenuBean as JSP tag setters. createUINode supplies the bean,
 * and every attribute has a plain setter and a Binding setter. The plain setter passes the raw
 * string and a target type to setAttributeValue. The Binding setter runs the string through
 * parseBinding with the page attribute name and the same type, then stores the result with
 * setBoundAttributeValue. Types differ by attribute: most are String, formSubmitted, unvalidated
 * and rendered are Boolean, and inlineStyle is Style.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.BrowseMenuBean;

public class BrowseMenuTag extends BaseUINodeTag
{
  /**
   * Called by the base tag to obtain its node; each call returns a new BrowseMenuBean instance.
   */
  protected MutableUINode createUINode()
  {
      return new BrowseMenuBean();
  }

  
  /**
   * Title, categoryTitle and itemTitle are three separate String attributes under their own
   * UIConstants keys. Setting one does not fill the others.
   */
  public void setTitle(
    String string)
  {
    setAttributeValue(UIConstants.TITLE_ATTR, String.class, string);
  }

  public void setTitleBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.TITLE_ATTR, parseBinding("title", String.class, string));
  }
  
  public void setCategoryTitle(
    String string)
  {
    setAttributeValue(UIConstants.CATEGORY_TITLE_ATTR, String.class, string);
  }

  public void setCategoryTitleBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.CATEGORY_TITLE_ATTR, parseBinding("categoryTitle", String.class, string));
  }
  
  public void setItemTitle(
    String string)
  {
    setAttributeValue(UIConstants.ITEM_TITLE_ATTR, String.class, string);
  }

  public void setItemTitleBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ITEM_TITLE_ATTR, parseBinding("itemTitle", String.class, string));
  }
  
  /**
   * The long description is a plain String stored under its own key, apart from shortDesc further
   * down.
   */
  public void setLongDesc(
    String string)
  {
    setAttributeValue(UIConstants.LONG_DESC_ATTR, String.class, string);
  }

  public void setLongDescBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.LONG_DESC_ATTR, parseBinding("longDesc", String.class, string));
  }
  
  /**
   * formSubmitted is handed over with Boolean.class. It is one of three Boolean attributes here,
   * with unvalidated and rendered.
   */
  public void setFormSubmitted(
    String string)
  {
    setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class, string);
  }

  /**
   * The binding uses Boolean.class as well, so the plain and bound forms share one type.
   */
  public void setFormSubmittedBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, parseBinding("formSubmitted", Boolean.class, string));
  }
  
  /**
   * formName is a String and is independent of formSubmitted; neither setter reads or writes the
   * other's key.
   */
  public void setFormName(
    String string)
  {
    setAttributeValue(UIConstants.FORM_NAME_ATTR, String.class, string);
  }

  public void setFormNameBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.FORM_NAME_ATTR, parseBinding("formName", String.class, string));
  }
  
  /**
   * unvalidated is typed Boolean, like formSubmitted, so its raw string goes through with
   * Boolean.class.
   */
  public void setUnvalidated(
    String string)
  {
    setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, string);
  }

  public void setUnvalidatedBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR, parseBinding("unvalidated", Boolean.class, string));
  }
  
  /**
   * Inline style is the only Style-typed attribute of this tag.
   */
  public void setInlineStyle(
    String string)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, string);
  }

  /**
   * The binding is parsed for Style as well, matching the plain setter.
   */
  public void setInlineStyleBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, string));
  }
  
  public void setStyleClass(
    String string)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, string);
  }

  public void setStyleClassBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, string));
  }
  
  public void setShortDesc(
    String string)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, string);
  }

  public void setShortDescBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, string));
  }
  
  /**
   * The event-handler attributes from onClick through onKeyUp are all plain String values. Each
   * has a String-typed binding counterpart.
   */
  public void setOnClick(
    String string)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, string);
  }

  public void setOnClickBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, string));
  }
  
  public void setOnDoubleClick(
    String string)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, string);
  }

  public void setOnDoubleClickBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, string));
  }
  
  public void setOnMouseDown(
    String string)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, string);
  }

  public void setOnMouseDownBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, string));
  }
  
  public void setOnMouseUp(
    String string)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, string);
  }

  public void setOnMouseUpBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, string));
  }
  
  public void setOnMouseOver(
    String string)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, string);
  }

  public void setOnMouseOverBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, string));
  }
  
  public void setOnMouseMove(
    String string)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, string);
  }

  public void setOnMouseMoveBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, string));
  }
  
  public void setOnMouseOut(
    String string)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, string);
  }

  public void setOnMouseOutBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, string));
  }
  
  public void setOnKeyPress(
    String string)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, string);
  }

  public void setOnKeyPressBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, string));
  }
  
  public void setOnKeyDown(
    String string)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, string);
  }

  public void setOnKeyDownBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, string));
  }
  
  public void setOnKeyUp(
    String string)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, string);
  }

  public void setOnKeyUpBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, string));
  }
  
  /**
   * Rendered is typed Boolean, like formSubmitted and unvalidated.
   */
  public void setRendered(
    String string)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, string);
  }

  /**
   * The binding is parsed with Boolean.class, so it matches the plain rendered value's type.
   */
  public void setRenderedBinding(
    String string)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, string));
  }
  
}
