/*
 * Returns the fully qualified date-field bean class name for BaseTagExtraInfo.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageDateFieldTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageDateFieldBean";
  }
}
