package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.TRUE when the agent's application is the given Agent constant.
 */
public class IsAgentApplicationBoundValue implements BoundValue
{
  /**
   * Creates the test for the Agent application constant.
   */
  public IsAgentApplicationBoundValue(int value)
  {
    _value = value;
  }

  /**
   * Returns Boolean.TRUE when the agent matches.
   */
  public Object getValue(RenderingContext context)
  {
    // The agent of each rendering context is compared, so one instance answers differently per
    // rendering.
    return (context.getAgent().getAgentApplication() == _value) ? Boolean.TRUE : Boolean.FALSE;
  }

  private final int _value;
}
