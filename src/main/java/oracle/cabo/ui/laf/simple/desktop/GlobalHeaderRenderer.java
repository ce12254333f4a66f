/*
 * Renders a one-row layout table whose outer cells hold the start and end icons and whose wide
 * middle cell holds the children. prerender opens the table, the row and the middle cell, and
 * postrender closes them in reverse order, so the two always run as a pair around child rendering.
 * Each child is wrapped in a span whose style class comes from its state, and a separator goes
 * between children. When no child is visible, the bar falls back to an empty style class.
 */
package oracle.cabo.ui.laf.simple.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a global header: a bar, between its start and end icons, that
 * holds the children (links) separated by the separator icon, the
 * selected one in the selected style.
 */
public class GlobalHeaderRenderer extends XhtmlLafRenderer
  implements SimpleDesktopConstants
{
  protected void prerender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // The base prerender runs before the table opens, and postrender calls the base postrender
    // only after the table closes, so the base output wraps the whole table.
    super.prerender(context, node);
    OutputMethod out = context.getOutputMethod();
    out.startElement("table");
    renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", "100%");
    out.startElement("tr");
    // __renderIconCell writes no cell for a null icon, so a look and feel without a start icon
    // gets no empty cell.
    TabBarRenderer.__renderIconCell(context, _getIcon(context, "globalHeaderStart"));
    // The middle cell is left open here; the children are rendered into it, and postrender closes
    // it.
    out.startElement("td");
    // The middle cell takes all spare width, which pushes the start and end icon cells to the
    // edges.
    out.writeAttribute("width", "100%");
    SimpleDesktopUtils.__renderBackgroundIcon(
      context, _getIcon(context, "globalHeaderBackground"));
  }

  protected void postrender(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // This closes the middle cell that prerender left open; this order must mirror prerender or
    // the markup nests wrongly.
    out.endElement("td");
    TabBarRenderer.__renderIconCell(context, _getIcon(context, "globalHeaderEnd"));
    out.endElement("tr");
    out.endElement("table");
    super.postrender(context, node);
  }

  /**
   * Renders a child in a span styled by its state.
   */
  protected void renderIndexedChild(
    RenderingContext context,
    UINode           node,
    int              index
    ) throws IOException
  {
    // Selection is decided by comparing indexes, so at most one child gets the selected class.
    boolean selected = (index == getResolvedSelectedIndexFromCache(context, node));
    // Boolean.TRUE.equals treats a missing attribute value as enabled.
    boolean disabled = Boolean.TRUE.equals(
      node.getIndexedChild(context, index).getAttributeValue(context,
                                                             DISABLED_ATTR));
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    // Disabled takes priority, so a disabled child that is also the selected one still gets the
    // disabled class.
    renderStyleClassAttribute(context, disabled
      ? GLOBAL_HEADER_DISABLED_STYLE_CLASS
      : (selected ? GLOBAL_HEADER_SELECTED_STYLE_CLASS
                  : GLOBAL_HEADER_ENABLED_STYLE_CLASS));
    // The link-selected flag is saved and restored around the child, so only this child sees its
    // own selected state.
    boolean wasSelected = LinkUtils.isSelected(context);
    LinkUtils.setSelected(context, selected);
    super.renderIndexedChild(context, node, index);
    LinkUtils.setSelected(context, wasSelected);
    out.endElement("span");
  }

  /**
   * Renders the separator icon (or a bar) between two children.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("span");
    renderStyleClassAttribute(context, GLOBAL_HEADER_SEPARATOR_STYLE_CLASS);
    Icon separator = _getIcon(context, GLOBAL_HEADER_SEPARATOR_ICON_NAME);
    // Without a separator icon, a text bar still keeps the children apart.
    if (separator == null)
      out.writeText("|");
    else
      separator.renderIcon(context, null);
    out.endElement("span");
  }

  /**
   * Returns the style class of the bar: the empty one when it has no
   * children to show.
   */
  protected Object getStyleClass(RenderingContext context, UINode node)
  {
    // An explicit style class from the base renderer wins over both defaults.
    Object styleClass = super.getStyleClass(context, node);
    if (styleClass != null)
      return styleClass;
    // For example, a header with zero visible children gets the empty class instead of the normal
    // header class.
    return (getVisibleIndexedChildCount(context, node) == 0)
      ? _EMPTY_STYLE_CLASS
      : GLOBAL_HEADER_STYLE_CLASS;
  }

  private static Icon _getIcon(RenderingContext context, String name)
  {
    return TabBarRenderer.__getIcon(context.getLookAndFeel(), name);
  }

  private static final String _EMPTY_STYLE_CLASS = "OraGlobalHeaderEmpty";
}
