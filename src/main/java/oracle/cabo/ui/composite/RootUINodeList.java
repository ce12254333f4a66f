/*
 * Exposes, through one shared instance, the node being rendered in the parent rendering context as
 * a node list, paired with that parent context for rendering; indexed children are supplied by
 * ContextPoppingUINode rather than read from the root.
 */
package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeUINodeList;

public class RootUINodeList extends UINodeUINodeList
{
  static public RootUINodeList getNodeList()
  { 
    return _INSTANCE; 
  }

  protected RootUINodeList()
  { }

  @Override
  protected UINode getUINode(
    RenderingContext context
    )
  { 
    if (context != null)
    {
      RenderingContext parentContext = context.getParentContext();

      // Ancestor 0 of the parent context is the node that context is currently rendering.
      return parentContext.getAncestorNode(0);
    }

    return null;
  }

  @Override
  protected RenderingContext getRenderingContext(
    RenderingContext context
    )
  { 
    if (context == null)
      return null;

    return context.getParentContext();
  }

  @Override
  public UINode getUINode(
    RenderingContext c,
    int index
    )
  {
    // The context argument is unused; the child depends on the index alone.
    return ContextPoppingUINode.getUINode(index);
  }

  static private final RootUINodeList _INSTANCE = 
    new RootUINodeList();
}
