package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 *  A MessageComponentLayout describes the visuals and behaviors of a message
 *  component
 *
 */
public class MessageComponentLayoutBean extends MarlinBean
{
    /**
     * Default constructor
     */
    public MessageComponentLayoutBean()
    {
        // The tag name "messageComponentLayout" selects the renderer for this layout.
        super("messageComponentLayout");
    }


    /**
     * Get the footer for the layout.  This can be null if no footer is desired
     *
     * @see  #setFooter
     */
    final public UINode getFooter()
    {
        // The footer is a named child, not an attribute, so it lives beside the regular children
        // and is null when not set.
        return getNamedChild(null, "footer");
    }


    /**
     * Set the footer for the layout.  This can be set to null if no footer is
     * desired
     *
     * @see  #getFooter
     */
    final public void setFooter(UINode footer)
    {
        // Passing null clears the footer slot.
        this.setNamedChild("footer", footer);
    }


    /**
     * get the number of rows for the text input
     */
    final public int getRows()
    {
        // No default is given, so an unset rows value yields whatever resolveInteger returns for a
        // missing attribute.
        return resolveInteger(getAttributeValue(ROWS_ATTR));
    }

    /**
     * set the number of rows for the text input
     */
    final public void setRows(int rows)
    {
        setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(rows));
    }


    /**
     * get the number of columns for the message composition window.
     */
    final public int getColumns()
    {
        // Shares COLUMNS_ATTR with the text-input columns setter below, so both describe the same
        // stored value.
        return resolveInteger(getAttributeValue(COLUMNS_ATTR));
    }

    /**
     * set the number of columns for the text input
     */
    final public void setColumns(int cols)
    {
        setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(cols));
    }


    /**
     * Get the width of the text item
     */
    final public String getWidth()
    {
        return resolveString(getAttributeValue(WIDTH_ATTR));
    }

    /**
     * Set the width of the text item
     */
    final public void setWidth(String width)
    {
        setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * Set the width of the text item
     */
    final public void setWidth(int width)
    {
        // An int width is boxed and stored under the same key as a string width, so the string
        // getter reads it back as text, for example 200 becomes "200".
        setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }

    /**
     * Get the prompt width of the text item
     */
    final public String getPromptWidth()
    {
        return resolveString(getAttributeValue(PROMPT_WIDTH_ATTR));
    }

    /**
     * Set the prompt width of the text item
     */
    final public void setPromptWidth(String promptWidth)
    {
        setAttributeValue(PROMPT_WIDTH_ATTR, promptWidth);
    }

    /**
     * Set the prompt width of the text item
     */
    final public void setPromptWidth(int promptWidth)
    {
        // Same key as the string overload; the last call of either form wins.
        setAttributeValue(PROMPT_WIDTH_ATTR, IntegerUtils.getInteger(promptWidth));
    }


    /**
     * Get the Field Width
     */
    final public String getFieldWidth()
    {
        return resolveString(getAttributeValue(FIELD_WIDTH_ATTR));
    }

    /**
     * Set the Field Width
     */
    final public void setFieldWidth(String fieldWidth)
    {
        setAttributeValue(FIELD_WIDTH_ATTR, fieldWidth);
    }

    /**
     * Set the Field Width
     */
    final public void setFieldWidth(int fieldWidth)
    {
        setAttributeValue(FIELD_WIDTH_ATTR, IntegerUtils.getInteger(fieldWidth));
    }

    /**
     * Get the footer for the layout.  This can be null if no footer is desired
     *
     * @see  #setFooter
     */
    static public UINode getFooter(MutableUINode node)
    {
        return node.getNamedChild(null, "footer");
    }


    /**
     * Set the footer for the layout.  This can be set to null if no footer is
     * desired
     *
     * @see  #getFooter
     */
    static public void setFooter(MutableUINode node, UINode footer)
    {
        node.setNamedChild("footer", footer);
    }


    /**
     * get the number of rows for the text input
     */
    static public int getRows(MutableUINode node)
    {
        // Static form with no explicit default, matching the instance getter.
        return resolveInteger(node.getAttributeValue(null, ROWS_ATTR));
    }

    /**
     * set the number of rows for the text input
     */
    static public void setRows(MutableUINode node, int rows)
    {
        node.setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(rows));
    }


    /**
     * get the number of columns for the message composition window.
     */
    static public int getColumns(MutableUINode node)
    {
        return resolveInteger(node.getAttributeValue(null, COLUMNS_ATTR));
    }

    /**
     * set the number of columns for the text input
     */
    static public void setColumns(MutableUINode node, int cols)
    {
        node.setAttributeValue(COLUMNS_ATTR, IntegerUtils.getInteger(cols));
    }


    /**
     * Get the width of the text item
     */
    static public String getWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, WIDTH_ATTR));
    }

    /**
     * Set the width of the text item
     */
    static public void setWidth(MutableUINode node, String width)
    {
        node.setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * Set the width of the text item
     */
    static public void setWidth(MutableUINode node, int width)
    {
        node.setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }

    /**
     * Get the prompt width of the text item
     */
    static public String getPromptWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, PROMPT_WIDTH_ATTR));
    }

    /**
     * Set the prompt width of the text item
     */
    static public void setPromptWidth(MutableUINode node, String promptWidth)
    {
        node.setAttributeValue(PROMPT_WIDTH_ATTR, promptWidth);
    }

    /**
     * Set the prompt width of the text item
     */
    static public void setPromptWidth(MutableUINode node, int promptWidth)
    {
        node.setAttributeValue(PROMPT_WIDTH_ATTR, IntegerUtils.getInteger(promptWidth));
    }


    /**
     * Get the Field Width
     */
    static public String getFieldWidth(MutableUINode node)
    {
        return resolveString(node.getAttributeValue(null, FIELD_WIDTH_ATTR));
    }

    /**
     * Set the Field Width
     */
    static public void setFieldWidth(MutableUINode node, String fieldWidth)
    {
        node.setAttributeValue(FIELD_WIDTH_ATTR, fieldWidth);
    }

    /**
     * Set the Field Width
     */
    static public void setFieldWidth(MutableUINode node, int fieldWidth)
    {
        node.setAttributeValue(FIELD_WIDTH_ATTR, IntegerUtils.getInteger(fieldWidth));
    }


    protected MessageComponentLayoutBean(boolean hierarchical,
                                         String tagName)
    {
        // The hierarchical argument is dropped; only the tag name is used.
        super(tagName);
    }
}
