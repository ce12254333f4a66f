package oracle.cabo.ui.collection;

import oracle.cabo.ui.RenderingContext;

/**
 * ContextMapProxy that vends out one ContextMap for 
 * changes and another map for querying.
 */
public class FixedDelegatingContextMap extends ContextMapProxy
{
  /**
   * Create a FixedDelegatingContextMap.
   * @param mutatorMap the ContextMap that should be used for changes.
   * @param accessorMap the ContextMap that should be used for querying.
   */
  public FixedDelegatingContextMap(
    ContextMap mutatorMap, 
    ContextMap accessorMap)
  {
    // Writes go to the first map; a read looks there first and then in the second.
    _mutatorMap = mutatorMap;
    _accessorMap = accessorMap;
  }

  @Override
  protected ContextMap getAccessorContextMap(RenderingContext context)
  {
    // The context is not used; the accessor map is fixed for the life of this proxy.
    return _accessorMap;
  }

  @Override
  protected ContextMap getMutatorContextMap()
  {
    return _mutatorMap;
  }

  private ContextMap _accessorMap;
  private ContextMap _mutatorMap;
}
