package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders nothing, for nodes a look and feel leaves out.
 */
public class NullRenderer implements Renderer
{
  /**
   * Returns the shared instance.
   */
  public static Renderer getInstance()
  {
    return _INSTANCE;
  }

  /**
   * Private, so the single stateless instance is shared by every name and render.
   */
  private NullRenderer()
  {
  }

  public void render(RenderingContext context, UINode node)
  {
  }

  private static final Renderer _INSTANCE = new NullRenderer();
}
