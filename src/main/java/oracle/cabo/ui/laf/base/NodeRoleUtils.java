package oracle.cabo.ui.laf.base;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Helpers over the roles of nodes.
 */
public class NodeRoleUtils
{
  private NodeRoleUtils()
  {
  }

  /**
   * Returns true for a role that only lays out its children (structural)
   * without being a composite component.
   */
  public static boolean isStructuralButNotComposite(NodeRole role)
  {
    // A role that is both structural and composite counts as a real ancestor.
    return role.satisfiesRole(UIConstants.STRUCTURAL_ROLE) &&
           !role.satisfiesRole(UIConstants.COMPOSITE_ROLE);
  }

  /**
   * Returns the nearest ancestor of the node being rendered that is not a
   * mere layout node, or null.
   */
  public static UINode getStructuralAncestor(RenderingContext context)
  {
    int count = context.getAncestorNodeCount();
    // Starts at 1, so the first entry of the ancestor list is never returned. A count of 0 or 1
    // gives null.
    for (int i = 1; i < count; i++)
    {
      UINode ancestor = context.getAncestorNode(i);
      if (!isStructuralButNotComposite(ancestor.getNodeRole(context)))
        return ancestor;
    }
    return null;
  }
}
