package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns the composite's root node (the node the composite renders).
 */
public class RootBoundValue implements BoundValue
{
  /**
   * Returns the shared instance.
   */
  public static RootBoundValue getBoundValue()
  {
    return _INSTANCE;
  }

  /**
   * Returns the root node, or null outside a composite.
   */
  public Object getValue(RenderingContext context)
  {
    RenderingContext rootContext = (context == null) ? null : context.getParentContext();
    // The root is the parent's current node. A null context, or no parent, gives null.
    return (rootContext == null) ? null : rootContext.getAncestorNode(0);
  }

  private RootBoundValue()
  {
  }

  private static final RootBoundValue _INSTANCE = new RootBoundValue();
}
