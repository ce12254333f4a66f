/*
 * Builds a FrameBean from a JSP tag: createUINode supplies a fresh bean, and each tag attribute
 * reaches it through a pair of setters. The plain setter passes the literal string to
 * setAttributeValue together with the Java type it should hold. The Binding setter first turns an
 * expression into a binding with parseBinding and then stores it with setBoundAttributeValue. Both
 * setters of a pair use the same UIConstants key and the same type, and every pair follows this
 * two-call pattern. Adding an attribute therefore means copying one pair and changing the key, the
 * name string and the type.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.FrameBean;

/**
 * Tag handler for Frame bean
 */
public class FrameTag extends BaseUINodeTag
{
    /**
     * Overrides the base factory and builds a new FrameBean on every call, so no bean instance is
     * shared between calls of this method.
     */
    @Override
    protected MutableUINode createUINode()
    {
      return new FrameBean();
    }

    public void setSource(String value)
    {
      // Source is declared as String.class, so the page text is stored as text rather than
      // converted to another type.
      setAttributeValue(UIConstants.SOURCE_ATTR, String.class, value);
    }

    public void setSourceBinding(String valueExpression)
    {
      // The first argument to parseBinding is the tag attribute name, which matches the property
      // of setSource. Keep the two in step if either is renamed, and keep the type equal to the
      // String.class the plain setter uses.
      setBoundAttributeValue(UIConstants.SOURCE_ATTR,
                             parseBinding("source", String.class, valueExpression));
    }

    public void setLongDescURL(String value)
    {
      setAttributeValue(UIConstants.LONG_DESC_URL_ATTR, String.class, value);
    }

    public void setLongDescURLBinding(String valueExpression)
    {
      // The binding name uses the same letter case as the setter, longDescURL, so the name string
      // has to match it exactly.
      setBoundAttributeValue(UIConstants.LONG_DESC_URL_ATTR,
                             parseBinding("longDescURL", String.class, valueExpression));
    }

    public void setName(String value)
    {
      setAttributeValue(UIConstants.NAME_ATTR, String.class, value);
    }

    public void setNameBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.NAME_ATTR,
                             parseBinding("name", String.class, valueExpression));
    }

    public void setWidth(String value)
    {
      // Width is requested as String.class rather than as a number, so a value such as 50% and a
      // value such as 200 both reach the bean as plain text.
      setAttributeValue(UIConstants.WIDTH_ATTR, String.class, value);
    }

    public void setWidthBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                             parseBinding("width", String.class, valueExpression));
    }

    public void setHeight(String value)
    {
      setAttributeValue(UIConstants.HEIGHT_ATTR, String.class, value);
    }

    public void setHeightBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.HEIGHT_ATTR,
                             parseBinding("height", String.class, valueExpression));
    }

    public void setScrolling(String value)
    {
      // Scrolling is also typed as String, so whatever token the page writes is passed on as text
      // and is not turned into a Boolean here.
      setAttributeValue(UIConstants.SCROLLING_ATTR, String.class, value);
    }

    public void setScrollingBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.SCROLLING_ATTR,
                             parseBinding("scrolling", String.class, valueExpression));
    }

    public void setInlineStyle(String value)
    {
      // Inline style is the only attribute in this tag requested as a Style rather than a String,
      // so the literal text goes to setAttributeValue with Style.class as its target type.
      setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
    }

    public void setInlineStyleBinding(String valueExpression)
    {
      // The binding is parsed against Style.class as well, matching the literal setter, so both
      // routes ask for the same value type.
      setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                             parseBinding("inlineStyle", Style.class, valueExpression));
    }

    public void setStyleClass(String value)
    {
      setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
    }

    public void setStyleClassBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                             parseBinding("styleClass", String.class, valueExpression));
    }

    public void setShortDesc(String value)
    {
      setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
    }

    public void setShortDescBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                             parseBinding("shortDesc", String.class, valueExpression));
    }

    public void setOnClick(String value)
    {
      // The handler attributes from onClick through onKeyUp all follow one pattern: each passes
      // its text under String.class, and its Binding twin parses against the same type.
      setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
    }

    public void setOnClickBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                             parseBinding("onClick", String.class, valueExpression));
    }
    
    public void setOnDoubleClick(String value)
    {
      setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, value);
    }

    public void setOnDoubleClickBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                             parseBinding("onDoubleClick", String.class, valueExpression));
    }

    public void setOnMouseDown(String value)
    {
      setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
    }

    public void setOnMouseDownBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                             parseBinding("onMouseDown", String.class, valueExpression));
    }

    public void setOnMouseUp(String value)
    {
      setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
    }

    public void setOnMouseUpBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                             parseBinding("onMouseUp", String.class, valueExpression));
    }

    public void setOnMouseOver(String value)
    {
      setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
    }

    public void setOnMouseOverBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                             parseBinding("onMouseOver", String.class, valueExpression));
    }
    
    public void setOnMouseMove(String value)
    {
      setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
    }

    public void setOnMouseMoveBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                             parseBinding("onMouseMove", String.class, valueExpression));
    }

    public void setOnMouseOut(String value)
    {
      setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
    }

    public void setOnMouseOutBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                             parseBinding("onMouseOut", String.class, valueExpression));
    }
    
    public void setOnKeyPress(String value)
    {
      setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
    }

    public void setOnKeyPressBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                             parseBinding("onKeyPress", String.class, valueExpression));
    }

    public void setOnKeyDown(String value)
    {
      setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
    }

    public void setOnKeyDownBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                             parseBinding("onKeyDown", String.class, valueExpression));
    }
    
    public void setOnKeyUp(String value)
    {
      setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
    }

    public void setOnKeyUpBinding(String valueExpression)
    {
      setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                             parseBinding("onKeyUp", String.class, valueExpression));
    }


    public void setRendered(String value)
    {
      // Rendered is requested as Boolean.class, so the literal is expected to read as a boolean
      // value such as true or false.
      setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
    }

    public void setRenderedBinding(String valueExpression)
    {
      // Bound rendered values are parsed with Boolean.class as their type, the same type the
      // literal setter uses.
      setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                             parseBinding("rendered", Boolean.class, valueExpression));
    }        

}
