/*
 * Renders a stack layout's indexed children inside a span. Each middle child is wrapped in a div,
 * while a child with no previous or no next sibling renders bare. Between children, the named
 * separator child is rendered in its own div unless the child at the given index has the
 * user-invisible role.
 */
package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Renderer for StackLayout for PDA agents.  Renders the layout as a
 * <span> element and encloses inner children in <div> elements.
 */
public class StackLayoutRenderer extends XhtmlLafRenderer
{
  public StackLayoutRenderer()
  {
  }

  protected void renderIndexedChild(RenderingContext context,
                                    UINode           node,
                                    int              indexedChildIndex,
                                    int              previousIndex,
                                    int              nextIndex,
                                    int              numVisibleChildren)
                  throws IOException
  {
    // Children without a previous or next sibling are rendered
    // without an enclosing <div> element.
    if ((previousIndex == -1) || (nextIndex == -1))
    {
      // The short three-argument super call renders the child itself; the extra index arguments
      // only decide whether a div is needed.
      super.renderIndexedChild(context, node, indexedChildIndex);
      return;
    }

    OutputMethod method = context.getOutputMethod();
    method.startElement("div");
    super.renderIndexedChild(context, node, indexedChildIndex);
    method.endElement("div");
  }

  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode           node,
                                              int              previousIndex)
    throws IOException
  {
    OutputMethod method = context.getOutputMethod();
    // The role checked belongs to the child at previousIndex.
    UINode nextChild = node.getIndexedChild(context, previousIndex);
    if (!nextChild.getNodeRole(context).satisfiesRole(USER_INVISIBLE_ROLE))
    {
      UINode separatorNode = getNamedChild(context, node, "separator");
      // A layout with no separator child writes nothing between its children.
      if (separatorNode != null)
      {
        method.startElement("div");
        renderNamedChild(context, node, separatorNode, "separator");
        method.endElement("div");
      }
    }
  }

  protected String getElementName(
    RenderingContext context,
    UINode           node
    )
  {
    // The outer element is span for every node, whatever its attributes.
    return "span";
  }

}
