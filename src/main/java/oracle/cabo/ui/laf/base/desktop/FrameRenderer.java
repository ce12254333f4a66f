/*
 * Renders frames with marginwidth always written as the constant 5, replacing the inherited margin
 * width output.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class FrameRenderer extends
  oracle.cabo.ui.laf.base.xhtml.FrameRenderer
{
  @Override
  protected void renderMarginWidth(
    RenderingContext context,
    UINode           node
    )
    throws IOException
  {
    context.getOutputMethod().writeAttribute("marginwidth", "5");
  }
}
