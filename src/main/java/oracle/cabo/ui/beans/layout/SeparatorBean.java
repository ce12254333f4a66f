package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a separator line.
 */
public class SeparatorBean extends MarlinBean
{
  /**
   * Creates an empty separator bean.
   */
  public SeparatorBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("separator");
  }
}
