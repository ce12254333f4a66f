/*
 * Builds an empty "spacer" node whose size comes only from its width and height attributes. Each
 * dimension can be set as a String or as an int. Both forms write the same attribute key, so the
 * last call wins: setWidth(10) followed by setWidth("50%") leaves "50%". Getters return the value
 * through resolveString, and the static helpers apply the same keys to any MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.MarlinBean;

public class SpacerBean extends MarlinBean
{
    public SpacerBean()
    {
        super("spacer");
    }

    public SpacerBean(int width, int height)
    {
        // Calls the tag-setting constructor before storing the two dimensions.
        this();
        setWidth(width);
        setHeight(height);
    }

    //
    //
    // Attribute accessors
    //
    //

    /**
     * @attr
     */
    final public String getWidth()
    {
        return resolveString(getAttributeValue(WIDTH_ATTR));
    }

    /**
     * @attr
     */
    final public void setWidth(String width)
    {
        setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * @attr
     */
    final public void setWidth(int width)
    {
        // Boxes the int through IntegerUtils because the same attribute also accepts String
        // values.
        setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }


    /**
     * @attr
     */
    final public String getHeight()
    {
        return resolveString(getAttributeValue(HEIGHT_ATTR));
    }

    /**
     * @attr
     */
    final public void setHeight(String height)
    {
        setAttributeValue(HEIGHT_ATTR, height);
    }

    /**
     * @attr
     */
    final public void setHeight(int height)
    {
        setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(height));
    }

    //
    //
    // Attribute helpers
    //
    //

    /**
     * @attr
     */
    static public String getWidth(MutableUINode user)
    {
        return resolveString(
            user.getAttributeValue(null, WIDTH_ATTR));
    }

    /**
     * @attr
     */
    static public void setWidth(MutableUINode user, String width)
    {
        user.setAttributeValue(WIDTH_ATTR, width);
    }

    /**
     * @attr
     */
    static public void setWidth(MutableUINode user, int width)
    {
        // Uses the same boxing as the instance int setter, applied to another node.
        user.setAttributeValue(WIDTH_ATTR, IntegerUtils.getInteger(width));
    }


    /**
     * @attr
     */
    static public String getHeight(MutableUINode user)
    {
        return resolveString(
            user.getAttributeValue(null, HEIGHT_ATTR));
    }

    /**
     * @attr
     */
    static public void setHeight(MutableUINode user, String height)
    {
        user.setAttributeValue(HEIGHT_ATTR, height);
    }

    /**
     * @attr
     */
    static public void setHeight(MutableUINode user, int height)
    {
        user.setAttributeValue(HEIGHT_ATTR, IntegerUtils.getInteger(height));
    }

    //
    //
    // Legacy constructors
    //
    //

    // Lets subclasses supply their own tag name
    protected SpacerBean(boolean unused, String tagName)
    {
        // The boolean is never read; only tagName reaches the superclass.
        super(tagName);
    }
}
