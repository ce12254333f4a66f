package oracle.cabo.ui.action;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Helpers for renderers of nodes that carry a client action.
 */
public class ClientActionUtils
{
  /**
   * Returns the node's primary client action, or null.
   */
  public static ClientAction getPrimaryClientAction(RenderingContext context, UINode node)
  {
    // The cast throws ClassCastException if the attribute holds anything other than a
    // ClientAction; an unset attribute gives null.
    return (ClientAction)node.getAttributeValue(context,
                                                UIConstants.PRIMARY_CLIENT_ACTION_ATTR);
  }

  /**
   * Writes the dependencies of the node's primary client action, if it has one.
   */
  public static void writeDependencies(RenderingContext context, UINode node)
    throws IOException
  {
    ClientAction action = getPrimaryClientAction(context, node);
    // A node without a primary action has no dependencies, so nothing is written.
    if (action != null)
      action.writeDependencies(context, node);
  }

  private ClientActionUtils()
  {
  }
}
