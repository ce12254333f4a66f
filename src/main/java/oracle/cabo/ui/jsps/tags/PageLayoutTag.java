package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.PageLayoutBean;

/**
 * JSP tag handler configuring a PageLayoutBean through literal and Binding setters for each
 * attribute.
 */
public class PageLayoutTag
    extends BaseUINodeTag
{
    /**
     * A new PageLayoutBean is returned on each call.
     */
    protected MutableUINode createUINode()
    {
        return new PageLayoutBean();
    }
    
    public PageLayoutTag()
    {
    }
    
    
    /**
     * Sets the title attribute of the PageLayout tag
     *
    */
    public void setTitle(String title)
    {
        // The page title is stored as a plain String.
        setAttributeValue(UIConstants.TITLE_ATTR, String.class, title);
    }

    /**
     * Sets the title attribute binding of the PageLayout tag
     *
    */
    public void setTitleBinding(String title)
    {
        setBoundAttributeValue(UIConstants.TITLE_ATTR, parseBinding("title", String.class, title));
    }

    /**
     * Sets the messageType attribute of the PageLayout tag
     *
    */
    public void setMessageType(String messageType)
    {
        // The message type is kept as a String; no set of allowed values is checked here.
        setAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, String.class, messageType);
    }

    /**
     * Sets the messageType attribute binding of the PageLayout tag
     *
    */
    public void setMessageTypeBinding(String messageType)
    {
        setBoundAttributeValue(UIConstants.MESSAGE_TYPE_ATTR, parseBinding("messageType", String.class, messageType));
    }

    /**
     * Sets the chromeType attribute of the PageLayout tag
     *
    */
    public void setChromeType(String chromeType)
    {
        // The chrome type is kept as a String, as on PageHeaderLayoutTag.
        setAttributeValue(UIConstants.CHROME_TYPE_ATTR, String.class, chromeType);
    }

    /**
     * Sets the chromeType attribute binding of the PageLayout tag
     *
    */
    public void setChromeTypeBinding(String chromeType)
    {
        setBoundAttributeValue(UIConstants.CHROME_TYPE_ATTR, parseBinding("chromeType", String.class, chromeType));
    }

    /**
     * Sets the quickLinksShown attribute of the PageLayout tag
     *
    */
    public void setQuickLinksShown(String quickLinksShown)
    {
        // Boolean.class, so text such as "true" is handled as a Boolean rather than kept as a
        // string.
        setAttributeValue(UIConstants.QUICK_LINKS_SHOWN_ATTR, Boolean.class, quickLinksShown);
    }

    /**
     * Sets the quickLinksShown attribute binding of the PageLayout tag
     *
    */
    public void setQuickLinksShownBinding(String quickLinksShown)
    {
        // The binding is typed Boolean, matching the literal quickLinksShown setter.
        setBoundAttributeValue(UIConstants.QUICK_LINKS_SHOWN_ATTR, parseBinding("quickLinksShown", Boolean.class, quickLinksShown));
    }

    /**
     * Sets the inlineStyle attribute of the PageLayout tag
     *
    */
    public void setInlineStyle(String inlineStyle)
    {
        // Inline style text is typed as Style, not String.
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
    }

    /**
     * Sets the inlineStyle attribute binding of the PageLayout tag
     *
    */
    public void setInlineStyleBinding(String inlineStyle)
    {
        // The binding is typed Style, the same as the literal setter.
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
    }

    /**
     * Sets the styleClass attribute of the PageLayout tag
     *
    */
    public void setStyleClass(String styleClass)
    {
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
    }

    /**
     * Sets the styleClass attribute binding of the PageLayout tag
     *
    */
    public void setStyleClassBinding(String styleClass)
    {
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, styleClass));
    }

    /**
     * Sets the shortDesc attribute of the PageLayout tag
     *
    */
    public void setShortDesc(String shortDesc)
    {
        setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
    }

    /**
     * Sets the shortDesc attribute binding of the PageLayout tag
     *
    */
    public void setShortDescBinding(String shortDesc)
    {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, shortDesc));
    }

    /**
     * Sets the onClick attribute of the PageLayout tag
     *
    */
    public void setOnClick(String onClick)
    {
        // Client event handler attributes from here on are kept as raw script Strings.
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
    }

    /**
     * Sets the onClick attribute binding of the PageLayout tag
     *
    */
    public void setOnClickBinding(String onClick)
    {
        setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, onClick));
    }

    /**
     * Sets the onDoubleClick attribute of the PageLayout tag
     *
    */
    public void setOnDoubleClick(String onDoubleClick)
    {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
    }

    /**
     * Sets the onDoubleClick attribute binding of the PageLayout tag
     *
    */
    public void setOnDoubleClickBinding(String onDoubleClick)
    {
        setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, onDoubleClick));
    }

    /**
     * Sets the onMouseDown attribute of the PageLayout tag
     *
    */
    public void setOnMouseDown(String onMouseDown)
    {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
    }

    /**
     * Sets the onMouseDown attribute binding of the PageLayout tag
     *
    */
    public void setOnMouseDownBinding(String onMouseDown)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, onMouseDown));
    }

    /**
     * Sets the onMouseUp attribute of the PageLayout tag
     *
    */
    public void setOnMouseUp(String onMouseUp)
    {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
    }

    /**
     * Sets the onMouseUp attribute binding of the PageLayout tag
     *
    */
    public void setOnMouseUpBinding(String onMouseUp)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, onMouseUp));
    }

    /**
     * Sets the onMouseOver attribute of the PageLayout tag
     *
    */
    public void setOnMouseOver(String onMouseOver)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
    }

    /**
     * Sets the onMouseOver attribute binding of the PageLayout tag
     *
    */
    public void setOnMouseOverBinding(String onMouseOver)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, onMouseOver));
    }

    /**
     * Sets the onMouseMove attribute of the PageLayout tag
     *
    */
    public void setOnMouseMove(String onMouseMove)
    {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
    }

    /**
     * Sets the onMouseMove attribute binding of the PageLayout tag
     *
    */
    public void setOnMouseMoveBinding(String onMouseMove)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, onMouseMove));
    }

    /**
     * Sets the onMouseOut attribute of the PageLayout tag
     *
    */
    public void setOnMouseOut(String onMouseOut)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
    }

    /**
     * Sets the onMouseOut attribute binding of the PageLayout tag
     *
    */
    public void setOnMouseOutBinding(String onMouseOut)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, onMouseOut));
    }

    /**
     * Sets the onKeyPress attribute of the PageLayout tag
     *
    */
    public void setOnKeyPress(String onKeyPress)
    {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
    }

    /**
     * Sets the onKeyPress attribute binding of the PageLayout tag
     *
    */
    public void setOnKeyPressBinding(String onKeyPress)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, onKeyPress));
    }

    /**
     * Sets the onKeyDown attribute of the PageLayout tag
     *
    */
    public void setOnKeyDown(String onKeyDown)
    {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
    }

    /**
     * Sets the onKeyDown attribute binding of the PageLayout tag
     *
    */
    public void setOnKeyDownBinding(String onKeyDown)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, onKeyDown));
    }

    /**
     * Sets the onKeyUp attribute of the PageLayout tag
     *
    */
    public void setOnKeyUp(String onKeyUp)
    {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
    }

    /**
     * Sets the onKeyUp attribute binding of the PageLayout tag
     *
    */
    public void setOnKeyUpBinding(String onKeyUp)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, onKeyUp));
    }

    /**
     * Sets the rendered attribute of the PageLayout tag
     *
    */
    public void setRendered(String rendered)
    {
        // Boolean.class, so the literal text is handled as a Boolean.
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
    }

    /**
     * Sets the rendered attribute binding of the PageLayout tag
     *
    */
    public void setRenderedBinding(String rendered)
    {
        // The binding must stay Boolean to match the literal setter.
        setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
    }
}
