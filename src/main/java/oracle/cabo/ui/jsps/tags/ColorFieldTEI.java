package oracle.cabo.ui.jsps.tags;

/**
 * TagExtraInfo implementation for the <code>colorField</code>
 * element.
 *
 */
public class ColorFieldTEI extends BaseTagExtraInfo
{       
  @Override
  protected String getClassName()
  {
    // The bean is named here as a string, so renaming or moving the class will not cause a compile
    // error in this file.
    return "oracle.cabo.ui.beans.color.ColorFieldBean";
  }
}
