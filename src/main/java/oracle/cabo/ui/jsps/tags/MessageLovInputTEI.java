/*
 * Supplies a message list-of-values input bean class name to BaseTagExtraInfo.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageLovInputTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageLovInputBean";
  }
}
