package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.HideShowUtils;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * The hierarchy cell of an HGrid row: the node indented by its depth,
 * after the link that expands or collapses it, and the node stamp.
 */
public class TreeNodeTableCell extends BaseTableCell
{
  /**
   * Renders the cell of the current row.
   */
  public void render(TableRenderingContext context) throws IOException
  {
    HGridRenderingContext grid = HGridRenderingContext.get(context);
    DataObject row = grid.getCurrentDataObject();
    HGridDataProxy proxy = grid.getProxy();
    int depth = grid.getDepth();
    OutputMethod out = grid.getOutputMethod();
    out.startElement("td");
    writeCellFormat(grid, false);
    out.writeAttribute("nowrap", Boolean.TRUE);
    // Each level adds 16 pixels: a node at depth 3 gets a 48-pixel spacer, and a root node (depth
    // 0) gets none.
    if (depth > 0)
      renderSpacer(grid, depth * _INDENT, 1);
    // the proxy knows a node by its row, as the grid asks it
    int index = grid.getRowData().getCurrentRow();
    // Without a proxy every node is treated as a leaf.
    String expandable = (proxy == null)
      ? null : proxy.getExpandable(grid, row, index);
    boolean expanded = "expanded".equals(expandable);
    // Any other value, null included, means a leaf with no link.
    if (expanded || "collapsed".equals(expandable))
    {
      out.startElement("a");
      // An expanded node links to its collapse destination and a collapsed one to its expand
      // destination; proxy is not null here because expandable is not null.
      renderEncodedURIAttribute(grid, "href", expanded
        ? proxy.getCollapseDestination(grid, row, index)
        : proxy.getExpandDestination(grid, row, index));
      renderDisclosedStateSymbol(grid, expanded, _COLLAPSE_KEY, _EXPAND_KEY);
      out.endElement("a");
    }
    else
      renderSpacer(grid, _INDENT, 1);
    UINode stamp = grid.getTreeNodeStamp();
    if (stamp != null)
      renderNamedChild(grid, grid.getTable(), stamp, "nodeStamp");
    XhtmlLafUtils.popStyleAttrs(grid);
    out.endElement("td");
  }

  /**
   * The cell is always rendered.
   */
  public boolean isRendered(TableRenderingContext context)
  {
    return true;
  }

  /**
   * Renders the symbol of an expanded (or collapsed) node.
   */
  protected void renderDisclosedStateSymbol(
    TableRenderingContext context,
    boolean               expanded,
    String                expandedAltKey,
    String                collapsedAltKey) throws IOException
  {
    HideShowUtils.renderDisclosedStateSymbol(
      context, expanded, expandedAltKey, collapsedAltKey);
  }

  private static final int _INDENT = 16;
  private static final String _COLLAPSE_KEY = "HIDE_SHOW_DISCLOSED_ALT";
  private static final String _EXPAND_KEY = "HIDE_SHOW_UNDISCLOSED_ALT";
}
