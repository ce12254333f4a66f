package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * <code>Renderer</code> for CellFormat.  This
 * <code>Renderer</code> renders cells within a table.
 */
public class CellFormatRenderer
  extends oracle.cabo.ui.laf.base.xhtml.CellFormatRenderer
{
  // Override this method so that we can render the width, height and nowrap attributes
  @Override
  protected void renderAttributes(
    RenderingContext arc, 
    UINode node
    ) throws IOException
  {
    // Base attributes come first; the PDA-only attributes are appended after them.
    super.renderAttributes(arc,node);

    // now we just render the additional attributes specifically for PDA.

    renderAttribute(arc, node, "width", WIDTH_ATTR);
    renderAttribute(arc, node, "height", HEIGHT_ATTR);

    // only render this attr if the device can accept this nowrap.
    if (supportsWrappingDisabled(arc) == true)
    {
      // The nowrap attribute is written only when the device reports it can disable wrapping.
      renderAttribute(arc, node, "nowrap", WRAPPING_DISABLED_ATTR);
    }

  }

}
