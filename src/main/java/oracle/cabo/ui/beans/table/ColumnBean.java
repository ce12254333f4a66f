package oracle.cabo.ui.beans.table;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a table column.
 */
public class ColumnBean extends MarlinBean
{
  /**
   * Creates an empty column bean.
   */
  public ColumnBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("column");
  }

  /**
   * Creates a bean of another local name, for subclasses; the flag only
   * tells this constructor apart.
   */
  protected ColumnBean(boolean flag, String localName)
  {
    // The flag is ignored; only the local name is passed on.
    super(localName);
  }
}
