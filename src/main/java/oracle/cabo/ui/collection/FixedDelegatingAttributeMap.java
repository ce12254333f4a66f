package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;

/**
 * AttributeMapProxy that vends out one AttributeMap for 
 * changes and another map for querying.
 */
public class FixedDelegatingAttributeMap extends AttributeMapProxy
{
  /**
   * Create a FixedDelegatingAttributeMap.
   * @param mutatorMap the AttributeMap that should be used for changes.
   * @param accessorMap the AttributeMap that should be used for querying.
   */
  public FixedDelegatingAttributeMap(
    AttributeMap mutatorMap, 
    AttributeMap accessorMap)
  {
    // Both maps are kept as given; passing the same map twice gives a proxy that reads and writes
    // one map.
    _mutatorMap = mutatorMap;
    _accessorMap = accessorMap;
  }

  @Override
  protected AttributeMap getAccessorAttributeMap(RenderingContext context)
  {
    // The rendering context is ignored, so every render reads from the same accessor map.
    return _accessorMap;
  }

  @Override
  protected AttributeMap getMutatorAttributeMap()
  {
    return _mutatorMap;
  }

  private AttributeMap _accessorMap;
  private AttributeMap _mutatorMap;
}
