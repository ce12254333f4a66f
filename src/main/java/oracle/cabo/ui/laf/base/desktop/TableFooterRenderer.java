/*
 * Wraps a table footer in a one-row layout table: prerender opens the table, row and first cell
 * and leaves that cell open, so output written before postrender lands in it; postrender closes
 * that cell and, when a "total" child exists, adds a second cell for it before closing the row and
 * table.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class TableFooterRenderer extends HtmlLafRenderer
{
  @Override
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    super.renderAttributes(context, node);
    renderStyleClassAttribute(context, "OraTableColumnFooter");
    renderLayoutTableAttributes(context, ZERO, ZERO, "100%");
    out.startElement("tr");
    out.startElement("td");

    // Padding goes on the side where text begins, so the reading direction picks right or left.
    if (isRightToLeft(context))
      out.writeAttribute("style", "padding-right:5px");
    else
      out.writeAttribute("style", "padding-left:5px");

  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("td");

    if (getNamedChild(context, node, "total") != null)
    {
      out.startElement("td");
      renderStyleClassAttribute(context, "p_OraTableFooterTotal");
      renderNamedChild(context, node, "total");
      out.endElement("td");
    }

    out.endElement("tr");
    out.endElement("table");
  }
}
