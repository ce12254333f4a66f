package oracle.cabo.ui.action;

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
    return (ClientAction)node.getAttributeValue(context,
                                                UIConstants.PRIMARY_CLIENT_ACTION_ATTR);
  }

  private ClientActionUtils()
  {
  }
}
