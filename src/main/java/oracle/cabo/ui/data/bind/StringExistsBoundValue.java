package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.TRUE when its value is non-null with non-empty text.
 */
public class StringExistsBoundValue implements BoundValue
{
  /**
   * Creates the test of the value.
   */
  public StringExistsBoundValue(BoundValue value)
  {
    _value = value;
  }

  /**
   * Returns Boolean.TRUE when the value's text is not empty.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = _value.getValue(context);
    // Any non-null value counts by its toString, so " " gives TRUE and "" gives FALSE.
    return ((value != null) && (value.toString().length() > 0)) ? Boolean.TRUE : Boolean.FALSE;
  }

  private final BoundValue _value;
}
