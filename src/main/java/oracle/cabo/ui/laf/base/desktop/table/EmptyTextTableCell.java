package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * Renderer for the cell used in an empty table, showing the
 * table's alternate text.
 *
 */
public class EmptyTextTableCell extends EmptyTableCell
{
  /**
   * Renders the cell contents.
   *
   * @param context The rendering context.
   */
  protected void writeCellContents(TableRenderingContext context)
    throws IOException
  {
    // Writes the table's alternate text as escaped text inside the empty-table cell.
    Object alt = context.getTable().getAttributeValue(context,
                                                      UIConstants.ALTERNATE_TEXT_ATTR);
    context.getOutputMethod().writeText(alt);
  }
}
