package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;

/**
 * A BoundValue that is Boolean.TRUE when the composite's root node has the named child.
 */
public class RootChildExistsBoundValue extends RootChildBoundValue
{
  /**
   * Creates the test for the named child.
   */
  public RootChildExistsBoundValue(String name)
  {
    super(name);
  }

  /**
   * Returns Boolean.TRUE when the child exists, else Boolean.FALSE.
   */
  public Object getValue(RenderingContext context)
  {
    // The result is never null. Outside a composite, or with no such child, it is Boolean.FALSE.
    return (super.getValue(context) != null) ? Boolean.TRUE : Boolean.FALSE;
  }
}
