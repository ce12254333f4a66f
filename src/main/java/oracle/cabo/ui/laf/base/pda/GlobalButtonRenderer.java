/*
 * Renders a global button as a link whose style class reflects its state.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.LinkRenderer;

/**
 * <code>Renderer</code> for GlobalButton.  This
 * <code>Renderer</code> is done as an HTML link.
 */
public class GlobalButtonRenderer extends LinkRenderer
{
 	@Override
 	protected Object getStyleClass(RenderingContext context, UINode node)
  {
    // Disabled is tested first, so a button that is both disabled and selected gets the disabled
    // class.
    if (isDisabled(context, node))
      return "OraGlobalButtonTextDisabled";
    else if (isSelected(context, node))
    	return "OraGlobalButtonTextSelected";
    else
    	return "OraGlobalButtonText";
  }
}
