package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeAttributeMap;

/**
 * An AttributeMap that gives a content node all the attributes of the composite's root node.
 */
public class RootAttributeMap extends UINodeAttributeMap
{
  /**
   * Returns the shared instance.
   */
  public static RootAttributeMap getAttributeMap()
  {
    return _INSTANCE;
  }

  protected UINode getUINode(RenderingContext context)
  {
    // The node is found through the parent context. UINodeAttributeMap then reads its attributes
    // in that same context.
    RenderingContext rootContext = getRenderingContext(context);
    return (rootContext == null) ? null : rootContext.getAncestorNode(0);
  }

  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    // Null context, or no parent, gives no base node, so every attribute reads as null.
    return (context == null) ? null : context.getParentContext();
  }

  private RootAttributeMap()
  {
  }

  private static final RootAttributeMap _INSTANCE = new RootAttributeMap();
}
