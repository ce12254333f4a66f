package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the bar of the buttons of a page.
 */
public class PageButtonBarBean extends MarlinBean
{
  /**
   * Creates an empty pageButtonBar bean.
   */
  public PageButtonBarBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("pageButtonBar");
  }
}
