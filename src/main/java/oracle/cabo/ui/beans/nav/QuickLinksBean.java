/*
 * Stores an ancestor on a node with the local name "quickLinks", either as a Path object or as an
 * ID string, each under its own key. The instance accessors work on the bean's own attributes, and
 * the static accessors do the same for any MutableUINode. The path getters return the stored
 * object cast to Path, while the ID getters resolve it through resolveString.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.path.Path;

public class QuickLinksBean extends MarlinBean {

    public QuickLinksBean() {
        super("quickLinks");
    }

    public QuickLinksBean(Path ancestorPath) {
        this();
        setAncestorPath(ancestorPath);
    }

    /**
     * @see #ANCESTOR_PATH_ATTR
     */         
    public final Path getAncestorPath() {
        // There is no resolve step: the stored object is cast straight to Path, so a value that is
        // neither a Path nor null makes the cast throw ClassCastException.
        return (Path) getAttributeValue(ANCESTOR_PATH_ATTR);
    }

    /**
     * @see #ANCESTOR_PATH_ATTR
     */         
    public final void setAncestorPath(Path ancestorPath) {
        setAttributeValue(ANCESTOR_PATH_ATTR, ancestorPath);
    }                 

    /**
     * @see #ANCESTOR_ID_ATTR
     */         
    public final String getAncestorID() {
        return resolveString(getAttributeValue(ANCESTOR_ID_ATTR));
    }

    /**
     * @see #ANCESTOR_ID_ATTR
     */         
    public final void setAncestorID(String ancestorID) {
        // Path and ID are kept under separate keys, so setting one does not clear the other.
        setAttributeValue(ANCESTOR_ID_ATTR, ancestorID);
    }                 




    // Static accessors

    /**
     * @see #ANCESTOR_PATH_ATTR
     */         
    public static Path getAncestorPath(MutableUINode node) {
        return (Path) node.getAttributeValue(null, 
                                             ANCESTOR_PATH_ATTR);
    }

    /**
     * @see #ANCESTOR_PATH_ATTR
     */         
    public static void setAncestorPath(MutableUINode node, 
                                       Path ancestorPath) {
        node.setAttributeValue(ANCESTOR_PATH_ATTR, ancestorPath);
    }                 

    /**
     * @see #ANCESTOR_ID_ATTR
     */         
    public static String getAncestorID(MutableUINode node) {
        return resolveString(node.getAttributeValue(null, 
                                                    ANCESTOR_ID_ATTR));
    }

    /**
     * @see #ANCESTOR_ID_ATTR
     */         
    public static void setAncestorID(MutableUINode node, 
                                     String ancestorID) {
        node.setAttributeValue(ANCESTOR_ID_ATTR, ancestorID);
    }                 

    /**
     * Constructor for subclasses that supply their own local name.
     */
    protected QuickLinksBean(boolean ignored, String localName) {
        // Only the local name is passed on; the boolean is not read.
        super(localName);
    }

}
