/*
 * Gives BaseTagExtraInfo the TipBean class name, matching the bean TipTag creates.
 */
package oracle.cabo.ui.jsps.tags;

public class TipTEI extends BaseTagExtraInfo {

    @Override
    protected String getClassName() {
      return "oracle.cabo.ui.beans.TipBean";
    }
}
