/*
 * Renders its children inside a span, rendering the separator named child between indexed
 * children.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class FlowLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext arc,
    UINode         node
    ) throws IOException
  {
    renderNamedChild(arc, node, "separator");
  }
  
  @Override
  protected String getElementName(
    RenderingContext arc, 
    UINode node)
  {
    return "span";
  }
}
