package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * TableRenderingContext for the desktop XHTML Skin.  This version
 * contains additional logic to remove row-oriented grids on Netscape.
 */
public final class DesktopTableRenderingContext
                       extends TableRenderingContext
{
  DesktopTableRenderingContext(
   RenderingContext context,
   UINode           node
    )
  {
    super(context, node);
    // Browser detection runs once here, so every later hasGrid call reuses the result.
    _isNetscape = HtmlLafRenderer.isNetscape(this);
  }

  /**
   * Test whether a grid line should be drawn.
   * @param index row or column index (as is appropriate)
   * @param drawVerticalLines true if the grid line is between columns,
   * and thus a vertical line should be rendered.
   */
  @Override
  public boolean hasGrid(
    int     index,
    boolean drawVerticalLines
    )
  {
    // On Netscape no grid lines are drawn in either direction, whatever the index.
    if (_isNetscape)
      return false;

    return super.hasGrid(index, drawVerticalLines);
  }

  private final boolean _isNetscape;
}
