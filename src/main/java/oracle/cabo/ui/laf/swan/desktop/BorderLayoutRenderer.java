package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Swan border layout that puts each inner section in a single table cell.
 */
public class BorderLayoutRenderer
  extends oracle.cabo.ui.laf.base.desktop.BorderLayoutRenderer
{
  @Override
  protected void renderInnerNode(
    RenderingContext context,
    UINode stamp,
    UINode node,
    String section
    ) throws IOException
  {
    // start the table column cell
    OutputMethod out = context.getOutputMethod();

    // vertical alignment TOP on contents
    out.startElement("td");
    // Full width and top alignment make the section take the remaining row width and keep its
    // contents at the top of the cell.
    out.writeAttribute("width", "100%");
    out.writeAttribute("valign", "top");
    
    renderNamedChild(context, stamp, node, section);

    // end the table column cell
    out.endElement("td");
  }
}
