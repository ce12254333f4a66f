/*
 * Supplies the fully qualified CheckBoxBean class name to the tag-extra-info base class.
 */
package oracle.cabo.ui.jsps.tags;

public class CheckBoxTEI extends BaseTagExtraInfo
{
  public CheckBoxTEI()
  {
  }

  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.CheckBoxBean";
  }
}
