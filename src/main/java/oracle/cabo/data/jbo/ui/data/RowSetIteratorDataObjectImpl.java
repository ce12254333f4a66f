/*
 * Exposes a row set iterator, fetched afresh from a bound value on each call, as a data object
 * that answers a fixed set of named properties. selectValue resolves the iterator through
 * getRowSetIterator, then chooses the answer by comparing the property name against each known
 * string. Subclasses can override getRowSetIterator to change where the iterator comes from.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.RowSetIterator;

/**
 * Implementation of a data object representing a RowSetIterator.
 */
class RowSetIteratorDataObjectImpl 
  implements DataObject,
             JboUIConstants
{
  public RowSetIteratorDataObjectImpl(
    BoundValue binding
    )
  {
    _binding = binding;
  }
  
  public Object selectValue(
    RenderingContext context, 
    Object         property
    )
  {
    RowSetIterator rsi = getRowSetIterator(context);

    // With no iterator bound, every property reads as null, including rowSetIterator itself.
    if (rsi == null)
      return null;

    Object value;

    if ("rowSetIterator".equals(property))
    {
      value = rsi;
    }
    else if ("name".equals(property))
    {
      value = rsi.getName();
    }
    else if ("currentRow".equals(property))
    {
      value = rsi.getCurrentRow();
    }
    else if ("rangeStart".equals(property))
    {
      // Primitive ints and booleans are boxed through the utility helpers, so callers get objects.
      value = IntegerUtils.getInteger(rsi.getRangeStart());
    }
    else if ("rangeSize".equals(property))
    {
      value = IntegerUtils.getInteger(rsi.getRangeSize());
    }
    else if ("rowCount".equals(property))
    {
      value = IntegerUtils.getInteger(rsi.getRowCount());
    }
    else if ("hasNext".equals(property))
    {
      value = BooleanUtils.getBoolean(rsi.hasNext());
    }
    else if ("hasPrevious".equals(property))
    {
      value = BooleanUtils.getBoolean(rsi.hasPrevious());
    }
    else
    {
      // Unknown property names, and keys that are not Strings, give null rather than an error.
      value = null;
    }

    return value;
  }

  /**
   * Returns the RowSetIterator for the current rendering cycle.
   */
  protected RowSetIterator getRowSetIterator(
    RenderingContext context
    )
  {
    // The bound value must hold a RowSetIterator or null, since anything else makes this cast
    // throw ClassCastException.
    return (RowSetIterator)_binding.getValue(context);
  }

  private final BoundValue _binding;
}
