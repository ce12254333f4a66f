package oracle.cabo.ui.composite;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ContextMap;

/**
 * A ContextMap that gives a content node the named children of the composite's root node; each
 * renders in the root's context.
 */
public class RootContextMap implements ContextMap
{
  /**
   * Returns the shared instance.
   */
  public static RootContextMap getContextMap()
  {
    return _INSTANCE;
  }

  /**
   * Returns the root's child of that name, to render in the root's context, or null.
   */
  public Object get(RenderingContext context, Object key)
  {
    UINode root = _getRoot(context);
    // Existence is checked in the root's context, but the child itself is not returned. The key's
    // toString() is the child's name.
    if ((root == null) || (key == null) ||
        (root.getNamedChild(context.getParentContext(), key.toString()) == null))
      return null;

    // A ContextPoppingUINode is returned so that the child, when rendered, renders in the root's
    // context.
    return ContextPoppingUINode.getUINode(key.toString());
  }

  /**
   * Not supported: the children are the root's.
   */
  public void set(Object key, Object value)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the names of the root's children.
   */
  public Enumeration keys(RenderingContext context)
  {
    UINode root = _getRoot(context);
    // The names come from the root's context. Outside a composite the result is null.
    return (root == null) ? null : root.getChildNames(context.getParentContext());
  }

  /**
   * Returns the number of the root's named children.
   */
  public int size(RenderingContext context)
  {
    int count = 0;
    Enumeration keys = keys(context);
    // Size walks the names on each call. Outside a composite it is 0.
    if (keys != null)
      for (; keys.hasMoreElements(); keys.nextElement())
        count++;
    return count;
  }

  /**
   * Returns this shared, unchangeable map.
   */
  public Object clone()
  {
    // The map holds no state and refuses sets, so a clone can be the same instance.
    return this;
  }

  private static UINode _getRoot(RenderingContext context)
  {
    RenderingContext rootContext = (context == null) ? null : context.getParentContext();
    return (rootContext == null) ? null : rootContext.getAncestorNode(0);
  }

  private RootContextMap()
  {
  }

  private static final RootContextMap _INSTANCE = new RootContextMap();
}
