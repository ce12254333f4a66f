/*
 * Supplies extra tag information for the message LOV choice tag by naming its bean class.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageLovChoiceTEI extends BaseTagExtraInfo
{
  public MessageLovChoiceTEI()
  {
  }

  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageLovChoiceBean";
  }
}
