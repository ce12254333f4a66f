/*
 * Gives the inherited extra-info logic the message text bean's fully qualified class name as a
 * string.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageTextTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageTextBean";
  }
}
