// Stand-in for the outside shared library's oracle.bali.share.collection.ArrayEnumeration.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates the elements of an array in order.
 */
public class ArrayEnumeration implements Enumeration
{
  /**
   * Creates an enumeration over the array (null enumerates nothing).
   */
  public ArrayEnumeration(Object[] array)
  {
    _array = array;
  }

  /**
   * Returns true while elements remain.
   */
  public boolean hasMoreElements()
  {
    return (_array != null) && (_index < _array.length);
  }

  /**
   * Returns the next element.
   */
  public Object nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return _array[_index++];
  }

  private final Object[] _array;
  private int            _index;
}
