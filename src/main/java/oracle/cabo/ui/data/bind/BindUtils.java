package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * Shared helpers of the BoundValues in this package.
 */
final class BindUtils
{
  /**
   * Returns the value of a BoundValue, or the object itself when it is not one.
   */
  static Object evaluate(RenderingContext context, Object value)
  {
    // A BoundValue is evaluated against this context, and any other object, including null, is
    // returned unchanged.
    return (value instanceof BoundValue) ? ((BoundValue)value).getValue(context) : value;
  }

  /**
   * Returns true when the value of the BoundValue is Boolean.TRUE.
   */
  static boolean isTrue(RenderingContext context, BoundValue value)
  {
    // Comparing with Boolean.TRUE makes null, Boolean.FALSE and any non-Boolean value count as
    // false.
    return Boolean.TRUE.equals(value.getValue(context));
  }

  private BindUtils()
  {
  }
}
