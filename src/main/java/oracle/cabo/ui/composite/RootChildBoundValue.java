package oracle.cabo.ui.composite;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns a named child of the composite's root node.
 */
public class RootChildBoundValue implements BoundValue
{
  /**
   * Returns the shared BoundValue for the named child.
   */
  public static RootChildBoundValue getBoundValue(String name)
  {
    // Values are shared per name. Each holds only the name, so any two for the same name behave
    // alike.
    RootChildBoundValue value = (RootChildBoundValue)_sValues.get(name);
    if (value == null)
    {
      value = new RootChildBoundValue(name);
      _sValues.put(name, value);
    }

    return value;
  }

  /**
   * Returns the root's named child, or null.
   */
  public Object getValue(RenderingContext context)
  {
    RenderingContext rootContext = (context == null) ? null : context.getParentContext();
    if (rootContext == null)
      return null;

    UINode root = rootContext.getAncestorNode(0);
    // The child is looked up in the root's context. A missing child gives null.
    return root.getNamedChild(rootContext, _name);
  }

  /**
   * The constructor is not private so the exists test can extend this class. Instances made this
   * way skip the shared cache.
   */
  RootChildBoundValue(String name)
  {
    _name = name;
  }

  private static final OptimisticHashMap _sValues = new OptimisticHashMap(31);

  private final String _name;
}
