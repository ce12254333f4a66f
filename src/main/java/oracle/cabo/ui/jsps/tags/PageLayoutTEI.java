/*
 * Returns the fully qualified PageLayoutBean class name as a string from getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class PageLayoutTEI
    extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        return "oracle.cabo.ui.beans.layout.PageLayoutBean";
    }
}
