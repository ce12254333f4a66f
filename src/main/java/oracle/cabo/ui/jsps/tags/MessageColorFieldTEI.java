/*
 * Returns the fully qualified color-field bean class name for BaseTagExtraInfo.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageColorFieldTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageColorFieldBean";
  }
}
