package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that transforms the name its value gives as the rendering context transforms
 * names (for example inside a repeated table row).
 */
public class TransformIdBoundValue implements BoundValue
{
  /**
   * Creates the transformation of the value.
   */
  public TransformIdBoundValue(BoundValue name)
  {
    _name = name;
  }

  /**
   * Returns the transformed name, or null for null.
   */
  public Object getValue(RenderingContext context)
  {
    Object name = _name.getValue(context);
    // The name's text is transformed by the current context, so one instance gives different names
    // in different contexts.
    return (name == null) ? null : context.transformName(name.toString());
  }

  private final BoundValue _name;
}
