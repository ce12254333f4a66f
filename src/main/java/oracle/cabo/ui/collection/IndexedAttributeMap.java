package oracle.cabo.ui.collection;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * ArrayAttributeMap that also has direct attribute values
 * for the first 40 (max) attributes.
 */
public final class IndexedAttributeMap extends ArrayAttributeMap
{
  /**
   * Creates an empty IndexedAttributeMap.
   */
  public IndexedAttributeMap()
  {
  }

  /**
   * Creates an empty IndexedAttributeMap using a custom size.
   * @param size the size to use.
   */
  public IndexedAttributeMap(int size)
  {
    super(size);
  }

  /**
   * Creates an empty IndexedAttributeMap using a custom size and 
   * and a capacity increment.
   * @param size the size to use.
   * @param capIncr the capacity increment.
   */
  public IndexedAttributeMap(int size, int capIncr)
  {
    super(size, capIncr);
  }

  @Override
  public Object getAttribute(
    RenderingContext context,
    AttributeKey attrKey)
  {
    int index = attrKey.getAttributeIndex();
    // Indices 0 to 39 are held only in _indexedAttr and never reach the base array, so a stored
    // null here reads back as null.
    if (index > -1 && index < _INDEXED_COUNT)
      return _indexedAttr[index];

    return super.getAttribute(context, attrKey);
  }

  @Override
  public void setAttribute(
    AttributeKey attrKey, 
    Object attrValue
    )
  {
    int index = attrKey.getAttributeIndex();

    // The same bound as getAttribute must be used, or a value written to one store would be read
    // from the other.
    if (index > -1 && index < _INDEXED_COUNT) 
    {
      _indexedAttr[index] = attrValue;
    } 
    else 
    {
      super.setAttribute(attrKey, attrValue);
    }
  }

  
  /**
   * Allocated for every instance whether or not indexed keys are used, giving 40 slots per map.
   */
  private Object[] _indexedAttr = new Object[IndexedAttributeMap._INDEXED_COUNT];
  private static final int _INDEXED_COUNT = 40;  
}
