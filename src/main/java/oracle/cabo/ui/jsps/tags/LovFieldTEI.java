package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for <lovField>, naming the bean class it creates
 */
public class LovFieldTEI
  extends BaseTagExtraInfo
{
  /**
   * The returned name must match the bean that LovFieldTag.createUINode builds, or the two will
   * disagree about the created class.
   */
  @Override
  protected String getClassName()
  {
    // Given as a string literal, so a rename of LovFieldBean is not caught by the compiler here.
    return "oracle.cabo.ui.beans.form.LovFieldBean";
  }
}
