/*
 * Gives the shared tag-extra-info base the fully qualified HeaderBean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class HeaderTEI extends BaseTagExtraInfo {
    public HeaderTEI() {
    }

    protected String getClassName() {
        return "oracle.cabo.ui.beans.layout.HeaderBean";
    }
}
