/*
 * Returns null as the element name for every separator node given to the base XHTML separator
 * renderer.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class SeparatorRenderer extends oracle.cabo.ui.laf.base.xhtml.SeparatorRenderer
{
  protected String getElementName(
    RenderingContext cxt,
    UINode        node)
  {
    // we don't want to render anything
    return null;
  }
}
