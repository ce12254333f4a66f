package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the "styledList" element. It has the named children "separator" and "label", plus a
 * selected index and a list style.
 */
public class StyledListBean extends MarlinBean
{
    public StyledListBean()
    {
        super("styledList");
    }

    //
    //
    // Child node accessors
    //
    //

    /**
     * Returns the separator between the list items - this
     * child is the copied into between each child node
     */
    final public UINode getSeparator()
    {
        return getNamedChild(null, "separator");
    }

    /**
     * Sets the separator between the list items - this
     * child is the copied into between each child node
     */
    final public void setSeparator(UINode separator)
    {
        // According to the javadoc, this one child is copied in between each pair of list items,
        // so it is set once and not once per gap.
        setNamedChild("separator", separator);
    }

    /**
     * Retrieves the "label" associated with this styled list.
     */
    final public UINode getLabel()
    {
        return getNamedChild(null, "label");
    }

    /**
     * Sets the "label" associated with this styled list.
     */
    final public void setLabel(UINode label)
    {
        setNamedChild("label", label);
    }

    //
    //
    // Attribute accessors
    //
    //

    /**
     * @attr  default="-1"
     */
    final public int getSelectedIndex()
    {
        // An unset selected index reads as -1. That value is outside every valid child index, so
        // it means nothing is selected.
        return resolveInteger(
            getAttributeValue(SELECTED_INDEX_ATTR),
            -1);
    }

    /**
     * @attr  default="-1"
     */
    final public void setSelectedIndex(int selectedIndex)
    {
        // The index is stored boxed as an Integer. It is not checked against the number of
        // children.
        setAttributeValue(SELECTED_INDEX_ATTR,
                          IntegerUtils.getInteger(selectedIndex));
    }

    /**
     * @attr  default="disc"
     */
    final public String getListStyle()
    {
        // An unset list style reads as "disc".
        return resolveString(getAttributeValue(LIST_STYLE_ATTR),
                             "disc");
    }

    /**
     * @attr  default="disc"
     */
    final public void setListStyle(String listStyle)
    {
        setAttributeValue(LIST_STYLE_ATTR, listStyle);
    }

    //
    //
    // Child node helpers
    //
    //

    /**
     * Returns the separator between the list items - this
     * child is the copied into between each child node
     */
    static public UINode getSeparator(MutableUINode owner)
    {
        return owner.getNamedChild(null, "separator");
    }

    /**
     * Sets the separator between the list items - this
     * child is the copied into between each child node
     */
    static public void setSeparator(MutableUINode owner,
                                    UINode separator)
    {
        owner.setNamedChild("separator", separator);
    }

    /**
     * Retrieves the "label" associated with this styled list.
     */
    static public UINode getLabel(MutableUINode owner)
    {
        return owner.getNamedChild(null, "label");
    }

    /**
     * Sets the "label" associated with this styled list.
     */
    static public void setLabel(MutableUINode owner, UINode label)
    {
        owner.setNamedChild("label", label);
    }

    //
    //
    // Attribute helpers
    //
    //

    /**
     * @attr  default="-1"
     */
    static public int getSelectedIndex(MutableUINode owner)
    {
        // Keep the -1 default identical to the one in the instance getSelectedIndex.
        return resolveInteger(
            owner.getAttributeValue(null, SELECTED_INDEX_ATTR),
            -1);
    }

    /**
     * @attr  default="-1"
     */
    static public void setSelectedIndex(MutableUINode owner,
                                        int selectedIndex)
    {
        owner.setAttributeValue(SELECTED_INDEX_ATTR,
                                IntegerUtils.getInteger(selectedIndex));
    }

    /**
     * @attr  default="disc"
     */
    static public String getListStyle(MutableUINode owner)
    {
        // Keep the "disc" default identical to the one in the instance getListStyle.
        return resolveString(owner.getAttributeValue(null, LIST_STYLE_ATTR),
                             "disc");
    }

    /**
     * @attr  default="disc"
     */
    static public void setListStyle(MutableUINode owner,
                                    String listStyle)
    {
        owner.setAttributeValue(LIST_STYLE_ATTR, listStyle);
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected StyledListBean(boolean unused, String tagName)
    {
        super(tagName);
    }
}
