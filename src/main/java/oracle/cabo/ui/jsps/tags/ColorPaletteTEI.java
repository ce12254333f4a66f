/*
 * Gives the base tag-extra-info class the palette bean's fully qualified class name.
 */
package oracle.cabo.ui.jsps.tags;

public class ColorPaletteTEI  
  extends BaseTagExtraInfo
{
  protected String getClassName()
  {
    return "oracle.cabo.ui.beans.color.ColorPaletteBean";
  }
}
