package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * A ContextMap that writes to the map getMutatorContextMap() gives and
 * reads from it first, then from the map getAccessorContextMap() gives.
 */
public abstract class ContextMapProxy implements ContextMap
{
  public Object get(RenderingContext context, Object key)
  {
    // getMutatorContextMap() must never return null. A null from it falls through to the accessor
    // map.
    Object value = getMutatorContextMap().get(context, key);
    if (value != null)
      return value;
    ContextMap map = getAccessorContextMap(context);
    return (map == null) ? null : map.get(context, key);
  }

  public void set(Object key, Object value)
  {
    // Writes never reach the accessor map.
    getMutatorContextMap().set(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
    // Keys and size come only from the accessor map, so entries held only in the mutator map are
    // not listed.
    ContextMap map = getAccessorContextMap(context);
    return (map == null) ? null : map.keys(context);
  }

  public int size(RenderingContext context)
  {
    ContextMap map = getAccessorContextMap(context);
    return (map == null) ? 0 : map.size(context);
  }

  public Object clone()
  {
    try
    {
      // Shallow: the copy shares this proxy's maps.
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      // Unreachable, because ContextMap extends Cloneable.
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the map read in the context.
   */
  protected abstract ContextMap getAccessorContextMap(RenderingContext context);

  /**
   * Returns the map written to.
   */
  protected abstract ContextMap getMutatorContextMap();
}
