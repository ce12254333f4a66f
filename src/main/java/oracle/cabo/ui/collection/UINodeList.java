package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A list of UINodes, read through a RenderingContext.
 */
public interface UINodeList extends Cloneable
{
  /** Returns the number of nodes. */
  public int size(RenderingContext context);

  /** Returns the node at the index. */
  public UINode getUINode(RenderingContext context, int index);

  /** Replaces the node at the index and returns the previous one. */
  public UINode setUINode(int index, UINode node);

  /** Inserts a node at the index. */
  public void addUINode(int index, UINode node);

  /** Appends a node. */
  public void addUINode(UINode node);

  /** Removes and returns the node at the index. */
  public UINode removeUINode(int index);

  /** Removes every node. */
  public void clearUINodes();

  /** Returns a copy of this list. */
  public Object clone();
}
