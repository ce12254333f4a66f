package oracle.cabo.ui.beans.include;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.ContextMap;
import oracle.cabo.ui.collection.ContextMapProxy;

/**
 * ContextMap of named children which wraps another and replaces include
 * nodes with a proxy for the node they include, as IncludeUINodeList does
 * for indexed children.
 */
public class IncludeContextMap extends ContextMapProxy
{
  /**
   * Creates a map over the given map of named children.
   */
  public IncludeContextMap(ContextMap baseMap)
  {
    // A null base map fails here rather than at the first lookup, set or clone.
    if (baseMap == null)
      throw new NullPointerException();
    _baseMap = baseMap;
  }

  public Object get(RenderingContext context, Object key)
  {
    Object value = super.get(context, key);
    // Only include nodes are swapped for a proxy; every other value passes through unchanged.
    if ((value instanceof UINode) &&
        IncludeUINodeList.__isIncludeNode((UINode) value))
      return IncludeNodeProxy.getIncludeNodeProxy(context, (UINode) value);
    return value;
  }

  public Object clone()
  {
    IncludeContextMap clone = (IncludeContextMap) super.clone();
    // The base map is cloned too, so changes to the copy do not reach this map.
    clone._baseMap = (ContextMap) _baseMap.clone();
    return clone;
  }

  protected ContextMap getAccessorContextMap(RenderingContext context)
  {
    // Reads and writes use the same map, so get looks a missing key up in it twice.
    return _baseMap;
  }

  protected ContextMap getMutatorContextMap()
  {
    return _baseMap;
  }

  private ContextMap _baseMap;
}
