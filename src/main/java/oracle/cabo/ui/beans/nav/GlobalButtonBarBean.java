package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the bar of the global buttons of a page.
 */
public class GlobalButtonBarBean extends MarlinBean
{
  /**
   * Creates an empty globalButtonBar bean.
   */
  public GlobalButtonBarBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("globalButtonBar");
  }
}
