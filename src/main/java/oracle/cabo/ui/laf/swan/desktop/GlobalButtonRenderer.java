package oracle.cabo.ui.laf.swan.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.LinkDataObject;

/**
 * LAF Extended renderer of a globalbutton node.  The button properties are
 * collected during prerendering so that the global buttons can be rendered
 * together later; no separate icon is rendered.
 */
public class GlobalButtonRenderer extends
                           oracle.cabo.ui.laf.base.desktop.GlobalButtonRenderer
{
  /**
   * No icons are rendered in the form of a separate image.
   */
    @Override
    protected void renderIcon(RenderingContext context, UINode component,
                              Object location) throws IOException
    {
        // Intentionally overriding parent's implementation to do nothing.
    }

    /**
     * PreRender persists button tab properties as a separate data object 
     * to be used when rendering the global button tabs 
     * 
     */
    @Override
    protected  void prerender(RenderingContext context, UINode component)
               throws IOException
    {   
      // The base class prerender runs first; its own state is left unchanged here.
      super.prerender(context, component);

      final Object globalButtonID = getID(context, component);
      final Object text = getText(context, component);
      final Object destination = getDestination(context, component);
      final Object onclick  = getOnClick(context, component);

      // The short description falls back to the button text, so the collected item always has a
      // description when text is set.
      Object shortDesc = getShortDesc(context, component);
      final boolean disabled = isDisabled(context, component);
      final boolean selected = isSelected(context, component);
      
      if (shortDesc == null)
        shortDesc = text;
        
      final Object target = component.getAttributeValue(context, 
                                            TARGET_FRAME_ATTR);
      
      // In screen reader mode the button is not added to the shared list, so it is left out of the
      // combined tab rendering.
      if (!isScreenReaderMode(context))
      {
        // Items are stored in the list kept by the oracle desktop renderer, so they are rendered
        // in prerender order.
        oracle.cabo.ui.laf.oracle.desktop.GlobalButtonRenderer.sGetButtList(context)
          .addItem(new
          LinkDataObject(globalButtonID, text, shortDesc, destination,
                         onclick, target, null, selected, disabled));                                            
      }
    }
}
