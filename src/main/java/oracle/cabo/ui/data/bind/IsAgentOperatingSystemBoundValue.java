package oracle.cabo.ui.data.bind;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * A BoundValue that is Boolean.TRUE when the agent's operating system is the given Agent constant.
 */
public class IsAgentOperatingSystemBoundValue implements BoundValue
{
  /**
   * Creates the test for the Agent operating system constant.
   */
  public IsAgentOperatingSystemBoundValue(int value)
  {
    _value = value;
  }

  /**
   * Returns Boolean.TRUE when the agent matches.
   */
  public Object getValue(RenderingContext context)
  {
    // The agent of each rendering context is compared, so one instance can answer differently per
    // rendering.
    return (context.getAgent().getAgentOS() == _value) ? Boolean.TRUE : Boolean.FALSE;
  }

  private final int _value;
}
