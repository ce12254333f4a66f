package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * A cell of a desktop table, rendered for the table's current row and
 * column.
 */
public interface TableCell
{
  /**
   * Renders the cell.
   */
  public void render(TableRenderingContext context) throws IOException;

  /**
   * Returns true if the cell is rendered in the table.
   */
  public boolean isRendered(TableRenderingContext context);
}
