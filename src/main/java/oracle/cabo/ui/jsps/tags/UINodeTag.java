package oracle.cabo.ui.jsps.tags;

import oracle.cabo.ui.MutableUINode;

/**
 * A tag that creates a UINode, which nested tags may add children
 * and attributes to.
 */
public interface UINodeTag extends UIXTag
{
  /**
   * Returns the node this tag created.
   */
  public MutableUINode getUINode();
}
