/*
 * Gives the shared tag-extra-info base the fully qualified HGridBean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class HGridTEI extends BaseTagExtraInfo {
    public HGridTEI() {
    }

    protected String getClassName() {
        return "oracle.cabo.ui.beans.table.HGridBean";
    }
}
