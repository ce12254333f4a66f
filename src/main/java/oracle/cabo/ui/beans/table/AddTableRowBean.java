package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the button that adds a row to a table.
 */
public class AddTableRowBean extends MarlinBean
{
  /**
   * Creates an empty addTableRow bean.
   */
  public AddTableRowBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("addTableRow");
  }
}
