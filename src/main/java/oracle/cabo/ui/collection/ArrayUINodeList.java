/*
 * Keeps a node's children in order in a growable list; reads ignore the rendering context, and a
 * bad index fails with the list's own IndexOutOfBoundsException.
 */
package oracle.cabo.ui.collection;

import java.util.ArrayList;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A UINodeList held in an array list.
 */
public class ArrayUINodeList implements UINodeList
{
  /**
   * Creates an empty list.
   */
  public ArrayUINodeList()
  {
    this(5);
  }

  /**
   * Creates an empty list with room for the given number of nodes.
   */
  public ArrayUINodeList(int size)
  {
    // Math.max turns a negative size into zero, since ArrayList rejects a negative capacity; for
    // example, -3 gives an empty list of capacity 0.
    _list = new ArrayList(Math.max(size, 0));
  }

  public int size(RenderingContext context)
  {
    return _list.size();
  }

  public UINode getUINode(RenderingContext context, int index)
  {
    return (UINode) _list.get(index);
  }

  public UINode setUINode(int index, UINode node)
  {
    return (UINode) _list.set(index, node);
  }

  public void addUINode(int index, UINode node)
  {
    _list.add(index, node);
  }

  public void addUINode(UINode node)
  {
    _list.add(node);
  }

  public UINode removeUINode(int index)
  {
    return (UINode) _list.remove(index);
  }

  public void clearUINodes()
  {
    _list.clear();
  }

  public Object clone()
  {
    try
    {
      ArrayUINodeList copy = (ArrayUINodeList) super.clone();
      // super.clone copies only the list reference, so the list is cloned to let the copy add or
      // remove nodes independently; the nodes themselves stay shared.
      copy._list = (ArrayList) _list.clone();
      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  private ArrayList _list;
}
