/*
 * Gives a column bean named lovSelectColumn a disabled setting, with typed accessors on the bean
 * and matching static ones that act on any MutableUINode. The setting can hold a fixed Boolean or
 * a binding, and every setter writes the same DISABLED_ATTR key, so the most recent call decides
 * which one is kept.
 */
package oracle.cabo.ui.beans.table;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;

public class LovSelectColumnBean extends ColumnBean
{
    public LovSelectColumnBean()
    {
        super(false, "lovSelectColumn");
    }




    
    /**
     * Passes false as the fallback, so a column that was never disabled reads as enabled.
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
     * Stores the given BoundValue in place of a fixed flag, overwriting any earlier setDisabled
     * value.
     */
    public final void setDisabledBinding(BoundValue binding)
    {
        setAttributeValue(DISABLED_ATTR, binding);
    }

    
    /**
     * Wraps the object in a DataBoundValue and stores that binding.
     */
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
     * Reads the node's disabled value with the same false fallback as the instance getter.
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
     * Passes false and the given name to ColumnBean so that a subclass can register under its own
     * node name.
     */
    protected LovSelectColumnBean(boolean subclass,
                                  String name)
    {
        super(false, name);
    }        
}
