package oracle.cabo.ui.data.tree;

import java.util.Arrays;

/**
 * The class implements basic int[] functionality.  It supports operations that
 * are not supported by JDKs arrays.
 * <p>
 *            1. Growing of array size (add)
 * <p>
 *            2. Remove (slide down) members from the array.
 * <p>
 *            3. Get trimmed integer array
 * <p>
 *            4. Ensurance to have certain capacity in the array
 */
final class IntArray
{
  /**
   *  Creates an array with the given initial capacity
   */
  public IntArray(int initialCapacity)
  {
    _array = new int[initialCapacity];
  }
  
  /**
   *  @return actual array members count
   */
  public int size()
  {
    return _size;
  }

  /** Remove a range of values from list.
   * 
   * @param from
   * @param to
   * @throws IndexOutOfBoundsException 
   * 
   */
  public final void removeRange(int from, int to)
  {
    replaceRange(from,to,this,0,0);
  }
 
  /**
   * Replace one part of the array with another IntArray of a different size.
   */
  public void replaceRange(
    int from,
    int to,
    IntArray other,
    int otherfrom,
    int otherto)
  {
    // The range is half-open [from, to), so to may equal size.
    if (from < 0 || from > to || _size < to)
    {
      throw new IndexOutOfBoundsException("fromIndex:" + from + 
                                          " toIndex:" + to + 
                                          " size:" + _size);
    }
    if (otherfrom < 0 || otherfrom > otherto || other._size < otherto)
    {
      throw new IndexOutOfBoundsException("startIndex:" + otherfrom + 
                                          " endIndex:" + otherto + 
                                          " size:" + other._size);
    }
    int range = to  - from;
    int otherRange = otherto - otherfrom;
    int newSize = _size - range + otherRange;
    
    ensureCapacity(newSize);

    // The tail is moved before the new values are copied in; when other is this, a removal with an
    // empty range copies nothing.
    System.arraycopy(_array, to, _array, from+otherRange, _size - to);

    // Inserting from this array into itself with a non-empty range would read values the shift
    // above has already moved.
    System.arraycopy(other._array, otherfrom, _array, from, otherRange );

    _size = newSize;
  }

  /**
   * Return the array member identified by given index.
   */
  public int get(int index)
  {
    // Only the upper bound is checked; a negative index fails with the array's own
    // IndexOutOfBoundsException.
    if (index < _size)
      return _array[index];
    else
      throw new IndexOutOfBoundsException("index:" + index + 
                                          " size:" + _size);

  }
  
  /**
   * @param value - int value to be injected
   * @param index - index of the element
   */
  public void set(
    int index,
    int value)
  {
    // Only set existing slots; use add to grow the array.
    if ( _size <= index)
      throw new IndexOutOfBoundsException("index:" + index + 
                                          " size:" + _size);
    _array[index] = value;
  }
  
  /** Append element at the end of an array.  
   * @return the index of the appended element
   */
  public int add(int newValue)
  {
    int newSize = _size + 1; 
    int appIdx = _size;
    ensureCapacity(newSize);
    _array[appIdx] = newValue;
    _size = newSize;
    
    return appIdx;
  }

  /**
   * Inserts a value repeated for a given range
   * @param from
   * @param newValue
   * @param size
   */
  public void add(
    int from,
    int newValue,
    int  size)
  {
    // from may equal size, which appends; a negative size makes fill throw only after the slide
    // has run.
    if (_size < from)
      throw new IndexOutOfBoundsException("index:" + from + 
                                          " size:" + _size);    
    int newSize = _size + size; 
    ensureCapacity(newSize);
    // slide up the elements after the insertion point
    System.arraycopy(_array, from, _array, from + size, _size - from);
    java.util.Arrays.fill(_array, from, from + size , newValue);
    
    _size = newSize;
  }

  /** Makes sure that the array is large enough to set "needed" index.
   * this is the most expensive operation, so it is triggered only if needed
   */

  public final void ensureCapacity(int minCapacity)
  {
    if (_array.length < minCapacity)
    {
      // Grows to twice the needed size, so repeated appends reallocate only rarely; needing 5
      // gives 10.
      int[] listArray = new int[minCapacity << 1];
      System.arraycopy(this._array, 0, listArray, 0, _size);
      this._array = listArray;
    }
  }

  /** The method trims the backing int[] to the number of elements.
   */
  public void trimToSize()
  {
    if (_array.length > _size)
    {
      int[] listArrayTrimmed = new int[_size];
      System.arraycopy(_array, 0, listArrayTrimmed, 0, _size);
      this._array = listArrayTrimmed;
    }    
  }
  
  @Override
  public String toString()
  {
    if ( _size > 0 )
    {
      StringBuffer sb = new StringBuffer(_size << 1);
      sb.append('[');

      for ( int i = 0; i < _size; i++)
      {
        sb.append(_array[i]).append(',');
      }
      // Overwrites the trailing comma: 1,2 gives "[1,2]".
      sb.setCharAt(sb.length()-1,']'); 
      return sb.toString();
    }
    
    return "[]";
  }
  
  // int[] array to be used
  private int[] _array;
  // member numbers in the array
  private int  _size = 0;

}
