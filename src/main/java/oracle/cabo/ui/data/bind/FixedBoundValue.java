package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that always returns the same value.
 */
public class FixedBoundValue implements BoundValue
{
  /**
   * Always returns null.
   */
  public static final FixedBoundValue NULL_VALUE = new FixedBoundValue(null);

  /**
   * Always returns Boolean.TRUE.
   */
  public static final FixedBoundValue TRUE_VALUE = new FixedBoundValue(Boolean.TRUE);

  /**
   * Creates a BoundValue that returns the value.
   */
  public FixedBoundValue(Object value)
  {
    // The same object is returned for every call and every context, so a mutable value is shared
    // by all renderings.
    _value = value;
  }

  /**
   * Returns the fixed value.
   */
  public Object getValue(RenderingContext context)
  {
    return _value;
  }

  private final Object _value;
}
