/*
 * Returns the fully qualified layout bean class name for BaseTagExtraInfo.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageComponentLayoutTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.layout.MessageComponentLayoutBean";
  }
}
