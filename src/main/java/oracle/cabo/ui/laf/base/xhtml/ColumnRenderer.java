package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.table.CellUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;

/**
 * Renders a column of a table, by the table's render stage: records its
 * formats and whether it has a header (0), writes its header cell (20), its cell of the current row
 * (30) or its footer cell (60); then moves the table to the next column.
 */
public class ColumnRenderer extends XhtmlLafRenderer
  implements RoledRenderer
{
  /**
   * Writes the headers attribute of a data cell: the ids of its column's
   * headers and of its row's header.
   */
  public static void renderHeadersAttr(TableRenderingContext context)
    throws IOException
  {
    ColumnData columnData = context.getColumnData();
    int index = columnData.getPhysicalColumnIndex();
    String headers = columnData.getHeaderIDs(index);
    // A group's list of header ids wins over the column's own id. The row header follows after a
    // space, as in "h3 h7 r2".
    if (headers == null)
      headers = columnData.getHeaderID(index);
    String rowHeader = context.getRowData().getCurrentRowHeaderID();
    if (rowHeader != null)
      headers = (headers == null) ? rowHeader : (headers + " " + rowHeader);
    if (headers != null)
      context.getOutputMethod().writeAttribute("headers", headers);
  }

  /**
   * Returns the style class of the data cells of the current column, by
   * its data format and banding.
   */
  public static String getDataStyleClass(TableRenderingContext context)
  {
    ColumnData columnData = context.getColumnData();
    RowData rowData = context.getRowData();
    boolean band = context.getBanding().getBand(context,
      rowData.getCurrentRow(), columnData.getPhysicalColumnIndex(),
      columnData.getLogicalColumnIndex());
    String styleClass = ColumnData.selectFormat(context, "OraTableCellText",
      "OraTableCellNumber", "OraTableCellIconButton");
    // "OraTableCellNumber" becomes "OraTableCellNumberBand" in a banded cell.
    return band ? (styleClass + "Band") : styleClass;
  }

  /**
   * Columns are table columns.
   */
  public NodeRole getNodeRole(RenderingContext context, UINode node)
  {
    return _COLUMN_ROLE;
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
    // Captured before rendering, so any index a child changes is overwritten by the final move.
    int physical = columnData.getPhysicalColumnIndex();
    int logical = columnData.getLogicalColumnIndex();
    switch (table.getRenderStage().getStage())
    {
      case 0:
        // before the table starts, as render() would (a column adds its
        // script library there)
        prerender(context, node);
        if (node.getNamedChild(context, "columnHeader") != null)
          table.columnHeadersPresent();
        columnData.setColumnData(table,
          (DataObject)node.getAttributeValue(context, COLUMN_FORMAT_ATTR),
          (DataObject)node.getAttributeValue(context, COLUMN_HEADER_FORMAT_ATTR),
          (DataObject)node.getAttributeValue(context, COLUMN_HEADER_DATA_ATTR),
          false);
        break;
      case 20:
        // with column groups the headers take several rows: a column
        // writes its header in the row of its level, down to the last row
        if (table.getRowData().getCurrentRow() == columnData.getGroupLevel())
          _renderHeader(context, table, node, physical);
        break;
      case 30:
        _renderCell(context, table, node, physical);
        break;
      case 60:
        _renderFooter(context, table, node);
        break;
      default:
        break;
    }
    // Every stage, the default one included, moves one physical column on and keeps the logical
    // index.
    columnData.setColumnIndex(physical + 1, logical);
  }

  /**
   * Returns the style class of the column's header cell.
   */
  protected String getColumnHeaderStyleClass(TableRenderingContext context)
  {
    return TableRenderer.getHeaderFormatClass(context, true);
  }

  /**
   * Returns the border style class of the column's header cell.
   */
  protected String getHeaderBorderStyle(
    TableRenderingContext tableContext,
    boolean               isLastStampedColumn,
    boolean               isFormattedContents)
  {
    return CellUtils.getHeaderBorderStyle(tableContext, true, false);
  }

  /**
   * Returns the style class of the column's cell in the current row.
   */
  protected String getTableDataStyleClass(
    RenderingContext context,
    UINode           node)
  {
    return getDataStyleClass(
      TableRenderingContext.getTableRenderingContext(context));
  }

  /**
   * Returns the width of the column.
   */
  protected Object getColumnWidthFromTable(
    TableRenderingContext context,
    int                   columnIndex)
  {
    return context.getColumnWidth(columnIndex);
  }

  // The column's children render in the column's own context (inside a template, not the
  // table's), which reaches the table's through its parents.
  private void _renderHeader(
    RenderingContext      nodeContext,
    TableRenderingContext context,
    UINode                node,
    int                   index) throws IOException
  {
    ColumnData columnData = context.getColumnData();
    String headerID = null;
    if (context.isExplicitHeaderIDMode())
    {
      // The id is stored both as the column's own id and as its list of ids, for the data cells'
      // headers attribute.
      headerID = XhtmlLafUtils.generateUniqueID(context);
      columnData.setHeaderID(index, headerID);
      columnData.setHeaderIDs(index, headerID);
    }
    UINode header = node.getNamedChild(nodeContext, "columnHeader");
    // The header's data object is set for both paths and put back on each.
    DataObject old =
      context.setCurrentDataObject(columnData.getHeaderData(index));
    if (structureSatisfiesRole(nodeContext, header, TABLE_HEADER_ROLE))
    {
      // the header writes its own header cell
      columnData.setCurrentHeaderID(headerID);
      renderNamedChild(nodeContext, node, header, "columnHeader");
      columnData.setCurrentHeaderID(null);
      context.setCurrentDataObject(old);
      return;
    }
    OutputMethod out = context.getOutputMethod();
    out.startElement("th");
    renderID(context, headerID, false);
    String styleClass = getColumnHeaderStyleClass(context);
    // The last column is judged by the table's actual column count.
    boolean last = (index == context.getActualColumnCount() - 1);
    renderStyleClassAttributes(context, new Object[]{styleClass,
      getHeaderBorderStyle(context, last, false)});
    out.writeAttribute("scope", "col");
    // The table sets the current span. A span of 1 is written with no rowspan.
    int rowSpan = columnData.getCurrentSpan().height;
    if (rowSpan > 1)
      out.writeAttribute("rowspan", getInteger(rowSpan));
    out.writeAttribute("width", getColumnWidthFromTable(context, index));
    if (columnData.getHeaderNoWrap(index))
      out.writeAttribute("nowrap", Boolean.TRUE);
    if (header != null)
      renderNamedChild(nodeContext, node, header, "columnHeader");
    context.setCurrentDataObject(old);
    out.endElement("th");
  }

  private void _renderCell(
    RenderingContext      nodeContext,
    TableRenderingContext context,
    UINode                node,
    int                   index) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    String styleClass = getTableDataStyleClass(context, node);
    // The cell's style is pushed for its content and popped once the content is written.
    XhtmlLafUtils.pushStyleAttrs(context, styleClass, null);
    renderStyleClassAttributes(context, new Object[]{styleClass,
      CellUtils.getDataBorderStyle(context)});
    renderHeadersAttr(context);
    // The width goes on the first data row only when no header row carries it.
    if ((context.getRowData().getCurrentRow() == 0) &&
        !context.hasColumnHeaders())
      out.writeAttribute("width", getColumnWidthFromTable(context, index));
    if (context.getColumnData().getNoWrap(index))
      out.writeAttribute("nowrap", Boolean.TRUE);
    renderContent(nodeContext, node);
    XhtmlLafUtils.popStyleAttrs(context);
    out.endElement("td");
  }

  private void _renderFooter(
    RenderingContext      nodeContext,
    TableRenderingContext context,
    UINode                node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    renderStyleClassAttribute(context, "OraTableColumnFooter");
    UINode footer = node.getNamedChild(nodeContext, "footer");
    if (footer != null)
      renderNamedChild(nodeContext, node, footer, "footer");
    else
      out.writeText(NBSP_STRING);
    out.endElement("td");
  }

  private static final NodeRole _COLUMN_ROLE =
    new NodeRole("column", new NodeRole[]{TABLE_COLUMN_ROLE});
}
