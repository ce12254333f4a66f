package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for <lovChoice>, naming the bean class it creates
 */
public class LovChoiceTEI
  extends BaseTagExtraInfo
{
  /**
   * The returned name must match the bean that LovChoiceTag.createUINode builds. The string is not
   * checked against a real class at compile time, so renaming or moving LovChoiceBean silently
   * breaks this.
   */
  @Override
  protected String getClassName()
  {
    // Kept as a string literal rather than LovChoiceBean.class.getName(), so this class needs no
    // import of the bean package.
    return "oracle.cabo.ui.beans.form.LovChoiceBean";
  }
}
