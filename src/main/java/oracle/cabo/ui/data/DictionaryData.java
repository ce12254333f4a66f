package oracle.cabo.ui.data;

import java.util.Dictionary;
import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.ui.RenderingContext;

/**
 * A DataObject backed by a Dictionary: selecting a key returns the value stored under it.
 */
public class DictionaryData implements KeyedDataObject
{
  /**
   * Creates an empty DictionaryData.
   */
  public DictionaryData()
  {
    // ArrayMap serves as the Dictionary that backs an empty DictionaryData.
    this(new ArrayMap());
  }

  /**
   * Creates a DictionaryData holding one entry.
   */
  public DictionaryData(Object key, Object value)
  {
    this();
    put(key, value);
  }

  /**
   * Creates a DictionaryData over the dictionary (not copied).
   */
  public DictionaryData(Dictionary dictionary)
  {
    _table = dictionary;
  }

  /**
   * Stores a value under the key; a null value removes the key.
   */
  public void put(Object key, Object value)
  {
    // A Dictionary rejects null values, so a null value removes the key instead of being stored.
    if (value == null)
      _table.remove(key);
    else
      _table.put(key, value);
  }

  /**
   * Returns the value stored under the key, or null.
   */
  public Object selectValue(RenderingContext context, Object key)
  {
    // A null key selects null without reaching the Dictionary, which rejects null keys.
    return (key == null) ? null : _table.get(key);
  }

  /**
   * Returns the keys.
   */
  public Enumeration keys(RenderingContext context)
  {
    // The enumeration comes straight from the backing Dictionary.
    return _table.keys();
  }

  private final Dictionary _table;
}
