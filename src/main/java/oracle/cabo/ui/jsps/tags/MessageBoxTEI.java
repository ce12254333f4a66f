/*
 * Returns the fully qualified MessageBoxBean class name as a string for its base.
 */
package oracle.cabo.ui.jsps.tags;

public class MessageBoxTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.message.MessageBoxBean";
  }
}
