/*
 * Builds a "subTabLayout" node with one named child, "subTabs", and two attributes that control
 * partial rendering: a mode string and an array of target names. Instance accessors work on this
 * bean, and static helpers work on any MutableUINode with the same child name and attribute keys.
 * The mode reads back through resolveString with "none" as its fallback. The targets are read as a
 * raw attribute with no resolution step.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

public class SubTabLayoutBean extends MarlinBean
{
    public SubTabLayoutBean()
    {
        super("subTabLayout");
    }

    //
    //
    // Child node accessors
    //
    //

    /**
     * Gets the subTabs area of contents
     */
    final public UINode getSubTabs()
    {
        return getNamedChild(null, "subTabs");
    }

    /**
     * Sets the subTabs area of contents
     */
    final public void setSubTabs(UINode subTabs)
    {
        setNamedChild("subTabs", subTabs);
    }

    //
    //
    // Attribute accessors
    //
    //

    /**
     * @attr  default="none"
     */
    final public String getPartialRenderMode()
    {
        // Passes "none" as the fallback, matching the documented default for this mode.
        return resolveString(getAttributeValue(PARTIAL_RENDER_MODE_ATTR),
                             "none");
    }

    /**
     * @attr  default="none"
     */
    final public void setPartialRenderMode(String partialRenderMode)
    {
        setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
    }

    /**
     * @attr
     */
    final public String []getPartialTargets()
    {
        // Uses a plain cast instead of a resolve call: an unset attribute gives null, and any
        // stored value that is not a String array throws ClassCastException.
        return (String[])getAttributeValue(PARTIAL_TARGETS_ATTR);
    }

    /**
     * @attr
     */
    final public void setPartialTargets(String []partialTargets)
    {
        setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
    }

    //
    //
    // Child node helpers
    //
    //

    /**
     * Gets the subTabs area of contents
     */
    static public UINode getSubTabs(MutableUINode owner)
    {
        return owner.getNamedChild(null, "subTabs");
    }

    /**
     * Sets the subTabs area of contents
     */
    static public void setSubTabs(MutableUINode owner,
                                          UINode subTabs)
    {
        owner.setNamedChild("subTabs", subTabs);
    }


    //
    //
    // Attribute helpers
    //
    //

    /**
     * @attr  default="none"
     */
    static public String getPartialRenderMode(MutableUINode owner)
    {
        return resolveString(owner.getAttributeValue(null,
                                                     PARTIAL_RENDER_MODE_ATTR),
                             "none");
    }

    /**
     * @attr  default="none"
     */
    static public void setPartialRenderMode(MutableUINode owner,
                                            String partialRenderMode)
    {
        owner.setAttributeValue(PARTIAL_RENDER_MODE_ATTR, partialRenderMode);
    }

    /**
     * @attr
     */
    static public String []getPartialTargets(MutableUINode owner)
    {
        // Uses the same raw cast as the instance getter, so the same null and ClassCastException
        // cases apply to any node passed in.
        return (String[])owner.getAttributeValue(null,
                                                 PARTIAL_TARGETS_ATTR);
    }

    /**
     * @attr
     */
    static public void setPartialTargets(MutableUINode owner,
                                         String []partialTargets)
    {
        owner.setAttributeValue(PARTIAL_TARGETS_ATTR, partialTargets);
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected SubTabLayoutBean(boolean unused, String tagName)
    {
        // The boolean flag is never read; only the tag name is passed up.
        super(tagName);
    }
}
