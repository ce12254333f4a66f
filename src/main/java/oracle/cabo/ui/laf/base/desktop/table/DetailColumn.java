package oracle.cabo.ui.laf.base.desktop.table;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.table.SpecialColumn;

/**
 * Implements the "detail" column
 *
 */
public final class DetailColumn extends SpecialColumn
{
  public DetailColumn(
    UINode uiNode)
  {
    super("TABLE_DETAIL_COLUMN");
    addIndexedChild(uiNode);        
  }

  /**
   * Detail cells never wrap.
   */
  @Override
  protected Object getCellNoWrapFormat(RenderingContext context)
  {
    return Boolean.TRUE;
  }

}
