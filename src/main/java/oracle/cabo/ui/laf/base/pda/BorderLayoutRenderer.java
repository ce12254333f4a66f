package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for BorderLayout.
 * <p>
 * This extends the xhtml renderer and overrides the
 * hasSideNodes() method so that side nodes are never rendered.
 */
public class BorderLayoutRenderer extends oracle.cabo.ui.laf.base.xhtml.BorderLayoutRenderer
{

  /**
   * Always returns false.
   */
  @Override                                                          
  protected boolean hasSideNodes(
    RenderingContext arc,
    UINode node
    )
  {
    // Returning false means side nodes are never rendered, whatever children the node has.
    return false;
  }
}
