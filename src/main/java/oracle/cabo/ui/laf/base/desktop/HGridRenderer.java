package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.bali.share.Assert;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.share.util.FastMessageFormat;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.DataScopeBean;
import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.bind.DefaultingBoundValue;
import oracle.cabo.ui.data.tree.DynamicHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.laf.base.desktop.table.CellUtils;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTableCell;
import oracle.cabo.ui.laf.base.desktop.table.FocusColumn;
import oracle.cabo.ui.laf.base.desktop.table.HGridRenderingContext;
import oracle.cabo.ui.laf.base.desktop.table.TableCell;
import oracle.cabo.ui.laf.base.desktop.table.TreeNodeHeaderTableCell;
import oracle.cabo.ui.laf.base.desktop.table.TreeNodeTableCell;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Implementation of the TableRenderer class to handle the hgrid
 * component.
 */
public class HGridRenderer extends TableRenderer
{
  protected class HGridBoundValue implements BoundValue
  {
    public final Object getValue(RenderingContext context)
    {
      // Narrows any rendering context to the HGrid context so subclasses can override the typed
      // form; the base returns null.
      return getValue(HGridRenderingContext.get(context));
    }

    protected Object getValue(HGridRenderingContext context)
    {
      return null;
    }
  }

  @Override
  protected TableRenderingContext createRenderingContext(
                                                     RenderingContext context,
                                                     UINode node)
  {
    return new HGridRenderingContext(context, node);
  }

  @Override
  protected boolean renderTableWithoutColumns(
                                                TableRenderingContext context,
                                                UINode node)
  {
    return false;
  }

  @Override
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // Post-render work by the proxy happens only after the whole table is written, and is skipped
    // for an empty table.
    super.renderContent(context, node);

    // We've reached the end of the render table document
    HGridRenderingContext grid =
            (HGridRenderingContext) getTableRenderingContext(context, node);

    if (!grid.isEmptyTable())
    {
      HGridDataProxy proxy = grid.getProxy();

      // The proxy can do some work after the table elements
      proxy.doPostRender(context, node);
    }
  }

  //
  // Renders the navigation header bars, followed by the bread crumbs
  //
  @Override
  protected void renderNavigationHeaderBars(
                                                 RenderingContext context,
                                                 UINode node)
    throws IOException
  {
    super.renderNavigationHeaderBars(context, node);
    // Bread crumbs are written as a row directly after the standard navigation bars.
    _renderBreadCrumbs(getTableRenderingContext(context, node));
  }

  /**
   * Creates the links node
   *
   * @return the new node
   */
  @Override
  protected UINode createLinksUINode()
  {
    UINode selectAll = super.createLinksUINode();

    //now create the expand all link
    LinkBean expandAllLink = new LinkBean();
    // Set the text attr value
    expandAllLink.setTextBinding(new LafTranslatedBoundValue(
                                                  _EXPAND_ALL_TEXT_KEY));

    expandAllLink.setStyleClass("OraNavBarActiveLink");

    // set the destination
    expandAllLink.setDestinationBinding(new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext context)
        {
          return context.getProxy().getExpandAllDestination(context, null);
        }
      }
    );

    // now create the collapse all link
    LinkBean collapseAllLink = new LinkBean();
    // Set the text attr value
    collapseAllLink.setTextBinding(new LafTranslatedBoundValue(
                                                  _COLLAPSE_ALL_TEXT_KEY));

    collapseAllLink.setStyleClass("OraNavBarActiveLink");
    // set the destination
    collapseAllLink.setDestinationBinding(new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext context)
        {
          return context.getProxy().getCollapseAllDestination(context, null);
        }
      }
    );

    // rock the expand collapse if we're allowed to see them, otherwise don't
    // display at all.
    DataScopeBean expandCollapseLinkScope = new DataScopeBean();
    expandCollapseLinkScope.addIndexedChild(expandAllLink);
    expandCollapseLinkScope.addIndexedChild(LINKS_DIVIDER_TEXT);
    expandCollapseLinkScope.addIndexedChild(collapseAllLink);
    // Expand/collapse links show only when there is a focus root and the proxy allows expand-all
    // for it.
    expandCollapseLinkScope.setAttributeValue(RENDERED_ATTR,
      new HGridBoundValue()
      {
        @Override
        public Object getValue(HGridRenderingContext context)
        {
          HGridDataProxy proxy = context.getProxy();
          DataObject focusRoot = context.getFocusRoot();
          if ((focusRoot != null) &&
               proxy.isExpandAllEnabled(context, focusRoot))
          {
                  return Boolean.TRUE;
          }
          else
            return Boolean.FALSE;
        }
      }
    );

    DataScopeBean select_all_divider_scope = new DataScopeBean();
    select_all_divider_scope.addIndexedChild(LINKS_DIVIDER_TEXT);

    // The divider between select-all and expand/collapse shows only when both groups render; if
    // either is skipped it would dangle.
    select_all_divider_scope.setAttributeValue(RENDERED_ATTR,
                                               new BoundValue()
    {
       public Object getValue(RenderingContext context)
       {
            if (skipChild(context,null,selectAll) ||
                skipChild(context,null,expandCollapseLinkScope))

              return Boolean.FALSE;
            else
              return Boolean.TRUE;
       }
    });

    DataScopeBean links = new DataScopeBean();
    links.addIndexedChild(selectAll);
    links.addIndexedChild(select_all_divider_scope);
    links.addIndexedChild(expandCollapseLinkScope);

    // The whole links area is hidden only when both groups are skipped.
    links.setAttributeValue(RENDERED_ATTR,
      new BoundValue()
      {
        public Object getValue(RenderingContext context)
        {
          if (skipChild(context,null,selectAll) &&
               skipChild(context,null,expandCollapseLinkScope))
               return Boolean.FALSE;
           return Boolean.TRUE;
         }
       }
      );

    return links;
  }

  @Override
  protected int renderSpecialColumns(
                                         RenderingContext context,
                                         int actualColumnCount,
                                         TableRenderingContext tableContext)
    throws IOException
  {
    // First, the special columns of the table
    int columnNumber = super.renderSpecialColumns(context,
                                                  actualColumnCount,
                                                  tableContext);

    ColumnData columnData  = tableContext.getColumnData();
    HGridRenderingContext hgridContext =
                                        HGridRenderingContext.get(tableContext);
    // Render the focus column if it's visible
    if (hgridContext.isFocusColumnVisible())
    {
      // The focus column takes a column slot with no data column index (-1), so it must be counted
      // before the tree node column.
      columnData.setColumnIndex(columnNumber++, -1);
      UINode focusColumn = getFocusColumn();

      focusColumn.render(context);
    }

    // Then, the column for the tree node
    // Go ahead and set up to render the next column
    columnData.setColumnIndex(columnNumber++, -1);
    // Do the right thing for the stage
    int stage = tableContext.getRenderStage().getStage();

    // Header stages (0, 20, 100) render the tree node header cell and stage 30 renders the per-row
    // cell; any other stage asserts.
    switch (stage)
    {
      case 0:
      case 20:
      case 100:
        _treeNodeHeaderTableCell.render(tableContext);
        break;

      case 30:
        getTreeNodeTableCell().render(tableContext);
        break;

      default:
        Assert.assertion(false, "Bad renderStage:" + stage);
        break;
    }

    return columnNumber;
  }

  protected TableCell getTreeNodeTableCell()
  {
    return _treeNodeTableCell;
  }

  /**
   * Renders all of the table rows and records the number of rows
   * rendered in the rowData.
   */
  @Override
  protected void renderTableRows(TableRenderingContext context)
    throws IOException
  {

    HGridRenderingContext grid = HGridRenderingContext.get(context);
    RowData rowData  = context.getRowData();
    OutputMethod output = grid.getOutputMethod();
    DataObjectList root = grid.getHGridRoot();

    // Render and keep track of the number of rows we rendered
    int rowCount = (grid.isEmptyTable()) ? _renderEmptyTableRow(grid, output) 
                     : _renderTableRows(grid, output, root, 0);

    rowData.setRowCount(rowCount);
  }

  protected UINode getFocusColumn()
  {
    return _focusColumn;
  }

  private void _renderLocatorIcon(RenderingContext context)
    throws IOException
  {
    Icon icon = context.getLookAndFeel().getIcon(
                                       "http://xmlns.oracle.com/uix/ui", // namespace
                                       "hGridLocator"); // ID

    // Render the icon, if there is one
    if (icon != null)
    {
      BaseDesktopUtils.renderIcon(context,
                                   icon,
                                   getTranslatedValue(context,
                                                    "HGRID_BREADCRUMB_START_ALT"),
                                   BaseDesktopUtils.getMiddleIconAlignment(context));
    }
  }

  private void _renderBreadCrumbs(TableRenderingContext context)
    throws IOException
  {
    HGridRenderingContext hGridContext = HGridRenderingContext.get(context);
    DataObjectList breadCrumbs =  hGridContext.getBreadCrumbs();
    if (breadCrumbs != null)
    {
      OutputMethod output =  context.getOutputMethod();
      output.startElement("tr");
      output.startElement("td");

      output.writeAttribute("height", "30");
      // Border class, not used for Netscape
      String bottomBorderClass;
      if (HtmlLafRenderer.isNetscape(context))
        bottomBorderClass = null;
      else
        bottomBorderClass =
          CellUtils.getBorderClass(context, true, true, false, true);

      renderStyleClassAttributes(
        context,
        new String[] {"OraHGridLocatorHeader", bottomBorderClass});
      output.writeAttribute(
        "colspan",
        IntegerUtils.getString(context.getActualColumnCount()));

      // A little extra padding
      renderSpacer(context, 0, 2);
      _renderLocatorIcon(context);

      // render the bread crumbs NodeList
      _breadCrumbs.render(context);
      output.endElement("td");
      output.endElement("tr");
    }
  }

  private int _renderTableRows(HGridRenderingContext context,
                               OutputMethod output,
                               DataObjectList current,
                               int rowNumber)
    throws IOException
  {
    // Top-level call: no block size yet, everything in view, and on-demand loading considered only
    // for a dynamic proxy.
    return _renderTableRows(context, output, current, rowNumber, -1, true,
                            (context.getProxy() instanceof
                             DynamicHGridDataProxy));
  }

  // Render multiple rows.  We start with a particular
  // section of the hierarchy.  We'll create rows
  // for all children.
  private int _renderTableRows(
                                     HGridRenderingContext context,
                                     OutputMethod output,
                                     DataObjectList current,
                                     int rowNumber,
                                     int desiredBlock, // -1 normally, a view size 
                                     boolean inView, // false if not in view
                                     boolean isDynamic // true if dynamic proxy 
     )
    throws IOException
  {
    DataObject firstChild = null;

    // Get the DataProxy, which will help us figure out how many
    // extra rows to render.
    HGridDataProxy proxy = context.getProxy();
    DataObject parentNode = context.getCurrentDataObject();
    boolean useOnDemand = isDynamic; // Assume unless the current node overrules
    if (isDynamic && (parentNode != null))
    {
      // For a dynamic proxy the parent node decides on-demand loading through its __UIX_onDemand
      // value; anything other than Boolean.TRUE turns it off.
      useOnDemand
        = Boolean.TRUE.equals(parentNode.selectValue(context, 
                                                     "__UIX_onDemand"));
    }

    // The total number of child rows under this parent node
    int childCount = current.getLength();

    // The row count may still be unknown.  If the row count
    // is unknown, we will treat the list as if we only know
    // how many lines we have.  When the row count changes,
    // it will be adjusted again.
    boolean rowCountKnown = !useOnDemand || (childCount != -1);

    // The bounds of the children to render
    int firstChildIndex = 0;
    // A child count of -1 means unknown; in that case the loop starts out assuming only two
    // children and grows as items load.
    int lastChildIndex = (rowCountKnown) ? childCount : 2;
    int rowsPerView = desiredBlock;
    // True if we're in view renderingMode
    boolean isView = false;
    // The view number, if we're in view mode, otherwise 0
    int viewNumber = 0;
    // The first row we were supposed to render
    int startRow = rowNumber;

    // The node type string, if available for this parent node
    Object nodeType = null;

    if (parentNode != null)
    {
      nodeType = parentNode.selectValue(context, _TYPE_TEXT);
      // Push focus path
      context.pushFocusPath(parentNode);
    }

    // Only in these cases do we care about renderingModes and such
    if (context.hasChildViews())
    {
      rowsPerView = context.getChildBlockSize(parentNode,
                                               rowsPerView);
      // Views are paged only if rows are in view, the block size is positive, and the children
      // exceed one block or their count is unknown.
      isView = inView && (!rowCountKnown || (childCount > rowsPerView)) &&
               rowsPerView > 0;

      if (isView)
      {
        // get the view number for this row
        viewNumber = proxy.getViewNumber(context, rowNumber);
      }
    }

    // Current rowdata
    RowData rowData = context.getRowData();
    // The current depth in the tree
    int currentDepth = context.getDepth();
    // So that we don't have to do this check each time
    // Check to see if any columns are user invisible.
    int userInvisibleColumnCount = context.getUserInvisibleColumnCount();
    boolean hasUserInvisibleColumns = (userInvisibleColumnCount > 0);

    if (isView)
    {
      // View bounds: with 10 rows per view, view 2 covers children 20 up to (not including) 30,
      // clipped to the count when it is known.
      firstChildIndex = viewNumber * rowsPerView;
      lastChildIndex = firstChildIndex + rowsPerView;

      // If we can check against childCount, do that.  Not knowing childCount
      // is really OK as well.
      if ((lastChildIndex > childCount) && rowCountKnown)
        lastChildIndex = childCount;

      // Render the header navigation bar
      _renderViewNavBar(context, rowNumber, nodeType, 
                        /* isNavBack = */true, viewNumber, rowsPerView, 
                         childCount);
    }
    // The number of children to loop over
    int remainingChildren = (rowCountKnown) ? childCount : firstChildIndex + 1;

    // Loop over all of the children
    for (int i = 0; i < remainingChildren; i++)
    {
      // ROW VISIBILITY.
      // If we're in view rendering mode, then make sure this row is in
      // the current view
      boolean viewed = ((inView) &&
                       ((i >= firstChildIndex) &&
                        (i < lastChildIndex)));
      // If we're not in "on demand" mode, then render this row
      // however we want based on whether this row will be visible.
      // If we're in "on demand" mode, then ignore any rows before
      // the "current one"
      if (isDynamic && !viewed)
      {
        // Skipped rows still take a hidden-object slot (null) and a row number, so row numbers
        // stay aligned with data positions.
        if (hasUserInvisibleColumns)
          context.addHiddenDataObject(null);

        // specify that the row is hidden
        context.setRowHidden(rowNumber);

        // Just move on.  We'll take care of the view navigation in
        // a bit
        rowNumber++;
        continue;
      }

      // Make this the current row
      rowData.setCurrentRow(rowNumber);

      // Even if rowCountKnown is false, it's possible that the proxy can
      // have an answer for this!
      DataObject child = current.getItem(i);

      // Fetching an item may make the proxy learn the total count, so the count is re-read after
      // each getItem while it is unknown.
      if (!rowCountKnown)
      {
        childCount = current.getLength();
        rowCountKnown = (childCount != -1);

        // If the row count is now known, reset our other bounds
        if (rowCountKnown)
        {
          remainingChildren = childCount;

          // Once the count is known, it bounds the loop; a view's end is cut only if it runs past
          // the count.
          if (!isView || (lastChildIndex > childCount))
            lastChildIndex = childCount;
        }
        else
        {
          // If we're in view mode, we've now reached the end of the line
          if (isView)
            remainingChildren = lastChildIndex;
          // Otherwise, we only create enough children to let the user
          // know that we have more
          else
          {
            // Always create one more child after the current one,
            // which will determine the row count
            remainingChildren = i + 2;
            lastChildIndex = remainingChildren;
          }
        }
      }

      // And bind the current data object to be this one
      context.setCurrentDataObject(child);

      // If we have some invisible columns, add this
      // data object to the hidden array
      if (hasUserInvisibleColumns)
        context.addHiddenDataObject(child);

      // Only create a row if we're supposed to
      if (viewed)
      {
        // Create a row
        output.startElement("tr");

        // Render a single row
        renderSingleRow(context);
        // And close off the row
        output.endElement("tr");
      }
      // The row is hidden
      else
        context.setRowHidden(rowNumber);

      // Increment to the next row
      rowNumber++;

      // OK.  Now we need to handle child nodes.  The proxy has
      // the chance to have us render them or not.
      String expandable = proxy.getExpandable(context, child, rowNumber - 1);

      // Children are rendered recursively one level deeper; they count as viewed only if this row
      // was, and the depth is restored afterwards.
      if ("expanded".equals(expandable) ||
          "always".equals(expandable))
      {
        // Increment the depth
        context.setDepth(currentDepth + 1);
        // Recursively render
        rowNumber = _renderTableRows(context,
                                     output,
                                     proxy.getChildren(context, child),
                                     rowNumber,
                                     rowsPerView,
                                     viewed,
                                     isDynamic);
        // Decrement back
        context.setDepth(currentDepth);
      }
    }

    // No longer current
    context.setCurrentDataObject(parentNode);

    if (parentNode != null)
    {
      // No longer on focus path
      context.popFocusPath();
    }

    // If we've still been in view mode, create the footer bar
    if (isView)
    {
      // Render the footer navigation bar
      _renderViewNavBar(context, startRow, nodeType, false, viewNumber, rowsPerView, childCount);
    }

    // no current row any more
    rowData.setCurrentRow(-1);

    return rowNumber;
  }

  private void _renderViewNavBar(
                                        TableRenderingContext context,
                                        int rowNumber,
                                        Object nodeType,
                                        boolean isTop,
                                        int viewNumber,
                                        int rowsPerView,
                                        int numRows)
    throws IOException
  {
    // The first row number for the page
    int currentStartRow = 0;
    // The last row number for the page
    int currentEndRow = 0;
    // Is the data unknown?
    boolean unknownCount = (numRows == -1);
    // Is node type specified?
    boolean hasType = (nodeType != null);
    // Is this a dummy (disabled) link?
    boolean disabled = true;

    // Get data for next / previous cells
    if (isTop)
    {
      // Have we moved ahead of the first block?
      if (viewNumber > 0)
      {
        disabled = false;
        // Previous range: view 2 with 10 rows per view gives rows 11 - 20, converted to 1-based
        // numbering by the increment.
        currentStartRow = (viewNumber - 1) * rowsPerView;
        currentEndRow = currentStartRow + rowsPerView;
        currentStartRow++;
      }
    }
    else
    {
      // If we don't know how many rows there are, then
      // frankly, the link is active.  How can we disable
      // it without knowing more data?
      if (unknownCount)
      {
        disabled = false;
      }
      // Otherwise, do the math.
      else
      {
        // Get the current start & end rows

        // If there are any rows left, then we're not near
        // the end
        currentStartRow = (viewNumber + 1) * rowsPerView;
        // Next range: view 1 with 10 rows per view and 25 rows gives 21 - 25; with no rows left
        // the link stays disabled.
        if (currentStartRow < numRows)
        {
          disabled = false;
          currentEndRow = currentStartRow + rowsPerView;
          // Don't let it get over the row count
          if (currentEndRow > numRows)
            currentEndRow = numRows;

          // OK.  Row numbers start at 1.
          currentStartRow++;
        }
      }
    }

    // Get the disabled text
    String disabledText = getTranslatedValue(context,
                                   (isTop)
                                   ? _PREVIOUS_KEY
                                   : _NEXT_KEY).toString();

    // A disabled link shows only the plain previous/next text; enabled links replace it with
    // formatted text below.
    String disabledLink = disabledText;

    // Then, get fancy with the text for the link
    if (!disabled)
    {
      Object[] mappings = new Object[4];
      int argCount = 0;

      // Format arguments are, in order: optional node type, the text, then either the block size
      // (unknown count) or the range and the total.
      if (hasType)
        mappings[argCount++] = nodeType;
      mappings[argCount++] = disabledText;

      // Now, what's the format expression?  We have 4 possible cases here.
      String format = null;

      if (unknownCount)
      {
        format = getTranslatedValue(context,
                         (hasType)
                         ? _FORMAT_KEY_T_NC
                         : _FORMAT_KEY_NT_NC).toString();

        // This is a page, but our knowledge of the # of rows ends here
        mappings[argCount] = rowsPerView + "";
      }
      else
      {
        format = getTranslatedValue(context,
                         (hasType)
                         ? _FORMAT_KEY_T_C
                         : _FORMAT_KEY_NT_C).toString();

        // The range of rows in the page
        mappings[argCount++] = currentStartRow + " - " + currentEndRow;

        // And the total number of rows
        mappings[argCount] = numRows + "";
      }

      // We've got the formatString - now let's do the format
      if (format != null)
      {
        FastMessageFormat fm = new FastMessageFormat(format);
        disabledLink = fm.format(mappings);
      }
    }

    // Set the renderingMode to nav row!
    RenderingContext renderingContext =  context.getRenderingContext();
    // The flag makes getEmptyTableCell supply nav filler cells for this row only; it must be
    // cleared right after, or later empty rows would pick up nav cells.
    renderingContext.setLocalProperty(_NAV_ROW_KEY, Boolean.TRUE);
    renderEmptyTableRow(context, _specialColumns(context), null,
                        getNavCell(context, isTop, disabled, disabledLink, rowNumber));
    // Clean up the renderingMode to nav row!
    renderingContext.setLocalProperty(_NAV_ROW_KEY, Boolean.FALSE);
  }

  private int _renderEmptyTableRow(
    TableRenderingContext tableContext, OutputMethod output)
    throws IOException
  {
    renderEmptyTableRow(tableContext, _specialColumns(tableContext));
    return 0;
  }

  /**
   * Counts the selection and focus columns that come before the tree column, so filler rows line
   * up under them.
   */
  private int _specialColumns(TableRenderingContext tableContext)
  {
    int specialColumns = 0;

    if ((tableContext.getSelection() != null))
      specialColumns++;

    if (HGridRenderingContext.get(tableContext).isFocusColumnVisible())
      specialColumns++;

    return specialColumns;
  }

  private static UINode _sCreateBreadCrumbsUINode ()
  {
    // Create a nodelist that creates the links on the fly
    // a default bound value for the page-supplied "bread crumb text" attr
    BoundValue breadCrumbTextAttribute = new BoundValue(){
        public Object getValue(RenderingContext context)
        {
          return HGridRenderingContext.get(context).getTable().getAttributeValue(
            context,
            UIConstants.BREAD_CRUMB_TEXT_ATTR);
        }};

    // pull the "text" string from each bread crumb
    DataBoundValue text = new DataBoundValue("text");

    LinkBean linkUINode = new LinkBean();
    // Link text uses the table's bread crumb text attribute when present, falling back to each
    // crumb's "text" value.
    linkUINode.setAttributeValue(TEXT_ATTR, new DefaultingBoundValue(
      breadCrumbTextAttribute, text));
    // Now, get the destination - this should be simple
    linkUINode.setDestinationBinding("destination");

    // default the model attr to the hgrid's model attr
    BoundValue nodeDataBoundValue = new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        HGridRenderingContext hgridContext = HGridRenderingContext.get(
          context);
        return hgridContext.getTable().getAttributeValue(hgridContext,
          MODEL_ATTR);
      }
    };

    linkUINode.setAttributeValue(MODEL_ATTR, nodeDataBoundValue);
    // Now the hgrid
    BoundValue hGridModelValue = new BoundValue()
    {
      public Object getValue(RenderingContext context)
      {
        return HGridRenderingContext.get(context).getBreadCrumbs();
      }};

    DataObjectListNodeList childUINodes = new  DataObjectListNodeList(
        linkUINode, hGridModelValue);
    BreadCrumbsBean result = new BreadCrumbsBean();
    result.setIndexedNodeList(childUINodes);

    return result;
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    // Register the partial rendering parameters as needed form values
    URLEncoder encoder = context.getURLEncoder();

    // Registers the partial rendering parameters as form values on the parent form so partial page
    // requests can carry them.
    FormValueRenderer.addNeededValue(
        context,
        BaseLafRenderer.getParentFormName(context),
        encoder.encodeParameter("partialTargets"),
        encoder.encodeParameter("partial"),
          null,
          null);
  }

  protected TableCell getNavCell(RenderingContext context,
                                 boolean isTop,
                                 boolean disabled,
                                 String  disabledLink,
                                 int     rowNumber)
  {
    return new HGridNavCell(isTop, disabled, disabledLink, rowNumber);
  }

  @Override
  protected TableCell getEmptyTableCell(TableRenderingContext context)
  {
    RenderingContext renderingContext = context.getRenderingContext();
    boolean isNavRow = false;
    // Absent or non-TRUE values mean an ordinary row.
    Object isNavRowProp =
            renderingContext.getLocalProperty(0,
                                              _NAV_ROW_KEY,
                                              null);
    if (isNavRowProp != null)
      isNavRow = Boolean.TRUE.equals((Boolean) isNavRowProp);

    return isNavRow ? _EMPTY_NAV_CELL : _EMPTY_TABLE_CELL;
  }

  private static final String _EXPAND_ALL_TEXT_KEY = "TABLE_EXPAND_ALL_TEXT";
  private static final String _COLLAPSE_ALL_TEXT_KEY =
                                                "TABLE_COLLAPSE_ALL_TEXT";

  // The name of the node type text attribute; used in the navigation links
  private static final String _TYPE_TEXT =
    UIConstants.CHILD_TYPE_TEXT_ATTR.getAttributeName();

  // View navigation resources
  private static final String _FORMAT_KEY = "HGRID_NAV_CELL_FORMAT";
  private static final String _FORMAT_KEY_T_C = "HGRID_NAV_CELL_FORMAT_T_C";
  private static final String _FORMAT_KEY_NT_C = "HGRID_NAV_CELL_FORMAT_NT_C";
  private static final String _FORMAT_KEY_T_NC = "HGRID_NAV_CELL_FORMAT_T_NC";
  private static final String _FORMAT_KEY_NT_NC = "HGRID_NAV_CELL_FORMAT_NT_NC";
  private static final String _PREVIOUS_KEY = "NAVBAR_MULTI_DISABLED_BACK_TEXT";
  private static final String _NEXT_KEY = "NAVBAR_MULTI_DISABLED_NEXT_TEXT";

  // Column only for the focus icon
  private final UINode _focusColumn = new FocusColumn();
  // Column for the tree nodes
  private final TableCell _treeNodeTableCell = new TreeNodeTableCell();
  private final TableCell _treeNodeHeaderTableCell = new TreeNodeHeaderTableCell();
  private final UINode _breadCrumbs = _sCreateBreadCrumbsUINode();
  private static final TableCell _EMPTY_NAV_CELL =
                                               new HGridNavCell(true, true,
                                                                null, 0);
  private static final TableCell _EMPTY_TABLE_CELL =
                                               new EmptyTableCell();
  private static final int _INCOMPLETE = -1;
  private static Object _NAV_ROW_KEY = new Object();
}
