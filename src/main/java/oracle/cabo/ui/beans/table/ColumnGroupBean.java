package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a group of table columns under one header.
 */
public class ColumnGroupBean extends MarlinBean
{
  /**
   * Creates an empty columnGroup bean.
   */
  public ColumnGroupBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("columnGroup");
  }
}
