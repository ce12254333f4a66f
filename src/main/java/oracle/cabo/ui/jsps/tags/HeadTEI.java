/*
 * Gives the shared tag-extra-info base the fully qualified HeadBean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class HeadTEI extends BaseTagExtraInfo {
    public HeadTEI() {
    }

    protected String getClassName() {
        return "oracle.cabo.ui.beans.HeadBean";
    }
}
