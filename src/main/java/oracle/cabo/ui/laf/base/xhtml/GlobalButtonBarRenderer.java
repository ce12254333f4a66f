package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a bar of buttons: a layout table of one row, each child in a
 * cell of its own.
 */
public class GlobalButtonBarRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", null);
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    // One row opens after the table start and closes before super.postrender, so all cells share
    // it.
    context.getOutputMethod().startElement("tr");
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    context.getOutputMethod().endElement("tr");
    super.postrender(context, node);
  }

  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index) throws IOException
  {
    UINode child = node.getIndexedChild(context, index);
    // A null child gets no cell, but super.renderIndexedChild is still called for it.
    boolean cell = (child != null) && renderCellElement(context, child);
    OutputMethod out = context.getOutputMethod();
    if (cell)
    {
      out.startElement("td");
      renderDefaultCellAttributes(context, child);
    }
    super.renderIndexedChild(context, node, index);
    if (cell)
      out.endElement("td");
  }

  /**
   * Returns true if the child is put in a cell of its own.
   */
  protected boolean renderCellElement(RenderingContext context, UINode node)
  {
    return true;
  }

  /**
   * Writes the attributes of a child's cell.
   */
  protected void renderDefaultCellAttributes(
    RenderingContext context,
    UINode           node) throws IOException
  {
    // nowrap keeps each child's content on one line.
    renderAttribute(context, "nowrap", Boolean.TRUE);
  }
}
