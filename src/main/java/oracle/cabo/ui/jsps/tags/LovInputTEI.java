package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo for <lovInput>, naming the bean class it creates
 */
public class LovInputTEI
  extends BaseTagExtraInfo
{
  /**
   * The returned class name is the whole contract of this TagExtraInfo, so it must name the bean
   * the lovInput tag creates.
   */
  @Override
  protected String getClassName()
  {
    // Given as a string literal, so a rename of LovInputBean is not caught by the compiler here.
    return "oracle.cabo.ui.beans.form.LovInputBean";
  }
}
