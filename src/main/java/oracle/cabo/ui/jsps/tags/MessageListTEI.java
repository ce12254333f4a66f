/*
 * Supplies BaseTagExtraInfo with the fully qualified class name of MessageListBean.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageListTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageListBean";
  }
}
