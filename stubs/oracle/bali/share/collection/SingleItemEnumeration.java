// Stand-in for the outside shared library's oracle.bali.share.collection.SingleItemEnumeration.
package oracle.bali.share.collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumerates one item.
 */
public class SingleItemEnumeration implements Enumeration
{
  /**
   * Creates an enumeration of the one item.
   */
  public SingleItemEnumeration(Object item)
  {
    _item = item;
  }

  /**
   * Returns true until the item has been returned.
   */
  public boolean hasMoreElements()
  {
    return !_done;
  }

  /**
   * Returns the item once.
   */
  public Object nextElement()
  {
    if (_done)
      throw new NoSuchElementException();
    _done = true;
    return _item;
  }

  private final Object _item;
  private boolean      _done;
}
