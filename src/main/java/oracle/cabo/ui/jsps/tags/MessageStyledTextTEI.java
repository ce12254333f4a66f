/*
 * Supplies BaseTagExtraInfo with MessageStyledTextBean's fully qualified class name.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageStyledTextTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageStyledTextBean";
  }
}
