/*
 * Reset button renderer for PDA agents. It skips a disabled button entirely when the agent cannot
 * show disabled form elements, and it adds the OraButtonText class when style attributes are
 * supported.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class ResetButtonRenderer extends
                        oracle.cabo.ui.laf.base.xhtml.ResetButtonRenderer
{
  public ResetButtonRenderer()
  {
  }

  public void render(RenderingContext context, UINode node)
              throws IOException
  {

    // Only Boolean.TRUE counts as disabled; a null or false value renders normally.
    if ( Boolean.TRUE.equals(node.getAttributeValue(context, DISABLED_ATTR))
      && !supportsDisabledFormElements(context))
      return;

    super.render(context, node);
  }

  protected void prerender(RenderingContext context, UINode node)
              throws IOException
  {
    super.prerender(context, node);
    String styleClass = "OraButtonText";
    if (supportsStyleAttributes(context)) renderStyleClassAttribute(context, styleClass);
  }
}
