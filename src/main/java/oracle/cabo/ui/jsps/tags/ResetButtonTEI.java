/*
 * Gives ResetButtonBean as the class name for this tag's extra info.
 */
package oracle.cabo.ui.jsps.tags;

public class ResetButtonTEI extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.ResetButtonBean";
  }
}
