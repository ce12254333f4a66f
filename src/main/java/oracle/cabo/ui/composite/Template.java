package oracle.cabo.ui.composite;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.parse.UINodeType;

/**
 * A named composite component: its content renders every node of its namespace and local name.
 */
public interface Template
{
  /**
   * Returns the namespace of the nodes this template renders.
   */
  public String getNamespaceURI();

  /**
   * Returns the local name of the nodes this template renders.
   */
  public String getLocalName();

  /**
   * Returns the role of the nodes this template renders.
   */
  public NodeRole getNodeRole(RenderingContext context);

  /**
   * Returns the content that renders a node of this template.
   */
  public UINode getUINode(RenderingContext context);

  /**
   * Returns the type (attributes and children) of the template's nodes.
   */
  public UINodeType getUINodeType();
}
