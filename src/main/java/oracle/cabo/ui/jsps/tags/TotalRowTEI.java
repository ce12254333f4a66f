/*
 * Gives BaseTagExtraInfo the fully qualified TotalRowBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class TotalRowTEI extends BaseTagExtraInfo {

    @Override
    protected String getClassName() {
      return "oracle.cabo.ui.beans.table.TotalRowBean";
    }
}
