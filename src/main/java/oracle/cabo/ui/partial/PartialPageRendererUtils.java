package oracle.cabo.ui.partial;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;

/**
 * Tells renderers which pass of partial page rendering they are in and what the agent supports.
 */
public class PartialPageRendererUtils
{
  /**
   * Returns true while rendering only the targets of a partial request.
   */
  public static boolean isPartialRenderingPass(RenderingContext context)
  {
    PartialPageContext partial = PartialPageUtils.getPartialPageContext(context);
    // No PartialPageContext means an ordinary full page request, so both this and
    // isFullRenderingPass return false.
    return (partial != null) && !partial.isFullPageRender();
  }

  /**
   * Returns true while rendering the whole page in answer to a partial request.
   */
  public static boolean isFullRenderingPass(RenderingContext context)
  {
    PartialPageContext partial = PartialPageUtils.getPartialPageContext(context);
    return (partial != null) && partial.isFullPageRender();
  }

  /**
   * Returns true when the agent can render partial pages.
   */
  public static boolean supportsPartialRendering(RenderingContext context)
  {
    Agent agent = context.getAgent();
    return (agent != null) &&
      Boolean.TRUE.equals(agent.getCapability(Agent.CAP_PARTIAL_RENDERING));
  }

  /**
   * Returns true when the agent can also block input during a partial request (it needs a
   * level 2 DOM).
   */
  public static boolean supportsBlocking(RenderingContext context)
  {
    // The && short-circuits, so when the first call finds no agent, getAgent() is never
    // dereferenced here.
    return supportsPartialRendering(context) &&
      (context.getAgent().getCapability(Agent.CAP_DOM) == Agent.DOM_CAP_LEVEL_2);
  }

  /**
   * Returns the targets as the "partialTargets" parameter carries them (space separated), or
   * null for none.
   */
  public static String encodePartialTargets(String[] targets)
  {
    // Both null and an empty array give null, never an empty string.
    if ((targets == null) || (targets.length == 0))
      return null;

    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < targets.length; i++)
    {
      // A space goes only between targets. For example, {"a", "b"} gives "a b", with no leading or
      // trailing space.
      if (i > 0)
        buffer.append(' ');
      buffer.append(targets[i]);
    }

    return buffer.toString();
  }

  private PartialPageRendererUtils()
  {
  }
}
