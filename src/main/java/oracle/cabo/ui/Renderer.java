package oracle.cabo.ui;

import java.io.IOException;

/**
 * Renders a UINode through a RenderingContext.
 */
public interface Renderer
{
  /**
   * Renders the node.
   */
  public void render(RenderingContext context, UINode node) throws IOException;
}
