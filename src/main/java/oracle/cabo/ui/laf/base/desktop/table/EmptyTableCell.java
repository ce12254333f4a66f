package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Renderer for the cell used in an empty table.
 *
 */
public class EmptyTableCell extends BaseTableCell
{
  /**
   * Render the TD for the cell.
   */
  public void render(
    TableRenderingContext context) throws IOException
  {
    // A null child is pushed so the context stack has an entry for this cell even though there is
    // no node to render.
    int physicalIndex = context.getColumnData().getPhysicalColumnIndex();
    // Push an empty child for the duration of the cell rendering
    UINode table = null;
    context.pushChild(table, null, physicalIndex);
    context.pushRenderedChild(context, table);

    // The finally block pops both entries in reverse order, even if rendering fails.
    try
    {
      renderImpl(context);
    }
    finally
    {
      context.popRenderedChild(context);
      context.popChild();
    }
  }

  public void renderImpl(
    TableRenderingContext context) throws IOException
  {

    OutputMethod out = context.getOutputMethod();
    out.startElement("td");

    // Render data format
    writeCellFormat(context, false);

    if (XhtmlLafUtils.isEditableFacetSet(context))
    {
      // When the editable facet is set, the id uses the selection-transformed form.
      writeCellID(context, true);
    }

    writeCellContents(context);

    out.endElement("td");
    // Pop the cell format
    XhtmlLafUtils.popStyleAttrs(context);
  }


  /**
   * Tests whether this cell should be rendered
   *
   * @return true if the cell should be rendered, false otherwise
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return context.isEmptyTable();
  }

  /**
   * Renders the cell contents.
   *
   * @param context The rendering context.
   */
  protected void writeCellContents(TableRenderingContext context)
    throws IOException
  {
  }
}
