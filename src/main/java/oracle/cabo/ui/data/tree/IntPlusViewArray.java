package oracle.cabo.ui.data.tree;

/*
 Holds two parallel int arrays: one for integer values and
 one for view values.
*/

final class IntPlusViewArray 
{
  public IntPlusViewArray(int initialCapacity)
  {
    _ints = new IntArray(initialCapacity); 
    _views  = new IntArray(initialCapacity);     
  }

  /**
   * @return actual array members count
   */
  public int size()
  {
    return _ints.size();
  }

  /**
   * @return actual view array members count
   */
  public int viewSize()
  {
    return _views.size();
  }

  /**
   *  Remove a range of integers and corresponding view values. 
   */
  public final void removeRange(int from, int to)
  {
    _ints.removeRange(from, to);
    _views.removeRange(from,to);
  }

  protected IntArray getIntArray()
  {
    return _ints;
  }

  protected IntArray getViewArray()
  {
    return _views;
  }

  public void replaceRange(
    int from,
    int to,
    IntPlusViewArray other,
    int otherfrom,
    int otherto)
  {
    // Both arrays are changed together so that their indexes stay aligned; an exception from the
    // view array leaves the int array already changed.
    _ints.replaceRange(from, to, other.getIntArray(), otherfrom, otherto);
    _views.replaceRange(from, to, other.getViewArray(), otherfrom, otherto);
  }

  /**
   * Same as the getInt method
   */
  public int get(int index)
  {
    return getInt(index);
  }

  /**
   * Returns the integer value at the given index.
   */
  public int getInt(int index)
  {
    return _ints.get(index);
  }
  
  /**
   * Returns the view value at the given index.
   */
  public int getView(int index)
  {
    return _views.get(index);
  }
  
  /**
   * Sets the integer value at the given index
   * @param index  
   * @param newValue flag or delta
   */
  public void set(int index, int newValue)
  {
    _ints.set(index, newValue);
  }
  
  /**
   * Sets the integer value at the given index
   * @param index 
   * @param newValue flag or delta
   */
  public void setInt(int  index, int newValue)
  {
    _ints.set(index, newValue);
  }
  
  public void setView(int index, int newValue)
  {
    _views.set(index, newValue);
  }


  public int add(int newIntValue)
  {
    // The view value defaults to 0.
    return add(newIntValue,0);
  }
  /**
   * Adds record with given parameters
   */
  public int add(int newIntValue, int newViewValue)
  {
    _ints.add(newIntValue);
    // Both arrays grow together, so the returned index is valid in either one.
    return  _views.add(newViewValue);
  }

  /**
   *  Adds record with given parameters for a range
   */
  public void add(
    int from,
    int newIntValue,
    int  size)
  {
    add(from, newIntValue, 0, size);
  }

  /**
   *  Adds record with given parameters for a range
   */
  public void add(
    int from,
    int newIntValue,
    int newViewValue,
    int size)
  {
    _ints.add(from, newIntValue, size);
    _views.add(from, newViewValue,size);
  }

  /** Makes sure that the array is large enough to set "needed" index.
   * this is the most expensive operation, so it is triggered only if needed
   */

  public final void ensureCapacity(int minCapacity)
  {
    _ints.ensureCapacity(minCapacity);
    _views.ensureCapacity(minCapacity);
  }

  /** The method trims both backing arrays to the number of elements.
   */
  public void trimToSize()
  {
    _ints.trimToSize();
    _views.trimToSize();
  }
  
  @Override
  public String toString()
  {    
    int listSize = this.size();
    if ( listSize > 0 )
    {
      StringBuffer sb = new StringBuffer(listSize * 5);
      
      sb.append('[');

      for ( int i = 0; i < listSize; i++)
      {
        sb.append(this.getInt(i));
        // Only positive view values are printed, in parentheses after the int: "[3(2),4]".
        if ( this.getView(i) > 0 )
        {
          sb.append('(');
          sb.append(this.getView(i));
          sb.append(')');
        } 
        sb.append(',');
      }
      sb.setCharAt(sb.length()-1,']'); 
      return  sb.toString();
    }
    
    return "[]";
  }

  // integer values
  private IntArray _ints;
  // view values
  private IntArray  _views;
}
