package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * This renderer handles the normal/default TD rendering that remains for a
 * column data cell
 *
 */
public class NormalTableCell extends BaseTableCell
{
  /**
   * Render the TD for a data cell
   *
   */
  public void render(
    TableRenderingContext context) throws IOException
  {
    // Renders using the table itself as the parent of the indexed column children.
    render(context, context.getTable());
  }

  public void render(
    TableRenderingContext context,
    UINode display) throws IOException
  {
    int index = context.getColumnData().getLogicalColumnIndex();
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

    writeCellFormat(context, false);
    // The logical index selects the column child, while the format came from the physical index.
    renderIndexedChild(context, display, index);

    // This pop balances writeCellFormat. Here it runs before the TD closes, unlike EmptyTableCell.
    XhtmlLafUtils.popStyleAttrs(context);
    out.endElement("td");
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


}
