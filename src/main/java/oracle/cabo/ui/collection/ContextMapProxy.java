package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * A ContextMap that reads from the map getAccessorContextMap() gives and
 * writes to the map getMutatorContextMap() gives.
 */
public abstract class ContextMapProxy implements ContextMap
{
  public Object get(RenderingContext context, Object key)
  {
    ContextMap map = getAccessorContextMap(context);
    return (map == null) ? null : map.get(context, key);
  }

  public void set(Object key, Object value)
  {
    getMutatorContextMap().set(key, value);
  }

  public Enumeration keys(RenderingContext context)
  {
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
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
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
