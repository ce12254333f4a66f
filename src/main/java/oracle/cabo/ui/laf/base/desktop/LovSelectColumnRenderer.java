/*
 * Renders a table column whose cells each hold a select link that, when clicked, runs _LovInputQSF
 * with the table name and current row number. prerender adds the LovInput script library, render
 * refuses to run outside a table, and renderContent renders one shared composite link node in the
 * column's composite context. Header and cell styles are icon-button table classes, and the cell
 * class switches to its banded form according to the table's banding.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.composite.RootAttributeBoundValue;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;

public class LovSelectColumnRenderer extends ColumnRenderer
{
  protected void prerender(
    RenderingContext arg,
    UINode node
    ) throws IOException
  {
    HtmlLafUtils.addLib(arg,"LovInput");
    super.prerender(arg,node);
  }

  public void render(
    RenderingContext arg,
    UINode node) throws IOException
  {
    TableRenderingContext trc =
      TableRenderingContext.getTableRenderingContext(arg);
    if (trc == null)
    {
      // Outside a table there is no row or table name to build the script from, so the problem is
      // only logged and nothing is rendered.
      arg.getErrorLog().log(
        "lovSelectColumn component may only be used inside a table component",
        null,
        1);
    }
    else
    {
      super.render(arg, node);
    }
  }

  protected void renderContent(
    RenderingContext rContext,
    UINode          uiNode) throws IOException
  {
    UINodeRenderer.renderInCompositeContext(
            rContext,
            uiNode,
            _getRenderingUINode(rContext, uiNode));
  }

  /**
   * Returns the styleclass for the column header
   */
  protected String getColumnHeaderStyleClass(
    TableRenderingContext context)
  {
    return "OraTableColumnHeaderIconButton";
  }

  /**
   * Returns the styleclass for the table data element
   */
  protected String getTableDataStyleClass(
    RenderingContext rContext,
    UINode           uiNode)
  {
    TableRenderingContext trContext = _sGetTableRenderingContext(rContext);
    ColumnData columnData           = trContext.getColumnData();
    RowData  rowData                = trContext.getRowData();

    int logicalColumnIndex = columnData.getLogicalColumnIndex();

    // The band flag comes from the table's banding for the current row and this column's physical
    // and logical indices, and selects the banded cell class.
    boolean band     = trContext.getBanding().getBand(trContext,
                                               rowData.getCurrentRow(),
                                               columnData.getPhysicalColumnIndex(),
                                               logicalColumnIndex);

    String styleClass;
    if (band)
    {
      styleClass = "OraTableCellIconButtonBand";
    }
    else
    {
      styleClass = "OraTableCellIconButton";
    }

    return styleClass;
  }
  
  /**
   * Returns the width from the table
   */
  protected Object getColumnWidthFromTable(
      TableRenderingContext trc,
      int                   columnIndex)
  {
    Object width = trc.getColumnWidth(columnIndex);
    // Without a width set on the table, the column uses 1%.
    if (width == null)
      width = "1%";
    return width;
  }
  
  protected UINode _getRenderingUINode(
    RenderingContext rc,
    UINode node)
  {
    // The node is built on first use and kept in a static field, so every instance of this class
    // or a subclass shares the node from the first createLink call; the arguments are not used.
    if (_INSTANCE == null)
    {
      _INSTANCE = _createCompositeUINode();
    }
    return _INSTANCE;
  }
  
  /**
   * Creates the composite for the component
   */
  private UINode _createCompositeUINode()
  {
    // a quick select link with translated text
    MutableUINode link = createLink();
    // The link text is the look-and-feel translated string for LOV_SELECT_COLUMN_TEXT.
    link.setAttributeValue(
       TEXT_ATTR,
       new LafTranslatedBoundValue("LOV_SELECT_COLUMN_TEXT"));
    return link;
  }

  /**
   * Create the UINode for the link to be rendered.  Override this
   * to create a different type of link.
   */
  protected MutableUINode createLink()
  {
    LinkBean link = new LinkBean();
    // The onclick script is computed at render time for each cell, because the row changes while
    // the node is shared.
    link.setAttributeValue(UIConstants.ON_CLICK_ATTR,
                           new BoundValue()
                           {
                             public Object getValue(
                               RenderingContext arg)
                             {
                               return _sGetLovQuickSelectScript(arg);
                             }
                           }
                           );
    // Disabled is bound to the column node's own disabled attribute, resolved through the root of
    // the composite.
    link.setAttributeValue(UIConstants.DISABLED_ATTR,
                           RootAttributeBoundValue.
                             getBoundValue(UIConstants.DISABLED_ATTR));

    return link;
  }

  private static class CurrentTableRowBoundValue implements BoundValue
  {
    public Object getValue(
      RenderingContext rc)
    {
      TableRenderingContext trc =
        TableRenderingContext.getTableRenderingContext(rc);

      // Reads the current row from the table context at each evaluation and returns it as a
      // string.
      return IntegerUtils.getString(trc.getRowData().getCurrentRow());
    }

  }
  private static UINode _INSTANCE;

  private static final BoundValue _CURRENT_TABLE_ROW_BINDING =
                                                   new CurrentTableRowBoundValue();

  private static TableRenderingContext _sGetTableRenderingContext(
    RenderingContext context)
  {
    return TableRenderingContext.getTableRenderingContext(context);
  }
  private static String _sGetLovQuickSelectScript(
    RenderingContext rc)
  {

    TableRenderingContext trc =
      TableRenderingContext.getTableRenderingContext(rc);
    String curRow = IntegerUtils.getString(trc.getRowData().getCurrentRow());
    String tableName = trc.getTableName();

    // For table t1 on row 3 this builds _LovInputQSF('t1','3'); the reserve size adds up the exact
    // lengths of the five pieces.
    int reserveSize = _START_SCRIPT.length() +
      tableName.length() + _QUOTE_COMMA.length() + curRow.length() +
        _END_SCRIPT.length();

    StringBuffer sb = new StringBuffer(reserveSize);

    sb.append(_START_SCRIPT);
    sb.append(tableName);
    sb.append(_QUOTE_COMMA);
    sb.append(curRow);
    sb.append(_END_SCRIPT);

    String lafValue = sb.toString();

    return lafValue;
  }

  private static final String _START_SCRIPT =
    "_LovInputQSF('"
    ;

  private static final String _END_SCRIPT =
    "');"
    ;

  private static final String _QUOTE_COMMA =
    "','"
    ;

  private static final ScriptBean _MASTER_SCRIPT_BEAN = new ScriptBean();
}
