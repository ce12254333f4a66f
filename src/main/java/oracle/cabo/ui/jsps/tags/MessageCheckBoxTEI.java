/*
 * Returns the fully qualified MessageCheckBoxBean class name as a string for its base.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageCheckBoxTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageCheckBoxBean";
  }
}
