/*
 * Delegates every Dictionary operation to a wrapped dictionary, so a subclass can override just
 * the methods it needs, such as get. Writes and removals go straight through to the wrapped
 * dictionary.
 */
package oracle.cabo.image.cache;

import java.util.Dictionary;
import java.util.Enumeration;

/**
 * Simple class that wraps an existing Dictionary with a Dictionary.
 * Used by PropertiesFilter implementations.
 */
class WrappingDictionary extends Dictionary
{
  /**
   * Creates a WrappingDictionary that wraps the given Dictionary.
   */
  public WrappingDictionary(
    Dictionary renderProperties
    )
  {
    // Keeps a reference to the given dictionary, not a copy, so the wrapper and its source share
    // state.
    _wrappedDictionary = renderProperties;
  }

  @Override
  public int size()
  {
    return _wrappedDictionary.size();
  }

  @Override
  public boolean isEmpty()
  {
    return _wrappedDictionary.isEmpty();
  }

  @Override
  public Enumeration keys()
  {
    return _wrappedDictionary.keys();
  }

  @Override
  public Enumeration elements()
  {
    return _wrappedDictionary.elements();
  }

  @Override
  public Object get(Object key)
  {
    return _wrappedDictionary.get(key);
  }

  @Override
  public Object put(Object key, Object value)
  {
    return _wrappedDictionary.put(key, value);
  }

  @Override
  public Object remove(Object key)
  {
    return _wrappedDictionary.remove(key);
  }

  /**
   * Lets subclasses reach the wrapped dictionary directly, bypassing any overridden get.
   */
  protected Dictionary getWrappedDictionary()
  {
    return _wrappedDictionary;
  }

  private Dictionary _wrappedDictionary;
}
