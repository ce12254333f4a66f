/*
 * Writes the page header's gradient background. It emits the p_OraSandGradient class plus an
 * inline background-image style, built from the base image URI and a left or right gradient file
 * chosen by reading direction.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;

/**
 * Page header layout renderer.
 *
 */
public class PageHeaderLayoutRenderer extends 
  oracle.cabo.ui.laf.base.desktop.PageHeaderLayoutRenderer
{

  /**
   * {@inheritDoc}
   */
  @Override
  protected void renderGradient(
    RenderingContext  arc,
    OutputMethod      out
    ) throws IOException
  {
    renderStyleClassAttribute(arc, _GRADIENT_IMG_STYLE);
    // Right-to-left pages get grad-r.jpg, others grad-l.jpg. The style reads background-image:url(
    // followed by the base URI, the file name and );.
    if (BaseLafUtils.isRightToLeft(arc))
    {
          String _RIGHT_TO_LEFT_GRADIENT_URI =
                "background-image:url("+getBaseImageURI(arc)+_IMG_RIGHT;
          out.writeAttribute("style", _RIGHT_TO_LEFT_GRADIENT_URI);
    }
    else
    {

      String _LEFT_TO_RIGHT_GRADIENT_URI =_BACKGROUND_IMAGE_URL+getBaseImageURI(arc)+_IMG_LEFT;
      
          
          
           
      out.writeAttribute("style", _LEFT_TO_RIGHT_GRADIENT_URI);


    }

  }

  private static final String _GRADIENT_IMG_STYLE = "p_OraSandGradient";
  private static final String _IMG_LEFT = "grad-l.jpg);";
  private static final String _IMG_RIGHT = "grad-r.jpg);";
  private static final String _BACKGROUND_IMAGE_URL = "background-image:url(";

}
