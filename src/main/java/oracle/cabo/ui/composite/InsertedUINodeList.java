/*
 * Presents two UINodeLists as one sequence, with the inserted list's nodes starting at a fixed
 * position and the base list's nodes before and after them. The static helpers wrap a mutable
 * parent's current indexed list so that another list is spliced in. Positions are worked out on
 * every read from the current sizes of both lists. Writes that take an index go to the base list
 * with that index unchanged, while removal and clearing are refused.
 */
package oracle.cabo.ui.composite;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;

/**
 * UINodeList implementation that puts two other UINodeLists together
 * <p>This class is not thread-safe.
 */
public class InsertedUINodeList implements UINodeList
{
  public static void addNodeList(
    BaseMutableUINode parent,
    UINodeList childList
    )
  {
    // Using the current child count places the new nodes after every child the parent holds at
    // this moment.
    addNodeList(parent, childList, parent.getIndexedChildCount());
  }
  public static void addNodeList(
    BaseMutableUINode parent,
    UINodeList childList,
    int index
    )
  {
    UINodeList existing = parent.getIndexedNodeList();
    parent.setIndexedNodeList(new InsertedUINodeList(existing,
                                                     childList,
                                                     index));
  }

  /**
   * Create a UINodeList that inserts one list into another at an index
   * @param baseList
   * @param insertedList
   * @param index
   */
  public InsertedUINodeList(
    UINodeList baseList,
    UINodeList insertedList,
    int index
    )
  {
    if (baseList == null)
      throw new NullPointerException();
    if (insertedList == null)
      throw new NullPointerException();

    _main     = baseList;
    _inserted = insertedList;
    _index    = index;
  }

  public int size(RenderingContext context)
  {
    return _main.size(context) + _inserted.size(context);
  }
  
  public UINode getUINode(RenderingContext context, int index)
  {
    if (index < _index)
      return _main.getUINode(context, index);

    int insertedLen = _inserted.size(context);
    // Example: with _index 2, three inserted nodes and four base nodes, indices 0–1 map to base
    // 0–1, indices 2–4 map to inserted 0–2, and indices 5–6 map to base 2–3 after subtracting the
    // inserted length.
    if (index < _index + insertedLen)
      return _inserted.getUINode(context, index - _index);
    
    return _main.getUINode(context, index - insertedLen);
  }

  public UINode setUINode(int index, UINode node)
  {
    // The index is handed to the base list as is, without being shifted by the inserted block.
    return _main.setUINode(index, node);
  }

  public void addUINode(int index, UINode node)
  {
    _main.addUINode(index, node);
  }

  public void addUINode(UINode node)
  {
    _main.addUINode(node);
  }
  
  public UINode removeUINode(int index)
  {
    throw new UnsupportedOperationException();
  }

  public void clearUINodes()
  {
    throw new UnsupportedOperationException();    
  }

  /**
   * Shallow copy; the underlying lists are shared.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      throw (new InternalError());
    }
  }

  private UINodeList _main;
  private UINodeList _inserted;
  private int _index;
}
