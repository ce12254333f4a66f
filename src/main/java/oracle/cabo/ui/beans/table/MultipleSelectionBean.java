/*
 * Holds the settings of a multipleSelection node: the selection list, the text, and the selected
 * and disabled flags. Text and the flags can each be a fixed value or a binding. The convenience
 * constructors first call the no-argument constructor, which fixes the node name, and then apply
 * the setters, so a bean built with arguments matches one built empty and set afterwards. Static
 * accessors use the same attribute keys on any MutableUINode. getSelectedIndices hands index
 * lookup to SelectionUtils.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataObjectList10Adapter;
import oracle.cabo.ui.data.bind.BundleBoundValue;

public class MultipleSelectionBean extends MarlinBean
{
    public MultipleSelectionBean ()
    {
        super("multipleSelection");
    }

    /**
     * Runs this() first so the node name is set before setSelection and setText store their
     * attributes.
     */
    public MultipleSelectionBean(DataObjectList selection, String text)
    {
        this();
        setSelection(selection);
        setText(text);
    }

    /**
     * Works like the constructor above, except that setSelection adapts the older share.data list
     * before storing it.
     */
    public MultipleSelectionBean(oracle.cabo.share.data.DataObjectList selection, String text)
    {
        this();
        setSelection(selection);
        setText(text);
    }

    
    /**
     * Sets only the text; this constructor stores no selection attribute.
     */
    public MultipleSelectionBean(String text)
    {
        this();
        setText(text);
    }

    
    /**
     * Static helper that passes the given list to SelectionUtils.getSelectedIndices and returns
     * that result; it reads nothing from any bean.
     */
    public static int[] getSelectedIndices(DataObjectList o)
    {
        return SelectionUtils.getSelectedIndices(o);
    }


    /**
     * Casts the stored selection to the ui.data DataObjectList type. The share.data overload of
     * setSelection adapts its argument so that this cast holds.
     */
    public final DataObjectList getSelection()
    {
        return (DataObjectList) getAttributeValue(SELECTION_ATTR);
    }

    
    public final void setSelection(DataObjectList selection)
    {
        setAttributeValue(SELECTION_ATTR, selection);
    }

    
    /**
     * Wraps the older list with DataObjectList10Adapter before storing it.
     */
    public final void setSelection(oracle.cabo.share.data.DataObjectList selection)
    {
        setAttributeValue(SELECTION_ATTR, DataObjectList10Adapter.adapt(selection));
    }

    
    /**
     * Passes false as the fallback, so a bean with no selected value reads as unselected.
     */
    public final boolean isSelected()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(SELECTED_ATTR), false);
    }

    
    public final void setSelected(boolean selected)
    {
        setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    
    /**
     * Stores a binding in place of a fixed flag. Every selected setter shares SELECTED_ATTR, so
     * the last call wins.
     */
    public final void setSelectedBinding(BoundValue binding)
    {
        setAttributeValue(SELECTED_ATTR, binding);
    }

    
    public final void setSelectedBinding(Object object)
    {
        setAttributeValue(SELECTED_ATTR, new DataBoundValue(object));
    }

    
    /**
     * Builds the DataBoundValue from the member, attribute and object and stores it as the
     * selected value.
     */
    public final void setSelectedBinding(String member,
                                         String attribute,
                                         Object object)
    {
        setAttributeValue(SELECTED_ATTR, new DataBoundValue(member, attribute,
                                                            object));
    }

    
    public final String getText()
    {
        return BaseWebBean.resolveString(getAttributeValue(TEXT_ATTR));
    }

    
    public final void setText(String text)
    {
        setAttributeValue(TEXT_ATTR, text);
    }

    
    /**
     * Stores a BundleBoundValue in TEXT_ATTR, replacing any literal text set by setText, and vice
     * versa.
     */
    public final void setTranslatableText(String resourceBundleName,
                                          String key)
    {
        setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName,
                                                          key));
    }

    
    /**
     * Falls back to false, so the control counts as enabled until a flag or binding says
     * otherwise.
     */
    public final boolean isDisabled()
    {
        return BaseWebBean.resolveBoolean(getAttributeValue(DISABLED_ATTR),
                                      false);
    }

    
    public final void setDisabled(boolean disabled)
    {
        setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    
    /**
     * Stores a binding for the disabled value, overwriting any fixed flag set earlier.
     */
    public final void setDisabledBinding(BoundValue binding)
    {
        setAttributeValue(DISABLED_ATTR, binding);
    }

    
    public final void setDisabledBinding(Object object)
    {
        setAttributeValue(DISABLED_ATTR, new DataBoundValue(object));
    }

    
    public final void setDisabledBinding(String member,
                                         String attribute,
                                         Object object)
    {
        setAttributeValue(DISABLED_ATTR, new DataBoundValue(member, attribute,
                                                            object));
    }

    /**
     * Static counterparts start here. They read and write the same attribute keys on any
     * MutableUINode.
     */
    static public DataObjectList getSelection(MutableUINode node)
    {
        return (DataObjectList) node.getAttributeValue(null, SELECTION_ATTR);
    }

    
    static public void setSelection(MutableUINode node,
                                    DataObjectList selection)
    {
        node.setAttributeValue(SELECTION_ATTR, selection);
    }

    
    /**
     * Adapts the share.data list before storing it on the node, so the static getSelection can
     * cast it.
     */
    static public void setSelection(MutableUINode node,
                                    oracle.cabo.share.data.DataObjectList selection)
    {
        node.setAttributeValue(SELECTION_ATTR, DataObjectList10Adapter.adapt(selection));
    }

    
    /**
     * Reads the node's selected value with the same false fallback as the instance getter.
     */
    static public boolean isSelected(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, SELECTED_ATTR),
                                      false);
    }

    
    static public void setSelected(MutableUINode node,
                                   boolean selected)
    {
        node.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    
    static public void setSelectedBinding(MutableUINode node,
                                          BoundValue binding)
    {
        node.setAttributeValue(SELECTED_ATTR, binding);
    }

    
    static public void setSelectedBinding(MutableUINode node,
                                          Object object)
    {
        node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(object));
    }

    
    static public void setSelectedBinding(MutableUINode node,
                                          String member,
                                          String attribute,
                                          Object object)
    {
        node.setAttributeValue(SELECTED_ATTR, new DataBoundValue(member, attribute,
                                                                 object));
    }

    
    static public String getText(MutableUINode node)
    {
        return BaseWebBean.resolveString(node.getAttributeValue(null, TEXT_ATTR));
    }

    
    static public void setText(MutableUINode node,
                               String text)
    {
        node.setAttributeValue(TEXT_ATTR, text);
    }

    
    /**
     * Binds the node's text to a bundle key, sharing TEXT_ATTR with setText(MutableUINode,
     * String).
     */
    static public void setTranslatableText(MutableUINode node,
                                           String resourceBundleName,
                                           String key)
    {
        node.setAttributeValue(TEXT_ATTR, new BundleBoundValue(resourceBundleName,
                                                               key));
    }

    
    /**
     * Falls back to false when the node has no disabled value.
     */
    static public boolean isDisabled(MutableUINode node)
    {
        return BaseWebBean.resolveBoolean(node.getAttributeValue(null, DISABLED_ATTR),
                                      false);
    }

    
    static public void setDisabled(MutableUINode node,
                                   boolean disabled)
    {
        node.setAttributeValue(DISABLED_ATTR, BooleanUtils.getBoolean(disabled));
    }

    
    static public void setDisabledBinding(MutableUINode node,
                                          BoundValue binding)
    {
        node.setAttributeValue(DISABLED_ATTR, binding);
    }

    
    static public void setDisabledBinding(MutableUINode node,
                                          Object object)
    {
        node.setAttributeValue(DISABLED_ATTR, new DataBoundValue(object));
    }

    
    static public void setDisabledBinding(MutableUINode node,
                                          String member,
                                          String attribute,
                                          Object object)
    {
        node.setAttributeValue(DISABLED_ATTR, new DataBoundValue(member, attribute,
                                                                 object));
    }

    /**
     * Passes the given name to MarlinBean in place of multipleSelection, so a subclass can
     * register under its own node name.
     */
    protected MultipleSelectionBean(boolean subclass, String name)
    {
        super(name);
    }    
}
