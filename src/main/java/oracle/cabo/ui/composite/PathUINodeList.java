package oracle.cabo.ui.composite;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeUINodeList;
import oracle.cabo.ui.path.Path;

/**
 * A UINodeList with a single "base" UINode.
 * Presumably, some kind of path will be used to calculate
 * the children of that base node.
 * <p>This class is not thread-safe.
 */
public class PathUINodeList extends UINodeUINodeList 
{

  public PathUINodeList(Path path)
  {
    if (path == null)
      throw (new IllegalArgumentException());

    _path = path;
  }
  
  protected UINode getUINode(RenderingContext context)
  {
    // The path starts from the last ancestor node the context holds. Without a context there is no
    // base node, so the list is empty.
    return ((context != null)
            ? _path.followPath(context,
                               context.getAncestorNode(
                                 context.getAncestorNodeCount()-1
                                 ))
            : null);
  }
  
  private Path _path;
}
