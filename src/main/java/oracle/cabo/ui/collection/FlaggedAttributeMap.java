package oracle.cabo.ui.collection;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;

/**
 * ArrayAttributeMap which uses a flag to identify if an 
 * AttributeKey has a value or not.
 */
public final class FlaggedAttributeMap extends ArrayAttributeMap
{
  /**
   * Creates an empty map.
   */
  public FlaggedAttributeMap()
  {
  }

  /**
   * Creates an empty map using a custom size.
   * @param size the size to use.
   */
  public FlaggedAttributeMap(int size)
  {
    super(size);
  }
  
  /**
   * Creates an empty map using a custom size and 
   * and a capacity increment.
   * @param size the size to use.
   * @param capIncr the capacity increment.
   */
  public FlaggedAttributeMap(int size, int capIncr)
  {
    super(size, capIncr);
  }

  @Override
  public Object getAttribute(
    RenderingContext context, 
    AttributeKey attrKey
    )
  {
    int index = attrKey.getAttributeIndex();
    // Bit i of _flags is set only while the key with index i holds a value; a clear bit answers
    // null without searching the array. A 64-bit long has no bit for index 64 and above, so those
    // keys are always looked up in the array.
    if (index > -1 && index < 64 && (_flags & (1L << index)) == 0)
      return null;

    return super.getAttribute(context, attrKey);
  }
  
  @Override
  protected void putAttribute(
    AttributeKey  attrKey, 
    Object    value
    )
  {
    int index = attrKey.getAttributeIndex();
    if (index > -1 && index < 64)
    {
      // Marks the key as present before it is stored; keys with index -1 or 64 and above have
      // no bit and are always looked up in the array.
      _flags |= (1L << index);
    }

    super.putAttribute(attrKey, value);
  }

  @Override
  protected void removeAttribute(
    AttributeKey  attrKey
    )
  {
    int index = attrKey.getAttributeIndex();
    if (index > -1 && index < 64)
    {
      long flag = 1L << index;
      // Nothing stored under this key, so removal stops early without touching the array.
      if ((_flags & flag) == 0)
        return;
      
      // Clears only this key's bit; for example index 3 clears the value 8 and leaves other flags
      // untouched.
      _flags &= ~flag;
    }

    super.removeAttribute(attrKey);
  }

  private long _flags;
}
