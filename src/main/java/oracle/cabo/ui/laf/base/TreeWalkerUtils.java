package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.path.PathImpl;

/**
 * Walks the descendants of a node, depth first, indexed children before
 * named ones, pushing each on the context while it is visited.
 */
public class TreeWalkerUtils
{
  private TreeWalkerUtils()
  {
  }

  /**
   * Walks the indexed descendants of the node with a null start state.
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker) throws IOException
  {
    return walkTree(context, node, walker, null);
  }

  /**
   * Walks the indexed descendants of the node.
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           state) throws IOException
  {
    // Named children are not walked unless asked for.
    return walkTree(context, node, walker, state, false);
  }

  /**
   * Walks the descendants of the node, the named ones too if asked, and
   * returns the state the last visit gave.
   */
  public static Object walkTree(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           state,
    boolean          walkNamedChildren) throws IOException
  {
    // The start node itself is never visited. The path starts empty, so paths are relative to it.
    return _walkChildren(context, node, walker, state, new PathImpl(),
                         walkNamedChildren);
  }

  private static Object _walkChildren(
    RenderingContext context,
    UINode           node,
    TreeWalker       walker,
    Object           state,
    PathImpl         path,
    boolean          walkNamedChildren) throws IOException
  {
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      // One path object is changed in place around each visit, so a walker that keeps it beyond
      // the call must copy it.
      path.add(i);
      state = _walkNode(context, node.getIndexedChild(context, i), null, i,
                        walker, state, path, walkNamedChildren);
      path.removeLastElement();
    }
    // Named children come only after all the indexed ones.
    Enumeration names = walkNamedChildren ? node.getChildNames(context) : null;
    while ((names != null) && names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      path.add(name);
      // Named children are pushed with index -1.
      state = _walkNode(context, node.getNamedChild(context, name), name, -1,
                        walker, state, path, walkNamedChildren);
      path.removeLastElement();
    }
    return state;
  }

  private static Object _walkNode(
    RenderingContext context,
    UINode           child,
    String           name,
    int              index,
    TreeWalker       walker,
    Object           state,
    PathImpl         path,
    boolean          walkNamedChildren) throws IOException
  {
    // A null child is skipped and the state passes through unchanged.
    if (child == null)
      return state;
    // Pushed before the walker runs, so the context sees the child as the current node during both
    // calls.
    context.pushChild(child, name, index);
    try
    {
      state = walker.walkNode(context, child, state, path);
      // walkChildren sees the state that walkNode just returned.
      if (walker.walkChildren(context, child, state, path))
        state = _walkChildren(context, child, walker, state, path,
                              walkNamedChildren);
      return state;
    }
    finally
    {
      // In a finally block, so the context's stack stays balanced even when the walker throws.
      context.popChild();
    }
  }
}
