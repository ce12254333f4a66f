package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A value computed from the rendering context each time it is asked for.
 */
public interface BoundValue
{
  /**
   * Returns the value for this rendering context.
   */
  public Object getValue(RenderingContext context);
}
