package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that returns the wrapped value, or the default when that is null. A default that
 * is itself a BoundValue is evaluated.
 */
public class DefaultingBoundValue implements BoundValue
{
  /**
   * Creates a BoundValue that defaults the wrapped value.
   */
  public DefaultingBoundValue(BoundValue value, Object defaultValue)
  {
    _value = value;
    _default = defaultValue;
  }

  /**
   * Returns the wrapped value, or the default when it is null.
   */
  public Object getValue(RenderingContext context)
  {
    Object value = getWrappedValue(context);
    // The default is evaluated only when the wrapped value is null, so an unused BoundValue
    // default never runs.
    return (value != null) ? value : BindUtils.evaluate(context, _default);
  }

  /**
   * Returns the value of the wrapped BoundValue; subclasses convert it here.
   */
  protected Object getWrappedValue(RenderingContext context)
  {
    // A null wrapped BoundValue gives null, so the default is returned.
    return (_value == null) ? null : _value.getValue(context);
  }

  private final BoundValue _value;
  private final Object     _default;
}
