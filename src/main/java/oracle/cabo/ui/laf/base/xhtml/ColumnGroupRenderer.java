package oracle.cabo.ui.laf.base.xhtml;

import java.awt.Dimension;
import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;

/**
 * Renders a group of table columns (and nested groups). The column headers
 * then take several rows: the header of a group spans the columns of the
 * group in the row of the group's level, the headers of its columns are in
 * the rows below, and a column writes its header down to the last header
 * row. In the other passes over a row the group renders its columns one
 * after another, each taking the next physical column. Outside a table the
 * children are rendered in order.
 */
public class ColumnGroupRenderer extends XhtmlLafRenderer
  implements RoledRenderer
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
    int level = columnData.getGroupLevel();
    int stage = table.getRenderStage().getStage();

    // Any group with a header marks the table as having column headers, not only the outermost
    // group.
    if ((stage == 0) && (node.getNamedChild(context, "columnHeader") != null))
      table.columnHeadersPresent();
    if ((stage == 0) && (level == 0))
    {
      // the outermost group: the header rows it needs, and the columns it
      // adds to the table's count
      columnData.setHeaderRowSpan(Math.max(columnData.getHeaderRowSpan(),
                                           _getDepth(context, node)));
      // Adds one less than the leaf count, on top of the one column the group itself stands for. A
      // group of three columns adds 2.
      columnData.setColumnCount(columnData.getColumnCount() +
                                _getLeafCount(context, node) - 1);
    }

    if (stage == 20)
    {
      int row = table.getRowData().getCurrentRow();
      // The group's header goes in the row of its level.
      if (row == level)
      {
        _renderGroupHeader(table, node, columnData);
        return;
      }
      // In rows above its level, an enclosing group's header already spans these columns.
      if (row < level)
      {
        _skipColumns(context, node, columnData);
        return;
      }
    }

    _renderColumns(context, node, columnData, level);
  }

  // Renders the columns of the group, one level down
  private void _renderColumns(
    RenderingContext context,
    UINode           node,
    ColumnData       columnData,
    int              level) throws IOException
  {
    // Every child is given back the logical index the group had.
    int logical = columnData.getLogicalColumnIndex();
    columnData.setGroupLevel(level + 1);
    try
    {
      int count = node.getIndexedChildCount(context);
      for (int i = 0; i < count; i++)
      {
        int physical = columnData.getPhysicalColumnIndex();
        renderIndexedChild(context, node, i);
        // a child that is not a column still takes its physical column
        int next = columnData.getPhysicalColumnIndex();
        // A child that left the index at 3 is moved to 4.
        columnData.setColumnIndex((next == physical) ? physical + 1 : next,
                                  logical);
      }
    }
    finally
    {
      // The level is restored even when a child throws.
      columnData.setGroupLevel(level);
    }
  }

  // Writes the header cell of the group, spanning its columns
  private void _renderGroupHeader(
    TableRenderingContext context,
    UINode                node,
    ColumnData            columnData) throws IOException
  {
    int leaves = _getLeafCount(context, node);
    int physical = columnData.getPhysicalColumnIndex();
    UINode header = node.getNamedChild(context, "columnHeader");

    // The span is set only while the header renders, and cleared afterwards so later headers do
    // not see it.
    columnData.setColumnGroupHeader(true, new Dimension(leaves, 1));
    try
    {
      if (structureSatisfiesRole(context, header, TABLE_HEADER_ROLE))
      {
        // the header writes its own header cell
        renderNamedChild(context, node, header, "columnHeader");
      }
      else
      {
        OutputMethod out = context.getOutputMethod();
        out.startElement("th");
        renderStyleClassAttribute(context,
                                  TableRenderer.getHeaderFormatClass(context,
                                                                     true));
        out.writeAttribute("scope", "colgroup");
        // A span of 1 is written with no colspan.
        if (leaves > 1)
          out.writeAttribute("colspan", getInteger(leaves));
        if (header != null)
          renderNamedChild(context, node, header, "columnHeader");
        out.endElement("th");
      }
    }
    finally
    {
      columnData.setColumnGroupHeader(false, null);
    }
    // Moves past every leaf the header spans.
    columnData.setColumnIndex(physical + leaves,
                              columnData.getLogicalColumnIndex());
  }

  // Moves past the columns of the group without writing anything
  private void _skipColumns(
    RenderingContext context,
    UINode           node,
    ColumnData       columnData)
  {
    columnData.setColumnIndex(columnData.getPhysicalColumnIndex() +
                                _getLeafCount(context, node),
                              columnData.getLogicalColumnIndex());
  }

  // The number of header rows of the group: its own and the deepest of its
  // children
  private static int _getDepth(RenderingContext context, UINode node)
  {
    // An empty group takes one row. A group of columns takes 2, and a group holding such a group
    // takes 3.
    int depth = 1;
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if (_isGroup(child))
        depth = Math.max(depth, _getDepth(context, child) + 1);
      else
        depth = Math.max(depth, 2);
    }
    return depth;
  }

  // The number of columns in the group, nested groups included
  private static int _getLeafCount(RenderingContext context, UINode node)
  {
    int leaves = 0;
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      leaves += _isGroup(child) ? _getLeafCount(context, child) : 1;
    }
    // An empty group still takes one column, matching its one header row.
    return Math.max(leaves, 1);
  }

  private static boolean _isGroup(UINode node)
  {
    // Null children are not groups.
    return (node != null) && "columnGroup".equals(node.getLocalName());
  }

  private static final NodeRole _COLUMN_GROUP_ROLE =
    new NodeRole("columnGroup", new NodeRole[]{TABLE_COLUMN_ROLE});
}
