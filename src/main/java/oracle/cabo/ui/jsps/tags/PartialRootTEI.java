/*
 * Returns the fully qualified PartialRootBean class name as a string from getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class PartialRootTEI
    extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        return "oracle.cabo.ui.beans.PartialRootBean";
    }
}
