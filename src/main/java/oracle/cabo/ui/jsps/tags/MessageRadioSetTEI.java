package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for the messageRadioSet tag.
 */
public class MessageRadioSetTEI extends BaseTagExtraInfo
{
  /**
   * The bean class is given by name as a string, not as a class reference. It must stay fully
   * qualified and match the bean's real package.
   */
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageRadioSetBean";
  }
}
