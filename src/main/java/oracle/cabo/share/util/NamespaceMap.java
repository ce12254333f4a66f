package oracle.cabo.share.util;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * A map from namespace and key to value.
 */
public class NamespaceMap implements Cloneable
{
  /**
   * Creates an empty map.
   */
  public NamespaceMap()
  {
    this(11);
  }

  /**
   * Creates an empty map sized for <code>size</code> namespaces.
   */
  public NamespaceMap(int size)
  {
    _namespaces = new HashMap(size);
  }

  /**
   * Returns the value of a key in a namespace, or null.
   */
  public Object get(String namespace, Object key)
  {
    Map map = (Map) _namespaces.get(namespace);
    return (map == null) ? null : map.get(key);
  }

  /**
   * Sets the value of a key in a namespace; null removes it.
   */
  public void put(String namespace, Object key, Object value)
  {
    Map map = (Map) _namespaces.get(namespace);
    // Removing a key leaves its namespace's map in place, even when empty.
    if (value == null)
    {
      if (map != null)
        map.remove(key);
      return;
    }

    if (map == null)
    {
      map = new HashMap(7);
      _namespaces.put(namespace, map);
    }

    map.put(key, value);
  }

  /**
   * Returns the namespaces holding keys, or null.
   */
  public Enumeration getNamespaceEnumeration()
  {
    return _enumerate(_namespaces.keySet().iterator());
  }

  /**
   * Returns the keys of a namespace, or null.
   */
  public Enumeration getKeysEnumeration(String namespace)
  {
    Map map = (Map) _namespaces.get(namespace);
    return (map == null) ? null : _enumerate(map.keySet().iterator());
  }

  /**
   * Returns all values, or null.
   */
  public Enumeration getValueEnumeration()
  {
    Vector values = new Vector();
    Iterator maps = _namespaces.values().iterator();
    while (maps.hasNext())
      values.addAll(((Map) maps.next()).values());

    // An empty map gives null, not an empty enumeration, so callers must check.
    return values.isEmpty() ? null : values.elements();
  }

  /**
   * Returns a copy whose maps may change apart from this one's.
   */
  @Override
  public Object clone()
  {
    try
    {
      NamespaceMap copy = (NamespaceMap) super.clone();
      // Only one level is copied: each namespace gets its own map, but keys and values are shared
      // with this map.
      copy._namespaces = new HashMap(_namespaces.size() * 2 + 1);
      Iterator entries = _namespaces.entrySet().iterator();
      while (entries.hasNext())
      {
        Map.Entry entry = (Map.Entry) entries.next();
        copy._namespaces.put(entry.getKey(),
                             new HashMap((Map) entry.getValue()));
      }

      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen, since this class implements Cloneable.
      throw new IllegalStateException(e.getMessage());
    }
  }

  // Copies, so the map may change while the enumeration is read
  private static Enumeration _enumerate(Iterator iterator)
  {
    // Copies the items, so the map may change while the enumeration is read.
    Vector items = new Vector();
    while (iterator.hasNext())
      items.addElement(iterator.next());

    return items.isEmpty() ? null : items.elements();
  }

  private HashMap _namespaces;
}
