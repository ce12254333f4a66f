/*
 * Maps the attributes of a JSP tag onto an HGridBean. createUINode supplies the bean, and each
 * attribute has a literal setter and a Binding setter. The literal setter hands the string and a
 * target type to setAttributeValue. The Binding setter runs the string through parseBinding with
 * the same type and stores the result through setBoundAttributeValue. The first block of setters
 * covers the grid's data, format, proxy, form and partial-render attributes, which use DataObject,
 * DataObjectList, HGridDataProxy, Integer, Boolean and String[] types. The second block repeats
 * the common style, description, event and rendered attributes also found in GlobalHeaderTag and
 * HeadTag.
 */
package oracle.cabo.ui.jsps.tags;

import oracle.cabo.style.Style;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.table.HGridBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.tree.HGridDataProxy;

/**
 * Declares no fields of its own. Every value set on a tag goes into inherited state through the
 * base class helpers.
 */
public class HGridTag extends BaseUINodeTag {
    /**
     * Factory hook called by the base class. Each call builds a separate HGridBean.
     */
    protected MutableUINode createUINode() {
        return new HGridBean();
    }

    /**
     * The target type is DataObject.class, so the string written on the tag is passed on to stand
     * for a data object, not for text.
     */
    public void setTableFormat(String value) {
        setAttributeValue(UIConstants.TABLE_FORMAT_ATTR, DataObject.class, value);
    }

    /**
     * The binding for tableFormat is parsed as a DataObject under the label "tableFormat". The
     * label matches the setter name without Binding, as in every pair here.
     */
    public void setTableFormatBinding(String value) {
        setBoundAttributeValue(UIConstants.TABLE_FORMAT_ATTR,
                               parseBinding("tableFormat", DataObject.class,
                                            value));
    }

    /**
     * Column formats are typed as a DataObjectList, a list of entries, unlike the single
     * DataObject used for tableFormat.
     */
    public void setColumnFormats(String value) {
        setAttributeValue(UIConstants.COLUMN_FORMATS_ATTR, DataObjectList.class,
                          value);
    }

    /**
     * Bound columnFormats is parsed with DataObjectList.class, the same type the literal setter
     * names.
     */
    public void setColumnFormatsBinding(String value) {
        setBoundAttributeValue(UIConstants.COLUMN_FORMATS_ATTR,
                               parseBinding("columnFormats",
                                            DataObjectList.class, value));
    }

    /**
     * columnHeaderFormats is also a DataObjectList. It is stored under COLUMN_HEADER_FORMATS_ATTR,
     * a different key from COLUMN_FORMATS_ATTR.
     */
    public void setColumnHeaderFormats(String value) {
        setAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR,
                          DataObjectList.class, value);
    }

    /**
     * Parsed under the label "columnHeaderFormats", which must stay in step with the setter name.
     */
    public void setColumnHeaderFormatsBinding(String value) {
        setBoundAttributeValue(UIConstants.COLUMN_HEADER_FORMATS_ATTR,
                               parseBinding("columnHeaderFormats",
                                            DataObjectList.class, value));
    }

    /**
     * The proxy attribute is typed as HGridDataProxy. It is the only attribute in this class with
     * that type.
     */
    public void setProxy(String value) {
        setAttributeValue(UIConstants.PROXY_ATTR, HGridDataProxy.class, value);
    }

    /**
     * Bound proxy is parsed with HGridDataProxy.class and lands on PROXY_ATTR, the same key as the
     * literal form.
     */
    public void setProxyBinding(String value) {
        setBoundAttributeValue(UIConstants.PROXY_ATTR,
                               parseBinding("proxy", HGridDataProxy.class,
                                            value));
    }

    /**
     * treeData uses DataObject.class, the same target type as tableFormat, but is stored under
     * TREE_DATA_ATTR.
     */
    public void setTreeData(String value) {
        setAttributeValue(UIConstants.TREE_DATA_ATTR, DataObject.class, value);
    }

    /**
     * Bound form of treeData, labelled "treeData" and typed DataObject.
     */
    public void setTreeDataBinding(String value) {
        setBoundAttributeValue(UIConstants.TREE_DATA_ATTR,
                               parseBinding("treeData", DataObject.class,
                                            value));
    }

    /**
     * columnHeaderData is a DataObjectList, like the two format-list attributes above.
     */
    public void setColumnHeaderData(String value) {
        setAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                          DataObjectList.class, value);
    }

    /**
     * Bound columnHeaderData is parsed as a DataObjectList under its attribute name.
     */
    public void setColumnHeaderDataBinding(String value) {
        setBoundAttributeValue(UIConstants.COLUMN_HEADER_DATA_ATTR,
                               parseBinding("columnHeaderData",
                                            DataObjectList.class, value));
    }

    /**
     * width is kept as a String, so a value such as "100%" is passed on unchanged as text.
     */
    public void setWidth(String value) {
        setAttributeValue(UIConstants.WIDTH_ATTR, String.class, value);
    }

    public void setWidthBinding(String value) {
        setBoundAttributeValue(UIConstants.WIDTH_ATTR,
                               parseBinding("width", String.class, value));
    }

    /**
     * alternateText and summary below are both plain String attributes with the usual Binding
     * twins.
     */
    public void setAlternateText(String value) {
        setAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR, String.class, value);
    }

    public void setAlternateTextBinding(String value) {
        setBoundAttributeValue(UIConstants.ALTERNATE_TEXT_ATTR,
                               parseBinding("alternateText", String.class,
                                            value));
    }

    /**
     * summary goes to SUMMARY_ATTR as a String.
     */
    public void setSummary(String value) {
        setAttributeValue(UIConstants.SUMMARY_ATTR, String.class, value);
    }

    public void setSummaryBinding(String value) {
        setBoundAttributeValue(UIConstants.SUMMARY_ATTR,
                               parseBinding("summary", String.class, value));
    }

    /**
     * childBlockSize="25" arrives as the string "25" and goes on paired with Integer.class, the
     * type the attribute expects.
     */
    public void setChildBlockSize(String value) {
        setAttributeValue(UIConstants.CHILD_BLOCK_SIZE_ATTR, Integer.class,
                          value);
    }

    /**
     * The bound block size is parsed with Integer.class, so both forms agree on the type.
     */
    public void setChildBlockSizeBinding(String value) {
        setBoundAttributeValue(UIConstants.CHILD_BLOCK_SIZE_ATTR,
                               parseBinding("childBlockSize", Integer.class,
                                            value));
    }

    /**
     * destination is a String attribute passed on as written.
     */
    public void setDestination(String value) {
        setAttributeValue(UIConstants.DESTINATION_ATTR, String.class, value);
    }

    public void setDestinationBinding(String value) {
        setBoundAttributeValue(UIConstants.DESTINATION_ATTR,
                               parseBinding("destination", String.class, value));
    }

    /**
     * formSubmitted, unvalidated, proxied and nameTransformed all use Boolean.class. A value such
     * as "true" is passed on to be treated as a Boolean, not as text.
     */
    public void setFormSubmitted(String value) {
        setAttributeValue(UIConstants.FORM_SUBMITTED_ATTR, Boolean.class,
                          value);
    }

    /**
     * Bound formSubmitted is parsed as a Boolean under the label "formSubmitted".
     */
    public void setFormSubmittedBinding(String value) {
        setBoundAttributeValue(UIConstants.FORM_SUBMITTED_ATTR,
                               parseBinding("formSubmitted", Boolean.class,
                                            value));
    }

    /**
     * unvalidated is a Boolean attribute stored under UNVALIDATED_ATTR.
     */
    public void setUnvalidated(String value) {
        setAttributeValue(UIConstants.UNVALIDATED_ATTR, Boolean.class, value);
    }

    public void setUnvalidatedBinding(String value) {
        setBoundAttributeValue(UIConstants.UNVALIDATED_ATTR,
                               parseBinding("unvalidated", Boolean.class,
                                            value));
    }

    /**
     * proxied is a Boolean attribute stored under PROXIED_ATTR.
     */
    public void setProxied(String value) {
        setAttributeValue(UIConstants.PROXIED_ATTR, Boolean.class, value);
    }

    public void setProxiedBinding(String value) {
        setBoundAttributeValue(UIConstants.PROXIED_ATTR,
                               parseBinding("proxied", Boolean.class, value));
    }

    /**
     * nameTransformed is a Boolean attribute stored under NAME_TRANSFORMED_ATTR.
     */
    public void setNameTransformed(String value) {
        setAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR, Boolean.class,
                          value);
    }

    public void setNameTransformedBinding(String value) {
        setBoundAttributeValue(UIConstants.NAME_TRANSFORMED_ATTR,
                               parseBinding("nameTransformed", Boolean.class,
                                            value));
    }

    /**
     * partialRenderMode stays a String, and its binding below uses the same type.
     */
    public void setPartialRenderMode(String value) {
        setAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR, String.class,
                          value);
    }

    public void setPartialRenderModeBinding(String value) {
        setBoundAttributeValue(UIConstants.PARTIAL_RENDER_MODE_ATTR,
                               parseBinding("partialRenderMode", String.class,
                                            value));
    }

    /**
     * String[].class makes this the only array-typed attribute in this class. The single string
     * from the tag is passed on with the expectation of several target entries.
     */
    public void setPartialTargets(String value) {
        setAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR, String[].class,
                          value);
    }

    /**
     * The bound form is also parsed with String[].class, keeping both forms of partialTargets on
     * the array type.
     */
    public void setPartialTargetsBinding(String value) {
        setBoundAttributeValue(UIConstants.PARTIAL_TARGETS_ATTR,
                               parseBinding("partialTargets", String[].class,
                                            value));
    }

    /**
     * Common attributes begin here. inlineStyle uses Style.class, the same as in GlobalHeaderTag
     * and HeadTag.
     */
    public void setInlineStyle(String value) {
        setAttributeValue(UIConstants.INLINE_STYLE_ATTR, Style.class, value);
    }

    public void setInlineStyleBinding(String value) {
        setBoundAttributeValue(UIConstants.INLINE_STYLE_ATTR,
                               parseBinding("inlineStyle", Style.class, value));
    }

    /**
     * styleClass is a String attribute with a matching Binding setter.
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
     * From onClick through onKeyUp, ten event attributes each take a String and have a Binding
     * twin that parses with String.class.
     */
    public void setOnClick(String value) {
        setAttributeValue(UIConstants.ON_CLICK_ATTR, String.class, value);
    }

    /**
     * The Binding setter labels the value "onClick", the attribute name without the Binding
     * suffix.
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
     * rendered uses Boolean.class, so rendered="false" is passed on to be treated as a Boolean.
     */
    public void setRendered(String value) {
        setAttributeValue(UIConstants.RENDERED_ATTR, Boolean.class, value);
    }

    /**
     * Bound rendered is parsed as a Boolean and written to RENDERED_ATTR, the key the literal
     * setter also uses.
     */
    public void setRenderedBinding(String value) {
        setBoundAttributeValue(UIConstants.RENDERED_ATTR,
                               parseBinding("rendered", Boolean.class, value));
    }
}
