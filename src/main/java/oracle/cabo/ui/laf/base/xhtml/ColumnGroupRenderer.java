package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;

/**
 * Renders a group of table columns. The tables of this look and feel write a
 * single row of column headers, so in every pass over a row the group
 * renders its child columns one after another, each taking the next
 * physical column; the group's own header is not written as a row of its
 * own. Outside a table the children are rendered in order.
 */
public class ColumnGroupRenderer extends XhtmlLafRenderer
{
  /**
   * Column groups are table columns.
   */
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return _COLUMN_GROUP_ROLE;
  }

  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    TableRenderingContext table =
      TableRenderingContext.getTableRenderingContext(context);
    if (table == null)
    {
      super.render(context, node);
      return;
    }
    if (skipNode(context, node))
      return;

    ColumnData columnData = table.getColumnData();
    int logical = columnData.getLogicalColumnIndex();
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      int physical = columnData.getPhysicalColumnIndex();
      renderIndexedChild(context, node, i);
      // a child that is not a column still takes its physical column
      if (columnData.getPhysicalColumnIndex() == physical)
        columnData.setColumnIndex(physical + 1, logical);
      else
        columnData.setColumnIndex(columnData.getPhysicalColumnIndex(),
                                  logical);
    }
  }

  private static final NodeRole _COLUMN_GROUP_ROLE =
    new NodeRole("columnGroup", new NodeRole[]{TABLE_COLUMN_ROLE});
}
