/*
 * Wraps a node with the local name "sideBar" that holds a filter as a named child and a width as a
 * string attribute, with instance and static accessors for each.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

public class SideBarBean extends MarlinBean {

    public SideBarBean() {
        super("sideBar");
    }

    public final UINode getFilter() {
        // The filter is a named child, not an attribute. Its name "filter" is a literal repeated
        // in all four filter accessors, so any change must be made in all of them.
        return getNamedChild(null, "filter");
    }

    public final void setFilter(UINode filter) {
        setNamedChild("filter", filter);
    }
    /**
     * @see #WIDTH_ATTR
     */         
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
        // Passes null as the first argument, as the static attribute getters do.
        return node.getNamedChild(null, "filter");
    }

    public static void setFilter(MutableUINode node, UINode filter) {
        node.setNamedChild("filter", filter);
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
    protected SideBarBean(boolean ignored, String localName) {
        // The boolean is not read; only localName reaches MarlinBean.
        super(localName);
    }

}
