/*
 * Gives BaseTagExtraInfo the fully qualified FormParameterBean class name, written as a string.
 */
package oracle.cabo.ui.jsps.tags;

public class FormParameterTEI extends BaseTagExtraInfo 
{
  public FormParameterTEI()
  {
    super();
  }

  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.FormParameterBean";
  }
}
