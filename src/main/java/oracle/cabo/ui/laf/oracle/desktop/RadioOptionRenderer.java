/*
 * Renders a radio option that is not output as an input element. It writes an image of a radio
 * button, then a non-breaking space, then the base renderer's output. The image reflects the
 * selected and disabled states. Its alt text is a translated read-only checked or unchecked
 * message.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * DHTML renderer for oracle-dt:radioOption.
 */
public class RadioOptionRenderer
  extends oracle.cabo.ui.laf.base.xhtml.RadioOptionRenderer
          implements BlafConstants
{
  protected void renderAsNonElement( 
    RenderingContext context, 
    UINode           option 
    ) throws IOException 
  {
    
    _renderNonElementIcon(context, option);
                
    context.getOutputMethod().writeText(NBSP_STRING);
    
    super.renderAsNonElement(context, option);
  }

  
  /* Private code below */

  private void _renderNonElementIcon(RenderingContext context, UINode option) 
    throws IOException 
  {
    boolean  selected  = isOptionSelected(context, option);
    
    String imageName; 

    // Only Boolean.TRUE counts as disabled, so a null result picks the enabled images.
    if (Boolean.TRUE.equals(this.getDisabled(context, option)))
    {
      imageName = (selected) ? "radiods.gif" : "radiodn.gif";
    }
    else
    {
        imageName = (selected) ? "radiors.gif" : "radiorn.gif";
    }

    renderIcon(context, imageName, null, null, null,
          this.getTranslatedString(context, 
          (selected) ? 
          "READONLY_RADIOBUTTON_CHECKED_ALT" : 
          "READONLY_RADIOBUTTON_NOT_CHECKED_ALT"));
  }
}
