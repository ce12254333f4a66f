/*
 * Maps the attributes of a JSP tag onto a HeadBean. createUINode supplies the bean, and each
 * attribute has a pair of setters. The literal setter passes the string and a target type to
 * setAttributeValue. The Binding setter parses the string with parseBinding and stores the result
 * through setBoundAttributeValue under the same key. Apart from title, the attributes are the
 * common style, description, event and rendered set shared with the other tags in this package.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.HeadBean;

/**
 * Declares no fields, so every recorded value lives in the state inherited from BaseUINodeTag.
 */
public class HeadTag extends BaseUINodeTag {
    /**
     * Factory hook for the base class. It creates a fresh HeadBean each time it is called.
     */
    protected MutableUINode createUINode() {
        return new HeadBean();
    }

    /**
     * title is the only attribute specific to this tag. It is a String stored under TITLE_ATTR.
     */
    public void setTitle(String value) {
        setAttributeValue(UIConstants.TITLE_ATTR, String.class, value);
    }

    /**
     * The bound title is parsed under the label "title" with String.class and stored under the
     * same key as setTitle.
     */
    public void setTitleBinding(String value) {
        setBoundAttributeValue(UIConstants.TITLE_ATTR,
                               parseBinding("title", String.class, value));
    }

    /**
     * inlineStyle is the only attribute here with a type other than String or Boolean, namely
     * Style.class.
     */
    public void setInlineStyle(String value) {
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
    }

    public void setInlineStyleBinding(String value) {
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                               parseBinding("inlineStyle", Style.class, value));
    }

    /**
     * styleClass is a String attribute passed on as written.
     */
    public void setStyleClass(String value) {
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
    }

    public void setStyleClassBinding(String value) {
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                               parseBinding("styleClass", String.class, value));
    }

    /**
     * shortDesc is a String attribute stored under SHORT_DESC_ATTR.
     */
    public void setShortDesc(String value) {
        setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
    }

    public void setShortDescBinding(String value) {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                               parseBinding("shortDesc", String.class, value));
    }

    /**
     * From onClick through onKeyUp, ten event attributes each take a String, and each Binding twin
     * parses with String.class.
     */
    public void setOnClick(String value) {
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
    }

    /**
     * The parseBinding label is the attribute name without the Binding suffix, and every pair in
     * this class follows that rule.
     */
    public void setOnClickBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_CLICK_ATTR,
                               parseBinding("onClick", String.class, value));
    }

    public void setOnDoubleClick(String value) {
        setAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR, String.class,
                          value);
    }

    public void setOnDoubleClickBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_DOUBLE_CLICK_ATTR,
                               parseBinding("onDoubleClick", String.class,
                                            value));
    }

    public void setOnMouseDown(String value) {
        setAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR, String.class, value);
    }

    public void setOnMouseDownBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_MOUSE_DOWN_ATTR,
                               parseBinding("onMouseDown", String.class,
                                            value));
    }

    public void setOnMouseUp(String value) {
        setAttributeValue(UIConstants.ON_MOUSE_UP_ATTR, String.class, value);
    }

    public void setOnMouseUpBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_MOUSE_UP_ATTR,
                               parseBinding("onMouseUp", String.class, value));
    }

    public void setOnMouseOver(String value) {
        setAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR, String.class, value);
    }

    public void setOnMouseOverBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OVER_ATTR,
                               parseBinding("onMouseOver", String.class,
                                            value));
    }

    public void setOnMouseMove(String value) {
        setAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR, String.class, value);
    }

    public void setOnMouseMoveBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_MOUSE_MOVE_ATTR,
                               parseBinding("onMouseMove", String.class,
                                            value));
    }

    public void setOnMouseOut(String value) {
        setAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR, String.class, value);
    }

    public void setOnMouseOutBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_MOUSE_OUT_ATTR,
                               parseBinding("onMouseOut", String.class, value));
    }

    public void setOnKeyPress(String value) {
        setAttributeValue(UIConstants.ON_KEY_PRESS_ATTR, String.class, value);
    }

    public void setOnKeyPressBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_KEY_PRESS_ATTR,
                               parseBinding("onKeyPress", String.class,
                                            value));
    }

    public void setOnKeyDown(String value) {
        setAttributeValue(UIConstants.ON_KEY_DOWN_ATTR, String.class, value);
    }

    public void setOnKeyDownBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_KEY_DOWN_ATTR,
                               parseBinding("onKeyDown", String.class,
                                            value));
    }

    public void setOnKeyUp(String value) {
        setAttributeValue(UIConstants.ON_KEY_UP_ATTR, String.class, value);
    }

    public void setOnKeyUpBinding(String value) {
        setBoundAttributeValue(UIConstants.ON_KEY_UP_ATTR,
                               parseBinding("onKeyUp", String.class, value));
    }

    /**
     * rendered uses Boolean.class, so rendered="false" arrives as the string "false" and is passed
     * on to be treated as a Boolean.
     */
    public void setRendered(String value) {
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
    }

    /**
     * Bound rendered is parsed as a Boolean under the label "rendered" and written to
     * RENDERED_ATTR.
     */
    public void setRenderedBinding(String value) {
        setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                               parseBinding("rendered", Boolean.class, value));
    }
}
