package oracle.cabo.ui;

/**
 * Gives the Renderer for a local name within one namespace.
 */
public interface RendererFactory
{
  /**
   * Returns the Renderer for the local name, or null.
   */
  public Renderer getRenderer(String name);
}
