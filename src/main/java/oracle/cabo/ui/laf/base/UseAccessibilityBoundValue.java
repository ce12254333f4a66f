package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * TRUE unless the configuration asks for the inaccessible mode.
 */
public class UseAccessibilityBoundValue implements BoundValue
{
  /**
   * Returns the shared instance.
   */
  public static BoundValue sharedInstance()
  {
    return _INSTANCE;
  }

  private UseAccessibilityBoundValue()
  {
  }

  public Object getValue(RenderingContext context)
  {
    // Decided per call from the context, so one shared instance serves every configuration.
    return BaseLafRenderer.isInaccessibleMode(context) ? Boolean.FALSE : Boolean.TRUE;
  }

  private static final BoundValue _INSTANCE = new UseAccessibilityBoundValue();
}
