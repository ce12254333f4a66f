package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.laf.base.xhtml.table.SpecialColumn;

/**
 * Implements the "detail" column
 *
 */
public final class DetailColumn extends SpecialColumn
{
  public DetailColumn(
    final UINode uiNode)
  {
    super("TABLE_DETAIL_COLUMN");
    // The cell's show/hide link renders in stage 40, the detail column's, so that it names the
    // table as its source rather than taking itself for a link in a cell.
    addIndexedChild(new UINodeProxy()
    {
      public void render(RenderingContext context, UINode dataNode) throws IOException
      {
        RenderStage stage =
          TableRenderingContext.getTableRenderingContext(context).getRenderStage();
        int oldStage = stage.setStage(40);
        try
        {
          super.render(context, dataNode);
        }
        finally
        {
          stage.setStage(oldStage);
        }
      }

      protected UINode getUINode()
      {
        return uiNode;
      }
    });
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
