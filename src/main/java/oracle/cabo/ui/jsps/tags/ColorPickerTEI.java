package oracle.cabo.ui.jsps.tags;

/**
 * Tag Extra Info for ColorPickerTag.
 */
public class ColorPickerTEI  
  extends BaseTagExtraInfo
{
  /**
   * Names the bean class this tag info describes.
   */
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.color.ColorPickerBean";
  }
}
