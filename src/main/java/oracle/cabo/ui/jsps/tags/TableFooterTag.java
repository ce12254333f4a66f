/*
 * Maps the attributes of a table footer JSP tag onto a TableFooterBean, which createUINode builds.
 * Each attribute has a pair of setters that write the same UIConstants key. The plain setter
 * passes the literal attribute text to setAttributeValue along with the type the value should
 * take. The Binding setter first turns the text into a binding with parseBinding, labelled with
 * the tag attribute name, and stores it through setBoundAttributeValue. inlineStyle is typed
 * Style, rendered is typed Boolean, and every other attribute is typed String.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.TableFooterBean;

/**
 * Declares no fields of its own, so all attribute state lives in the base class; the only
 * footer-specific choice is the bean type returned by createUINode.
 */
public class TableFooterTag extends BaseUINodeTag 
{   // get component type
    @Override
    protected MutableUINode createUINode()
    {
        // Returns a new bean on every call rather than a shared one, so nodes from separate calls
        // never share attribute values.
        return new TableFooterBean();
    }

    public void setInlineStyle(String inlineStyle)
    {
        // Pairs the raw text with Style.class, unlike the String-typed attributes below, so the
        // base class is told this value is a Style.
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR,
            Style.class, inlineStyle);
    }

    public void setInlineStyleBinding(String stringBinding)
    {
        // The label passed to parseBinding is the tag attribute name inlineStyle, not the
        // constant. Style.class matches setInlineStyle, so the literal and bound forms request the
        // same type.
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
            parseBinding("inlineStyle", Style.class, stringBinding));
    }

    public void setStyleClass(String styleClass)
    {
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR,
            String.class, styleClass);
    }

    public void setStyleClassBinding(String stringBinding)
    {
        // Writes STYLE_CLASS_ATTR, the same key as setStyleClass, so the plain and bound forms are
        // two routes to one node attribute.
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
            parseBinding("styleClass", String.class, stringBinding));
    }

    public void setShortDesc(String shortDesc)
    {
        setAttributeValue(UIConstants.SHORT_DESC_ATTR,
            String.class, shortDesc);
    }

    public void setShortDescBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
            parseBinding("shortDesc", String.class, stringBinding));
    }

    public void setOnClick(String onClick)
    {
        // The event-handler pairs from onClick through onKeyUp share one shape. Each is typed
        // String, and pairs differ only in the constant and the parseBinding label.
        setAttributeValue(UIConstants.ON_CLICK_ATTR,
            String.class, onClick);
    }

    public void setOnClickBinding(String stringBinding)
    {
        // Passes onClick, the tag attribute name, to parseBinding with the binding text. Nothing
        // but this call ties that label to ON_CLICK_ATTR.
        setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
            parseBinding("onClick", String.class, stringBinding));
    }

    public void setOnDoubleClick(String onDoubleClick)
    {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
            String.class, onDoubleClick);
    }

    public void setOnDoubleClickBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
            parseBinding("onDoubleClick", String.class, stringBinding));
    }

    public void setOnMouseDown(String onMouseDown)
    {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
            String.class, onMouseDown);
    }

    public void setOnMouseDownBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
            parseBinding("onMouseDown", String.class, stringBinding));
    }

    public void setOnMouseUp(String onMouseUp)
    {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
            String.class, onMouseUp);
    }

    public void setOnMouseUpBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
            parseBinding("onMouseUp", String.class, stringBinding));
    }

    public void setOnMouseOver(String onMouseOver)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
            String.class, onMouseOver);
    }

    public void setOnMouseOverBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
            parseBinding("onMouseOver", String.class, stringBinding));
    }

    public void setOnMouseMove(String onMouseMove)
    {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
            String.class, onMouseMove);
    }

    public void setOnMouseMoveBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
            parseBinding("onMouseMove", String.class, stringBinding));
    }

    public void setOnMouseOut(String onMouseOut)
    {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
            String.class, onMouseOut);
    }

    public void setOnMouseOutBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
            parseBinding("onMouseOut", String.class, stringBinding));
    }

    public void setOnKeyPress(String onKeyPress)
    {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
            String.class, onKeyPress);
    }

    public void setOnKeyPressBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
            parseBinding("onKeyPress", String.class, stringBinding));
    }

    public void setOnKeyDown(String onKeyDown)
    {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
            String.class, onKeyDown);
    }

    public void setOnKeyDownBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
            parseBinding("onKeyDown", String.class, stringBinding));
    }

    public void setOnKeyUp(String onKeyUp)
    {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR,
            String.class, onKeyUp);
    }

    public void setOnKeyUpBinding(String stringBinding)
    {
        setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
            parseBinding("onKeyUp", String.class, stringBinding));
    }

    public void setRendered(String rendered)
    {
        // rendered is the only Boolean-typed attribute here, so text such as true is paired with
        // Boolean.class rather than String.
        setAttributeValue(UIConstants.RENDERED_ATTR,
            Boolean.class, rendered);
    }

    public void setRenderedBinding(String stringBinding)
    {
        // Parses with Boolean.class, matching setRendered, so a bound rendered value has the same
        // type as a literal one.
        setBoundAttributeValue(UIConstants.RENDERED_ATTR,
            parseBinding("rendered", Boolean.class, stringBinding));
    }
}
