/*
 * Swan table columns take their header border style from the shared CellUtils helper. The table
 * context and both flags are passed through unchanged, with true added as the last argument.
 */
package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.table.CellUtils;

public class ColumnRenderer extends oracle.cabo.ui.laf.base.xhtml.ColumnRenderer
{
  @Override
  protected String getHeaderBorderStyle(
    TableRenderingContext tableContext,
    boolean isLastStampedColumn,
    boolean isFormattedContents
    )
  {
    return CellUtils.getHeaderBorderStyle(tableContext, 
                                           isLastStampedColumn, isFormattedContents, true);
  }
  
}
