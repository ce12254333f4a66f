package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A BoundValue that can also be assigned.
 */
public interface MutableBoundValue extends BoundValue
{
  /**
   * Stores a value through this binding.
   */
  public void setValue(RenderingContext context, Object value);
}
