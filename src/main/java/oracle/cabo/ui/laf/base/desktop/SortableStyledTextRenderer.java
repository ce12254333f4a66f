package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for the sortable column header text label. It overrides the
 * destination access.
 */
public  class SortableStyledTextRenderer
            extends    oracle.cabo.ui.laf.base.xhtml.SortableStyledTextRenderer
{

  @Override
  protected Object getDestination(RenderingContext context, UINode uiNode)
  {
    // Passing null instead of a table makes the destination lookup independent of any table node.
    return __getDestination(context, uiNode, null);
  }
  
}
