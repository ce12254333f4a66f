/*
 * Renders a side bar as a block of related links around a layout table. The first row has a start
 * background cell, a content cell and an end background cell, and an optional bottom row holds the
 * corner icons. prerender opens the block, the table, the row and the content cell, then writes a
 * top margin and the optional filter child. The indexed children render into that cell, and
 * postrender closes everything in reverse order. renderTopMargin and renderIcon are protected
 * hooks for changing the spacing and the icon drawing.
 */
package oracle.cabo.ui.laf.simple.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a side bar: a block of related links whose children sit in a
 * layout table framed by the side and bottom icons of the look and feel.
 */
public class SideBarRenderer extends XhtmlLafRenderer
  implements SimpleDesktopConstants
{
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The block starts before the base prerender and ends after the base postrender, so it
    // encloses all other output.
    renderRelatedLinksBlockStart(context, "SIDE_NAV_BAR_BLOCK_TITLE");
    super.prerender(context, node);
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderAttributes(context, node);
    // No width is fixed here; the node's own width attribute is written on the next line.
    renderLayoutTableAttributes(context, "0", null);
    renderAttribute(context, "width", node.getAttributeValue(context, WIDTH_ATTR));
    out.startElement("tr");
    // _renderBackgroundCell writes a td even when the icon is null, so the row always has three
    // cells.
    _renderBackgroundCell(context, "sideBarStartBackground");
    out.startElement("td");
    renderStyleClassAttribute(context, SIDE_BAR_MIN_WIDTH_STYLE_CLASS);
    renderTopMargin(context, node);

    // the filter comes first, set apart from the children below it
    UINode filter = getNamedChild(context, node, "filter");
    // The filter is optional; when present, a second margin separates it from the children below.
    if (filter != null)
    {
      renderNamedChild(context, node, filter, "filter");
      renderTopMargin(context, node);
    }
  }

  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("td");
    _renderBackgroundCell(context, "sideBarEndBackground");
    out.endElement("tr");

    Icon start = _getIcon(context, "sideBarBottomStart");
    Icon end = _getIcon(context, "sideBarBottomEnd");
    // The bottom row is written only when at least one corner icon exists; if both are null, the
    // table has a single row.
    if ((start != null) || (end != null))
    {
      out.startElement("tr");
      // _renderIconCell writes an empty td for a null icon, which keeps this row's three cells
      // aligned with the three above.
      _renderIconCell(context, start);
      _renderBackgroundCell(context, "sideBarBottomBackground");
      _renderIconCell(context, end);
      out.endElement("tr");
    }
    out.endElement("table");
    super.postrender(context, node);
    renderRelatedLinksBlockEnd(context);
  }

  /**
   * Renders the space above the first child.
   */
  protected void renderTopMargin(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("div");
    renderSpacer(context, 1, 5);
    out.endElement("div");
  }

  /**
   * Renders an icon of the frame.
   */
  protected void renderIcon(RenderingContext context, Icon icon)
    throws IOException
  {
    // The icon must not be null; _renderIconCell checks for that before calling.
    icon.renderIcon(context, null);
  }

  private void _renderIconCell(RenderingContext context, Icon icon)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    if (icon != null)
      renderIcon(context, icon);
    out.endElement("td");
  }

  /**
   * It always emits a cell, unlike TabBarRenderer.__renderIconCell, which writes nothing for a
   * null icon.
   */
  private static void _renderBackgroundCell(
    RenderingContext context,
    String           name
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    SimpleDesktopUtils.__renderBackgroundIcon(context, _getIcon(context, name));
    out.endElement("td");
  }

  private static Icon _getIcon(RenderingContext context, String name)
  {
    return TabBarRenderer.__getIcon(context.getLookAndFeel(), name);
  }
}
