/*
 * Exposes a single rows attribute for a bulletedList node, either through an instance of this bean
 * or through static helpers that read and write the same attribute on any MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.MarlinBean;

public class BulletedListBean extends MarlinBean
{

  public BulletedListBean()
  {
    super("bulletedList");
  }

  public final int getRows()
  {
    // Passes 10 as the fallback, matching the static getRows, so both read paths agree when rows
    // was never set.
    return BaseWebBean.resolveInteger(getAttributeValue(ROWS_ATTR), 10);
  }

  public final void setRows(int rows)
  {
    setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(rows));
  }

  public static int getRows(MutableUINode uiNode)
  {
    return BaseWebBean.resolveInteger(uiNode.getAttributeValue(null, ROWS_ATTR), 10);
  }

  public static void setRows(MutableUINode uiNode, int rows)
  {
    uiNode.setAttributeValue(ROWS_ATTR, IntegerUtils.getInteger(rows));
  }

  /**
   * The flag argument is ignored; this lets subclasses supply their own element name instead of
   * "bulletedList".
   */
  protected BulletedListBean(boolean flag, String nodeName)
  {
    super(nodeName);
  }
}
