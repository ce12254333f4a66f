/*
 * Adapts a Dictionary to ContextMap; reads ignore the rendering context. Writes of null remove the
 * key, and clone copies the entries into a new Hashtable so that later edits stay apart.
 */
package oracle.cabo.ui.collection;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * A ContextMap held in a Dictionary.
 */
public class DictionaryContextMap implements ContextMap
{
  /**
   * Creates a map over the dictionary.
   */
  public DictionaryContextMap(Dictionary dictionary)
  {
    if (dictionary == null)
      throw new NullPointerException();
    _dictionary = dictionary;
  }

  public Object get(RenderingContext context, Object key)
  {
    return _dictionary.get(key);
  }

  public void set(Object key, Object value)
  {
    // Dictionary.put rejects null values, so null means removal.
    if (value == null)
      _dictionary.remove(key);
    else
      _dictionary.put(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
    return _dictionary.keys();
  }

  public int size(RenderingContext context)
  {
    return _dictionary.size();
  }

  public Object clone()
  {
    try
    {
      DictionaryContextMap copy = (DictionaryContextMap) super.clone();
      // The copy gets its own table; the keys and values themselves are shared with the original,
      // not copied.
      java.util.Hashtable table = new java.util.Hashtable();
      for (Enumeration e = _dictionary.keys(); e.hasMoreElements(); )
      {
        Object key = e.nextElement();
        table.put(key, _dictionary.get(key));
      }
      copy._dictionary = table;
      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {
      throw new IllegalStateException();
    }
  }

  private Dictionary _dictionary;
}
