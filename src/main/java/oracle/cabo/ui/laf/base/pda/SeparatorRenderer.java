/*
 * Separator renderer that writes the inherited attributes and then adds size="1", so the size
 * attribute comes after those written by super.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class SeparatorRenderer extends
                        oracle.cabo.ui.laf.base.xhtml.SeparatorRenderer
{
  protected void renderAttributes(RenderingContext context, UINode node)
             throws IOException
  {
    OutputMethod method = context.getOutputMethod();
    super.renderAttributes(context, node);
    method.writeAttribute("size", "1");
  }


}
