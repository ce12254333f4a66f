/*
 * Supplies BaseTagExtraInfo with the fully qualified class name of MessageLayoutBean.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageLayoutTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageLayoutBean";
  }
}
