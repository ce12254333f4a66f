/*
 * Reports the message LOV field bean class name to inherited BaseTagExtraInfo logic.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageLovFieldTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  { 
    return "oracle.cabo.ui.beans.message.MessageLovFieldBean";
  }
}
