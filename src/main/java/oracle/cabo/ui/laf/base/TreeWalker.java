package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.path.Path;

/**
 * Visits the nodes of a tree walked by TreeWalkerUtils, threading a state
 * through the visits.
 */
public interface TreeWalker
{
  /**
   * Visits a node and returns the state for the next visit.
   * @param path the path of the node from the root of the walk
   */
  public Object walkNode(
    RenderingContext context,
    UINode           node,
    Object           state,
    Path             path) throws IOException;

  /**
   * Returns true if the children of the node are to be walked.
   */
  public boolean walkChildren(
    RenderingContext context,
    UINode           node,
    Object           state,
    Path             path) throws IOException;
}
