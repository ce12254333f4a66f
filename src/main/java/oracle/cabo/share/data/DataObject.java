package oracle.cabo.share.data;

/**
 * An object whose values and child data sets are selected by key.
 */
public interface DataObject
{
  /**
   * Returns the value under the key, or null.
   */
  public Object selectValue(Object key);

  /**
   * Returns the child DataSet under the key, or null.
   */
  public DataSet selectChildren(Object key);
}
