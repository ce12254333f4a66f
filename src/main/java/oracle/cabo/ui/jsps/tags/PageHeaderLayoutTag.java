package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.PageHeaderLayoutBean;

/**
 * JSP tag handler whose attribute setters write onto a PageHeaderLayoutBean; each attribute has a
 * literal setter and a Binding setter.
 */
public class PageHeaderLayoutTag
    extends BaseUINodeTag
{
    /**
     * Called to build the node this tag configures; a new bean is returned on each call.
     */
    protected MutableUINode createUINode()
    {
        return new PageHeaderLayoutBean();
    }
    
    public PageHeaderLayoutTag()
    {
    }
    
    
    /**
     * Sets the chromeType attribute of the PageHeaderLayout tag
     *
    */
    public void setChromeType(String chromeType)
    {
        // The String.class argument gives the type the literal attribute text is stored as.
        setAttributeValue(UIConstants.CHROME_TYPE_ATTR, String.class, chromeType);
    }

    /**
     * Sets the chromeType attribute binding of the PageHeaderLayout tag
     *
    */
    public void setChromeTypeBinding(String chromeType)
    {
        // The Binding variant parses the text as a binding under the name "chromeType" instead of
        // storing it as a literal value.
        setBoundAttributeValue(UIConstants.CHROME_TYPE_ATTR, parseBinding("chromeType", String.class, chromeType));
    }

    /**
     * Sets the inlineStyle attribute of the PageHeaderLayout tag
     *
    */
    public void setInlineStyle(String inlineStyle)
    {
        // Style.class rather than String.class, so the inline style text is handled as a Style
        // value, not kept as a plain string.
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
    }

    /**
     * Sets the inlineStyle attribute binding of the PageHeaderLayout tag
     *
    */
    public void setInlineStyleBinding(String inlineStyle)
    {
        // The binding is parsed against Style.class, matching the literal setter's type for the
        // same attribute.
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
    }

    /**
     * Sets the styleClass attribute of the PageHeaderLayout tag
     *
    */
    public void setStyleClass(String styleClass)
    {
        // The style class name is kept as a plain String.
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
    }

    /**
     * Sets the styleClass attribute binding of the PageHeaderLayout tag
     *
    */
    public void setStyleClassBinding(String styleClass)
    {
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, styleClass));
    }

    /**
     * Sets the shortDesc attribute of the PageHeaderLayout tag
     *
    */
    public void setShortDesc(String shortDesc)
    {
        // The short description is stored as a String.
        setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
    }

    /**
     * Sets the shortDesc attribute binding of the PageHeaderLayout tag
     *
    */
    public void setShortDescBinding(String shortDesc)
    {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, shortDesc));
    }

    /**
     * Sets the onClick attribute of the PageHeaderLayout tag
     *
    */
    public void setOnClick(String onClick)
    {
        // Event handler attributes here and below are stored as raw String values.
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
    }

    /**
     * Sets the onClick attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnClickBinding(String onClick)
    {
        setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, onClick));
    }

    /**
     * Sets the onDoubleClick attribute of the PageHeaderLayout tag
     *
    */
    public void setOnDoubleClick(String onDoubleClick)
    {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
    }

    /**
     * Sets the onDoubleClick attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnDoubleClickBinding(String onDoubleClick)
    {
        setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, onDoubleClick));
    }

    /**
     * Sets the onMouseDown attribute of the PageHeaderLayout tag
     *
    */
    public void setOnMouseDown(String onMouseDown)
    {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
    }

    /**
     * Sets the onMouseDown attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnMouseDownBinding(String onMouseDown)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, onMouseDown));
    }

    /**
     * Sets the onMouseUp attribute of the PageHeaderLayout tag
     *
    */
    public void setOnMouseUp(String onMouseUp)
    {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
    }

    /**
     * Sets the onMouseUp attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnMouseUpBinding(String onMouseUp)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, onMouseUp));
    }

    /**
     * Sets the onMouseOver attribute of the PageHeaderLayout tag
     *
    */
    public void setOnMouseOver(String onMouseOver)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
    }

    /**
     * Sets the onMouseOver attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnMouseOverBinding(String onMouseOver)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, onMouseOver));
    }

    /**
     * Sets the onMouseMove attribute of the PageHeaderLayout tag
     *
    */
    public void setOnMouseMove(String onMouseMove)
    {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
    }

    /**
     * Sets the onMouseMove attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnMouseMoveBinding(String onMouseMove)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, onMouseMove));
    }

    /**
     * Sets the onMouseOut attribute of the PageHeaderLayout tag
     *
    */
    public void setOnMouseOut(String onMouseOut)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
    }

    /**
     * Sets the onMouseOut attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnMouseOutBinding(String onMouseOut)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, onMouseOut));
    }

    /**
     * Sets the onKeyPress attribute of the PageHeaderLayout tag
     *
    */
    public void setOnKeyPress(String onKeyPress)
    {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
    }

    /**
     * Sets the onKeyPress attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnKeyPressBinding(String onKeyPress)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, onKeyPress));
    }

    /**
     * Sets the onKeyDown attribute of the PageHeaderLayout tag
     *
    */
    public void setOnKeyDown(String onKeyDown)
    {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
    }

    /**
     * Sets the onKeyDown attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnKeyDownBinding(String onKeyDown)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, onKeyDown));
    }

    /**
     * Sets the onKeyUp attribute of the PageHeaderLayout tag
     *
    */
    public void setOnKeyUp(String onKeyUp)
    {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
    }

    /**
     * Sets the onKeyUp attribute binding of the PageHeaderLayout tag
     *
    */
    public void setOnKeyUpBinding(String onKeyUp)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, onKeyUp));
    }

    /**
     * Sets the rendered attribute of the PageHeaderLayout tag
     *
    */
    public void setRendered(String rendered)
    {
        // Boolean.class, so the literal text is handled as a Boolean rather than stored as a
        // string.
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
    }

    /**
     * Sets the rendered attribute binding of the PageHeaderLayout tag
     *
    */
    public void setRenderedBinding(String rendered)
    {
        // The binding uses Boolean.class, the same type as the literal rendered setter.
        setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
    }
}
