/*
 * Renders an option by delegating to the renderer in the enclosing container's OptionInfo; with no
 * info or no renderer, nothing is written.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class OptionRenderer extends OptionContainerRenderer.OptionRenderer
{
  @Override
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    OptionContainerRenderer.OptionInfo info = getOptionInfo(context);

    if ((info != null) && (info.renderer != null))
    {
      info.renderer.render(context, node);
    }
  }
}
