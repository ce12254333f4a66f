package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that turns its value into a Boolean: a Boolean stays, any other non-null value is
 * TRUE when its text is "true" (ignoring case), and null stays null.
 */
public class ToBooleanBoundValue implements BoundValue
{
  /**
   * Creates the conversion of the value.
   */
  public ToBooleanBoundValue(BoundValue value)
  {
    _value = value;
  }

  /**
   * Returns the value as a Boolean.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    if ((value == null) || (value instanceof Boolean))
      return value;

    // Boolean.valueOf gives TRUE only for "true" in any case, so text such as "yes" or "1" gives
    // FALSE.
    return Boolean.valueOf(value.toString());
  }

  private final BoundValue _value;
}
