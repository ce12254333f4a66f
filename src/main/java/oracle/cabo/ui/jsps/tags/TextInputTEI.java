/*
 * Supplies a text input bean's fully qualified class name through the getClassName override.
 */
package oracle.cabo.ui.jsps.tags;

public class TextInputTEI extends BaseTagExtraInfo
{
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.TextInputBean";
  }

}
