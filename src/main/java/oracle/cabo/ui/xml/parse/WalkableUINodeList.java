/*
 * Proxies a node list so that each node fetched by index can be wrapped with a walker that a
 * subclass chooses for that position. getUINode combines the base lookup, the subclass's getWalker
 * and the wrapping hook, in that order.
 */
package oracle.cabo.ui.xml.parse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.collection.UINodeListProxy;

abstract class WalkableUINodeList extends UINodeListProxy
{
  public WalkableUINodeList(UINodeList baseNodes)
  {
    if (baseNodes == null)
      throw new IllegalArgumentException();

    _baseNodes = baseNodes;
  }

  abstract protected Walker getWalker(RenderingContext context,int index);

  @Override
  public UINode getUINode(RenderingContext context, int index)
  {
    UINode base = getBaseUINode(context, index);
    // A missing node comes back as null. A null walker means the node at that index is returned
    // unwrapped.
    if((base == null))
      return null;

    Walker walker = getWalker(context, index);
    if(walker == null)
      return base;

    return getWalkableUINode(context, base, walker);
  }

  protected UINode getWalkableUINode(RenderingContext context, 
                                     UINode node,
                                     Walker walker)
  {
    return new WalkableUINode(node, walker);
  }

  protected UINode getBaseUINode(RenderingContext context, int index)
  {
    return super.getUINode(context, index);
  }

  @Override
  protected final UINodeList getUINodeList(RenderingContext context)
  {
    return _baseNodes;
  }

  @Override
  public Object clone()
  {
    WalkableUINodeList o = (WalkableUINodeList) super.clone();
    
    // The base list is cloned as well, so a copy does not share its backing list with the
    // original.
    o._baseNodes = (UINodeList) o._baseNodes.clone();
    return o;
  }

  private UINodeList _baseNodes;
}
