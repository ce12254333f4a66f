package oracle.cabo.ui.data.bind;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that adds integers: the initial value plus each value (a Number, or text that
 * parses as an integer). Null values add nothing; text that does not parse gives null.
 */
public class AddBoundValue implements BoundValue
{
  /**
   * Creates the sum of the initial value and the values.
   */
  public AddBoundValue(Integer initialValue, BoundValue[] values)
  {
    _initial = initialValue;
    _values = values;
  }

  /**
   * Returns the sum as an Integer.
   */
  public Object getValue(RenderingContext context)
  {
    // A null initial value counts as 0.
    int sum = (_initial == null) ? 0 : _initial.intValue();
    for (int i = 0; i < _values.length; i++)
    {
      Object value = _values[i].getValue(context);
      if (value instanceof Number)
      {
        // Numbers are truncated by intValue. For example, initial 1 with values 2.9 and " 3 "
        // gives 1 + 2 + 3 = 6. Sums beyond the int range wrap around.
        sum += ((Number)value).intValue();
      }
      else if (value != null)
      {
        try
        {
          // The text is trimmed before parsing, so " 3 " adds 3.
          sum += Integer.parseInt(value.toString().trim());
        }
        catch (NumberFormatException e)
        {
          context.getErrorLog().logMessage("Could not add:" + value);
          // One value that does not parse makes the whole sum null, and the values after it are
          // not evaluated.
          return null;
        }
      }
    }

    return IntegerUtils.getInteger(sum);
  }

  private final Integer      _initial;
  private final BoundValue[] _values;
}
