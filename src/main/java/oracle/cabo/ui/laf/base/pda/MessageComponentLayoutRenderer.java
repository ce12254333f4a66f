/*
 * Lays out a message component on PDA. Any indexed children go into one column, and then an
 * optional footer row holds the inline message.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class MessageComponentLayoutRenderer 
  extends oracle.cabo.ui.laf.base.xhtml.MessageComponentLayoutRenderer

{
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    int size = node.getIndexedChildCount(context);

    if (size > 0)
    {
      renderColumn(context, node, size, -1);
    }

    // render inline message
    renderFooter(context, node, null, 1);
  }
  
  /**
   * The hAlign and span arguments are not read. Nothing is written unless a child named "footer"
   * exists.
   */
  protected void renderFooter(
    RenderingContext context,
    UINode           node, 
    Object           hAlign, 
    int              span
    ) throws IOException
  {
    UINode footer = node.getNamedChild(context, "footer");
    if (footer == null)
      return;

    OutputMethod out = context.getOutputMethod();
    // The row has three cells: two empty cells, then the footer in the third.
    out.startElement("tr");

    // indent the inline message with 2 cells to match fields
    out.startElement("td");
    out.endElement("td");

    out.startElement("td");
    out.endElement("td");

    // render inline message
    out.startElement("td");
    footer.render(context);
    out.endElement("td");

    // end the row
    out.endElement("tr");
  }
}
