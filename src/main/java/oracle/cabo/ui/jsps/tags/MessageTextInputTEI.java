package oracle.cabo.ui.jsps.tags;

/**
 *<P>
 * MessageTextInputTEI is a TagExtraInfo class for MessageTextInputTag.
 *</P>
 */
public class MessageTextInputTEI extends BaseTagExtraInfo
{
  /**
   * Names the bean class as a string, not a class literal, so this class has no compile-time
   * dependency on MessageTextInputBean; a renamed bean is only caught at run time.
   */
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageTextInputBean";
  }
}
