package oracle.cabo.ui;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A node of the user interface tree: it has a namespace and local name,
 * attributes, indexed children and named children, and renders itself
 * through the Renderer that the RenderingContext's RendererManager gives
 * for its namespace and name.
 */
public interface UINode
{
  /**
   * Returns the ID of this node, or null.
   */
  public String getNodeID();

  /**
   * Returns the value of the ID attribute, or null.
   */
  public String getID();

  /**
   * Returns the namespace of this node.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name of this node.
   */
  public String getLocalName();

  /**
   * Returns the number of indexed children.
   */
  public int getIndexedChildCount(RenderingContext context);

  /**
   * Returns the indexed child at the index.
   */
  public UINode getIndexedChild(RenderingContext context, int childIndex);

  /**
   * Returns the names of the named children, or null.
   */
  public Enumeration getChildNames(RenderingContext context);

  /**
   * Returns the named child, or null.
   */
  public UINode getNamedChild(RenderingContext context, String childName);

  /**
   * Returns the AttributeKeys of the attributes set on this node, or null.
   */
  public Enumeration getAttributeNames(RenderingContext context);

  /**
   * Returns the value of an attribute, bound values resolved.
   */
  public Object getAttributeValue(RenderingContext context, AttributeKey attrKey);

  /**
   * Returns the value of an attribute as it was set, bound values unresolved.
   */
  public Object getRawAttributeValue(RenderingContext context, AttributeKey attrKey);

  /**
   * Returns the role of this node.
   */
  public NodeRole getNodeRole(RenderingContext context);

  /**
   * Renders this node.
   */
  public void render(RenderingContext context) throws IOException;

  /**
   * Renders the given node with this node's renderer.
   */
  public void render(RenderingContext context, UINode dataNode) throws IOException;
}
