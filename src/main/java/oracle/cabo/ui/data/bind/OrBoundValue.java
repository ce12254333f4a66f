package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.TRUE when any of its values is Boolean.TRUE; it stops at the
 * first that is.
 */
public class OrBoundValue implements BoundValue
{
  /**
   * Creates the disjunction of two values.
   */
  public OrBoundValue(BoundValue first, BoundValue second)
  {
    this(new BoundValue[]{first, second});
  }

  /**
   * Creates the disjunction of the values.
   */
  public OrBoundValue(BoundValue[] values)
  {
    _values = values;
  }

  /**
   * Returns Boolean.TRUE when a value is Boolean.TRUE, else Boolean.FALSE.
   */
  public Object getValue(RenderingContext context)
  {
    // Values after the first Boolean.TRUE are not evaluated. An empty array gives Boolean.FALSE.
    for (int i = 0; i < _values.length; i++)
    {
      if (BindUtils.isTrue(context, _values[i]))
        return Boolean.TRUE;
    }

    return Boolean.FALSE;
  }

  private final BoundValue[] _values;
}
