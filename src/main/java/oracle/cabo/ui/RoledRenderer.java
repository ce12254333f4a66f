package oracle.cabo.ui;

/**
 * A Renderer that tells the role of the nodes it renders.
 */
public interface RoledRenderer extends Renderer
{
  /**
   * Returns the role of the node.
   */
  public NodeRole getNodeRole(RenderingContext context, UINode node);
}
