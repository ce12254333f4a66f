package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ProcessingBean;

/**
 * JSP tag handler configuring a ProcessingBean; numeric attributes are typed Integer and the rest
 * are String, Style or Boolean.
 */
public class ProcessingTag
    extends BaseUINodeTag
{
    /**
     * A new ProcessingBean is returned on each call.
     */
    protected MutableUINode createUINode()
    {
        return new ProcessingBean();
    }
    
    public ProcessingTag()
    {
    }
    
    
    /**
     * Sets the destination attribute of the Processing tag
     *
    */
    public void setDestination(String destination)
    {
        // The destination is stored as a String.
        setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, destination);
    }

    /**
     * Sets the destination attribute binding of the Processing tag
     *
    */
    public void setDestinationBinding(String destination)
    {
        setBoundAttributeValue(UIConstants.DESTINATION_ATTR, parseBinding("destination", String.class, destination));
    }

    /**
     * Sets the percentComplete attribute of the Processing tag
     *
    */
    public void setPercentComplete(String percentComplete)
    {
        // Integer.class, so the text is handled as an integer; no range such as 0 to 100 is
        // checked here.
        setAttributeValue(UIConstants.PERCENT_COMPLETE_ATTR, Integer.class, percentComplete);
    }

    /**
     * Sets the percentComplete attribute binding of the Processing tag
     *
    */
    public void setPercentCompleteBinding(String percentComplete)
    {
        // The binding is typed Integer, the same as the literal setter.
        setBoundAttributeValue(UIConstants.PERCENT_COMPLETE_ATTR, parseBinding("percentComplete", Integer.class, percentComplete));
    }

    /**
     * Sets the timeInterval attribute of the Processing tag
     *
    */
    public void setTimeInterval(String timeInterval)
    {
        // Integer.class, so the interval text is handled as an integer; its unit is not set here.
        setAttributeValue(UIConstants.TIME_INTERVAL_ATTR, Integer.class, timeInterval);
    }

    /**
     * Sets the timeInterval attribute binding of the Processing tag
     *
    */
    public void setTimeIntervalBinding(String timeInterval)
    {
        setBoundAttributeValue(UIConstants.TIME_INTERVAL_ATTR, parseBinding("timeInterval", Integer.class, timeInterval));
    }

    /**
     * Sets the iconHidden attribute of the Processing tag
     *
    */
    public void setIconHidden(String iconHidden)
    {
        // Boolean.class, so the text is handled as a Boolean.
        setAttributeValue(UIConstants.ICON_HIDDEN_ATTR, Boolean.class, iconHidden);
    }

    /**
     * Sets the iconHidden attribute binding of the Processing tag
     *
    */
    public void setIconHiddenBinding(String iconHidden)
    {
        setBoundAttributeValue(UIConstants.ICON_HIDDEN_ATTR, parseBinding("iconHidden", Boolean.class, iconHidden));
    }

    /**
     * Sets the inlineStyle attribute of the Processing tag
     *
    */
    public void setInlineStyle(String inlineStyle)
    {
        // Inline style text is typed as Style, not String.
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, inlineStyle);
    }

    /**
     * Sets the inlineStyle attribute binding of the Processing tag
     *
    */
    public void setInlineStyleBinding(String inlineStyle)
    {
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR, parseBinding("inlineStyle", Style.class, inlineStyle));
    }

    /**
     * Sets the styleClass attribute of the Processing tag
     *
    */
    public void setStyleClass(String styleClass)
    {
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, styleClass);
    }

    /**
     * Sets the styleClass attribute binding of the Processing tag
     *
    */
    public void setStyleClassBinding(String styleClass)
    {
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR, parseBinding("styleClass", String.class, styleClass));
    }

    /**
     * Sets the shortDesc attribute of the Processing tag
     *
    */
    public void setShortDesc(String shortDesc)
    {
        setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, shortDesc);
    }

    /**
     * Sets the shortDesc attribute binding of the Processing tag
     *
    */
    public void setShortDescBinding(String shortDesc)
    {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR, parseBinding("shortDesc", String.class, shortDesc));
    }

    /**
     * Sets the onClick attribute of the Processing tag
     *
    */
    public void setOnClick(String onClick)
    {
        // Event handler attributes from here on are stored as raw Strings.
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, onClick);
    }

    /**
     * Sets the onClick attribute binding of the Processing tag
     *
    */
    public void setOnClickBinding(String onClick)
    {
        setBoundAttributeValue(UIConstants.ON_CLICK_ATTR, parseBinding("onClick", String.class, onClick));
    }

    /**
     * Sets the onDoubleClick attribute of the Processing tag
     *
    */
    public void setOnDoubleClick(String onDoubleClick)
    {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class, onDoubleClick);
    }

    /**
     * Sets the onDoubleClick attribute binding of the Processing tag
     *
    */
    public void setOnDoubleClickBinding(String onDoubleClick)
    {
        setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, parseBinding("onDoubleClick", String.class, onDoubleClick));
    }

    /**
     * Sets the onMouseDown attribute of the Processing tag
     *
    */
    public void setOnMouseDown(String onMouseDown)
    {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, onMouseDown);
    }

    /**
     * Sets the onMouseDown attribute binding of the Processing tag
     *
    */
    public void setOnMouseDownBinding(String onMouseDown)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, parseBinding("onMouseDown", String.class, onMouseDown));
    }

    /**
     * Sets the onMouseUp attribute of the Processing tag
     *
    */
    public void setOnMouseUp(String onMouseUp)
    {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, onMouseUp);
    }

    /**
     * Sets the onMouseUp attribute binding of the Processing tag
     *
    */
    public void setOnMouseUpBinding(String onMouseUp)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, parseBinding("onMouseUp", String.class, onMouseUp));
    }

    /**
     * Sets the onMouseOver attribute of the Processing tag
     *
    */
    public void setOnMouseOver(String onMouseOver)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, onMouseOver);
    }

    /**
     * Sets the onMouseOver attribute binding of the Processing tag
     *
    */
    public void setOnMouseOverBinding(String onMouseOver)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, parseBinding("onMouseOver", String.class, onMouseOver));
    }

    /**
     * Sets the onMouseMove attribute of the Processing tag
     *
    */
    public void setOnMouseMove(String onMouseMove)
    {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, onMouseMove);
    }

    /**
     * Sets the onMouseMove attribute binding of the Processing tag
     *
    */
    public void setOnMouseMoveBinding(String onMouseMove)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, parseBinding("onMouseMove", String.class, onMouseMove));
    }

    /**
     * Sets the onMouseOut attribute of the Processing tag
     *
    */
    public void setOnMouseOut(String onMouseOut)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, onMouseOut);
    }

    /**
     * Sets the onMouseOut attribute binding of the Processing tag
     *
    */
    public void setOnMouseOutBinding(String onMouseOut)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, parseBinding("onMouseOut", String.class, onMouseOut));
    }

    /**
     * Sets the onKeyPress attribute of the Processing tag
     *
    */
    public void setOnKeyPress(String onKeyPress)
    {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, onKeyPress);
    }

    /**
     * Sets the onKeyPress attribute binding of the Processing tag
     *
    */
    public void setOnKeyPressBinding(String onKeyPress)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, parseBinding("onKeyPress", String.class, onKeyPress));
    }

    /**
     * Sets the onKeyDown attribute of the Processing tag
     *
    */
    public void setOnKeyDown(String onKeyDown)
    {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, onKeyDown);
    }

    /**
     * Sets the onKeyDown attribute binding of the Processing tag
     *
    */
    public void setOnKeyDownBinding(String onKeyDown)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, parseBinding("onKeyDown", String.class, onKeyDown));
    }

    /**
     * Sets the onKeyUp attribute of the Processing tag
     *
    */
    public void setOnKeyUp(String onKeyUp)
    {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, onKeyUp);
    }

    /**
     * Sets the onKeyUp attribute binding of the Processing tag
     *
    */
    public void setOnKeyUpBinding(String onKeyUp)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR, parseBinding("onKeyUp", String.class, onKeyUp));
    }

    /**
     * Sets the rendered attribute of the Processing tag
     *
    */
    public void setRendered(String rendered)
    {
        // Boolean.class, matching the binding setter below.
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, rendered);
    }

    /**
     * Sets the rendered attribute binding of the Processing tag
     *
    */
    public void setRenderedBinding(String rendered)
    {
        setBoundAttributeValue(UIConstants.RENDERED_ATTR, parseBinding("rendered", Boolean.class, rendered));
    }
}
