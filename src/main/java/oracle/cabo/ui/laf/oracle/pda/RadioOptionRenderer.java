/*
 * Renders a radio option in its non-element form as an icon, then a non-breaking space, then the
 * base class's non-element output. Two checks pick the icon. The disabled state selects one pair
 * of images and the enabled state another. Selection picks the image within that pair and also the
 * checked or unchecked alt text.
 */
package oracle.cabo.ui.laf.oracle.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * RadioOptionRenderer
 */
public class RadioOptionRenderer extends oracle.cabo.ui.laf.base.xhtml.RadioOptionRenderer
{
  @Override
  protected void renderAsNonElement(
    RenderingContext arc,
    UINode           radioOption
    ) throws IOException
  {
    // The icon has to come first so the spacer and the base output follow it.
    _renderNonElementIcon(arc, radioOption);

    arc.getOutputMethod().writeText(NBSP_STRING);

    super.renderAsNonElement(arc, radioOption);
  }

  private void _renderNonElementIcon(
    RenderingContext arc,
    UINode           radioOption
    ) throws IOException
  {
    // Selection is read once and drives both the image and its alt text.
    boolean isSelected = isOptionSelected(arc, radioOption);
    
    // Boolean.TRUE.equals treats a null or false disabled value as enabled.
    if (Boolean.TRUE.equals(getDisabled(arc, radioOption)))
    {
      // For example, a disabled selected option renders radiods.gif with
      // READONLY_RADIOBUTTON_CHECKED_ALT.
      String uri = isSelected
                     ? "radiods.gif"
                     : "radiodn.gif";
      
      renderIcon(arc, 
                 uri, 
                 null,
                 null,
                 null,
                 getTranslatedString(arc, 
                                     isSelected 
                                       ? "READONLY_RADIOBUTTON_CHECKED_ALT"
                                       : "READONLY_RADIOBUTTON_NOT_CHECKED_ALT"));
      
    }
    else
    {
      // This branch uses the same alt keys as the disabled one; only the image file differs.
      String uri = isSelected
                     ? "radiors.gif"
                     : "radiorn.gif";
      
      renderIcon(arc, 
                 uri, 
                 null,
                 null,
                 null,
                 getTranslatedString(arc, 
                                     isSelected 
                                       ? "READONLY_RADIOBUTTON_CHECKED_ALT"
                                       : "READONLY_RADIOBUTTON_NOT_CHECKED_ALT"));
    }
  }

}
