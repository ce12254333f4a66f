package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.TRUE when all its values are Boolean.TRUE; it stops at the first
 * that is not.
 */
public class AndBoundValue implements BoundValue
{
  /**
   * Creates the conjunction of two values.
   */
  public AndBoundValue(BoundValue first, BoundValue second)
  {
    this(new BoundValue[]{first, second});
  }

  /**
   * Creates the conjunction of the values.
   */
  public AndBoundValue(BoundValue[] values)
  {
    _values = values;
  }

  /**
   * Returns Boolean.TRUE when every value is Boolean.TRUE, else Boolean.FALSE.
   */
  public Object getValue(RenderingContext context)
  {
    for (int i = 0; i < _values.length; i++)
    {
      // Evaluation stops at the first value that is not true, so later values are never computed.
      // An empty array gives Boolean.TRUE.
      if (!BindUtils.isTrue(context, _values[i]))
        return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  private final BoundValue[] _values;
}
