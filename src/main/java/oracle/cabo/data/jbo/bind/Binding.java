package oracle.cabo.data.jbo.bind;

/**
 * A value computed from a binding context when an event is handled or a page renders.
 */
public interface Binding
{
  /**
   * Returns the value for the context.
   */
  public Object getValue(BindingContext context);
}
