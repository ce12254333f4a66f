// Stand-in for the outside shared library's oracle.bali.share.collection.OptimisticHashMap:
// the callers use it as a thread-safe Dictionary and Map, which java.util.Hashtable is.
package oracle.bali.share.collection;

import java.util.Hashtable;

/**
 * A synchronized hash map, usable as a Dictionary.
 */
public class OptimisticHashMap extends Hashtable
{
  /**
   * Creates an empty map.
   */
  public OptimisticHashMap()
  {
  }

  /**
   * Creates an empty map of the initial capacity.
   */
  public OptimisticHashMap(int initialCapacity)
  {
    super(initialCapacity);
  }
}
