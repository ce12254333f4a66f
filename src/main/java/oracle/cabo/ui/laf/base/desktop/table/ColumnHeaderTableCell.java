package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;

/**
 * Implements the TH rendering for a Column Header
 *
 */
public class ColumnHeaderTableCell extends HeaderTableCell
{

  /**
   * Render the header cell for a column, using the column's
   * actual header stamp and width.
   */
  public void render(
    TableRenderingContext context) throws IOException
  {
    // The logical index picks the header stamp. The physical index picks the width, because the
    // two can differ.
    ColumnData columnData = context.getColumnData();
    int logicalIndex = columnData.getLogicalColumnIndex();
    int physicalIndex = columnData.getPhysicalColumnIndex();

    // Get the appropriate headerStamp to use for this column
    UINode colHeaderStamp = context.getActualColumnHeaderStamp(logicalIndex);
    Object width =  columnData.getWidth(physicalIndex);

    renderNormalColumnHeaderCell(context, colHeaderStamp, width);
  }

  /**
   * Tests whether this cell should be rendered
   *
   * @return true if the cell should be rendered, false otherwise
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return true;
  }


  /**
   * Renders one column header cell. If the header stamp already is a
   * table header, it is rendered directly; otherwise it is wrapped in
   * a TH element.
   *
   *@param context The current table rendering state
   *@param headerStamp The current column header stamp,
   *       if there is one
   *@param width the column width, if one is specified
   */
  protected void renderNormalColumnHeaderCell(
    TableRenderingContext context,
    UINode headerStamp,
    Object width) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    ColumnData columnData = context.getColumnData();
    int index =columnData.getPhysicalColumnIndex();

    // the headerID will be null unless headerIDs are required, in which case
    // we create a new ID and set it as the headerID of the column
    String headerID = null;
    // Only explicit header ID mode creates an ID. The same ID is stored as both the column's
    // header ID and its header IDs list, so data cells can reference it.
    if (context.isExplicitHeaderIDMode())
    {
      headerID = XhtmlLafUtils.generateUniqueID(context);
      columnData.setHeaderID(index, headerID);
      columnData.setHeaderIDs(index, headerID);
    }

   // If the current structure is already a TH tag, use it.
    // Otherwise, we must wrap the headerStamp in a TH tag.
    if (structureSatisfiesRole(context, headerStamp, TABLE_HEADER_ROLE))
    {
      // Make sure that the generated (or not generated) headerID gets passed
      // to whatever component we're rendering.
      columnData.setCurrentHeaderID(headerID);
      headerStamp.render(context);
      columnData.setCurrentHeaderID(null);
    }
    // Must wrap in a TH tag
    else
    {
      out.startElement("th");
      renderID(context, headerID, false);
      renderRowColSpan(context, true);
      String formatStyleClass = TableRenderer.getHeaderFormatClass(context, true);
      XhtmlLafUtils.pushStyleAttrs(context, formatStyleClass, null);
      renderTableHeaderCellAttributes(context,
                               headerStamp,
                               columnData.getHeaderNoWrap(index),
                               true,
                               false,
                               formatStyleClass,
                               width);
      // A null stamp still produces an empty, styled TH.
      if (headerStamp != null)
      {
        headerStamp.render(context);
      }
      // This pops the style pushed above before the TH closes, keeping the push and pop balanced.
      XhtmlLafUtils.popStyleAttrs(context);
      out.endElement("th");
    }

  }
}
