/*
 * Builds a "styledItem" node that carries one selected flag, readable and writable on this bean or
 * through static helpers on any MutableUINode. Reads pass false as the fallback to resolveBoolean,
 * and writes wrap the primitive through BooleanUtils before storing it.
 */
package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class StyledItemBean extends MarlinBean
{
    public StyledItemBean()
    {
        super("styledItem");
    }

    /**
     * @attr  default="false"
     */
    final public boolean isSelected()
    {
        return resolveBoolean(
            getAttributeValue(SELECTED_ATTR),
            false);
    }

    /**
     * @attr  default="false"
     */
    final public void setSelected(boolean selected)
    {
        setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    /**
     * @attr  default="false"
     */
    static public boolean isSelected(MutableUINode user)
    {
        // Reads the flag with a null first argument, as the other static helpers in these beans
        // do, and uses the same false fallback.
        return resolveBoolean(
            user.getAttributeValue(null, SELECTED_ATTR),
            false);
    }

    /**
     * @attr  default="false"
     */
    static public void setSelected(MutableUINode user,
                                   boolean selected)
    {
        user.setAttributeValue(SELECTED_ATTR, BooleanUtils.getBoolean(selected));
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected StyledItemBean(boolean unused, String tagName)
    {
        super(tagName);
    }

}
