package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for the footer of a page.
 */
public class FooterBean extends MarlinBean
{
  /**
   * Creates an empty footer bean.
   */
  public FooterBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("footer");
  }
}
