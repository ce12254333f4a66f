package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A read-only UINodeList of the indexed children of one base node, read in
 * the context getRenderingContext() gives.
 */
public abstract class UINodeUINodeList implements UINodeList
{
  public int size(RenderingContext context)
  {
    UINode node = getUINode(context);
    // No base node gives size 0, yet indexed reads then throw, as they would for any index of an
    // empty list.
    return (node == null) ? 0 : node.getIndexedChildCount(getRenderingContext(context));
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    UINode node = getUINode(context);
    if (node == null)
      throw new IndexOutOfBoundsException();
    // The index range is checked only by the base node's getIndexedChild.
    return node.getIndexedChild(getRenderingContext(context), index);
  }

  public UINode setUINode(int index, UINode node)
  {
    // The list is read-only. A subclass that allows changes must override all five change methods.
    throw new UnsupportedOperationException();
  }

  public void addUINode(int index, UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public void addUINode(UINode node)
  {
    throw new UnsupportedOperationException();
  }

  public UINode removeUINode(int index)
  {
    throw new UnsupportedOperationException();
  }

  public void clearUINodes()
  {
    throw new UnsupportedOperationException();
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the base node, or null.
   */
  protected abstract UINode getUINode(RenderingContext context);

  /**
   * Returns the context the base node is read in; by default the one given.
   */
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    // Subclasses override this to read the base node in another context, such as a composite's
    // parent.
    return context;
  }
}
