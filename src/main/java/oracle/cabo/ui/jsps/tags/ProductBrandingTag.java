/*
 * Maps the attributes of a JSP product-branding tag onto a ProductBrandingBean. createUINode
 * supplies the bean. getChildName and getNamedChildParents report the child name "productBranding"
 * and two layout tag classes, which are held in a static array. Each attribute has a pair of
 * setters that write the same UIConstants key. The plain setter passes the raw tag string and a
 * target type to setAttributeValue. The Binding setter first runs the string through parseBinding
 * with the attribute's tag name and the same type, then stores the result with
 * setBoundAttributeValue.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ProductBrandingBean;

public class ProductBrandingTag extends NamedChildAndUINodeTag
{
  /**
   * The child name is a constant literal, so every instance of this tag reports the same name.
   */
  @Override
  protected String getChildName()
  {
    return "productBranding";
  }

  /**
   * The same static array object is handed out on every call, so all instances report the same two
   * parent classes in the same order.
   */
  @Override
  protected Class[]getNamedChildParents()
  {
    return _sNamedChildParents;
  }

  /**
   * Each call builds a new ProductBrandingBean, so two calls never share a node; the setters below
   * fill it only through the inherited attribute methods.
   */
  @Override
  protected MutableUINode createUINode()
  {
    return new ProductBrandingBean();
  }

  /**
   * The tag string goes to setAttributeValue with String.class as its target type; the matching
   * Binding setter writes the same TEXT_ATTR key.
   */
  public void setText(String value)
  {
    setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
  }

  /**
   * The first argument to parseBinding is the tag attribute name ("text"), and every Binding
   * setter below follows the same pattern with its own name.
   */
  public void setTextBinding(String value)
  {
    setBoundAttributeValue(UIConstants.TEXT_ATTR,
                           parseBinding("text", String.class, value));
  }

  /**
   * Inline style is the only attribute on this tag typed as Style rather than String or Boolean,
   * in both its plain and Binding forms.
   */
  public void setInlineStyle(String value)
  {
    setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
  }

  public void setInlineStyleBinding(String value)
  {
    setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                           parseBinding("inlineStyle", Style.class, value));
  }

  public void setStyleClass(String value)
  {
    setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
  }

  public void setStyleClassBinding(String value)
  {
    setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                           parseBinding("styleClass", String.class, value));
  }

  public void setShortDesc(String value)
  {
    setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
  }

  public void setShortDescBinding(String value)
  {
    setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                           parseBinding("shortDesc", String.class, value));
  }

  /**
   * The ten event-handler attributes from onClick through onKeyUp follow one pattern: each is
   * String-typed, with a plain setter and a Binding setter on the same UIConstants key.
   */
  public void setOnClick(String value)
  {
    setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
  }

  public void setOnClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                           parseBinding("onClick", String.class, value));
  }

  public void setOnDoubleClick(String value)
  {
    setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
  }

  public void setOnDoubleClickBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                           parseBinding("onDoubleClick", String.class, value));
  }

  public void setOnMouseDown(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
  }

  public void setOnMouseDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                           parseBinding("onMouseDown", String.class, value));
  }

  public void setOnMouseUp(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
  }

  public void setOnMouseUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                           parseBinding("onMouseUp", String.class, value));
  }

  public void setOnMouseOver(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
  }

  public void setOnMouseOverBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                           parseBinding("onMouseOver", String.class, value));
  }

  public void setOnMouseMove(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
  }

  public void setOnMouseMoveBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                           parseBinding("onMouseMove", String.class, value));
  }

  public void setOnMouseOut(String value)
  {
    setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
  }

  public void setOnMouseOutBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                           parseBinding("onMouseOut", String.class, value));
  }

  public void setOnKeyPress(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
  }

  public void setOnKeyPressBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                           parseBinding("onKeyPress", String.class, value));
  }

  public void setOnKeyDown(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
  }

  public void setOnKeyDownBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                           parseBinding("onKeyDown", String.class, value));
  }

  public void setOnKeyUp(String value)
  {
    setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
  }

  public void setOnKeyUpBinding(String value)
  {
    setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                           parseBinding("onKeyUp", String.class, value));
  }

  /**
   * Rendered is the only Boolean-typed attribute on this tag; the string is handed over with
   * Boolean.class as its target type.
   */
  public void setRendered(String value)
  {
    setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
  }

  /**
   * The binding is parsed against Boolean.class, the same type the plain setter uses for
   * RENDERED_ATTR.
   */
  public void setRenderedBinding(String value)
  {
    setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                           parseBinding("rendered", Boolean.class, value));
  }

  /**
   * These are the parent tag classes reported by getNamedChildParents, in order:
   * PageHeaderLayoutTag, then PageLayoutTag. The field is static and final, so all instances share
   * one array reference.
   */
  private static final Class[] _sNamedChildParents =
  {
	  PageHeaderLayoutTag.class,
	  PageLayoutTag.class
  };
}
