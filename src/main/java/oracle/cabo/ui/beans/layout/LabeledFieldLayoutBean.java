package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * A LabeledFieldLayout lays out labeled fields in columns
 * 
 * 
 * <DL>
 * <DT>Attributes</DT>
 * <DL>
 * <DT>columns</DT>
 * <DD><I>Optional</I>
 * <P>The number of columns of fields; the default is 1</P>
 * 
 * <DT>width</DT>
 * <DD><I>Optional</I>
 * 
 * <DT>labelWidth</DT>
 * <DD><I>Optional</I>
 * 
 * <DT>fieldWidth</DT>
 * <DD><I>Optional</I>
 * </DL>
 * </DL>
 */
public class LabeledFieldLayoutBean extends MarlinBean
{
    /**
     * Default constructor
     */
    public LabeledFieldLayoutBean()
    {
        // The tag name "labeledFieldLayout" ties this bean to its renderer.
        super("labeledFieldLayout");
    }

    /**
     * The number of columns of fields
     * 
     * @see #setColumns
     */
    final public int getColumns()
    {
        // An unset columns attribute reads as 1, so fields are laid out in a single column by
        // default.
        return resolveInteger(getAttributeValue(COLUMNS_ATTR), 1);
    }

    /**
     * set The number of columns of fields
     * 
     * @see #getColumns
     */
    final public void setColumns(int columns)
    {
        setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(columns));
    }

    /**
     * The width of the layout
     * 
     */
    final public String getWidth()
    {
        return resolveString(getAttributeValue(WIDTH_ATTR));
    }

    /**
     * The width of the layout
     * 
     */
    final public void setWidth(String width)
    {
        setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * The width of the layout
     * 
     */
    final public void setWidth(int width)
    {
        // The int overload stores a boxed Integer under the same key as the String form, so
        // getWidth resolves either to a string, for example 300 becomes "300".
        setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }

    /**
     * The width for labels
     * 
     */
    final public String getLabelWidth()
    {
        return resolveString(getAttributeValue(LABEL_WIDTH_ATTR));
    }

    /**
     * The width for labels
     * 
     */
    final public void setLabelWidth(String labelWidth)
    {
        setAttributeValue(LABEL_WIDTH_ATTR, labelWidth);
    }

    /**
     * The width for fields
     * 
     */
    final public String getFieldWidth()
    {
        return resolveString(getAttributeValue(FIELD_WIDTH_ATTR));
    }

    /**
     * The width for fields
     * 
     */
    final public void setFieldWidth(String fieldWidth)
    {
        setAttributeValue(FIELD_WIDTH_ATTR, fieldWidth);
    }

    /**
     * The number of columns of fields
     * 
     * @see #setColumns
     */
    static public int getColumns(MutableUINode node)
    {
        // Static form of getColumns with the same default of 1 when the node has no value.
        return resolveInteger(node.getAttributeValue(null, COLUMNS_ATTR), 1);
    }

    /**
     * set The number of columns of fields
     * 
     * @see #getColumns
     */
    static public void setColumns(MutableUINode node, int columns)
    {
        node.setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(columns));
    }

    /**
     * The width of the layout
     * 
     */
    static public String getWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, WIDTH_ATTR));
    }

    /**
     * The width of the layout
     * 
     */
    static public void setWidth(MutableUINode node, String width)
    {
        node.setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * The width of the layout
     * 
     */
    static public void setWidth(MutableUINode node, int width)
    {
        node.setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }

    /**
     * The width for labels
     * 
     */
    static public String getLabelWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, LABEL_WIDTH_ATTR));
    }

    /**
     * The width for labels
     * 
     */
    static public void setLabelWidth(MutableUINode node, String labelWidth)
    {
        node.setAttributeValue(LABEL_WIDTH_ATTR, labelWidth);
    }

    /**
     * The width for fields
     * 
     */
    static public String getFieldWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, FIELD_WIDTH_ATTR));
    }

    /**
     * The width for fields
     * 
     */
    static public void setFieldWidth(MutableUINode node, String fieldWidth)
    {
        node.setAttributeValue(FIELD_WIDTH_ATTR, fieldWidth);
    }

    /**
     * Constructor
     */
    protected LabeledFieldLayoutBean(boolean hierarchical, String tagName)
    {
        // The hierarchical argument is ignored; only the tag name reaches the superclass.
        super(tagName);
    }
}
