/*
 * Renders the header cell above an HGrid's node stamp column, choosing its action by the current
 * render stage: it draws the header in the content stage and registers column data in the column
 * data stage.
 */
package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

/**
 * Renderer for the header cell of the node stamp column
 */
public class TreeNodeHeaderTableCell extends ColumnHeaderTableCell
{
  @Override
  public void render(
    TableRenderingContext arc
    ) throws IOException
  {
    HGridRenderingContext context = HGridRenderingContext.get(arc);
    int renderStage = context.getRenderStage().getStage();

    UINode nodeStampNode = context.getTreeNodeHeaderStamp();
    // When a header stamp is set, it is rendered through the table's nodeStamp named child in
    // every stage, so neither stage branch below runs.
    if (nodeStampNode != null)
    {
      UINode table = arc.getTable();
      renderNamedChild(arc, table, "nodeStamp");
    }
    // content stage
    else if (renderStage == 20)
    {
      renderNormalColumnHeaderCell(arc, _defaultNodeStamp, null);
    }
    // column data stage: register empty column data for this column
    else if (renderStage == 0)
    {
      arc.getColumnData().setColumnData(arc, _EMPTY,
                                        _EMPTY, _EMPTY, false);
    }
  }


  /**
   * Fallback header text, used only when no header stamp is set.
   */
  private final UINode _defaultNodeStamp =
    new TextNode("Name");

  private static final DataObject _EMPTY =
    new DictionaryData();
}
