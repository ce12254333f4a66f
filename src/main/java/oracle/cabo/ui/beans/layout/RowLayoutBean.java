/*
 * Builds a UI node tagged "rowLayout". Its indexed children are CellFormatBean cells, and its
 * horizontal alignment, vertical alignment and width are stored as attributes. Instance accessors
 * read and write those attributes on this bean. The static helpers apply the same attribute keys
 * to any MutableUINode, so a node built elsewhere can also carry row settings. Cells stay in the
 * order the indexed-child calls add them, and reads cast each one back to CellFormatBean.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class RowLayoutBean extends MarlinBean
{
    public RowLayoutBean()
    {
        super("rowLayout");
    }

    public RowLayoutBean(String width)
    {
        // Runs the no-argument constructor first so the tag is fixed before the width attribute is
        // stored.
        this();
        setWidth(width);
    }

    //
    //
    // Child node accessors
    //
    //

    final public CellFormatBean getCellFormat(int index)
    {
        // The cast throws ClassCastException if the child at this index was added by another path
        // as a different node type.
        return (CellFormatBean)getIndexedChild(index);
    }

    final public CellFormatBean addCellFormat(CellFormatBean cell)
    {
        addIndexedChild(cell);
        // Returns the same cell it was given, so a caller can add and configure it in one
        // expression.
        return cell;
    }

    final public CellFormatBean removeCellFormat(int index)
    {
        return (CellFormatBean)removeIndexedChild(index);
    }

    //
    //
    // Attribute accessors
    //
    //

    /**
     * @attr  default=""
     */
    final public String getHAlign()
    {
        return resolveString(getAttributeValue(H_ALIGN_ATTR));
    }

    /**
     * @attr  default=""
     */
    final public void setHAlign(String hAlign)
    {
        setAttributeValue(H_ALIGN_ATTR, hAlign);
    }

    /**
     * @attr  default=""
     */
    final public String getVAlign()
    {
        return resolveString(getAttributeValue(V_ALIGN_ATTR));
    }

    /**
     * @attr  default=""
     */
    final public void setVAlign(String vAlign)
    {
        setAttributeValue(V_ALIGN_ATTR, vAlign);
    }

    /**
     * @attr  default=""
     */
    final public String getWidth()
    {
        return resolveString(getAttributeValue(WIDTH_ATTR));
    }

    /**
     * @attr  default=""
     */
    final public void setWidth(String width)
    {
        setAttributeValue(WIDTH_ATTR, width);
    }

    //
    //
    // Attribute helpers
    //
    //

    /**
     * @attr  default=""
     */
    static public String getHAlign(MutableUINode user)
    {
        return resolveString(
            user.getAttributeValue(null, H_ALIGN_ATTR));
    }

    /**
     * @attr  default=""
     */
    static public void setHAlign(MutableUINode user, String hAlign)
    {
        user.setAttributeValue(H_ALIGN_ATTR, hAlign);
    }

    /**
     * @attr  default=""
     */
    static public String getVAlign(MutableUINode user)
    {
        return resolveString(
            user.getAttributeValue(null, V_ALIGN_ATTR));
    }

    /**
     * @attr  default=""
     */
    static public void setVAlign(MutableUINode user, String vAlign)
    {
        user.setAttributeValue(V_ALIGN_ATTR, vAlign);
    }

    /**
     * @attr  default=""
     */
    static public String getWidth(MutableUINode user)
    {
        return resolveString(
            user.getAttributeValue(null, WIDTH_ATTR));
    }

    /**
     * @attr  default=""
     */
    static public void setWidth(MutableUINode user, String width)
    {
        user.setAttributeValue(WIDTH_ATTR, width);
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected RowLayoutBean(boolean unused, String tagName)
    {
        // Without the boolean, this signature would match the public width constructor, so the
        // flag keeps the two apart; the flag itself is never read.
        super(tagName);
    }
}
