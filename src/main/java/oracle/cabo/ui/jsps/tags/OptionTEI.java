package oracle.cabo.ui.jsps.tags;

/**
 * Returns bean types for OptionTag
 */
public class OptionTEI extends BaseTagExtraInfo
{
  /**
   * Names the bean class whose type this extra info reports.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.OptionBean";
  }
}
