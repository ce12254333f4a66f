package oracle.cabo.ui.jsps.tags;

/**
 * ContentFooterTEI is a TagExtraInfo class for the ContentFooterTag
 * tag class.
 */
public class  ContentFooterTEI
      extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        // The bean class is named by a string that must match the real ContentFooterBean class.
        return "oracle.cabo.ui.beans.layout.ContentFooterBean";
    }


    /**
     * This constructor is needed so the JSP container can create the TagExtraInfo reflectively.
     */
    public ContentFooterTEI()
    {
    }
}
