/*
 * Gives BaseTagExtraInfo the fully qualified FormValueBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class FormValueTEI extends BaseTagExtraInfo 
{
  public FormValueTEI()
  {
    super();
  }

  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.FormValueBean";
  }
}
