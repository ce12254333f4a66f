package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.FooterBean;

/**
 * <p>
 * The <code>footer</code> tag creates a <code>FooterBean</code>, used either
 * as the "footer" named child of a column, lovSelectColumn, table or
 * messageComponentLayout tag, or as a standalone node.
 * </p>
 */
public class FooterTag extends NamedChildAndUINodeTag
{
  /**
   * The name returned here is the named-child slot that the enclosing parent tag fills with this
   * footer.
   */
  @Override
  protected String getChildName()
  {
    return "footer";
  }
  /**
   * Only the tag classes listed in this array are accepted as parents that take the footer as a
   * named child.
   */
  @Override
  protected Class[] getNamedChildParents()
  {
    return _sNamedChildParents;
  }

  /**
   * A fresh FooterBean is built for each call, so tag instances never share one node.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new FooterBean();
  }

  /**
   * Sets the "child" <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyle(String value)
  {
    // The literal value is converted to a Style object, not kept as a raw string.
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  /**
   * Sets the "child" <code>inlineStyle</code> attribute
   * @param value
   */
  public void setInlineStyleBinding(String value)
  {
    // The property name given to parseBinding must match the JSP attribute name, since it is used
    // when reporting and resolving the binding.
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  /**
   * Sets the "child" <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClass(String value)
  {
    // Plain setters store a fixed value, while the matching Binding setters store an expression
    // resolved at render time.
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>styleClass</code> attribute
   * @param value
   */
  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  /**
   * Sets the "child" <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>shortDesc</code> attribute
   * @param value
   */
  public void setShortDescBinding(String value)
  {
    // If both shortDesc and shortDescBinding are set on a tag, whichever setter runs last decides
    // the value, since both write the same key.
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * Sets the "child" <code>onClick</code> attribute
   * @param value
   */
  public void setOnClick(String value)
  {
    // Event handler attributes are stored as strings with no checking of the script they contain.
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onClick</code> attribute
   * @param value
   */
  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  /**
   * Sets the "child" <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onDoubleClick</code> attribute
   * @param value
   */
  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  /**
   * Sets the "child" <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onMouseDown</code> attribute
   * @param value
   */
  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  /**
   * Sets the "child" <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onMouseUp</code> attribute
   * @param value
   */
  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  /**
   * Sets the "child" <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onMouseOver</code> attribute
   * @param value
   */
  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  /**
   * Sets the "child" <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onMouseMove</code> attribute
   * @param value
   */
  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  /**
   * Sets the "child" <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onMouseOut</code> attribute
   * @param value
   */
  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  /**
   * Sets the "child" <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onKeyPress</code> attribute
   * @param value
   */
  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  /**
   * Sets the "child" <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onKeyDown</code> attribute
   * @param value
   */
  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  /**
   * Sets the "child" <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  /**
   * Sets the "child" <code>onKeyUp</code> attribute
   * @param value
   */
  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Sets the "child" <code>rendered</code> attribute
   * @param value
   */
  public void setRendered(String value)
  {
    // The rendered value is converted to a Boolean, so the text must parse as a boolean.
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * Sets the "child" <code>rendered</code> attribute
   * @param value
   */
  public void setRenderedBinding(String value)
  {
    // The binding is parsed with the Boolean type so that the value it resolves to is treated as
    // true or false.
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }

  /**
   * Adding a new parent tag type that takes a footer also needs an entry in this list.
   */
  private static final Class[] _sNamedChildParents =
    new Class[] {ColumnTag.class,
                 LovSelectColumnTag.class,
                 TableTag.class,
                 MessageComponentLayoutTag.class};
}
