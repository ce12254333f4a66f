package oracle.cabo.ui.composite;

import java.io.IOException;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A content node that stands for a child of the composite's root node (named, or indexed): it
 * renders that child in the root's context, so the child sees the page's data, not the
 * composite's. Its one indexed child is the root's child.
 */
public class ContextPoppingUINode extends BaseUINode
{
  /**
   * Returns the shared node for the root's named child.
   */
  public static ContextPoppingUINode getUINode(String name)
  {
    return _getUINode(name);
  }

  /**
   * Returns the shared node for the root's indexed child.
   */
  public static ContextPoppingUINode getUINode(int index)
  {
    // The index is boxed before the lookup, so a name and an index never share a node: "0" and 0
    // give different nodes.
    return _getUINode(IntegerUtils.getInteger(index));
  }

  /**
   * Returns 1 when the root has the child, else 0.
   */
  public int getIndexedChildCount(RenderingContext context)
  {
    return (getIndexedChild(context, 0) == null) ? 0 : 1;
  }

  /**
   * Returns the root's child for index 0.
   */
  public UINode getIndexedChild(RenderingContext context, int childIndex)
  {
    // Outside a composite there is no parent context, so there is no child. Only index 0 can give
    // one.
    RenderingContext rootContext = (context == null) ? null : context.getParentContext();
    if ((childIndex != 0) || (rootContext == null))
      return null;

    // The root is the parent context's current node.
    UINode root = rootContext.getAncestorNode(0);
    if (_child instanceof String)
      return root.getNamedChild(rootContext, (String)_child);

    int index = ((Integer)_child).intValue();
    // An index past the root's children gives null instead of being handed to the root.
    return (index < root.getIndexedChildCount(rootContext))
      ? root.getIndexedChild(rootContext, index) : null;
  }

  /**
   * Returns the role of the root's child, which this node stands for.
   */
  public NodeRole getNodeRole(RenderingContext context)
  {
    UINode child = getIndexedChild(context, 0);
    // The role is the root child's, read in the root's context. With no child, it falls back to
    // this node's own role.
    return (child == null) ? super.getNodeRole(context)
                           : child.getNodeRole(context.getParentContext());
  }

  /**
   * Renders the root's child in the root's context.
   */
  public void render(RenderingContext context, UINode dataNode) throws IOException
  {
    UINode child = getIndexedChild(context, 0);
    if (child == null)
      return;

    RenderingContext rootContext = context.getParentContext();
    boolean named = (_child instanceof String);
    // The child is pushed on the root's stacks with its name and -1, or with null and its index,
    // so it renders as if reached directly from the root.
    rootContext.pushChild(child, named ? (String)_child : null,
                          named ? -1 : ((Integer)_child).intValue());
    rootContext.pushRenderedChild(rootContext, child);
    try
    {
      child.render(rootContext);
    }
    finally
    {
      // The pops run in finally, in reverse order, so the root's stacks stay balanced even if
      // rendering throws.
      rootContext.popRenderedChild(rootContext);
      rootContext.popChild();
    }
  }

  private static ContextPoppingUINode _getUINode(Object child)
  {
    // Nodes are shared per name or index. Each holds only that key, so any two for the same key
    // behave alike.
    ContextPoppingUINode node = (ContextPoppingUINode)_sNodes.get(child);
    if (node == null)
    {
      node = new ContextPoppingUINode(child);
      _sNodes.put(child, node);
    }

    return node;
  }

  private ContextPoppingUINode(Object child)
  {
    // RootChildUINodeList and RootChildAttributeMap look through nodes of this name
    super("http://xmlns.oracle.com/uix/ui", "contextPopping");
    _child = child;
  }

  private static final OptimisticHashMap _sNodes = new OptimisticHashMap(61);

  // the child's name (String) or index (Integer)
  private final Object _child;
}
