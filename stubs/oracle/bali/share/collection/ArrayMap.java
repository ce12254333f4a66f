// Stand-in for the outside shared library's oracle.bali.share.collection.ArrayMap.
package oracle.bali.share.collection;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 * A small map kept in an array of alternating keys and values. As an object it is a Dictionary
 * keyed by equality (null values allowed); its static methods work on bare pair arrays
 * [key0, value0, key1, value1, ...], which may be null for an empty map.
 */
public class ArrayMap extends Dictionary implements Cloneable
{
  /**
   * Creates an empty map.
   */
  public ArrayMap()
  {
    this(4);
  }

  /**
   * Creates an empty map with room for the given number of entries.
   */
  public ArrayMap(int size)
  {
    this(size, 1);
  }

  /**
   * Creates an empty map with room for the given number of entries, growing by the increment.
   */
  public ArrayMap(int size, int increment)
  {
    _pairs = new Object[2 * Math.max(size, 1)];
    _increment = Math.max(increment, 1);
  }

  /**
   * Creates a map holding the entries of a Dictionary.
   */
  public ArrayMap(Dictionary entries)
  {
    this(entries.size());
    addAll(entries);
  }

  /**
   * Returns the value of the key (matched by identity, then by equality) in a pair array.
   */
  public static Object get(Object[] pairs, Object key)
  {
    Object value = getByIdentity(pairs, key);
    return (value != null) ? value : getByEquality(pairs, key);
  }

  /**
   * Returns the value of the key matched by identity in a pair array.
   */
  public static Object getByIdentity(Object[] pairs, Object key)
  {
    if (pairs != null)
      for (int i = 0; i < pairs.length; i += 2)
        if (pairs[i] == key)
          return pairs[i + 1];
    return null;
  }

  /**
   * Returns the value of the key matched by equality in a pair array.
   */
  public static Object getByEquality(Object[] pairs, Object key)
  {
    int i = _indexOf(pairs, pairs == null ? 0 : pairs.length, key);
    return (i < 0) ? null : pairs[i + 1];
  }

  /**
   * Sets the value of a key in a pair array. An existing key's value is replaced in place and
   * the same array is returned; a new key gives a new, longer array.
   */
  public static Object[] put(Object[] pairs, Object key, Object value)
  {
    int length = (pairs == null) ? 0 : pairs.length;
    int i = _indexOf(pairs, length, key);
    if (i >= 0)
    {
      pairs[i + 1] = value;
      return pairs;
    }
    Object[] grown = new Object[length + 2];
    if (length > 0)
      System.arraycopy(pairs, 0, grown, 0, length);
    grown[length] = key;
    grown[length + 1] = value;
    return grown;
  }

  /**
   * Removes a key from a pair array, returning the array without it.
   */
  public static Object[] remove(Object[] pairs, Object key)
  {
    int length = (pairs == null) ? 0 : pairs.length;
    int i = _indexOf(pairs, length, key);
    if (i < 0)
      return pairs;
    Object[] shrunk = new Object[length - 2];
    System.arraycopy(pairs, 0, shrunk, 0, i);
    System.arraycopy(pairs, i + 2, shrunk, i, length - i - 2);
    return shrunk;
  }

  /**
   * Enumerates the keys of a pair array.
   */
  public static Enumeration getKeys(Object[] pairs)
  {
    return new PairEnumeration(pairs, (pairs == null) ? 0 : pairs.length, 0);
  }

  /**
   * Enumerates the values of a pair array.
   */
  public static Enumeration getValues(Object[] pairs)
  {
    return new PairEnumeration(pairs, (pairs == null) ? 0 : pairs.length, 1);
  }

  /**
   * Returns the value of the key.
   */
  public Object get(Object key)
  {
    int i = _indexOf(_pairs, _length, key);
    return (i < 0) ? null : _pairs[i + 1];
  }

  /**
   * Sets the value of the key, returning the old value.
   */
  public Object put(Object key, Object value)
  {
    int i = _indexOf(_pairs, _length, key);
    if (i >= 0)
    {
      Object old = _pairs[i + 1];
      _pairs[i + 1] = value;
      return old;
    }
    if (_length == _pairs.length)
    {
      Object[] grown = new Object[_length + 2 * _increment];
      System.arraycopy(_pairs, 0, grown, 0, _length);
      _pairs = grown;
    }
    _pairs[_length++] = key;
    _pairs[_length++] = value;
    return null;
  }

  /**
   * Removes the key, returning its value.
   */
  public Object remove(Object key)
  {
    int i = _indexOf(_pairs, _length, key);
    if (i < 0)
      return null;
    Object old = _pairs[i + 1];
    System.arraycopy(_pairs, i + 2, _pairs, i, _length - i - 2);
    _pairs[--_length] = null;
    _pairs[--_length] = null;
    return old;
  }

  /**
   * Puts every entry of the dictionary into this map (a null dictionary adds nothing).
   */
  public void addAll(Dictionary entries)
  {
    if (entries == null)
      return;
    for (Enumeration e = entries.keys(); e.hasMoreElements(); )
    {
      Object key = e.nextElement();
      put(key, entries.get(key));
    }
  }

  /**
   * Removes every entry.
   */
  public void clear()
  {
    java.util.Arrays.fill(_pairs, null);
    _length = 0;
  }

  /**
   * Returns the number of entries.
   */
  public int size()
  {
    return _length / 2;
  }

  /**
   * Returns true when the map has no entries.
   */
  public boolean isEmpty()
  {
    return _length == 0;
  }

  /**
   * Enumerates the keys in the order they were added.
   */
  public Enumeration keys()
  {
    return new PairEnumeration(_pairs, _length, 0);
  }

  /**
   * Enumerates the values in the order their keys were added.
   */
  public Enumeration elements()
  {
    return new PairEnumeration(_pairs, _length, 1);
  }

  /**
   * Returns a copy of this map (the keys and values themselves are shared).
   */
  public Object clone()
  {
    try
    {
      ArrayMap copy = (ArrayMap)super.clone();
      copy._pairs = (Object[])_pairs.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  /**
   * Two ArrayMaps are equal when they hold the same keys with equal values, in any order.
   */
  public boolean equals(Object o)
  {
    if (!(o instanceof ArrayMap))
      return false;
    ArrayMap other = (ArrayMap)o;
    if (other.size() != size())
      return false;
    for (int i = 0; i < _length; i += 2)
    {
      int j = _indexOf(other._pairs, other._length, _pairs[i]);
      if ((j < 0) || !_equals(_pairs[i + 1], other._pairs[j + 1]))
        return false;
    }
    return true;
  }

  /**
   * Returns a hash code that does not depend on the order of the entries.
   */
  public int hashCode()
  {
    int hash = 0;
    for (int i = 0; i < _length; i += 2)
      hash += _hashCode(_pairs[i]) ^ _hashCode(_pairs[i + 1]);
    return hash;
  }

  private static int _indexOf(Object[] pairs, int length, Object key)
  {
    for (int i = 0; i < length; i += 2)
      if (_equals(pairs[i], key))
        return i;
    return -1;
  }

  private static boolean _equals(Object a, Object b)
  {
    return (a == b) || ((a != null) && a.equals(b));
  }

  private static int _hashCode(Object o)
  {
    return (o == null) ? 0 : o.hashCode();
  }

  /**
   * Enumerates the keys (offset 0) or values (offset 1) of a pair array.
   */
  private static final class PairEnumeration implements Enumeration
  {
    PairEnumeration(Object[] pairs, int length, int offset)
    {
      _pairs = pairs;
      _length = length;
      _index = offset;
    }

    public boolean hasMoreElements()
    {
      return _index < _length;
    }

    public Object nextElement()
    {
      if (_index >= _length)
        throw new java.util.NoSuchElementException();
      Object o = _pairs[_index];
      _index += 2;
      return o;
    }

    private final Object[] _pairs;
    private final int      _length;
    private int            _index;
  }

  private Object[] _pairs;
  private int      _length;
  private final int _increment;
}
