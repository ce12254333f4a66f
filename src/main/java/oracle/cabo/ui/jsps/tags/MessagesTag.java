/*
 * Supplies the fixed child name "messages" to the inherited named-child tag behavior.
 */
package oracle.cabo.ui.jsps.tags;

public class MessagesTag extends BaseNamedChildTag
{
  @Override
  protected String getChildName()
  {
    return "messages";
  }
}
