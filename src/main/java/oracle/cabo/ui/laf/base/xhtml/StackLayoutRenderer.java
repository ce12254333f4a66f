package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The rendering class for StackLayout.
 */
public class StackLayoutRenderer extends XhtmlLafRenderer
{

 /**
  * Renders the "separator" named child before each child that is not
  * user-invisible
  */
 @Override
 protected void renderBetweenIndexedChildren(
   RenderingContext context,
   UINode node,
   int indexBetween) throws IOException
 {
    OutputMethod out = context.getOutputMethod();
    UINode nextNode = node.getIndexedChild(context, indexBetween);

    // A user-invisible next child gets no separator, so nothing separates it from the child before
    // it.
    if (nextNode.getNodeRole(context).satisfiesRole(USER_INVISIBLE_ROLE))
    {
      return;
    }

    // wrap the separator in a div
    out.startElement("div");
    UINode sep = getNamedChild(context, node, "separator");
    if (sep != null)
      renderNamedChild(context, node, sep, "separator");
     out.endElement("div");
  }


  /**
   * We use spans to fit into table rows
   */
  @Override
  protected String getElementName(
    RenderingContext context,
    UINode           node
    )
  {
    // A span is used so the layout can sit inside table rows.
    return "span";
  }
}
