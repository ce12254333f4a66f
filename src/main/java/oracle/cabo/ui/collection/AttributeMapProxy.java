package oracle.cabo.ui.collection;

import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * An AttributeMap that writes to the map getMutatorAttributeMap() gives and
 * reads from it first, then from the map getAccessorAttributeMap() gives.
 */
public abstract class AttributeMapProxy implements AttributeMap
{
  public Object getAttribute(RenderingContext context, AttributeKey attrKey)
  {
    // getMutatorAttributeMap() must never return null, but the accessor map may. A null from the
    // mutator map falls through, so setting null cannot hide an accessor value.
    Object value = getMutatorAttributeMap().getAttribute(context, attrKey);
    if (value != null)
      return value;
    AttributeMap map = getAccessorAttributeMap(context);
    return (map == null) ? null : map.getAttribute(context, attrKey);
  }

  public void setAttribute(AttributeKey attrKey, Object value)
  {
    // Writes never reach the accessor map.
    getMutatorAttributeMap().setAttribute(attrKey, value);
  }

  public Enumeration attributeKeys(RenderingContext context)
  {
    // Keys and size come only from the accessor map, so attributes held only in the mutator map
    // are not listed or counted.
    AttributeMap map = getAccessorAttributeMap(context);
    return (map == null) ? null : map.attributeKeys(context);
  }

  public int size(RenderingContext context)
  {
    AttributeMap map = getAccessorAttributeMap(context);
    return (map == null) ? 0 : map.size(context);
  }

  public Object clone()
  {
    try
    {
      // Shallow: the copy shares this proxy's maps, so subclasses must clone them, as
      // IncludeContextMap does.
      return super.clone();
    }
    catch (CloneNotSupportedException cnse)
    {
      // Unreachable, because AttributeMap extends Cloneable.
      throw new IllegalStateException();
    }
  }

  /**
   * Returns the map read in the context.
   */
  protected abstract AttributeMap getAccessorAttributeMap(RenderingContext context);

  /**
   * Returns the map written to.
   */
  protected abstract AttributeMap getMutatorAttributeMap();
}
