package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.FALSE when its value is Boolean.TRUE, else Boolean.TRUE.
 */
public class NotBoundValue implements BoundValue
{
  /**
   * Creates the negation of the value.
   */
  public NotBoundValue(BoundValue value)
  {
    _value = value;
  }

  /**
   * Returns the negated value.
   */
  public Object getValue(RenderingContext context)
  {
    // Null and non-Boolean values count as false, so they negate to Boolean.TRUE.
    return BindUtils.isTrue(context, _value) ? Boolean.FALSE : Boolean.TRUE;
  }

  private final BoundValue _value;
}
