/*
 * Wraps a UI node so that each access to it runs between a walker's prewalk and postwalk calls on
 * the same rendering context. Rendering, attribute reads and child lookups all follow that
 * bracket. Children returned by lookups are wrapped again with the same walker, so the walk
 * reaches down the tree as far as it is navigated.
 */
package oracle.cabo.ui.xml.parse;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;

class WalkableUINode extends UINodeProxy 
{ 
  public WalkableUINode(UINode uiNode, Walker walker)
  {
    // Both arguments are required, so a null one fails here at construction rather than later, on
    // first use.
    if (uiNode == null || walker == null)
      throw new NullPointerException();

    _baseNode = uiNode;
    _walker = walker;
  }

  @Override
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    Walker walker = getWalker();
    walker.prewalk(context);
    UINode nodeToRender = node;
    // When the caller passes this wrapper itself as the node, the wrapped node is put in its
    // place, so the superclass renders the base node and not the wrapper.
    if (nodeToRender == this)
      nodeToRender = getUINode();

    super.render(context, nodeToRender);
    
    walker.postwalk(context);
  }

  @Override
  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    Walker walker = getWalker();
    walker.prewalk(context);
    Object value = super.getAttributeValue(context, key);
    walker.postwalk(context);

    return value;
  }

  @Override
  public int getIndexedChildCount(RenderingContext context)
  {
    Walker walker = getWalker();
    walker.prewalk(context);

    int count = super.getIndexedChildCount(context);

    walker.postwalk(context);
    return count;
  }

  @Override
  public UINode getIndexedChild(RenderingContext context, int index)
  {
    Walker walker = getWalker();
    walker.prewalk(context);
      
    UINode child = super.getIndexedChild(context, index);
    // The child is wrapped while the walker is still active, before postwalk runs; a null child
    // stays null.
    UINode childNode = getWalkableNode(context, child, walker);

    walker.postwalk(context);

    return childNode;
  }
  
  @Override
  public UINode getNamedChild(RenderingContext context, String name)
  {
    Walker walker = getWalker();
    walker.prewalk(context);
      
    UINode child = super.getNamedChild(context, name);
    UINode childNode = getWalkableNode(context, child, walker);

    walker.postwalk(context);

    return childNode;
  }
    
  @Override
  protected final UINode getUINode()
  {
    return _baseNode;
  }

  /**
   * Subclasses can override this to change how children are wrapped; by default each child shares
   * its parent's walker.
   */
  protected UINode getWalkableNode(RenderingContext context, 
                                   UINode baseNode, Walker walker)
  {
    if (baseNode == null)
      return null;

    return new WalkableUINode(baseNode, walker);
  }

  
  protected final Walker getWalker()
  {
    return _walker;
  }

  private UINode _baseNode;
  private Walker _walker;
}
