/*
 * Gives BaseTagExtraInfo the fully qualified FormBean class name as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class FormTEI extends BaseTagExtraInfo 
{
  public FormTEI()
  {
    super();
  }

  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.FormBean";
  }
}
