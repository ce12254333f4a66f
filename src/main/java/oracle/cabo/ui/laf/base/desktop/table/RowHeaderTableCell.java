package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;

/**
 * Implements the TH rendering for a Row Header
 *
 */
public class RowHeaderTableCell extends HeaderTableCell
{
  /**
   * Render the TH for a row header
   *
   */

  public void render(
      TableRenderingContext context) throws IOException
  {
    RowData data = context.getRowData();

    //
    // Don't render the row header during the middle of
    // a longRows!
    //
    if (data.getCurrentSubRow() != 0)
      return;

    boolean forceUseRowSpan = false;
    int rowIndex = data.getCurrentRow();

    DataObject  row = context.getCurrentDataObject();
    UINode         rowHeaderStamp = data.getRowHeaderStamp();

    // Check for 'nowrap' on this row's rowHeaderFormat
    DataObjectList  format = data.getRowHeaderFormats();

    int numFormats = (format != null)
      ? format.getLength()
      : 0;

    // Rows past the end of the format list, or a table with no formats, get no format, so the
    // default wrap applies.
    DataObject  rowHeaderFormat = (rowIndex < numFormats)
      ? format.getItem(rowIndex)
      : null;

    boolean isNoWrap = ColumnData.isNoWrap(context, rowHeaderFormat);
    String headerID = null;
    if (context.isExplicitHeaderIDMode())
    {
      headerID = XhtmlLafUtils.generateUniqueID(context);
    }
    // Set even when null, so data cells in this row do not reuse the previous row's ID.
    data.setCurrentRowHeaderID(headerID);
    renderSpecialHeaderCell(
        context,
        row,
        rowHeaderStamp,
        isNoWrap,
        forceUseRowSpan,
        null,
        null,
        headerID);
  }

  /**
   * Tests whether this cell should be rendered
   *
   * @return true if the cell should be rendered, false otherwise
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return context.getRowData().getRowHeaderStamp() != null;
  }
}
