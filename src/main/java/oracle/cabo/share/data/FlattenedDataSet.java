package oracle.cabo.share.data;

import oracle.bali.share.util.IntegerUtils;

/**
  * DataSet and DataObject implementation that uses entity flattened names
  * to access children and children values.  The key to be used is appended
  * the specified data set name using the entity value separator.  If the
  * data set name is null, only the key is used.
  * <ul>
  * <li>Entity Value Format: parentKey:key</li>
  * <li>Entity Value Example with no parent: value1</li>
  * <li>Entity Value Example with parent: parentKey1:value1</li>
  * <li>Iterator Entity Value Format: parentKey:key:index</li>
  * <li>Iterator Entity Value Example: parentKey2:value1:3</li>
  * </ul>
  * Note that this class assumes that all items are retrieved by flattened
  * name, even for the iterator items.  The iterator via the DataSet.getItem
  * method only checks that it is returning a valid index for the iterator.
  */
public abstract class FlattenedDataSet implements DataSet
{
  // returns the flattened name
  public static String getFlattenedName(String dataSetName, String key)
  {
    // With no data set name the key stands alone, so top-level names carry no separator prefix,
    // e.g. "value1".
    if ((dataSetName == null))
    {
      return key;
    }

    // Capacity is only a sizing hint for the name plus the single separator; a wrong guess only
    // costs a regrow.
    StringBuffer nameBuffer = new StringBuffer(key.length() +
                                               dataSetName.length() +
                                               1); // separators
    nameBuffer.append(dataSetName);
    nameBuffer.append(_SEPARATOR);
    nameBuffer.append(key);

    return new String(nameBuffer);
  }

  // returns the flattened name based on the ancestor dataSetName, the row
  // the key
  public static String getFlattenedName(String dataSetName, int row,
                                        String key)
  {
    if (dataSetName == null)
    {
      return key + row;
    }

    // The extra 5 covers both separators and a short row number; longer rows only cause the buffer
    // to grow.
    StringBuffer nameBuffer = new StringBuffer(key.length() +
                                               dataSetName.length() +
                                               5);  // separators, numbers
    nameBuffer.append(dataSetName);
    nameBuffer.append(_SEPARATOR);
    nameBuffer.append(key);
    nameBuffer.append(_SEPARATOR);
    // Gives names such as "parentKey2:value1:3" for data set "parentKey2", key "value1" and row 3.
    nameBuffer.append(IntegerUtils.getString(row));

    return new String(nameBuffer);
  }

  // returns the length key for the specified data set name
  public static String getLengthKey(String dataSetName)
  {
    // The length of data set "items" is read from the parameter "items:length", or from plain
    // "length" when the name is null.
    return getFlattenedName(dataSetName,
                            _LENGTH_KEY);
  }

  /**
    * Create the data set using the specified data set name to identify the
    * data set.
    */
  public FlattenedDataSet(String dataSetName)
  {
    super();
    // Every key this set and its rows build is prefixed with this name, so it fixes the namespace
    // of all lookups.
    _dataSetName = dataSetName;
    // initialize length to invalid value
    _length = -1;
  }

  /**
    * Returns the child DataSet with the specified key.
    * @param key the key associated with the requested child DataSet.
    */
  public DataSet selectChildren(Object key)
  {
    if (key == null)
    {
      return null;
    }
    
    // Children share the same parameter source and nest by appending the key, e.g. "a" then "b"
    // gives "a:b".
    String dataSetName = getFlattenedName(_dataSetName, key.toString());
    return createChildren(dataSetName);
  }

  /**
    * Returns the object with the specified key.
    * @param key the key associated with the requested object.
    */
  public Object selectValue(Object key)
  {
    if (key == null)
    {
      return null;
    }

    return getParameter(getFlattenedName(_dataSetName, key.toString()));
  }

  /**
    * Returns the length of this iterator or 0 if it is not an iterator.
    * The length must originate from a value with the flattened name.
    * This does not support a DataSet that looks like an iterator for
    * the list of parent items, but has different children sets.
    */
  public int getLength()
  {
    // -1 marks "not read yet". The parsed length is cached on first call, so later changes to the
    // length parameter are not seen.
    if (_length == -1)
    {
      // get length from parent flattened name
      _length = getDataSetLength(getParameter(getLengthKey(_dataSetName)));
    }
    
    return _length;
  }

  /**
    * Returns the child DataSet which represents a DataObject in the
    * iterator of child DataSets.  This only checks for valid index.
    * The getFlattenedName() utility methods can be used to generate key
    * names with the appropriate prefix.
    */
  public DataObject getItem(int i)
  {
    // The bound comes from the length parameter, not from any stored rows; a missing or unparsable
    // length makes every index invalid.
    if ((i < 0) || (i >= getLength()))
    {
      throw new IndexOutOfBoundsException();
    }

    // A row holds only its index; its values are looked up by name on each call.
    return new _Row(i);
  }

  /**
   * Returns the value of the specified data set parameter.
   * @param parameter the value to extract
   * @return the value or null
   */
  protected abstract String getParameter(String parameter);

  /**
   * Returns the child DataSet for the specified name, which
   * looks up the associated data set by flattened name.
   * @param dataSetName the data set desired
   * @return the DataSet based on the specified data set name
   */
  protected abstract DataSet createChildren(String dataSetName);

  // returns length of the data set
  protected static int getDataSetLength(String len)
  {
    // Null, empty and non-numeric lengths all read as 0, meaning "not an iterator", so a bad
    // length value never throws here.
    if ((len == null) || (len.length() <= 0))
    {
      return 0;
    }
    
    try
    {
      return Integer.parseInt(len);
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  ///////////////////
  // Private Class //
  ///////////////////
  
  /**
   * Private class to implement the semantics of the DataObject row in
   * an iterator of data objects.  The only exposed parts of this class
   * are the methods for retrieving values and child DataSets that
   * are associated with a row in an iterator of data objects.
   *
   * The semantics of a row in this dataObject iterator:<br>
   * <ul>
   * <li>- row index is defined<br></li>
   * <li>- row implicitly prepends flattened names<br></li>
   * <li>- row can return flattened children and values of those children<br></li>
   * </ul>
   */
  private class _Row implements DataObject
  {
    // set the row for the container
    public _Row(int row)
    {
      super();
      _row = row;
    }
    
    // returns the child data set that represents an iterator of data
    // objects as one or more rows
    public DataSet selectChildren(Object o)
    {
      if (o == null)
      {
        return null;
      }
      
      // Row lookups put the row number after the key, so row 2 with key "name" under "list" reads
      // "list:name:2".
      String dataSetName = getFlattenedName(_dataSetName, _row, o.toString());
      return createChildren(dataSetName);
    }
    
    // returns the data object value for this object at the specified index
    public Object selectValue(Object o)
    {
      if (o == null)
      {
        return null;
      }
      
      String flattenedName = getFlattenedName(_dataSetName, _row, o.toString());
      
      return getParameter(flattenedName);
    }
    
    private int _row;
  };
  
  /**
   * Stays -1 until getLength first parses the length parameter.
   */
  private int _length;
  private static final char _SEPARATOR = ':';
  String _dataSetName;
  private static final String _LENGTH_KEY = "length";
}
