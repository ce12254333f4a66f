package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that joins the text of its values; null values add nothing, and when all are null
 * the result is null.
 */
public class ConcatBoundValue implements BoundValue
{
  /**
   * Creates the concatenation of the values.
   */
  public ConcatBoundValue(BoundValue[] values)
  {
    _values = values;
  }

  /**
   * Returns the joined text, or null when every value is null.
   */
  public Object getValue(RenderingContext context)
  {
    // The buffer is created on the first non-null value, so a null buffer at the end means every
    // value was null. An empty array also gives null.
    StringBuffer buffer = null;
    for (int i = 0; i < _values.length; i++)
    {
      Object value = _values[i].getValue(context);
      if (value != null)
      {
        if (buffer == null)
          buffer = new StringBuffer();
        buffer.append(value);
      }
    }

    return (buffer == null) ? null : buffer.toString();
  }

  private final BoundValue[] _values;
}
