package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns one of two values: the first when the test is Boolean.TRUE, else the
 * second. Values that are BoundValues are evaluated.
 */
public class IfBoundValue implements BoundValue
{
  /**
   * Creates the conditional value.
   */
  public IfBoundValue(BoundValue test, Object trueValue, Object falseValue)
  {
    _test = test;
    _true = trueValue;
    _false = falseValue;
  }

  /**
   * Returns the value the test chooses.
   */
  public Object getValue(RenderingContext context)
  {
    // Only the chosen branch is evaluated. A test that is null or not a Boolean selects the false
    // value.
    return BindUtils.evaluate(context, BindUtils.isTrue(context, _test) ? _true : _false);
  }

  private final BoundValue _test;
  private final Object     _true;
  private final Object     _false;
}
