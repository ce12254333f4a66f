/*
 * Supplies the table bean's fully qualified class name to its tag-extra-info base.
 */
package oracle.cabo.ui.jsps.tags;

public class TableTEI extends BaseTagExtraInfo

{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.table.TableBean";
  }

}
