package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;

/**
 * Brackets each access to a wrapped node, so that state can be set up
 * before and restored after it.
 */
public interface Walker
{
  /**
   * Called before the wrapped node is accessed.
   */
  public void prewalk(RenderingContext context);

  /**
   * Called after the wrapped node was accessed.
   */
  public void postwalk(RenderingContext context);
}
