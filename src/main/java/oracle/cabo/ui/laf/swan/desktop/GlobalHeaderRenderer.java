package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
    Global Header Renderer for Swan
 */
public class GlobalHeaderRenderer extends oracle.cabo.ui.laf.simple.desktop.GlobalHeaderRenderer 
{


 /**
 * Render optional style and layout attributes. An empty global header
 * additionally gets a background image.
 */
  @Override
  protected void renderStyleAttrs(RenderingContext context, UINode component)
    throws IOException
  {
    // The base attributes are written first; the style below is only added after them.
    super.renderStyleAttrs(context, component);      

    // If the component has the empty global header style class
    // render the background image 
    Object styleClass = getStyleClass(context, component);
    // Only an exact match on the style class string turns this on; a null style class gets no
    // image.
    if ("OraGlobalHeaderEmpty".equals(styleClass))
    {
      OutputMethod om = context.getOutputMethod();
      // Render the background image of the global header empty blue bar
      om.writeAttribute("style", _BACKGROUND_IMAGE_URL+getBaseImageURI(context)+_EMPTY_GRADIENT_IMG);
    }   
      
  }
  			
  
  private final static String _EMPTY_GRADIENT_IMG	= "navBarUnderTopTabsBg.gif);";
  private final static String _BACKGROUND_IMAGE_URL = "background-image:url(";
}
