package oracle.cabo.ui.action;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * An action a component performs on the client: it writes the script that performs it.
 */
public abstract class ClientAction
{
  /**
   * Returns the script that performs this action for the node.
   * @param useEvent Boolean.TRUE when the script's value is the handler's return value
   */
  public abstract String getScript(
    RenderingContext context,
    UINode           node,
    Boolean          useEvent);

  /**
   * Writes what the script needs (libraries, hidden fields) before the node renders.
   */
  public void writeDependencies(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }

  /**
   * Returns true when the action needs a separate trigger (a button) to run.
   */
  public boolean isTriggerRequired(
    RenderingContext context,
    UINode           node)
  {
    // By default no trigger is needed, and renderTrigger renders nothing.
    return false;
  }

  /**
   * Renders the trigger of this action, if it needs one.
   */
  public void renderTrigger(
    RenderingContext context,
    UINode           node) throws IOException
  {
  }
}
