/*
 * Behaves like the global button bar, except that it adds a leading 8-pixel spacer cell, writes no
 * default cell attributes, and gives a child named navigationBar no cell element of its own.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class PageButtonBarRenderer extends GlobalButtonBarRenderer
{
  
  @Override
  protected void prerender(
    RenderingContext context,
    UINode node) throws IOException
  {
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();

    // Leading spacer cell.
    out.startElement("td");
    // The spacer cell is written after the parent's prerender output, so it precedes every button
    // cell.
    renderSpacer(context, 8, 0);
    out.endElement("td");
  }

  @Override
  protected void renderDefaultCellAttributes(
    RenderingContext context,
    UINode node)
  {
    // No default cell attributes in this cell.
  }

  @Override
  protected boolean renderCellElement(
    RenderingContext context,
    UINode node)
  {
    // No cell element for the navigation bar
    return super.renderCellElement(context, node)
      && !isEqualMarlinName(node, "navigationBar");
  }
}
