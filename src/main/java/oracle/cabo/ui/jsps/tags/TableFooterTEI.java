/*
 * Supplies BaseTagExtraInfo with the TableFooterBean class name as a string literal.
 */
package oracle.cabo.ui.jsps.tags;

public class TableFooterTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.TableFooterBean";
  }
}
