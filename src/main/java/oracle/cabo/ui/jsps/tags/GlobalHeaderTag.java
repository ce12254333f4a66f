/*
 * Maps the attributes of a JSP tag onto a GlobalHeaderBean. createUINode supplies the bean, and
 * the inherited tag logic applies the values that the setters record. Each attribute comes as a
 * pair of setters. The plain setter passes the literal string and its target type to
 * setAttributeValue. The Binding setter runs the string through parseBinding and stores the result
 * with setBoundAttributeValue. Both setters of a pair write the same UIConstants key, so they are
 * two ways of giving one bean attribute, not two attributes.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.nav.GlobalHeaderBean;

/**
 * The class declares no fields, so everything the setters record lives in inherited state.
 * Supporting a new bean attribute means adding another literal and Binding setter pair that uses
 * the matching UIConstants key.
 */
public class GlobalHeaderTag extends BaseUINodeTag {
    /**
     * Factory hook for the base class. It builds a new GlobalHeaderBean on every call instead of
     * handing back a kept instance.
     */
    protected MutableUINode createUINode() {
        return new GlobalHeaderBean();
    }

    /**
     * Literal form for TEXT_ATTR. The target type is String.class, so the text written on the tag
     * is already the type the attribute expects.
     */
    public void setText(String value) {
        setAttributeValue(UIConstants.TEXT_ATTR, String.class, value);
    }

    /**
     * Binding form of text. The raw string is parsed under the label "text" with type String, and
     * only the parsed result is stored, under the same key setText uses.
     */
    public void setTextBinding(String value) {
        setBoundAttributeValue(UIConstants.TEXT_ATTR,
                               parseBinding("text", String.class, value));
    }

    /**
     * Tag attributes arrive as strings, so selectedIndex="2" reaches this method as the string
     * "2". It is passed on with Integer.class as the type the index should have, not stored as
     * plain text.
     */
    public void setSelectedIndex(String value) {
        setAttributeValue(UIConstants.SELECTED_INDEX_ATTR, Integer.class,
                          value);
    }

    /**
     * The binding is parsed with Integer.class as well, so the literal and bound forms of
     * selectedIndex name the same target type.
     */
    public void setSelectedIndexBinding(String value) {
        setBoundAttributeValue(UIConstants.SELECTED_INDEX_ATTR,
                               parseBinding("selectedIndex", Integer.class,
                                            value));
    }

    /**
     * Style.class is the target type here. It is the only attribute in this class not typed as
     * String, Integer or Boolean.
     */
    public void setInlineStyle(String value) {
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
    }

    public void setInlineStyleBinding(String value) {
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                               parseBinding("inlineStyle", Style.class, value));
    }

    /**
     * styleClass keeps String.class, so the class name written on the tag is passed on as it
     * stands.
     */
    public void setStyleClass(String value) {
        setAttributeValue(UIConstants.STYLE_CLASS_ATTR, String.class, value);
    }

    public void setStyleClassBinding(String value) {
        setBoundAttributeValue(UIConstants.STYLE_CLASS_ATTR,
                               parseBinding("styleClass", String.class, value));
    }

    /**
     * shortDesc is a String attribute, with a matching Binding setter below.
     */
    public void setShortDesc(String value) {
        setAttributeValue(UIConstants.SHORT_DESC_ATTR, String.class, value);
    }

    public void setShortDescBinding(String value) {
        setBoundAttributeValue(UIConstants.SHORT_DESC_ATTR,
                               parseBinding("shortDesc", String.class, value));
    }

    /**
     * From onClick through onKeyUp, ten event attributes share this shape. Each is typed String,
     * so the value written on the tag stays a String.
     */
    public void setOnClick(String value) {
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
    }

    /**
     * The label given to parseBinding is the attribute name without the Binding suffix. The same
     * holds for every Binding setter in this class.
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
     * rendered goes with Boolean.class, so rendered="false" arrives as the string "false" and is
     * passed on to be treated as a Boolean, not as text.
     */
    public void setRendered(String value) {
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
    }

    /**
     * Bound form of rendered. It is parsed as a Boolean under the label "rendered" and stored
     * under RENDERED_ATTR, the same key the literal setter writes.
     */
    public void setRenderedBinding(String value) {
        setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                               parseBinding("rendered", Boolean.class, value));
    }
}
