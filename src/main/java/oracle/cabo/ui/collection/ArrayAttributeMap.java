package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * An AttributeMap held in an array of key and value pairs.
 */
public class ArrayAttributeMap implements AttributeMap
{
  /**
   * Creates an empty map.
   */
  public ArrayAttributeMap()
  {
    this(_DEFAULT_SIZE);
  }

  /**
   * Creates an empty map with room for the given number of attributes.
   */
  public ArrayAttributeMap(int size)
  {
    // The capacity increment also defaults to 5.
    this(size, _DEFAULT_SIZE);
  }

  /**
   * Creates an empty map with room for the given number of attributes,
   * growing by the capacity increment.
   */
  public ArrayAttributeMap(int size, int capIncr)
  {
    _map = new ArrayMap(size, capIncr);
  }

  public Object getAttribute(RenderingContext context, AttributeKey attrKey)
  {
    return _map.get(attrKey);
  }

  public void setAttribute(AttributeKey attrKey, Object value)
  {
    // A null value removes the key, so the map never holds null and size counts only the
    // attributes that are set.
    if (value == null)
      removeAttribute(attrKey);
    else
      putAttribute(attrKey, value);
  }

  public Enumeration attributeKeys(RenderingContext context)
  {
    return _map.keys();
  }

  public int size(RenderingContext context)
  {
    return _map.size();
  }

  public Object clone()
  {
    try
    {
      ArrayAttributeMap copy = (ArrayAttributeMap) super.clone();
      // The copy gets its own ArrayMap, so puts and removes on it do not change this map.
      copy._map = (ArrayMap) _map.clone();
      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {
      // Unreachable, because AttributeMap extends Cloneable.
      throw new IllegalStateException();
    }
  }

  /**
   * Stores a non-null value.
   */
  protected void putAttribute(AttributeKey attrKey, Object value)
  {
    // setAttribute routes every write through these two hooks, so a subclass that overrides them
    // sees every change.
    _map.put(attrKey, value);
  }

  /**
   * Removes the value of a key.
   */
  protected void removeAttribute(AttributeKey attrKey)
  {
    _map.remove(attrKey);
  }

  private ArrayMap _map;
  private static final int _DEFAULT_SIZE = 5;
}
