package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A class that flattens a tree of data set objects into
 * a flat namespace.  Keys are built by joining the data set name,
 * the row index (for rows) and the child key with ':'.  The length
 * of a data set is stored under the key "&lt;name&gt;:length".
 * <p>
 * This class doesn't actually load the result objects.  Rather, it simply
 * returns child DataSet instances if there appear to be properties within.
 * <p>
 * The subclass must provide the implementation of the method to actually
 * retrieve values, as well as the method to create a child DataSet.
 */
public abstract class FlattenedDataSet implements DataSet
{
  /**
   * Joins with ':', for example "emp" and "name" give "emp:name". A null parent yields the child
   * unchanged.
   */
  public static String getFlattenedName(
    String parent,
    String child
    )
  {
    if (parent == null)
      return child;

    StringBuffer buffer = new StringBuffer(child.length() + parent.length() + 1);
    buffer.append(parent);
    buffer.append(_SEPARATOR);
    buffer.append(child);
    return new String(buffer);
  }

  /**
   * The order is parent, child, index: "emp", 2, "name" gives "emp:name:2". With a null parent it
   * is child plus index, such as "name2".
   */
  public static String getFlattenedName(
    String parent,
    int index, String child
    )
  {
    if (parent == null)
      return child + index;

    // The extra five chars cover both separators and a short index; StringBuffer grows if the
    // index is longer.
    StringBuffer buffer = new StringBuffer(child.length() + parent.length() + 5);
    buffer.append(parent);
    buffer.append(_SEPARATOR);
    buffer.append(child);
    buffer.append(_SEPARATOR);
    buffer.append(index);
    return new String(buffer);
  }

  /**
   * For example, "emp" gives "emp:length".
   */
  public static String getLengthKey(String parent)
  {
    return getFlattenedName(parent, _LENGTH_KEY);
  }
  

  /**
   * Creates a flattened data set.
   * @param name The name of this object, against which the subclass will
   *             perform its query
   */
  public FlattenedDataSet(String name)
  {
    _dataSetName = name;
    _length = -1;
  }

  public Object selectValue(RenderingContext context, Object o)
  {
    if (o == null) return null;

    String key = getFlattenedName(_dataSetName, o.toString());
    Object result = getParameter(key);
    // A missing value whose "<key>:length" entry exists is treated as a nested data set rather
    // than as absent.
    if ((result == null) && (getParameter(getLengthKey(key)) != null))
    {
      // Check for an array
      result = createChildren(key);
    }
    return result;
  }

  public int getLength()
  {
    // -1 marks "not yet read"; the length parameter is fetched once and cached.
    if (_length == -1)
      _length = getDataSetLength(getParameter(getLengthKey(_dataSetName)));

    return _length;
  }

  public DataObject getItem(int index)
  {
    // Only indexes below the parsed length are valid, so a missing or unparseable length makes
    // every index out of range.
    if ((index < 0) || (index >= getLength()))
      throw new IndexOutOfBoundsException();

    return new _Row(index);
  }


  protected abstract String getParameter(String key);
  protected abstract DataSet createChildren(String key);

  protected final String getDataSetName()
  {
    return _dataSetName;
  }

  /**
   * Null, empty or non-numeric text all give 0, so a malformed length reads as an empty data set.
   */
  protected static int getDataSetLength(String length)
  {
    if ((length == null) || (length.length() <= 0))
      return 0;

    // Make sure the length is parseable and return 0 if not.
    try
    {
      return Integer.parseInt(length);
    }
    catch (NumberFormatException e)
    {
    }

    return 0;
  }


  private class _Row implements DataObject
  {
    public _Row(int row)
    {
      _row = row;
    }

    public Object selectValue(RenderingContext context, Object o)
    {
      if (o == null) return null;

      // Row keys follow the parent:child:row form, such as "emp:name:2".
      String key = getFlattenedName(_dataSetName, _row, o.toString());
      Object result = getParameter(key);
      if ((result == null) && (getParameter(getLengthKey(key)) != null))
      {
        result = createChildren(key);
      }
      return result;

    }

    private int _row;
  }

  private int _length;
  String _dataSetName;
  
  private static final char _SEPARATOR = ':';
  private static final String _LENGTH_KEY = "length";
}
