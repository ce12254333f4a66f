package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;

/**
 * Base class of the table renderers.  A table renders in a
 * TableRenderingContext: a pass over one row (stage 0) gathers the column
 * data, then an outer table holds the control bar (stage 10) and sub
 * control bar (12), the content that the subclass writes (column headers
 * at 20, rows at 30) and, for long tables, the control bars again (15).
 */
public abstract class TableRenderer extends XhtmlLafRenderer
{
  /**
   * A bound value evaluated against the table being rendered.
   */
  public abstract static class TableBoundValue implements BoundValue
  {
    /**
     * Evaluates against the table of the context.
     */
    public Object getValue(RenderingContext context)
    {
      TableRenderingContext table =
        TableRenderingContext.getTableRenderingContext(context);
      // Outside a table rendering, every bound value is null.
      return (table == null) ? null : getValue(table);
    }

    /**
     * Returns the value for the table.
     */
    public abstract Object getValue(TableRenderingContext context);
  }

  /**
   * Returns the style class of a column header (the number or icon button
   * one for such columns, when the column's format may choose).
   */
  public static String getHeaderFormatClass(
    TableRenderingContext context,
    boolean               useColumnFormat)
  {
    // When the column's format may not choose, the header is always the plain text class.
    if (!useColumnFormat)
      return _HEADER_TEXT;
    return ColumnData.selectFormat(context, _HEADER_TEXT,
                                   "OraTableColumnHeaderNumber",
                                   "OraTableColumnHeaderIconButton");
  }

  /**
   * Returns the table rendering context of the table node, creating it for
   * this rendering of the node.
   */
  protected TableRenderingContext getTableRenderingContext(
    RenderingContext context,
    UINode           node)
  {
    // Reused when the context already belongs to this very table.
    if ((context instanceof TableRenderingContext) &&
        (((TableRenderingContext)context).getTable() == node))
      return (TableRenderingContext)context;
    TableRenderingContext table = (TableRenderingContext)
      context.getLocalProperty(0, _TABLE_CONTEXT_KEY, null);
    // The cached context is replaced when it belongs to another node, so each table node gets its
    // own.
    if ((table == null) || (table.getTable() != node))
    {
      table = createRenderingContext(context, node);
      context.setLocalProperty(_TABLE_CONTEXT_KEY, table);
    }
    return table;
  }

  /**
   * Creates the rendering context of the table.
   */
  protected TableRenderingContext createRenderingContext(
    RenderingContext context,
    UINode           node)
  {
    return new TableRenderingContext(context, node);
  }

  /**
   * Returns true if a table with no columns is rendered.
   */
  protected boolean renderTableWithoutColumns(
    TableRenderingContext context,
    UINode                node)
  {
    return true;
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    TableRenderingContext table = getTableRenderingContext(context, node);
    // With no columns, and when the subclass declines, nothing is written, not even the table
    // element.
    if ((table.getActualColumnCount() == 0) &&
        !renderTableWithoutColumns(table, node))
      return;

    RenderStage stage = table.getRenderStage();
    // Stage 0 on row 0 gathers the column data from a single row. The row is reset to -1 so that
    // later stages start with no current row.
    stage.setStage(0);
    table.getRowData().setCurrentRow(0);
    renderSingleRow(table);
    table.getRowData().setCurrentRow(-1);

    OutputMethod out = table.getOutputMethod();
    out.startElement("table");
    // The outer table always has a border and spacing of "0".
    renderTableAttributes(table, node, "0", "0");
    renderNavigationHeaderBars(table, node);
    renderTableContent(table);
    // Repeated below at stage 15, in reverse order: the sub control bar first, then the control
    // bar.
    if (repeatControlBar(table))
    {
      stage.setStage(15);
      renderSubControlBar(table, false);
      renderControlBar(table);
    }
    out.endElement("table");
    // Back to stage 0, so table-bound rendering after the table does not run in a late stage.
    stage.setStage(0);
  }

  /**
   * Renders the control bar and the sub control bar above the content.
   */
  protected void renderNavigationHeaderBars(
    RenderingContext context,
    UINode           node) throws IOException
  {
    TableRenderingContext table = getTableRenderingContext(context, node);
    // Stage 10 is set once, before both the control bar and the upper sub control bar.
    table.getRenderStage().setStage(10);
    renderControlBar(table);
    renderSubControlBar(table, true);
  }

  /**
   * Writes the attributes of the outer table: id, border, cell padding and
   * spacing, width and summary.
   */
  protected void renderTableAttributes(
    RenderingContext context,
    UINode           node,
    Object           border,
    Object           cellSpacing) throws IOException
  {
    TableRenderingContext table = getTableRenderingContext(context, node);
    renderID(context, node);
    Object summary = node.getAttributeValue(context, SUMMARY_ATTR);
    // The summary falls back to the text, then to "".
    if (summary == null)
      summary = node.getAttributeValue(context, TEXT_ATTR);
    // The cell spacing value is written as the padding too.
    renderLayoutTableAttributes(context, cellSpacing, cellSpacing, border,
                                table.getTableWidth(),
                                (summary == null) ? "" : summary);
  }

  /**
   * Returns true if the control bars are repeated below the content.
   */
  protected boolean repeatControlBar(TableRenderingContext context)
  {
    return false;
  }

  /**
   * Renders the control bar (selection, table actions, navigation).
   */
  protected abstract void renderControlBar(TableRenderingContext context)
    throws IOException;

  /**
   * Renders the sub control bar, above (upper) or below the content.
   */
  protected abstract void renderSubControlBar(
    TableRenderingContext context,
    boolean               upper) throws IOException;

  /**
   * Renders the content: column headers and rows.
   */
  protected abstract void renderTableContent(TableRenderingContext context)
    throws IOException;

  /**
   * Renders (or, by stage, measures or stamps) the current row.
   */
  protected abstract void renderSingleRow(TableRenderingContext context)
    throws IOException;

  /**
   * Returns the navigation bar that the control bars show, bound to the
   * table being rendered.
   */
  protected UINode getSharedNavBarNode()
  {
    // One static node serves every table. Its attributes are bound values read from the table
    // being rendered, so it holds no per-table state.
    return _NAV_BAR;
  }

  /**
   * Returns the show/hide link of the detail column, bound to the row
   * being rendered.
   */
  protected UINode getSharedHideShowNode()
  {
    // Shared like the navigation bar. The disclosed state comes from the current row at render
    // time.
    return _HIDE_SHOW;
  }

  private static UINode _createNavBar()
  {
    MarlinBean bar = new MarlinBean("navigationBar");
    bar.setAttributeValue(VALUE_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        // The context's value is wrapped as a Long for the bar's attribute.
        return new Long(context.getValue());
      }
    });
    bar.setAttributeValue(MIN_VALUE_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return new Long(context.getMinValue());
      }
    });
    bar.setAttributeValue(MAX_VALUE_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return new Long(context.getMaxValue());
      }
    });
    bar.setAttributeValue(BLOCK_SIZE_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return new Integer(context.getBlockSize());
      }
    });
    bar.setAttributeValue(NAME_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.getTableName();
      }
    });
    _bindCommon(bar);
    bar.setAttributeValue(SHOW_ALL_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.getShowAll();
      }
    });
    return bar;
  }

  private static UINode _createHideShow()
  {
    HideShowBean hideShow = new HideShowBean();
    hideShow.setAttributeValue(DISCLOSED_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        // Reads the row that is current when the link renders, so it must render within that row.
        return context.isRowDisclosed(context.getRowData().getCurrentRow())
          ? Boolean.TRUE : Boolean.FALSE;
      }
    });
    _bindCommon(hideShow);
    return hideShow;
  }

  // Binds the form and destination attributes to the table's
  private static void _bindCommon(MarlinBean bean)
  {
    // Destination, form and validation attributes are shared by the navigation bar and the
    // hide/show link.
    bean.setAttributeValue(DESTINATION_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.getDestination();
      }
    });
    bean.setAttributeValue(FORM_SUBMITTED_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.isFormSubmitted() ? Boolean.TRUE : Boolean.FALSE;
      }
    });
    bean.setAttributeValue(FORM_NAME_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.getSubmittedFormName();
      }
    });
    bean.setAttributeValue(UNVALIDATED_ATTR, new TableBoundValue()
    {
      public Object getValue(TableRenderingContext context)
      {
        return context.isUnvalidated() ? Boolean.TRUE : Boolean.FALSE;
      }
    });
  }

  private static final String _HEADER_TEXT = "OraTableColumnHeader";
  private static final Object _TABLE_CONTEXT_KEY = new Object();
  /**
   * Built once at class load. Only bound values are set on these nodes, so sharing them across
   * renders relies on each rendering's context.
   */
  private static final UINode _NAV_BAR = _createNavBar();
  private static final UINode _HIDE_SHOW = _createHideShow();
}
