package oracle.cabo.ui.partial;

import oracle.cabo.ui.RenderingContext;

/**
 * Told when a partial target starts and ends rendering.
 */
public interface PartialTargetRenderListener
{
  /**
   * Called when the target starts rendering.
   */
  public void partialTargetRenderStarted(
    RenderingContext context, PartialPageContext pageContext, String targetId);

  /**
   * Called when the target has rendered.
   */
  public void partialTargetRenderEnded(
    RenderingContext context, PartialPageContext pageContext, String targetId);
}
