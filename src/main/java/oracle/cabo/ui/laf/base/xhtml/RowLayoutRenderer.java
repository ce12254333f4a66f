/*
 * Writes a table row as a tr element carrying the horizontal and vertical alignment of the node.
 * Each child is wrapped in a td, except null children and cellFormat children, which write their
 * own cell.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a row of a table layout: a tr element, each child a cell (cell
 * formats write their own).
 */
public class RowLayoutRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "tr";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderHAlign(context, node.getAttributeValue(context, H_ALIGN_ATTR));
    renderAttribute(context, node, "valign", V_ALIGN_ATTR);
  }

  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index) throws IOException
  {
    UINode child = node.getIndexedChild(context, index);
    // A cellFormat child already writes its own td, so wrapping it would nest cells. A null child
    // gets no td.
    boolean cell = (child != null) && !isEqualMarlinName(child, "cellFormat");
    OutputMethod out = context.getOutputMethod();
    // The td opens before super renders the child and closes after it, only when cell is true, so
    // every start has a matching end.
    if (cell)
      out.startElement("td");
    super.renderIndexedChild(context, node, index);
    if (cell)
      out.endElement("td");
  }
}
