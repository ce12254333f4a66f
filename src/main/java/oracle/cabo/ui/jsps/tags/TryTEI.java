/*
 * Gives BaseTagExtraInfo the fully qualified TryBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class TryTEI extends BaseTagExtraInfo 
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.TryBean";
  }
}
