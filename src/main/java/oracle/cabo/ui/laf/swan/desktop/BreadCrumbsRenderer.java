/*
 * Swan breadcrumbs always use a div as their container element, whatever the context or node.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class BreadCrumbsRenderer extends
        oracle.cabo.ui.laf.oracle.desktop.BreadCrumbsRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }
}
