package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.RenderingContext;

/**
 * A map read through a RenderingContext.
 */
public interface ContextMap extends Cloneable
{
  /** Returns the value of a key, or null. */
  public Object get(RenderingContext context, Object key);

  /** Sets (or, with null, removes) the value of a key. */
  public void set(Object key, Object value);

  /** Returns the keys. */
  public Enumeration keys(RenderingContext context);

  /** Returns the number of entries. */
  public int size(RenderingContext context);

  /** Returns a copy of this map. */
  public Object clone();
}
