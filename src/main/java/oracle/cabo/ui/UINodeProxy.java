package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A UINode that hands every call on to the UINode that getUINode() returns,
 * in the RenderingContext that getRenderingContext() gives.
 */
public abstract class UINodeProxy extends DeprecatedUINode
{
  public String getNodeID()
  {
    // The identity getters take no context, so they go straight to the proxied node.
    return getUINode().getNodeID();
  }

  public String getID()
  {
    return getUINode().getID();
  }

  public String getNamespaceURI()
  {
    return getUINode().getNamespaceURI();
  }

  public String getLocalName()
  {
    return getUINode().getLocalName();
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    // Child and attribute queries go through getRenderingContext(context), so a subclass can have
    // the proxied node answer in a different context.
    return getUINode().getIndexedChildCount(getRenderingContext(context));
  }

  public UINode getIndexedChild(RenderingContext context, int childIndex)
  {
    return getUINode().getIndexedChild(getRenderingContext(context), childIndex);
  }

  public Enumeration getChildNames(RenderingContext context)
  {
    return getUINode().getChildNames(getRenderingContext(context));
  }

  public UINode getNamedChild(RenderingContext context, String childName)
  {
    return getUINode().getNamedChild(getRenderingContext(context), childName);
  }

  public Enumeration getAttributeNames(RenderingContext context)
  {
    return getUINode().getAttributeNames(getRenderingContext(context));
  }

  public Object getAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    return getUINode().getAttributeValue(getRenderingContext(context), attrKey);
  }

  public Object getRawAttributeValue(RenderingContext context, AttributeKey attrKey)
  {
    return getUINode().getRawAttributeValue(getRenderingContext(context), attrKey);
  }

  public NodeRole getNodeRole(RenderingContext context)
  {
    return getUINode().getNodeRole(getRenderingContext(context));
  }

  public void render(RenderingContext context) throws IOException
  {
    // Passes this proxy, not the proxied node, as the data node, so the proxied node's renderer
    // reads attributes and children through this proxy.
    render(context, this);
  }

  /**
   * Renders the node with the Renderer of the proxied node.
   */
  public void render(RenderingContext context, UINode dataNode) throws IOException
  {
    // The context goes through unchanged; only the queries above use getRenderingContext.
    getUINode().render(context, dataNode);
  }

  /**
   * Returns the proxied node.
   */
  protected abstract UINode getUINode();

  /**
   * Returns the context in which the proxied node is asked; by default the
   * one given.
   */
  protected RenderingContext getRenderingContext(RenderingContext context)
  {
    return context;
  }
}
