/*
 * Tag extra info that reports the RadioButtonBean class by its fully qualified name.
 */
package oracle.cabo.ui.jsps.tags;

public class RadioButtonTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.RadioButtonBean";
  }
}
