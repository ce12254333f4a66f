package oracle.cabo.ui;

/**
 * Creates a Renderer when it is first asked for.
 */
public interface RendererInstantiator
{
  /**
   * Creates the Renderer, or returns null if it cannot be made.
   */
  public Renderer instantiate();
}
