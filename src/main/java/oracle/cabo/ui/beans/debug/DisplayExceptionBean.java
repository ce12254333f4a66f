package oracle.cabo.ui.beans.debug;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean that shows the exception caught by an enclosing try node.
 */
public class DisplayExceptionBean extends MarlinBean
{
  /**
   * Creates an empty displayException bean.
   */
  public DisplayExceptionBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("displayException");
  }
}
