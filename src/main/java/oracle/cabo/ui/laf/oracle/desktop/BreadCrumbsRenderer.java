package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Bread Crumbs Renderer for BLAF.
 */
public class BreadCrumbsRenderer extends oracle.cabo.ui.laf.base.desktop.BreadCrumbsRenderer
{
  
  // The last crumb is never rendered.
  protected boolean renderLastChild(RenderingContext context, UINode node)
  {
    // Always false, whatever the context or node.
    return false;
  }

}
