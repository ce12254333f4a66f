package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a border layout: indexed children in the centre, named children around them.
 */
public class BorderLayoutBean extends MarlinBean
{
  /**
   * Creates an empty borderLayout bean.
   */
  public BorderLayoutBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("borderLayout");
  }
}
