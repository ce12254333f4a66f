/*
 * Renders a separator as a span holding the node's id and a repeating colorized separator image.
 * It overrides prerender and postrender so that they write nothing.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class SeparatorRenderer extends BlafRenderer
{
  protected void prerender(  RenderingContext context,
    UINode           node ) throws IOException
  {
  // no-op for this class
  }

  protected void renderContent(  RenderingContext context,
    UINode           node ) throws IOException
  {
    OutputMethod   out = context.getOutputMethod();
    out.startElement("span");

    // The id is written on the span itself, since this class writes no other element that could
    // carry it.
    renderID(context, node);

    // Render the repeating image
    renderRepeatingColorizedImage(context, BlafConstants.SEPARATOR_ICON_KEY);

    // End the span
    out.endElement("span");
  }

  protected void postrender(  RenderingContext context,
    UINode           node ) throws IOException
  {
  // no-op for this class
  }
}
