/*
 * Supplies the HGrid with its desktop-specific cells: one tree-node cell shared across calls, and
 * a new navigation cell per request.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.desktop.table.TableCell;
import oracle.cabo.ui.laf.oracle.desktop.table.TreeNodeTableCell;

public class HGridRenderer extends oracle.cabo.ui.laf.base.desktop.HGridRenderer
{
 
  @Override
  protected TableCell getTreeNodeTableCell()
  {
    return _treeNodeTableCell;
  }
  
  
  @Override
  protected TableCell getNavCell(RenderingContext context, boolean top, boolean disabled, String onClick, int dir)
  {
    return new HGridNavCell(top, disabled, onClick, dir);
  }


  /**
   * This cell is created once per renderer and returned on every call.
   */
  private final TableCell _treeNodeTableCell = new TreeNodeTableCell();
}
