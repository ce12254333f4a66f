package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the footer of a table.
 */
public class TableFooterBean extends MarlinBean
{
  /**
   * Creates an empty tableFooter bean.
   */
  public TableFooterBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("tableFooter");
  }
}
