package oracle.cabo.ui.data;

/**
 * Adapts an oracle.cabo.share.data.DataObjectList to a DataObjectList; its items are adapted
 * with DataObject10Adapter.
 */
public class DataObjectList10Adapter implements DataObjectList
{
  /**
   * Returns the adapted list, or null for null.
   */
  public static DataObjectList adapt(oracle.cabo.share.data.DataObjectList list)
  {
    // Null stays null, so an absent list is not wrapped.
    return (list == null) ? null : new DataObjectList10Adapter(list);
  }

  private DataObjectList10Adapter(oracle.cabo.share.data.DataObjectList list)
  {
    _list = list;
  }

  /**
   * Returns the number of items.
   */
  public int getLength()
  {
    return _list.getLength();
  }

  /**
   * Returns the adapted item at the index.
   */
  public DataObject getItem(int index)
  {
    // Each call wraps the item anew; a null item stays null.
    return DataObject10Adapter.adapt(_list.getItem(index));
  }

  private final oracle.cabo.share.data.DataObjectList _list;
}
