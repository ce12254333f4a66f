package oracle.cabo.image.cache;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.util.MapArea;

/**
 * A cache entry for MapAreas
 */
class MapCacheEntry extends CacheEntry
{
  public MapCacheEntry(String   name, 
                       int      width,
                       int      height,
                       MapArea[] areas,
                       String   sourceName)
  {
    super(name, width, height, sourceName);

    // The array is wrapped as immutable so callers of getMapAreas cannot alter the cached areas.
    _areas = new ImmutableArray(areas);
  }

  /**
   * Determines the map areas associated with this cache entry.
   */
  @Override
  public ImmutableArray getMapAreas()
  {
    return _areas;
  }
  
  private ImmutableArray _areas;
}
