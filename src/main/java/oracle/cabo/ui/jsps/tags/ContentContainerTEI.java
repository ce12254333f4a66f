package oracle.cabo.ui.jsps.tags;

/**
 * ContentContainerTEI is a TagExtraInfo class for the ContentContainerTag
 * tag class.
 */
public class  ContentContainerTEI
      extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        // The bean class is named as a string literal, so it must track the real location of
        // ContentContainerBean.
        return "oracle.cabo.ui.beans.layout.ContentContainerBean";
    }


    /**
     * A public no-argument constructor is kept for reflective creation by the JSP container.
     */
    public ContentContainerTEI()
    {
    }
}
