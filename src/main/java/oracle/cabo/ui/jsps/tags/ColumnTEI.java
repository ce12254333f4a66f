package oracle.cabo.ui.jsps.tags;

/**
 * ColumnTEI is a TagExtraInfo class for the ColumnTag
 * tag class.
 */
public class  ColumnTEI
      extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        // The bean class is given as a string, so moving or renaming ColumnBean needs this literal
        // updated by hand.
        return "oracle.cabo.ui.beans.table.ColumnBean";
    }


    /**
     * The no-argument constructor is required for reflective creation by the JSP container.
     */
    public ColumnTEI()
    {
    }
}
