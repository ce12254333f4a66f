/*
 * Returns the fully qualified ProcessingBean class name as a string from getClassName.
 */
package oracle.cabo.ui.jsps.tags;

public class ProcessingTEI
    extends BaseTagExtraInfo
{
    protected String getClassName()
    {
        return "oracle.cabo.ui.beans.ProcessingBean";
    }
}
