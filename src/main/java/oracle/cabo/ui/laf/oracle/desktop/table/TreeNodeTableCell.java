package oracle.cabo.ui.laf.oracle.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.oracle.desktop.HideShowUtils;

/**
 * Tree node cell of the Oracle desktop HGrid: the disclosure symbol is the
 * colorized hide/show icon of the look and feel, where it has one.
 */
public class TreeNodeTableCell
  extends oracle.cabo.ui.laf.base.desktop.table.TreeNodeTableCell
{
  @Override
  protected void renderDisclosedStateSymbol(
    TableRenderingContext context,
    boolean               expanded,
    String                expandedAltKey,
    String                collapsedAltKey) throws IOException
  {
    // The base class's symbol is not drawn. The choice of icon and alt key for the expanded state
    // is left wholly to HideShowUtils.
    HideShowUtils.renderIcon(context, expanded, expandedAltKey,
                             collapsedAltKey);
  }
}
