package oracle.cabo.ui.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataObjectList backed by a List of DataObjects.
 */
public class ListDataObjectList implements DataObjectList
{
  /**
   * Creates an empty list.
   */
  public ListDataObjectList()
  {
    // 10 is only the initial capacity; the list grows as items are added.
    this(10);
  }

  /**
   * Creates an empty list with room for the given number of items.
   */
  public ListDataObjectList(int size)
  {
    this(new ArrayList(size));
  }

  /**
   * Creates a list over the given List (not copied).
   */
  public ListDataObjectList(List list)
  {
    _list = list;
  }

  /**
   * Appends an item.
   */
  public void addItem(DataObject item)
  {
    _list.add(item);
  }

  /**
   * Returns the number of items.
   */
  public int getLength()
  {
    return _list.size();
  }

  /**
   * Returns the item at the index.
   */
  public DataObject getItem(int index)
  {
    // A non-DataObject item in a supplied List throws ClassCastException here, not when it was
    // added.
    return (DataObject)_list.get(index);
  }

  private final List _list;
}
