/*
 * Writes a layout table element. Cell padding, cell spacing and border default to "0" and the
 * summary to an empty string when unset, while the width is passed exactly as given. The
 * horizontal alignment follows these attributes.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a table layout: a layout table whose children are its rows.
 */
public class TableLayoutRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    // A node with none of these attributes set gets padding 0, spacing 0, border 0 and an empty
    // summary. Its width is passed through as null.
    renderLayoutTableAttributes(context,
      getAttributeValue(context, node, CELL_PADDING_ATTR, "0"),
      getAttributeValue(context, node, CELL_SPACING_ATTR, "0"),
      getAttributeValue(context, node, BORDER_WIDTH_ATTR, "0"),
      node.getAttributeValue(context, WIDTH_ATTR),
      getAttributeValue(context, node, SUMMARY_ATTR, ""));
    renderHAlign(context, node.getAttributeValue(context, H_ALIGN_ATTR));
  }
}
