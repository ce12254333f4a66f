/*
 * Tag extra info that reports the RadioGroupBean class by its fully qualified name.
 */
package oracle.cabo.ui.jsps.tags;

public class RadioGroupTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.RadioGroupBean";
  }
}
