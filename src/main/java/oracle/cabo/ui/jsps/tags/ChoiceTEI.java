package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo implementation for the <code>choice</code>
 * element.
 *
 */
public class ChoiceTEI extends BaseTagExtraInfo
{       
  /**
   * The bean is named here as a string, so renaming or moving the class will not cause a compile
   * error in this file.
   */
  @Override
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.form.ChoiceBean";
  }
}
