package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A DataSet over an array of DataObjects. As a DataObject it selects from its first item.
 */
public class ArrayDataSet implements DataSet
{
  /**
   * Creates a DataSet over the array (not copied).
   */
  public ArrayDataSet(DataObject[] data)
  {
    _data = data;
  }

  /**
   * Selects the key from the first item, or returns null when empty.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // An empty array selects null rather than failing; otherwise only the first item is asked.
    return (_data.length == 0) ? null : _data[0].selectValue(context, select);
  }

  /**
   * Returns the number of items.
   */
  public int getLength()
  {
    return _data.length;
  }

  /**
   * Returns the item at the index.
   */
  public DataObject getItem(int index)
  {
    // An index outside 0 to getLength() - 1 throws ArrayIndexOutOfBoundsException.
    return _data[index];
  }

  private final DataObject[] _data;
}
