package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * UINodeRenderer renderer for a set of links allowing navigation through a multi-level hierarchy
 * or similar, e.g. "cool trails".  BreadCrumbs consist of
 * BrowseMenuItemBeans.
 * <p/>
 *
 */
public class BreadCrumbsRenderer extends oracle.cabo.ui.laf.base.xhtml.BreadCrumbsRenderer
{
  public BreadCrumbsRenderer()
  {
  }

  /**
   * Always true, so the last crumb is rendered here regardless of the node.
   */
  protected boolean renderLastChild( RenderingContext ui,
                                     UINode    node )
  {
    return true;
  }
}
