/*
 * Builds a ContentFooterBean for a JSP page and fills its render attributes from either literal
 * tag text or a binding expression. The base class obtains the node from createUINode. Each
 * setX/setXBinding pair writes to one UIConstants key: the literal setter passes the raw text and
 * the expected value class to setAttributeValue, and the Binding setter parses the text with
 * parseBinding and stores the result through setBoundAttributeValue. getChildName and
 * getNamedChildParents tell the named-child machinery to insert the node as the "contentFooter"
 * child of an enclosing PageLayoutTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.ContentFooterBean;

/**
 * BaseMutableUINode tag for the <b>contentFooter</b> bean.
 *
 * @see oracle.cabo.ui.beans.layout.ContentFooterBean
 * @see BaseUINodeTag
 */
public class ContentFooterTag extends NamedChildAndUINodeTag
{


  public ContentFooterTag()
  {
  }


  // get the child insertion name
  protected String getChildName()
  {
    return "contentFooter";
  }

  // get the parent list class.
  protected Class[] getNamedChildParents()
  {
    // Returns the shared static array itself rather than a copy, so PageLayoutTag is the only
    // accepted parent class.
    return _sNamedChildParents;
  }

  protected MutableUINode createUINode()
  {
    // Returns a new bean on every call, so no ContentFooterBean is shared between two uses of the
    // tag.
    return new ContentFooterBean();
  }

  // render attributes

  public void setWidth(String s)
  {
    // Literal form: the raw attribute text goes to setAttributeValue together with String.class,
    // the class the width value is declared as. The Binding variant below writes to the same
    // WIDTH_ATTR key.
    setAttributeValue(UIConstants.WIDTH_ATTR, String.class, s);
  }

  public void setWidthBinding(String s)
  {
    // Binding form: parseBinding receives the tag attribute name "width" and the expected String
    // type, and setBoundAttributeValue stores the result instead of a fixed value.
    setBoundAttributeValue(UIConstants.WIDTH_ATTR, parseBinding("width", String.class, s));
  }

  public void setInlineStyle(String s)
  {
    // inlineStyle is declared as Style.class rather than String, so its raw text is handed over
    // with the Style type, while styleClass below stays a String.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, s);
  }

  public void setInlineStyleBinding(String s)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, s));
  }

  public void setStyleClass(String s)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, s);
  }

  public void setStyleClassBinding(String s)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, s));
  }

  public void setShortDesc(String s)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, s);
  }

  public void setShortDescBinding(String s)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, s));
  }

  public void setOnClick(String s)
  {
    // The event-handler attributes from onClick through onKeyUp all follow one pattern: each is
    // passed as String under its own ON_*_ATTR key, with a matching Binding setter that parses
    // under the same attribute name.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, s);
  }

  public void setOnClickBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, s));
  }

  public void setOnDoubleClick(String s)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, s);
  }

  public void setOnDoubleClickBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, s));
  }

  public void setOnMouseDown(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, s);
  }

  public void setOnMouseDownBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, s));
  }

  public void setOnMouseUp(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, s);
  }

  public void setOnMouseUpBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, s));
  }

  public void setOnMouseOver(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, s);
  }

  public void setOnMouseOverBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, s));
  }

  public void setOnMouseMove(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, s);
  }

  public void setOnMouseMoveBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, s));
  }

  public void setOnMouseOut(String s)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, s);
  }

  public void setOnMouseOutBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, s));
  }

  public void setOnKeyPress(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, s);
  }

  public void setOnKeyPressBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, s));
  }

  public void setOnKeyDown(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, s);
  }

  public void setOnKeyDownBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, s));
  }

  public void setOnKeyUp(String s)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, s);
  }

  public void setOnKeyUpBinding(String s)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, s));
  }

  public void setRendered(String s)
  {
    // rendered is the only Boolean-typed attribute on this tag, so its text is passed with
    // Boolean.class.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, s);
  }

  public void setRenderedBinding(String s)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, s));
  }

  /**
   * Holds a single entry, PageLayoutTag, and getNamedChildParents returns it as the set of allowed
   * parents for the named-child insertion.
   */
  private static final Class[] _sNamedChildParents =
    new Class[]
    {
      PageLayoutTag.class
    };
}
