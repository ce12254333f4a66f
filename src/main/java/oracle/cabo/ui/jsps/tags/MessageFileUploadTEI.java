/*
 * Supplies the base tag-info class with this tag's bean class name.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageFileUploadTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageFileUploadBean";
  }
}
