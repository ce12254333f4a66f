/*
 * Wraps a node with the local name "sideNav" that holds a filter named child, a selected index and
 * a width string. The filter is stored under the literal child name "filter", while the index and
 * the width are attributes. The static accessors apply the same names and keys to any
 * MutableUINode.
 */
package oracle.cabo.ui.beans.nav;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;

public class SideNavBean extends LinkContainerBean {

    public SideNavBean() {
        super(false, "sideNav");
    }

    public final UINode getFilter() {
        // Uses the same literal child name "filter" as the other filter accessors in this class,
        // so a change must be made in all four.
        return getNamedChild(null, "filter");
    }

    public final void setFilter(UINode filter) {
        setNamedChild("filter", filter);
    }

    /**
     * Returns the index of the item that should be selected by default.
     * @see #SELECTED_INDEX_ATTR
     */
    public final int getSelectedIndex() {
        // Passes -1 as the fallback, so an unset index reads as -1.
        return resolveInteger(getAttributeValue(SELECTED_INDEX_ATTR), 
                              -1);
    }

    /**
     * @see #SELECTED_INDEX_ATTR
     */     
    public final void setSelectedIndex(int selectedIndex) {
        // There is no range check: any int, including a negative one, is boxed by
        // IntegerUtils.getInteger and stored.
        setAttributeValue(SELECTED_INDEX_ATTR, 
                          IntegerUtils.getInteger(selectedIndex));
    }

    public final String getWidth() {
        return resolveString(getAttributeValue(WIDTH_ATTR));
    }

    /**
     * @see #WIDTH_ATTR
     */         
    public final void setWidth(String width) {
        setAttributeValue(WIDTH_ATTR, width);
    }


    // Static accessors

    public static UINode getFilter(MutableUINode node) {
        return node.getNamedChild(null, "filter");
    }

    public static void setFilter(MutableUINode node, UINode filter) {
        node.setNamedChild("filter", filter);
    }

    /**
     * Returns the index of the item that should be selected by default.
     * @see #SELECTED_INDEX_ATTR
     */
    public static int getSelectedIndex(MutableUINode node) {
        // Same -1 fallback as the instance getter.
        return resolveInteger(node.getAttributeValue(null, 
                                                     SELECTED_INDEX_ATTR), 
                              -1);
    }

    /**
     * @see #SELECTED_INDEX_ATTR
     */     
    public static void setSelectedIndex(MutableUINode node, 
                                        int selectedIndex) {
        node.setAttributeValue(SELECTED_INDEX_ATTR, 
                               IntegerUtils.getInteger(selectedIndex));
    }

    /**
     * @see #WIDTH_ATTR
     */         
    public static String getWidth(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    WIDTH_ATTR));
    }

    /**
     * @see #WIDTH_ATTR
     */         
    public static void setWidth(MutableUINode node, String width) {
        node.setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * Constructor for subclasses that supply their own local name.
     */
    protected SideNavBean(boolean ignored, String localName) {
        // Passes false and the local name to LinkContainerBean; its own boolean parameter is not
        // read.
        super(false, localName);
    }

}
