/*
 * Hands every UINodeList call to the list getUINodeList returns. Reads pass their context; edits
 * have none and pass null, so getUINodeList must accept a null context.
 */
package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A UINodeList that hands every call on to the list getUINodeList() gives.
 */
public abstract class UINodeListProxy implements UINodeList
{
  public int size(RenderingContext context)
  {
    return getUINodeList(context).size(context);
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    return getUINodeList(context).getUINode(context, index);
  }

  public UINode setUINode(int index, UINode node)
  {
    // Edits ask for the list with a null context.
    return getUINodeList(null).setUINode(index, node);
  }

  public void addUINode(int index, UINode node)
  {
    getUINodeList(null).addUINode(index, node);
  }

  public void addUINode(UINode node)
  {
    getUINodeList(null).addUINode(node);
  }

  public UINode removeUINode(int index)
  {
    return getUINodeList(null).removeUINode(index);
  }

  public void clearUINodes()
  {
    getUINodeList(null).clearUINodes();
  }

  public Object clone()
  {
    try
    {
      // The copy is shallow, so a list reference held in a subclass field is shared with the copy.
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      // UINodeList extends Cloneable, so this catch is not expected to run.
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the list to hand calls on to.
   */
  protected abstract UINodeList getUINodeList(RenderingContext context);
}
