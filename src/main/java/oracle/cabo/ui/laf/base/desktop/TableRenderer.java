package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.Assert;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.HideShowBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.desktop.table.CellUtils;
import oracle.cabo.ui.laf.base.desktop.table.ColumnHeaderTableCell;
import oracle.cabo.ui.laf.base.desktop.table.DetailColumn;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTableCell;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTextTableCell;
import oracle.cabo.ui.laf.base.desktop.table.NormalTableCell;
import oracle.cabo.ui.laf.base.desktop.table.RowHeaderTableCell;
import oracle.cabo.ui.laf.base.desktop.table.SpecialHeaderTableCell;
import oracle.cabo.ui.laf.base.desktop.table.TableCell;
import oracle.cabo.ui.laf.base.xhtml.RepeatIdRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;
import oracle.cabo.ui.laf.base.xhtml.table.SelectColumn;

/**
 * Table renderer for desktop.
 */
public class TableRenderer extends oracle.cabo.ui.laf.base.xhtml.TableRenderer
{
  protected void renderContent(
    RenderingContext arc,
    UINode           node
    ) throws IOException
  {
    // A named "footer" child switches on explicit header IDs before any rendering starts, because
    // the footer cell writes a generated ID for the row to reference.
    if (hasNamedChild(arc, node, "footer"))
      getTableRenderingContext(arc, node).setExplicitHeaderIDMode(true);

    super.renderContent(arc, node);
  }

  protected boolean repeatControlBar(
    TableRenderingContext arc)
  {
    // The bar repeats only at 10 rows or more: 9 rows gives false, 10 gives true. The row count
    // has to be set in createRenderingContext for this to work before the top bar.
    return arc.getRowData().getRowCount() >= 10;
  }

  protected TableRenderingContext createRenderingContext(
    RenderingContext arc,
    UINode           node)
  {
    TableRenderingContext tarc = new DesktopTableRenderingContext(
      arc, node);
    // Set the number of rows that we will display.  We need to do
    // this before we start rendering the table, so we can correctly
    // decide whether to display the top control bar
    tarc.getRowData().setRowCount(tarc.getTableData().getLength());

    return tarc;
  }

  protected final void renderControlBar(
    TableRenderingContext atarc
    ) throws IOException
  {
    UINode selection = atarc.getSelection();
    UINode tableActions  = atarc.getTableActions();

    boolean hasRows = !atarc.isEmptyTable();
    boolean showNavBar  = atarc.hasNavigation() && hasRows;
    // Without navigation on a non-empty table, a selection or table actions, nothing is written at
    // all, not even an empty row.
    if (!(showNavBar || (selection != null) || (tableActions != null)))
    {
      return;
    }

    boolean showSelection = false;
    boolean showTableActions = false;
    if (selection != null)
    {
      // The selection shows only if it has a visible indexed child, the table has rows, and
      // RENDERED_ATTR isn't an explicit FALSE. A null value counts as shown.
      showSelection = getVisibleIndexedChildCount(atarc, selection) > 0
                      && hasRows
                      && !(Boolean.FALSE.equals(
                      selection.getAttributeValue(atarc, RENDERED_ATTR)));
    }

    if (tableActions != null)
    {
      // Table actions show even on an empty table. Only an explicit FALSE for RENDERED_ATTR hides
      // them.
      showTableActions =  !(Boolean.FALSE.equals(
        tableActions.getAttributeValue(atarc, RENDERED_ATTR)));
    }
    boolean showControlBar = showNavBar || showSelection || showTableActions;

    UINode table = atarc.getTable();

    if (showControlBar)
    {
      // Stage 10 is treated as the top bar and every other stage as the bottom one. This picks the
      // style class, decides whether action IDs are regenerated, and decides whether the upper-bar
      // flag is set.
      boolean topBar = atarc.getRenderStage().getStage() == 10;
      boolean netscape = HtmlLafRenderer.isNetscape(atarc);

      OutputMethod outputMethod = atarc.getOutputMethod();

      outputMethod.startElement("tr");
      outputMethod.startElement("td");

      // Netscape needs an extra table surrounding the inner table
      // because it doesn't size the first child correctly, instead
      // setting it to 0 in both directions.
      // Can we somehow determine when our table is within a fixed
      // width container and skip the outer table?
      String outerStyleClass = "OraTableControlBarTop";
      if (!topBar)
        outerStyleClass = "OraTableControlBarBottom";

      // The outer wrapper table opened here is closed by the matching isNetscape block after the
      // inner table. Both blocks must stay in step or the markup is left unbalanced.
      if (netscape)
      {
        // This is written while the enclosing td is still open, so the class lands on that cell
        // and not on the table started next.
        renderStyleClassAttribute(atarc, "OraTable");
        outputMethod.startElement("table");
        renderLayoutTableAttributes(atarc, "0", "1", "0", "100%");
        renderStyleClassAttribute(atarc, outerStyleClass);
        outputMethod.startElement("tr");
        outputMethod.startElement("td");
      }

      String styleClass = outerStyleClass;
      outputMethod.startElement("table");
      renderLayoutTableAttributes(atarc, "0", "0", "0", "100%");
      renderStyleClassAttribute(atarc, styleClass);
      // This push must stay balanced by the popStyleAttrs after the navigation bar cell. The cells
      // in between render with this style class in effect.
      XhtmlLafUtils.pushStyleAttrs(atarc, styleClass, null);

      outputMethod.startElement("tr");

      // Render a left padding cell
      if (netscape)
      {
        outputMethod.startElement("td");
        renderSpacer(atarc, 2, 1);
        outputMethod.endElement("td");
      }

      // In Netscape, the tableSelection div clears our the floats,
      // which means that the navtable will appear below it.
      // Putting the table actions and select into separate cells fixes
      // this problem.
      if (showSelection)
      {
        outputMethod.startElement("td");
        outputMethod.writeAttribute("nowrap", Boolean.TRUE);

        renderNamedChild(atarc, table, selection, "tableSelection");
        outputMethod.endElement("td");
      }

      // If we have both selections and actions, put a separator in
      // between them
      if (showSelection && showTableActions)
      {
        outputMethod.startElement("td");
        outputMethod.writeAttribute("valign", "middle");
        LINKS_DIVIDER_TEXT.render(atarc);
        outputMethod.endElement("td");
      }

      if (showTableActions)
      {
        outputMethod.startElement("td");

        // Table actions get a nowrap, since we don't want them broken
        // up across lines
        outputMethod.writeAttribute("nowrap", Boolean.TRUE);

        // Only the top bar keeps the real IDs. The bottom copy renders through a
        // RepeatIdRenderingContext so its IDs don't clash with the top bar's.
        _renderTableActionChildren(
          atarc, table, tableActions, topBar);
        outputMethod.endElement("td");
      }

      // Since we don't want to dole out extra width to selection or
      // tableActions, render an empty cell at the end with 100% width
      outputMethod.startElement("td");
      outputMethod.writeAttribute("width", "100%");

      // The 15 by 1 spacer appears only when something sits on the left and the navigation bar on
      // the right, to keep them apart.
      if ((showSelection || showTableActions) && showNavBar)
      {
        renderSpacer(atarc, 15, 1);
      }
      outputMethod.endElement("td");

      if (showNavBar)
      {
        outputMethod.startElement("td");

        // We use align="right", rather than css, for left/right
        // justifying, because Gecko doesn't properly justify when you
        // use css.
        if (isRightToLeft(atarc))
        {
          // The alignment flips under right-to-left so the navigation bar sits at the trailing
          // edge.
          outputMethod.writeAttribute("align", "left");
        }
        else
        {
          outputMethod.writeAttribute("align", "right");
        }
        outputMethod.writeAttribute("valign", "middle");

        getSharedNavBarNode().render(atarc);

        outputMethod.endElement("td");
      }

      // Render a right padding cell
      XhtmlLafUtils.popStyleAttrs(atarc);

      if (netscape)
      {
        outputMethod.startElement("td");
        renderSpacer(atarc, 2, 1);
        outputMethod.endElement("td");

        outputMethod.endElement("tr");

        // The isNetscape branch adds a second row holding a 1 by 1 spacer under the control bar
        // row.
        outputMethod.startElement("tr");
        outputMethod.startElement("td");
        renderSpacer(atarc, 1, 1);
        outputMethod.endElement("td");
      }

      outputMethod.endElement("tr");

      outputMethod.endElement("table");

      if (netscape)
      {
        outputMethod.endElement("td");
        outputMethod.endElement("tr");
        outputMethod.endElement("table");
      }

      outputMethod.endElement("td");
      outputMethod.endElement("tr");

      if (topBar)
      {
        // Only the top bar records itself. The flag is what makes _renderNetscapeSpacer emit its
        // spacer row later.
        atarc.setUpperControlBarRendered(true);
      }
    }
  }

  /**
   * In netscape, we need to output a spacer row between the last
   * control bar and the table content.
   **/
  private void _renderNetscapeSpacer(
    TableRenderingContext atarc
    ) throws IOException
  {
    // The spacer row (1 wide, 3 high) is written only in the isNetscape branch and only after an
    // upper control bar was actually rendered.
    if (HtmlLafRenderer.isNetscape(atarc) &&
        atarc.isUpperControlBarRendered())
    {
      OutputMethod outputMethod = atarc.getOutputMethod();
      outputMethod.startElement("tr");
      outputMethod.startElement("td");
      renderSpacer(atarc, 1, 3);
      outputMethod.endElement("td");
      outputMethod.endElement("tr");
    }
  }

  protected void renderSubControlBar(
    TableRenderingContext arc,
    boolean               upper
    ) throws IOException
  {
    OutputMethod        out = arc.getOutputMethod();

    // Only the upper sub control bar has content
    if (!upper)
    {
      // The lower call writes nothing except the optional spacer row.
      _renderNetscapeSpacer(arc);
      return;
    }

    // Here the selection renders directly under stage 12, with no row or cell of its own around
    // it.
    arc.getRenderStage().setStage(12);

    // Render the table selection
    UINode selection = arc.getSelection();
    if( selection != null )
      selection.render( arc );

    // Do we have a filterbar and/or "Select All | Select None" links?
    UINode linksNode = _getLinksUINode();
    // skipChild consults the links node's own RENDERED binding. That binding is false for an empty
    // table and when neither select-all nor all-details applies.
    boolean renderLinks = !skipChild(arc, null, linksNode);
    UINode filterArea = arc.getFilterArea();
    boolean renderFilterArea = filterArea != null;

    // If not, short-circuit here
    if (!(renderFilterArea || renderLinks))
    {
      _renderNetscapeSpacer(arc);
      return;
    }

    out.startElement("tr");

    out.startElement("td");

    out.startElement("table");
    renderLayoutTableAttributes(arc, "0", "100%");
    renderStyleClassAttribute(arc, "OraTableSubControlBar");

    out.startElement("tr");

    if (renderLinks)
    {
      out.startElement("td");
      out.writeAttribute("nowrap", Boolean.TRUE);
      out.writeAttribute("valign", "middle");

      linksNode.render(arc);

      out.endElement("td");
    }

    if (renderFilterArea)
    {
      // we use align="right", rather than css, to
      // right-justify, because Gecko doesn't properly justify
      // when you use css.
      out.startElement("td");
      // The same right-to-left flip applies to the filter area.
      if (isRightToLeft(arc))
        out.writeAttribute("align", "left");
      else
        out.writeAttribute("align", "right");

      filterArea.render(arc);

      out.endElement("td");
    }

    out.endElement("tr");

    out.endElement("table");

    out.endElement("td");

    out.endElement("tr");
  }

  protected UINode createLinksUINode()
  {
    LinkBean selectAll = new LinkBean();

    selectAll.setTextBinding(
      new LafTranslatedBoundValue(_SELECT_ALL_TEXT_KEY));
    selectAll.setStyleClass("OraNavBarActiveLink");
    // The destination is rebuilt on each render from the table name. For example, a table named
    // "t1" gives javascript:tableSelectAll('t1').
    selectAll.setDestinationBinding(
      new TableRenderer.TableBoundValue()
    {
      public Object getValue(TableRenderingContext arc)
      {
        String tableName = arc.getTableName();
        // We could alo use arc.getUniqueID(), but we can't be sure that
        // we've used an id for anything at this point.
        StringBuffer buffer = new StringBuffer(tableName.length() +
          _SELECT_ALL_START.length() + _SELECT_END.length());

        // The capacity is the exact final length, so the buffer never grows.
        buffer.append(_SELECT_ALL_START);
        buffer.append(tableName);
        buffer.append(_SELECT_END);

        return buffer.toString();
      }
    });

    LinkBean clearAll = new LinkBean();
    clearAll.setTextBinding(
      new LafTranslatedBoundValue(_SELECT_NONE_TEXT_KEY));
    clearAll.setStyleClass("OraNavBarActiveLink");
    clearAll.setDestinationBinding(
      new TableRenderer.TableBoundValue()
    {
      public Object getValue(TableRenderingContext arc)
      {
        String tableName = arc.getTableName();
        // We could alo use arc.getUniqueID(), but we can't be sure that
        // we've used an id for anything at this point.
        StringBuffer buffer = new StringBuffer(tableName.length() +
          _SELECT_NONE_START.length() + _SELECT_END.length());

        buffer.append(_SELECT_NONE_START);
        buffer.append(tableName);
        buffer.append(_SELECT_END);

        return buffer.toString();
      }
    });

    DataScopeBean selectBean = new DataScopeBean();
    selectBean.addIndexedChild(selectAll);
    selectBean.addIndexedChild(LINKS_DIVIDER_TEXT);
    selectBean.addIndexedChild(clearAll);
    selectBean.setAttributeValue(
      RENDERED_ATTR,
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          return arc.hasSelectAll() ? Boolean.TRUE : Boolean.FALSE;
        }
      });

    // Both HideShowBeans share these bindings, so both read the same context values.
    TableRenderer.TableBoundValue unvalidatedBinding =
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          return arc.isUnvalidated() ? Boolean.TRUE : Boolean.FALSE;
        }
      };


    TableRenderer.TableBoundValue destinationBinding =
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          return arc.getDestination();
        }
      };

    TableRenderer.TableBoundValue formSubmittedBinding =
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          return arc.isFormSubmitted() ? Boolean.TRUE : Boolean.FALSE;
        }
      };

    // Show/Hide All Details only appear when all details are enabled
    // on the table.
    TableRenderer.TableBoundValue detailsRendered =
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          // Only an explicit Boolean.TRUE enables the links; null or any other value hides them.
          return Boolean.TRUE.equals(arc.getTableAttribute(
            UIConstants.ALL_DETAILS_ENABLED_ATTR)) ?
                           Boolean.TRUE : Boolean.FALSE;
        }
      };

    HideShowBean showDetails = new HideShowBean();
    showDetails.setAttributeValue(UNDISCLOSED_TEXT_ATTR,
      new LafTranslatedBoundValue(_SHOW_ALL_DETAILS_TEXT_KEY));
    // Each bean carries only the text for its own fixed state: the undisclosed bean shows "show
    // all" and the disclosed one shows "hide all".
    showDetails.setDisclosed(false);
    showDetails.setDestinationBinding(destinationBinding);
    showDetails.setAttributeValue(FORM_SUBMITTED_ATTR,
                                  formSubmittedBinding);
    showDetails.setAttributeValue(UNVALIDATED_ATTR,
                                  unvalidatedBinding);

    HideShowBean hideDetails = new HideShowBean();
    hideDetails.setAttributeValue(DISCLOSED_TEXT_ATTR,
      new LafTranslatedBoundValue(_HIDE_ALL_DETAILS_TEXT_KEY));
    hideDetails.setDisclosed(true);
    hideDetails.setDestinationBinding(destinationBinding);
    hideDetails.setAttributeValue(FORM_SUBMITTED_ATTR,
                                  formSubmittedBinding);
    hideDetails.setAttributeValue(UNVALIDATED_ATTR,
                                  unvalidatedBinding);

    DataScopeBean detailBean = new DataScopeBean();
    detailBean.addIndexedChild(showDetails);
    detailBean.addIndexedChild(LINKS_DIVIDER_TEXT);
    detailBean.addIndexedChild(hideDetails);
    detailBean.setAttributeValue(RENDERED_ATTR, detailsRendered);
    // This is a final local so the anonymous binding below can capture it.
    final TableRenderer.TableBoundValue finalDetailsRendered = detailsRendered;

    FlowLayoutBean linksBean = new FlowLayoutBean();
    // The same divider separates the two link groups and also the links within each group.
    linksBean.setSeparator(LINKS_DIVIDER_TEXT);
    linksBean.addIndexedChild(selectBean);
    linksBean.addIndexedChild(detailBean);

    linksBean.setAttributeValue(RENDERED_ATTR,
      new TableRenderer.TableBoundValue()
      {
        public Object getValue(TableRenderingContext arc)
        {
          // An empty table hides every link, and select-all alone is enough to show them.
          // Otherwise the details rule decides.
          if (arc.isEmptyTable())
          {
            return Boolean.FALSE;
          }

          if (arc.hasSelectAll())
          {
            return Boolean.TRUE;
          }
          return ((BoundValue)finalDetailsRendered).getValue(arc);
        }
      });

    return linksBean;
  }

  protected void renderTableContent(
    TableRenderingContext arc
    ) throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    UINode table = arc.getTable();
    DataObject currentData = arc.getCurrentDataObject();
    RenderStage stage = arc.getRenderStage();
    boolean netscape = HtmlLafRenderer.isNetscape(arc);
    // Only the exact string "100%" selects percentage mode; a width such as "90%" takes the fixed
    // path.
    boolean widthPercent = "100%".equals(arc.getTableWidth());

    if (widthPercent)
    {
      // In percentage mode the enclosing table is closed here and a new one is reopened after the
      // content. The content table therefore isn't nested inside it, and the close and the reopen
      // must stay in step.
      out.endElement("table");

      // Netscape needs an extra table surrounding the inner table
      // because it doesn't size the first child correctly, instead
      // setting it to 0 in both directions.  In percentage mode,
      // we have the same problem with the outer table -- the outer table
      // gets width="100%", when we want it to sometimes be narrower.
      if (netscape)
      {
        out.startElement("table");
        renderLayoutTableAttributes(arc, "0", "0", "0", "100%");
        out.startElement("tr");
        out.startElement("td");
      }
    }
    else
    {
      //We still need a table block to contain it.
      out.startElement("tr");
      out.startElement("td");
    }

    // Now, we're rendering the actual table.  In Netscape, if the
    // table doesn't cover the full area, we have a styleclass that
    // represents the padding around the table.  We move the styleclass
    // here so that first-child selectors match properly in Mozilla.
    if (netscape)
    {
      // As in the control bar, the class goes on the enclosing td, which is still open at this
      // point.
      renderStyleClassAttribute(arc, "OraTable");
    }

    out.startElement("table");
    renderStyleClassAttribute(arc, "OraTableContent");
    Object summary = table.getAttributeValue(arc, SUMMARY_ATTR);
    if (summary == null)
    {
      summary = table.getAttributeValue(arc, TEXT_ATTR);
    }

    // Padding comes from getTablePadding, and the border is "1" only in the isNetscape branch. The
    // summary falls back to TEXT_ATTR when SUMMARY_ATTR is null.
    renderLayoutTableAttributes(arc,
      getTablePadding(arc, table),
      netscape ? "1" : "0",
      "0",
      "100%",
      summary);

    // Header and row markup goes through the data output method. It is switched off again before
    // the table is closed.
    OutputMethod dataOut = arc.setDataOutputMethodUsed(true);

    if (arc.hasColumnHeaders())
    {
      stage.setStage(20);
      // We need to write out the Bar Header as well.
      dataOut.startElement("tr");
      renderColumnHeader(arc);
      dataOut.endElement("tr");

      // renderColumnHeader changes the current data object, so it is restored before the rows
      // render.
      arc.setCurrentDataObject(currentData); // reset current data
    }

    stage.setStage(30);

    renderTableRows(arc);

    // closing the table!
    out = arc.setDataOutputMethodUsed(false);

    out.endElement("table");

    if (widthPercent)
    {
      if (netscape)
      {
        out.endElement("td");
        out.endElement("tr");
        out.endElement("table");
      }

      out.startElement("table");
      renderLayoutTableAttributes(arc, "0", "0", "0", "100%");
    }
    else
    {
      out.endElement("td");
      out.endElement("tr");
    }

    // Row rendering sets a data object per row, so the one in effect before the table is restored.
    arc.setCurrentDataObject(currentData); // reset current data
  }

  protected Object getTablePadding(
    RenderingContext arc,
    UINode node)
  {
    // The padding here is always "1"; subclasses can override it.
    return "1";
  }

  /**
   * Renders the table rows
   */
  protected void renderTableRows(
    TableRenderingContext atarc
    ) throws IOException
  {
    // Render the rows
    if (atarc.isEmptyTable())
    {
      // The footer below renders for both empty and non-empty tables.
      _renderEmptyTable(atarc);
    }
    else
    {
      _renderTableRows(atarc);
    }
    // render column footers
    _renderFooter(atarc);
  }

  protected void renderTableAttributes(
    RenderingContext arc,
    UINode           node,
    Object           border,
    Object           align)
  throws IOException
  {
    super.renderTableAttributes(arc, node, border, align);
    // This adds a height attribute from HEIGHT_ATTR to the superclass attributes.
    renderAttribute(arc, node, "height", HEIGHT_ATTR);
  }


  private void _renderEmptyTable(
    TableRenderingContext atarc
    ) throws IOException
  {
    // The special column count is 0 to 2: one for a selection and one for a detail.
    int specialColumns = (atarc.getSelection() != null ? 1 : 0);
    if (atarc.getDetail() != null)
    {
      specialColumns++;
    }

    renderEmptyTableRow(atarc, specialColumns);
  }

  protected final void renderEmptyTableRow(
    TableRenderingContext atarc,
    int specialColumns
    ) throws IOException
  {
    renderEmptyTableRow(atarc, specialColumns, null, null);
  }

  protected final void renderEmptyTableRow(
    TableRenderingContext atarc,
    int specialColumns,
    TableCell emptyTableCell,
    TableCell emptyTextTableCell)
    throws IOException
  {
    // Null arguments fall back to the overridable default cells.
    if (emptyTableCell == null)
      emptyTableCell = getEmptyTableCell(atarc);
    if (emptyTextTableCell == null)
      emptyTextTableCell = getEmptyTextTableCell(atarc);

    OutputMethod out = atarc.getOutputMethod();
    out.startElement("tr");

    ColumnData columnData = atarc.getColumnData();
    RowData rowData = atarc.getRowData();

    int physicalColumnIndex = 0;
    // Row 0 is current so the row header reads index 0. The row is cleared to -1 at the end.
    rowData.setCurrentRow(0);

    // We're supposed to render a header, using the "rowHeaders"
    // data.
    if (_rowHeaderTableCell.isRendered(atarc))
    {
      columnData.setColumnIndex(
        physicalColumnIndex++,
        -1);
      atarc.setCurrentDataObject(rowData.getRowHeaderData(0));
      _rowHeaderTableCell.render(atarc);
      atarc.setCurrentDataObject(null);
    }

    // Since specialColumns like Selection and Discloseless (if any)
    // has no relation to stamp-able columns and also number of Stampable
    // columns have no relation to stamp able columns, we need to consider
    // object name column index in addition
    int columnCount = Math.max(specialColumns,
      columnData.getObjectNameColumnIndex());
    for (int i = 0; i < columnCount; i++)
    {
      columnData.setCurrentHeaderID(columnData.getHeaderID(
        physicalColumnIndex));

      columnData.setColumnIndex(physicalColumnIndex++,
                                -1);
      emptyTableCell.render(atarc);
    }

    // Render the actual message
    columnData.setCurrentHeaderID(columnData.getHeaderID(
      physicalColumnIndex));

    columnData.setColumnIndex(physicalColumnIndex++,
                              -1);
    emptyTextTableCell.render(atarc);

    // Fill out the rest of the columns
    int endColumn = atarc.getActualColumnCount();
    // Filler cells run up to getActualColumnCount so the row spans every column. If the message
    // already reached it, none are added.
    while (physicalColumnIndex < endColumn)
    {
      columnData.setCurrentHeaderID(columnData.getHeaderID(
        physicalColumnIndex));

      columnData.setColumnIndex(physicalColumnIndex++,
                                -1);
      emptyTableCell.render(atarc);
    }

    // If we're doing ID-based headers, clear it out so the
    // next render pass doesn't use this information erroneously
    columnData.setCurrentHeaderID(null);

    rowData.setCurrentRow(-1);

    out.endElement("tr");
  }


  protected final void renderSingleRow(
    TableRenderingContext atarc
    ) throws IOException
  {
    RenderStage myStage = atarc.getRenderStage();
    ColumnData colData = atarc.getColumnData();
    RowData rowData = atarc.getRowData();
    int stage = myStage.getStage();
    boolean stamp = false;
    boolean render = false;
    int phyIndex = 0;

    // What this pass writes depends on the stage. Stage 0 only sets up column stamps and stage 30
    // writes cells. Stages 35 and 100 walk the columns without writing cells, and stage 20
    // delegates to renderColumnHeader.
    switch (stage)
    {
      case 0:
        stamp = true;
        break;

      case 20:
        renderColumnHeader(atarc);
        return;

      case 35:
      case 100:
        break;

      case 30:
        render = true;
        break;

      default:
        Assert.assertion(false, "Bad renderStage:" + stage);
        break;
    }

    if (_rowHeaderTableCell.isRendered(atarc))
    {
      colData.setColumnIndex(phyIndex++, -1);
      if (render)
      {
        DataObject currData = atarc.setCurrentDataObject(
          rowData.getRowHeaderData(rowData.getCurrentRow()));
        _rowHeaderTableCell.render(atarc);
        atarc.setCurrentDataObject(currData);
      }
      else if (stamp)
      {
        colData.setColumnData(atarc, null, null, null, false);
      }
    }

    // If we have a special column, add an extension point
    phyIndex = renderSpecialColumns(atarc, phyIndex, atarc);

    // Now, loop through the child columns
    UINode table = atarc.getTable();
    int[] hiddenColumns = atarc.getHiddenColumns();
    int columnChildCount = atarc.getIndexedColumnCount();
    // Hidden columns are skipped without advancing phyIndex, so physical indices count only the
    // columns actually shown.
    for (int logIndex = 0; logIndex < columnChildCount; logIndex++)
    {
      if (hiddenColumns[logIndex] != 0)
        continue;

      colData.setColumnIndex(phyIndex, logIndex);

      if (atarc.isColumnChild(logIndex))
      {
        renderIndexedChild(atarc, table, logIndex);
        // A column child can cover several physical columns, so the next index is read back from
        // colData rather than incremented.
        phyIndex = colData.getPhysicalColumnIndex();
      }
      else
      {
        if (render)
        {
          _normalTableCell.render(atarc);
        }
        else if (stamp)
        {
          // Make sure people asking for column stamps get something
          // sensible.
          colData.setColumnData(atarc, null, null, null, false);
        }
        phyIndex++;
      }
    }
  }

  private void _renderTableRows(
    TableRenderingContext atarc
    ) throws IOException
  {
    RowData rowData = atarc.getRowData();
    OutputMethod out = atarc.getOutputMethod();
    UINode table = atarc.getTable();
    DataObjectList dataModel = atarc.getTableData();
    UINode detail = atarc.getDetail();
    int rowCount = rowData.getRowCount();

    RenderStage stage = atarc.getRenderStage();

    // Start the loop for each row
    for (int rowNumber = 0; rowNumber < rowCount; rowNumber++)
    {
      rowData.setCurrentRow(rowNumber);

      atarc.setCurrentDataObject(dataModel.getItem(rowNumber));

      // Have to set the rowspan to invalid value (< 1) before rendering
      // each row. Since it is used by following row.
      rowData.setCurrentRowSpan(-1);

      // for each row before we actuall walk all its children, set
      // the stage to the first sub row data stage
      stage.setStage(35);

      // call renderSingleRow to support setCurrentRowSpan method if we
      // actually need more than one row for a single table.
      renderSingleRow(atarc);

      // The stage 35 pass writes no cells. It lets the children set the row span that is read
      // next, which is the number of tr elements written for this data row.
      stage.setStage(30);

      int subRows = rowData.getCurrentRowSpan();

      for (int subRow = 0; subRow < subRows; subRow++)
      {
        out.startElement("tr");
        renderSingleRow(atarc);
        // This advances to the next sub row of the same data row.
        rowData.incCurrentSubRow();
        out.endElement("tr");
      }

      //
      // Go and render the detail row if there is one
      //
      if (detail != null && atarc.isRowDisclosed(rowNumber))
      {
        stage.setStage(45);

        ColumnData columnData = atarc.getColumnData();
        // The detail row is written through the plain output method and switched back to the data
        // output method afterwards. The two calls must stay paired.
        out = atarc.setDataOutputMethodUsed(false);

        out.startElement("tr");
        out.startElement("td");
        // The headers attribute points at the detail column's header ID, using the index recorded
        // by renderSpecialColumns during stage 0.
        out.writeAttribute("headers",
          columnData.getHeaderID(
          atarc.getDetailColumnIndex()));
        out.writeAttribute("colspan",
          IntegerUtils.getString(atarc.getActualColumnCount()));

        String styleName = "OraTableDetail";

        // If we're not Netscape, we need bottom/right borders on
        // the disclosed row.
        if (!HtmlLafRenderer.isNetscape(atarc))
        {
          // Finally, get a border class.
          String borderClass = CellUtils.getBorderClass(atarc,
            true, true, true, true);
          renderStyleClassAttributes(atarc,
            new String[]{styleName, borderClass});
        }
        else
        {
          renderStyleClassAttribute(atarc, styleName);
        }

        // render contents
        renderNamedChild(atarc, table, detail, "detail");

        out.endElement("td");
        out.endElement("tr");

        out = atarc.setDataOutputMethodUsed(true);

        // reset the stage to the data stage
        stage.setStage(30);
      }
    }

    // The current row is set to -1 so nothing rendered after the loop sees a stale row.
    rowData.setCurrentRow(-1);
  }

  private UINode _getLinksUINode()
  {
    if (_linksUINode == null)
      _linksUINode = createLinksUINode();

    return _linksUINode;
  }


  /**
   * Renders a single row in the column header
   */
  protected void renderColumnHeader(
    TableRenderingContext atarc
    ) throws IOException
  {
    ColumnData columnData = atarc.getColumnData();
    RowData rowData = atarc.getRowData();
    atarc.getTable();

    // The row header column exists only when a row header stamp is set. It gets an empty cell
    // because headers have no row-specific data.
    boolean renderRowHeader = (rowData.getRowHeaderStamp() != null);

    atarc.getOutputMethod();

    int phyIndex = 0;
    rowData.setCurrentRow(0);

    // We're supposed to start with a row header.  We can't
    // possibly render anything useful, so just fill in with
    // a "spacer" cell.
    if (renderRowHeader)
    {
      columnData.setColumnIndex(phyIndex++, -1);
      _emptyHeaderTableCell.render(atarc);
    }

    // render a selection or detail column
    phyIndex = renderSpecialColumns(atarc, phyIndex, atarc);

    renderRegularHeaders(atarc, phyIndex);

    // Clear the current row
    rowData.setCurrentRow(-1);
  }

  protected int renderSpecialColumns(
    RenderingContext rc,
    int              phyIndex,
    TableRenderingContext arc
    ) throws IOException
  {
    ColumnData columnData = arc.getColumnData();

    // If we have a selection or detail column, add an extension point
    if (arc.getSelection() != null)
    {
      columnData.setColumnIndex(phyIndex++, -1);
      // Selection outputs a DIV, and it's not like we can have
      // intermediate ids floating around us, it likely has to use
      // no id or id's used elsewhere, which we can easily cover.
      boolean old = arc.setUsesTransformedNames(true);
      // The select column renders in the table's composite context with transformed names on, and
      // the previous flag is restored afterwards.
      UINodeRenderer.renderInCompositeContext(rc, arc.getTable(),
                                           _selectColumn);
      arc.setUsesTransformedNames(old);
    }
    if (arc.getDetail() != null)
    {
      // Needed even if we're not rendering!
      if (arc.getRenderStage().getStage() == 0)
      {
        arc.setExplicitHeaderIDMode(true);
        arc.setDetailColumnIndex(phyIndex);
      }
      columnData.setColumnIndex(phyIndex++, -1);
      _detailColumn.render(rc);
    }

    return phyIndex;
  }

  protected final void renderRegularHeaders(
        TableRenderingContext arc,
    int             physicalIndex
    ) throws IOException
  {
    RowData   rowData   = arc.getRowData();
    ColumnData columnData = arc.getColumnData();

    // First, render the first row of headers.
    _renderRegularColHeaders(arc, physicalIndex, true);

    // And render the "overflow" rows.  Notice that the main row
    // is the zeroth row -- that means if we have a rowspan of 1,
    // there are no additional rows to render.
    int colHeaderRowSpan = columnData.getHeaderRowSpan();
    if (colHeaderRowSpan > 1)
    {
      OutputMethod out = arc.getOutputMethod();
      for (int row = 1; row < colHeaderRowSpan; row++)
      {
        rowData.setCurrentRow(row);
        // This relies on the caller having a tr open. Each overflow row closes the current tr and
        // opens the next, and the caller's endElement closes the last one.
        out.endElement("tr");
        out.startElement("tr");
        _renderRegularColHeaders(arc, physicalIndex, false);
      }
    }
  }

  /**
   * Render a regular column header children.  If renderColumnHeader is
   * true, we're rendering the "visible" column headers, and not
   * just handling overflow for a higher header cell.
   */
  private void _renderRegularColHeaders(
    TableRenderingContext arc,
    int                   physicalIndex,
    boolean               renderColumnHeader
    ) throws IOException
  {
    UINode table = arc.getTable();
    int columnCount = table.getIndexedChildCount(arc);
    int[] hiddenColumns = arc.getHiddenColumns();
    ColumnData columnData = arc.getColumnData();

    for (int logicalIndex = 0; logicalIndex < columnCount; logicalIndex++)
    {
      columnData.setColumnIndex(physicalIndex, logicalIndex);
      if (hiddenColumns[logicalIndex] != 0)
        continue;

      if (arc.isColumnChild(logicalIndex))
      {
        // Render the column header child
        renderIndexedChild(arc, table, logicalIndex);

        // Update where we are for any more complex stuff below us.
        physicalIndex = columnData.getPhysicalColumnIndex();
      }
      else
      {
        // Overflow rows write nothing for plain columns; they only advance the physical index past
        // them.
        if (renderColumnHeader)
        {
          arc.setCurrentDataObject(columnData.getHeaderData(physicalIndex));
          _normalHeaderTableCell.render(arc);
        }
        physicalIndex++;
      }
    }

  }

  protected TableCell getEmptyTableCell(TableRenderingContext atarc)
  {
    return _emptyTableCell;
  }

  protected TableCell getEmptyTextTableCell(TableRenderingContext atarc)
  {
    return _emptyTextTableCell;
  }

  private void _renderFooter(
    TableRenderingContext atarc
    ) throws IOException
  {
    // The stage moves to 60 even when no footer is rendered.
    atarc.getRenderStage().setStage(60);
    // A legacy columnFooter takes precedence over a named "footer" child.
    if ( atarc.isColumnFooterSet() )
    {
      _renderColumnFooterDeprecated(atarc);
    }
    else
    {
      ColumnData columnData = atarc.getColumnData();
      UINode table = atarc.getTable();
      UINode  footer = table.getNamedChild(atarc, "footer");

      if (footer != null && !skipChild(atarc, table, footer))
      {
        OutputMethod	out = atarc.getOutputMethod();
        out.startElement("tr");
        out.startElement("th");

        // The footer th gets a freshly generated ID, stored as the row's current row-header ID for
        // the cells rendered after it.
        String id = XhtmlLafUtils.generateUniqueID(atarc);
        out.writeAttribute("id", id);
        atarc.getRowData().setCurrentRowHeaderID(id);

        int physicalIndexOfFirstFooter = columnData.getPhysicalIndexOfFirstFooter();

        // The footer header cell spans up to the first footer column, or the whole row when that
        // index is 0 or less. For example, a first footer at physical index 3 gives colspan 3, and
        // the column children fill the remaining cells; 0 gives colspan equal to
        // getActualColumnCount().
        out.writeAttribute("colspan", IntegerUtils.getString(
            (physicalIndexOfFirstFooter > 0)?physicalIndexOfFirstFooter:
            atarc.getActualColumnCount()
          ));

        renderStyleClassAttribute(atarc, "OraTableColumnFooter");
        renderNamedChild(atarc, table, footer, "footer");

        out.endElement("th");

        if ( physicalIndexOfFirstFooter > 0 )
        {
          // We need to determine whether there are regular columns beginning
          // with the physicalIndexOfFirstFooter and stamp them with stamp binding
          columnData.setColumnIndex(
            atarc.getSpecialColumnCount(),
            0
          );// we need to populate special columns first

          int index=-1;
          // Starting from -1, this visits each rendered child in turn, and only column children
          // write anything.
          while( (index = getNextRenderedChildIndex(atarc, table, index)) != -1 )
          {
            if ( atarc.isColumnChild(index) )
              renderIndexedChild(atarc, table, index );

          }
        }
        out.endElement("tr");
      }
    }
  }

  private void _renderColumnFooterDeprecated(
    TableRenderingContext atarc
    ) throws IOException
  {
    UINode  footer = atarc.getColumnFooter();
    if (footer != null)
    {
      // Content that satisfies the footer role supplies its own cells. Anything else is wrapped in
      // one td spanning every column.
      boolean contentHasTD = structureSatisfiesRole(
                               atarc,
          footer,
          HtmlLafConstants.TABLE_FOOTER_ROLE);

      OutputMethod out = atarc.getOutputMethod();
      out.startElement("tr");
      if (!contentHasTD)
      {
        out.startElement("td");
        out.writeAttribute("colspan",
            IntegerUtils.getString(atarc.getActualColumnCount()));
        renderStyleClassAttribute(atarc, "OraTableColumnFooter");
      }

      renderNamedChild(atarc, atarc.getTable(), footer, "columnFooter");
    
      if (!contentHasTD)
        out.endElement("td");
      out.endElement("tr");
    }
  }

  private void _renderTableActionChildren(
    RenderingContext rc,
    UINode table,
    UINode tableActions,
    boolean renderId
    ) throws IOException
  {
    // Since there is ID attribute for the link tag but it is used as global
    // referecing. So its ID can't be same as any children. Always regenerate
    // it if (1) it is end control bar, (2) there are more than 1 tables.
    // Simplest way is to use the RepeatIdRenderingContext.
    if (!renderId)
    {
      rc = new RepeatIdRenderingContext(rc);
    }
    renderNamedChild(rc, table, tableActions, "tableActions");
  }

  private final TableCell _emptyHeaderTableCell;
  private final TableCell _rowHeaderTableCell;
  private final TableCell _normalHeaderTableCell;
  private final TableCell _emptyTableCell;
  private final TableCell _emptyTextTableCell;
  private final TableCell _normalTableCell;

  private final UINode _selectColumn = new SelectColumn();
  /**
   * Every DetailColumn is built around the shared hide/show node.
   */
  private final UINode _detailColumn = new DetailColumn(getSharedHideShowNode());

  private static final String _SHOW_ALL_DETAILS_TEXT_KEY =
    "TABLE_SHOW_ALL_DETAILS_TEXT";

  private static final String _HIDE_ALL_DETAILS_TEXT_KEY =
    "TABLE_HIDE_ALL_DETAILS_TEXT";

  private static final String _SELECT_ALL_TEXT_KEY =
    "TABLE_SELECT_ALL_TEXT";

  private static final String _SELECT_NONE_TEXT_KEY =
    "TABLE_SELECT_NONE_TEXT";

  // The divider for Select All and Select None action links.
  // We make it public so we can share it in our subclasses.
  public static final TextNode LINKS_DIVIDER_TEXT =
      new TextNode("\u00a0|\u00a0");

  private UINode _linksUINode = null;

  private static final String _NO_NAV_FILTER_GAP = "5";

  private static final String _SELECT_ALL_START =
    "javascript:tableSelectAll('";

  private static final String _SELECT_NONE_START =
    "javascript:tableSelectNone('";

  private static final String _SELECT_END =
    "')";

  {
    // Each renderer instance gets its own set of cells.
    _emptyHeaderTableCell   = new SpecialHeaderTableCell(null);
    _rowHeaderTableCell     = new RowHeaderTableCell();
    _normalHeaderTableCell  = new ColumnHeaderTableCell();
    _emptyTableCell         = new EmptyTableCell();
    _emptyTextTableCell     = new EmptyTextTableCell();
    _normalTableCell        = new NormalTableCell();
  }

}
