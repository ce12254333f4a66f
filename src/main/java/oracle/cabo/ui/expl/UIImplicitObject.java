package oracle.cabo.ui.expl;

import oracle.cabo.ui.RenderingContext;

/**
 * The "uix" object of page expressions: gives the rendering context and
 * adapts values as its resolver does.
 */
public class UIImplicitObject
{
  /**
   * Creates the implicit object of a resolver.
   */
  public UIImplicitObject(UIVariableResolver resolver)
  {
    // Rejected at once so a missing resolver fails here, not on first use in an expression.
    if (resolver == null)
      throw new NullPointerException();
    _resolver = resolver;
  }

  /**
   * Returns the context of the expression being evaluated.
   */
  public RenderingContext getRenderingContext()
  {
    // Read from the resolver at each call, so this follows the context set for the current
    // evaluation.
    return _resolver.getRenderingContext();
  }

  /**
   * Adapts a value for expressions, as the resolver does.
   */
  public Object adapt(Object value)
  {
    return _resolver.adapt(value);
  }

  private final UIVariableResolver _resolver;
}
