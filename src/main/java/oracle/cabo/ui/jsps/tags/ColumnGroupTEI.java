package oracle.cabo.ui.jsps.tags;

/**
 * ColumnGroupTEI is a TagExtraInfo class for the ColumnGroupTag
 * tag class.
 */
public class  ColumnGroupTEI
      extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        // The bean class is named by a string, so a rename of ColumnGroupBean is not caught at
        // compile time and must be matched here by hand.
        return "oracle.cabo.ui.beans.table.ColumnGroupBean";
    }


    /**
     * A public no-argument constructor lets the JSP container create this TagExtraInfo
     * reflectively.
     */
    public ColumnGroupTEI()
    {
    }
}
