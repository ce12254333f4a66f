package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

/**
 * Bean for a flow layout: its indexed children laid out in a row.
 */
public class FlowLayoutBean extends MarlinBean
{
  /**
   * Creates an empty flowLayout bean.
   */
  public FlowLayoutBean()
  {
    // Local name in the UIX components namespace that MarlinBean(String) supplies.
    super("flowLayout");
  }

  /**
   * Sets the child rendered between each two indexed children.
   */
  final public void setSeparator(UINode separator)
  {
    // Stored as the named child "separator".
    setNamedChild("separator", separator);
  }
}
