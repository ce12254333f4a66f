package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Utility superclass for classes implementing TableCell
 * -- renders a TD element allocated for a particular "logical"
 * column
 *
 */
public abstract class BaseTableCell extends HtmlLafRenderer implements TableCell
{
  /**
   * Renders the cell.
   */
  abstract public void render(
    TableRenderingContext context) throws IOException;


  /**
   * Tests whether this cell should be rendered
   *
   * @return true if the cell should be rendered, false otherwise
   */
  abstract public boolean isRendered(TableRenderingContext context);


  /**
   * Writes the opening attributes of a TD that the caller has already started. It pushes the
   * cell's style attributes, and the caller must pop them after the TD is closed.
   */
  protected void writeCellFormat(
    TableRenderingContext context,
    boolean isSelection) throws IOException
  {
    String cellFormatClass = getCellClass(context, isSelection);
    XhtmlLafUtils.pushStyleAttrs(context, cellFormatClass, null);

    // Write DISTINCT Border
    String sBorder = CellUtils.getDataBorderStyle(context);
    XhtmlLafRenderer.renderStyleClassAttributes(context, 
      new Object[] {cellFormatClass, sBorder});


    OutputMethod om = context.getOutputMethod();

    // Write OPTIONAL Width Attribute on FIRST Row
    int logicalIndex = context.getRowData().getCurrentRow();
    int index = context.getColumnData().getPhysicalColumnIndex();
    // True when the table has no selection. The name does not mean that a selection is present.
    boolean selection = (context.getSelection() == null);

    // The width is written only on the first data row, and only when there is no selection and no
    // column header row that would carry it.
    if ((logicalIndex == 0) && selection && ! context.hasColumnHeaders())
      om.writeAttribute("width", context.getColumnWidth(index));

    // Write "headers" Attribute
    ColumnRenderer.renderHeadersAttr(context);

    // Write NOWRAP Attribute
    boolean isNoWrap = context.getColumnData().getNoWrap(index);

    if (isNoWrap)
      om.writeAttribute("nowrap", Boolean.TRUE);
  }

  /**
   * Writes the cell's id from the current header ID, transformed for the selection or data
   * variant.
   */
  protected final void writeCellID(TableRenderingContext context,
                                   boolean isSelection) throws IOException
  {
    context.getOutputMethod().writeAttribute(
      "id", XhtmlLafUtils.getTransformedID(context,
        context.getColumnData().getCurrentHeaderID(), isSelection));
  }

  /**
   * Selection cells always use the selection style class. All other cells take the column's data
   * style class.
   */
  protected String getCellClass(
    TableRenderingContext context,
    boolean isSelection)
  {
    return isSelection ? "OraTableCellSelect" :
      ColumnRenderer.getDataStyleClass(context);
  }

}
