// Stand-in for the outside shared library's oracle.bali.share.collection.ImmutableArray.
package oracle.bali.share.collection;

/**
 * A read-only view of a copy of an array.
 */
public class ImmutableArray
{
  /**
   * Creates the view over a copy of the array.
   */
  public ImmutableArray(Object[] array)
  {
    _array = (Object[])array.clone();
  }

  /**
   * Returns the element at the index.
   */
  public Object get(int index)
  {
    return _array[index];
  }

  /**
   * Returns the number of elements.
   */
  public int size()
  {
    return _array.length;
  }

  private final Object[] _array;
}
