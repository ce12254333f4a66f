package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a cell of a row layout: a td element with its spans, alignment,
 * header ids and abbreviation.
 */
public class CellFormatRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "td";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    // The superclass attributes come first, then the cell-specific ones.
    super.renderAttributes(context, node);
    renderAttribute(context, node, "colspan", COLUMN_SPAN_ATTR);
    renderAttribute(context, node, "rowspan", ROW_SPAN_ATTR);
    // Alignment goes through renderHAlign, while the other attributes are copied from the node by
    // name.
    renderHAlign(context, node.getAttributeValue(context, H_ALIGN_ATTR));
    renderAttribute(context, node, "valign", V_ALIGN_ATTR);
    renderAttribute(context, node, "headers", HEADERS_ATTR);
    renderAttribute(context, node, "abbr", SHORT_TEXT_ATTR);
  }
}
