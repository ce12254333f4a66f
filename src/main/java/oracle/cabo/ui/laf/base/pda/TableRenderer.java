package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.bali.share.Assert;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.style.Style;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.UINodeRenderer;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.FormElementRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.CellUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;
import oracle.cabo.ui.laf.base.xhtml.table.RenderStage;
import oracle.cabo.ui.laf.base.xhtml.table.RowData;
import oracle.cabo.ui.laf.base.xhtml.table.SelectColumn;

/**
 * Handles Table Rendering for PDA
 */
public class TableRenderer extends oracle.cabo.ui.laf.base.xhtml.TableRenderer               

{
  /**
   * The select column node is shared by every table this renderer draws; it is only rendered
   * through renderInCompositeContext, so it holds no per-table state here.
   */
  private final UINode _selectColumn = new SelectColumn();

  /**
   * Swaps in the PDA rendering context and sets the row count up front from the full data length,
   * so renderTableContent iterates over every row in the data list with no range limit.
   */
  protected TableRenderingContext createRenderingContext(
    RenderingContext context,
    UINode           table
    ) 
  {
    // Overriding with the extra Pda capabilities
    TableRenderingContext tableContext = 
      new PdaHtmlTableRenderingContext(context, table);

    // An empty data list gives a row count of zero; renderTableContent then takes the empty-table
    // branch, which uses the context's empty flag rather than this count.
    tableContext.getRowData().setRowCount(tableContext.getTableData().getLength());
    
    return tableContext;
  }

  
  // Avoids double rendering of control bar
  // We do not Repeat Control bar
  protected boolean repeatControlBar(TableRenderingContext context)
  {
    // Returning false keeps the control bar from being written a second time below the table.
    return false;
  }

  
  /**
   * Claims one column slot for the selection column, only when the table has a selection, and
   * returns the next free column index so callers keep counting from it.
   */
  protected int renderSpecialColumns(RenderingContext      context, 
                                     int                   columnIndex, 
                                     TableRenderingContext tableContext) 
                    throws java.io.IOException
  {
    ColumnData columnData = tableContext.getColumnData();
    if (tableContext.getSelection() != null)
    {
      // Marks the slot as a special column with no column stamp, so cell formatting and measuring
      // treat it as selection rather than data.
      columnData.setColumnIndex(columnIndex++, -1); // "-1" here indicates no column stamp
      // The select column is rendered with transformed names switched on, and the previous setting
      // is restored right after so later cells are unaffected.
      boolean old = tableContext.setUsesTransformedNames(true);
      UINodeRenderer.renderInCompositeContext(context, tableContext.getTable(), _selectColumn);
      tableContext.setUsesTransformedNames(old);
    }
    return columnIndex;
  }
  
  
  
  // In PDA, the control bar contains selection, table actions, and navigation.

  @Override
  protected final void renderControlBar(TableRenderingContext context) 
                                        throws java.io.IOException
  {
    UINode selection     = context.getSelection();
    UINode tableActions  = context.getTableActions();
    // Despite its name this flag is true when the table has rows; navigation and selection are
    // shown only for a non-empty table.
    boolean empty        = !context.isEmptyTable();
    boolean showNavBar   = (context.hasNavigation() && empty);
    
    // If no navbar, selection, table actions, then nothing to do.
    if ((showNavBar || (selection != null) || (tableActions != null)))
    {
      boolean showSelection = false;
      boolean showActions   = false;

      if (selection != null)
      {
        int selectionCount = getVisibleIndexedChildCount(context, selection);
        // Selection is shown only when it has visible children, the table has rows, and its
        // rendered attribute is not explicitly false; a null attribute counts as rendered.
        showSelection = ((selectionCount > 0) && empty && !Boolean.FALSE.equals(selection.getAttributeValue(context, RENDERED_ATTR)));
      }
      
      if (tableActions != null)
        showActions = !Boolean.FALSE.equals(tableActions.getAttributeValue(context, RENDERED_ATTR));
      
      // If there is nothing to render, then forget it
      if (!(showNavBar || showSelection || showActions)) 
        return;
      
      UINode table = context.getTable();
      OutputMethod out = context.getOutputMethod();      
      
      // All three parts share a single cell in one row, separated by " | " text rather than
      // separate cells.
      out.startElement("tr");
      out.startElement("td");

      String styleClass = "OraTableControlBarTop";
      // With style elements the class attribute is replaced by pushed style attributes, which must
      // be popped before the cell closes.
      if (!renderStyleElements(context))
        renderStyleClassAttribute(context, styleClass);

      XhtmlLafUtils.pushStyleAttrs(context, styleClass, null);
      
      if (showSelection)
        renderNamedChild(context, table, selection, "tableSelection");
      
      if (showActions)
      {
        // The separator goes in only between parts that are actually shown, so there is never a
        // leading " | ".
        if (showSelection)
          out.writeText(" | ");
        
        renderNamedChild(context, table, tableActions, "tableActions");
      }
      

      if (showNavBar)
      {
        if (showSelection || showActions)
          out.writeText(" | ");
        
        // Now, render a Shared Node.
        getSharedNavBarNode().render(context);
      }

      XhtmlLafUtils.popStyleAttrs(context);
    
      out.endElement("td");
      out.endElement("tr");

      // Records that the upper bar was drawn only when rendering in stage 10.
      if (context.getRenderStage().getStage() == 10)
        context.setUpperControlBarRendered(true);
    }    
  }

  
  // There is no sub-Control-bar in PDA, as navigation always stays with the selection bar at 
  // top of table.
  @Override
  protected void renderSubControlBar(TableRenderingContext context, boolean selection) 
                     throws java.io.IOException
  {
  }


  // Renders an empty cell, or the alternate text if there is one
  private void _renderEmptyCell(
    TableRenderingContext context, 
    boolean              isSelectColumn, 
    boolean              hasSelection,
    Object               alternateText
    ) throws java.io.IOException
  {
    // Writes one placeholder cell, using the same band and format rules as a real cell, so empty
    // rows line up with the column styles.
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    String format = _getCellFormat(context, isSelectColumn, hasSelection);
    _startWritingCellFormat(context, format);
    // A non-breaking space keeps the cell from collapsing when no alternate text is given.
    out.writeText((alternateText == null) ? NBSP_STRING : alternateText);
    _endWritingCellFormat(context);
    out.endElement("td");
  }

  /**
   * Render the data rows.
   */
  @Override
  protected void renderTableContent(TableRenderingContext context) 
              throws java.io.IOException 
  { 
    // Acquire the members we need.
    OutputMethod    out       = context.getOutputMethod();
    // The enclosing table opened by the superclass is closed and a fresh one opened, because the
    // PDA layout uses a different column set for the data rows.
    UINode          table     = context.getTable();

    // Have to close the current table, because we are about to change the columns..
    out.endElement("table");

    // This is need as we have opened a new table
    out.startElement("table");
    // Border 2 and cell padding/spacing 1 are passed for the new table element.
    renderTableAttributes(context, table, "2", "1");


    String styleClass = "OraTable";     // This is the "frame" Border Style class definition
    if (!renderStyleElements(context))
      renderStyleClassAttribute(context, styleClass);
    else
    {
      // Use the background color of the frame style as the border color
      Style borderStyle = XhtmlLafUtils.getClassStyle(context, styleClass);
      // When style elements are written, the frame style's background colour becomes the table
      // border colour; nothing is written if the style is missing.
      if (borderStyle != null)
        out.writeAttribute("bordercolor", 
                           borderStyle.getProperty("background-color"));
    }

    
    RowData     rowData   = context.getRowData();
    UINode      colFooter = context.getColumnFooter(); // We do not support the footer

    int         rowCount  = rowData.getRowCount();

    boolean     emptyTable= context.isEmptyTable();
    DataObject  oldData   = context.getCurrentDataObject();

    UINode      rowHeader = rowData.getRowHeaderStamp();
    UINode      detail    = context.getDetail();

    DataObject   cellFormat     = (DataObject)table.getAttributeValue(context,TABLE_FORMAT_ATTR);
    DataObjectList rowHeaderFormats = getDataObjectListAttributeValue(context, table, ROW_HEADER_FORMATS_ATTR);
    int            rhfListLength    = (rowHeaderFormats != null) ? rowHeaderFormats.getLength() : 0;
    context.getBanding();
    UINode         selection        = context.getSelection();

    if (context.hasColumnHeaders())
      _renderColumnHeader(context);     // Renders column header

    int      columnIndex = 0;
    ColumnData columnData = context.getColumnData();
    RenderStage renderStage= context.getRenderStage();
    // Stage 30 tells renderSingleRow to write cells rather than measure them.
    renderStage.setStage(30);
    OutputMethod dataOut = context.setDataOutputMethodUsed(true);


    // Now rendering rows
    // We limit it to how many rows are actually available to us
    
    if (emptyTable)
    {
      // Row 0 is selected so banding and formatting see a valid row while the placeholder row is
      // written.
      rowData.setCurrentRow(0);

      dataOut.startElement("tr");

      if (rowHeader != null)
      {
        columnData.setColumnIndex(columnIndex++, -1);
        _renderRowHeader(context);
      }

      if (selection != null)
      {
        columnData.setColumnIndex(columnIndex++, -1);
        _renderEmptyCell(context, true, true, null);
      }

      if (detail != null)
      {
        columnData.setColumnIndex(columnIndex++, -1);
        _renderEmptyCell(context, true, true, null);
      }


      // The alternate text goes in the object-name column, or in the first data column if that
      // index falls before the special columns.
      int actualCount = columnData.getObjectNameColumnIndex();

      if (actualCount < columnIndex)
        actualCount = columnIndex; 

      int columnCount = columnData.getColumnCount();


      // Make sure that all of the cells are rendered.
      for(; columnIndex < columnCount; columnIndex++)
      {
        // Every remaining column gets a cell so the placeholder row spans the full header width.
        columnData.setColumnIndex(columnIndex, -1);

        Object alternateText = null;
        if (actualCount == columnIndex)
          alternateText = table.getAttributeValue(context, ALTERNATE_TEXT_ATTR);

        _renderEmptyCell(context, false, selection != null, alternateText);
      }
        
      dataOut.endElement("tr");
    }
    else
    {
      DataObjectList tableData = context.getTableData();

      // Iterate over all the rows
      for (int row = 0; row < rowCount; row++)
      {
        dataOut.startElement("tr");
        rowData.setCurrentRow(row);
        // The current data object is switched per row so child stamps read that row's data; the
        // old value is restored after the loop.
        context.setCurrentDataObject(tableData.getItem(row));
        
        renderSingleRow(context);
        
        dataOut.endElement("tr");
        
        if (detail != null && context.isRowDisclosed(row))
        {
          // The disclosed detail row is rendered in stage 45, then stage 30 is restored before the
          // next row is written.
          renderStage.setStage(45);
          dataOut.startElement("tr");
          dataOut.startElement("td");
            
          // The detail cell spans all actual columns so it takes the full width beneath its row.
          dataOut.writeAttribute("colspan", 
                                 IntegerUtils.getString( context.getActualColumnCount() ) );
            
          renderNamedChild(context, table, detail, "detail");
          
          dataOut.endElement("td");
          dataOut.endElement("tr");
          
          renderStage.setStage(30);
        }
        
        // Resetting to -1 leaves no stale current row once the loop ends.
        rowData.setCurrentRow(-1);
      }    
    }

    // Data output is switched off before the caller writes anything else to the table.
    context.setDataOutputMethodUsed(false);

    // Need to reset the current data object for later
    context.setCurrentDataObject(oldData);
  }

  /**
   * Writes the row header for the current row, using that row's header data.
   */
  private void _renderRowHeader(TableRenderingContext context) throws IOException
  {
    RowData rowData = context.getRowData();
    int currentRow = rowData.getCurrentRow();

    UINode rowHeaderStamp = rowData.getRowHeaderStamp();
    _renderSpecialHeaderCell(
      context, 
      rowData.getRowHeaderData(currentRow), 
      rowHeaderStamp, 
      false, 
      null);
  }

  
  /**
   * Renders a single row from the table.
   * The "current data object" has already been set to the current row
   * from the data model.
   */
  @Override
  final protected void renderSingleRow(TableRenderingContext context) 
                              throws java.io.IOException 
  {
    // Acquire the frequently used members.
    boolean doesRendering = false;
    // Stage 0 measures column data only; stage 30 writes cells; stages 35 and 100 just advance
    // column indices; stage 20 (headers) is asserted unsupported and any other stage fails an
    // assertion.
    boolean doesMeasuring = false;
    
    int     stage = context.getRenderStage().getStage();
    
    switch (stage)
    {
      case 0:
        doesMeasuring = true;
        break;
      case 20:
        // We dont support this
        Assert.assertion(false);
        return;
      case 30:
        doesRendering = true;
        break;
      case 35:
      case 100:
        break;
      default:
        Assert.assertion(false, "Bad renderStage:" + stage);
        break;
    }
    
    ColumnData   columnData = context.getColumnData();
    RowData      rowData    = context.getRowData();
    
    int      columnIndex = 0;

    if (rowData.getRowHeaderStamp() != null)      
    {
      // Column order must match the header row: row header, selection, detail, then the visible
      // data columns.
      columnData.setColumnIndex(columnIndex++, -1);
      
      if (doesRendering)
        _renderRowHeader(context);
      else if (doesMeasuring)
        columnData.setColumnData(context, null, null, null, false);
    }

    columnIndex = renderSpecialColumns(context, columnIndex, context);

    // Get a whole bunch of variables that get used in the main loop
    
    int   row       = rowData.getCurrentRow();  //current row for table
    UINode table     = context.getTable();
    UINode selection = context.getSelection();
    OutputMethod out = context.getOutputMethod();

    if (context.getDetail() != null)
    {
      columnData.setColumnIndex(columnIndex++, -1);
      
      if (doesRendering)
      {
        out.startElement("td");
        _startWritingCellFormat(context, _getCellFormat(context, true, true));
        UINode hideShowNode = getSharedHideShowNode();
        hideShowNode.render(context, hideShowNode);
        _endWritingCellFormat(context);
        out.endElement("td");
      }
      else if (doesMeasuring)
        columnData.setColumnData(context, null, null, null, false);
    }

    // Data columns (including the column-children stamps)
    int[]     hiddenColumns = context.getHiddenColumns();
    int indexedCount = context.getIndexedColumnCount();
    
    for (int physicalColIndex = 0; physicalColIndex < indexedCount; 
         physicalColIndex++) 
    {
      // A non-zero entry in hiddenColumns means hidden; hidden columns use no column index.
      if (hiddenColumns[physicalColIndex] != 0)
        continue;
      
      columnData.setColumnIndex(columnIndex, physicalColIndex);

      if (context.isColumnChild(physicalColIndex))
      {
        // Composite Node, default behavior for table...
        renderIndexedChild(context, table, physicalColIndex);         
        // A column child may span several physical columns, so the index is taken back from
        // columnData instead of being incremented.
        columnIndex = columnData.getPhysicalColumnIndex();         
      }
      else
      {
        if (doesRendering)
        {
          out.startElement("td");
          _startWritingCellFormat(context, _getCellFormat(context, false, selection != null));
          renderIndexedChild(context, table, physicalColIndex);
          
          // Render a PDA space after a visible form element
          if (Boolean.TRUE.equals(getRenderingProperty(context,
                                                       FormElementRenderer.VISIBLE_FORM_ELEMENT_RENDERED)))
          {
            // The PDA spacer is written once after a visible form element, and the flag is cleared
            // so the next cell does not repeat it.
            FormElementRenderer.PDA_SPACE.render(context);
            setRenderingProperty(context, 
                                 FormElementRenderer.VISIBLE_FORM_ELEMENT_RENDERED, 
                                 null);
          }
          
          _endWritingCellFormat(context);
          out.endElement("td");
        }
        else if (doesMeasuring)
        {
          columnData.setColumnData(context, null, null, null, false);
        }
        // A plain column advances by exactly one.
        columnIndex++;                        // '++' Normal Table Cell
      }      
    } // End - for : over all columns
  }


  // *****  Helper methods  ****** 

  private void _startWritingCellFormat(
    TableRenderingContext    context,
    String format   
    ) throws java.io.IOException
  {
    _startWritingCellFormat(context, format, null);
  }

  
  /**
   * Without style elements the format and any extra class become class attributes; with them,
   * colour and alignment are written as attributes and the style is pushed, so every call needs a
   * matching _endWritingCellFormat.
   */
  private void _startWritingCellFormat(
    TableRenderingContext    context,
    String format,
    String extraClass   
    ) throws java.io.IOException
  {
    if (!renderStyleElements(context))
      renderStyleClassAttributes(context, new Object[]{format, extraClass});
    else
    {
      Style formatStyle = XhtmlLafUtils.getClassStyle(context, format);
      if (formatStyle != null)
      { 
        // Write the color and alignment on the element itself
        OutputMethod out = context.getOutputMethod();
        out.writeAttribute(
          "bgcolor", 
          formatStyle.getProperty("background-color"));
        
        String textAlign = 
          formatStyle.getProperty("text-align");
        // left and middle are the default alignments, so those values are left off to keep the
        // markup short.
        if (!"left".equals(textAlign))
          out.writeAttribute("align", textAlign);

        String verticalAlign = 
          formatStyle.getProperty("vertical-align");
        verticalAlign = XhtmlLafUtils.mapVerticalAlignToVAlign(context, verticalAlign);
        if (!"middle".equals(verticalAlign))
          out.writeAttribute("valign", verticalAlign); 
        
        // Push the styles of the format
        XhtmlLafUtils.startRenderingStyleElements(context, null, formatStyle);
      }
    }
  }
  
  private void _endWritingCellFormat(
    TableRenderingContext    context
    ) throws java.io.IOException
  {
    if (renderStyleElements(context))
      XhtmlLafUtils.endRenderingStyleElements(context);
  }

  
  
  // Render the header cells.  Loops through and handles hiding, column 
  // column children.
  private void _renderColumnHeader(TableRenderingContext context)
    throws java.io.IOException
  {    
    int columnIndex;
    boolean hasRowHeader;

    // Stage 20 marks header rendering; the current row is set to 0 so column children can read
    // row-dependent data.
    context.getRenderStage().setStage(20);
    OutputMethod out = context.setDataOutputMethodUsed(true);

    // Acquire the members we use everywhere
    RowData   rowData    = context.getRowData();
    ColumnData columnData = context.getColumnData();
    UINode    table      = context.getTable();

    hasRowHeader     = (rowData.getRowHeaderStamp() != null);

    out.startElement("tr");

    columnIndex = 0;

    if (hasRowHeader)
    {
      columnData.setColumnIndex(columnIndex++, -1);
      _renderSpecialHeaderCell(context, null, context.getDefaultHeaderStamp(), 
                               true, NBSP_STRING);
    }

    // -- Selection column (only if the table has a selection)
    if (context.getSelection() != null)
    {
      columnData.setColumnIndex(columnIndex++, -1); 
      _renderSpecialHeaderCell(context, null, null, true, NBSP_STRING);
    }

    // -- Detail ("shuttle") column
    if (context.getDetail() != null)
    {
      columnData.setColumnIndex(columnIndex++, -1);
      _renderSpecialHeaderCell(context, 
                               null, 
                               null, 
                               true, 
                               getTranslatedValue(context, "TABLE_DETAIL_COLUMN"));
    }

    // Data columns (including the column-children stamps)
    int                columnCount  = table.getIndexedChildCount(context);
    int[]              hiddenColumns= context.getHiddenColumns();
    rowData.setCurrentRow(0);
   
    for ( int physicalColIndex = 0;
          physicalColIndex < columnCount;
          physicalColIndex++)
    {
      // Skip if not visible
      if (hiddenColumns[physicalColIndex] != 0)
        continue;
      
      columnData.setColumnIndex(columnIndex, physicalColIndex);

      if (context.isColumnChild(physicalColIndex))
      {
        renderIndexedChild(context, table, physicalColIndex);
        // A column child may claim several header cells, so the index comes back from columnData.
        columnIndex = columnData.getPhysicalColumnIndex();
      }
      else
      {
        // As this is a normal column
        UINode headerStamp = context.getActualColumnHeaderStamp(physicalColIndex);
        DataObject headerData = columnData.getHeaderData(columnIndex);
        Object width       = columnData.getWidth(columnIndex);
        boolean noWrap     = columnData.getHeaderNoWrap(columnIndex);
          
        _renderNormalColumnHeaderCell(
          context, 
          headerData, 
          headerStamp,  
          width, 
          noWrap);
        // The header column index advances in step with renderSingleRow so header and data cells
        // line up.
        columnIndex++;                    // '++' is here, +1 Table Column
      }
    }
      
    context.setDataOutputMethodUsed(false);
    out.endElement("tr");
}

  private void _renderNormalColumnHeaderCell(
    TableRenderingContext    context, 
    DataObject               headerData,
    UINode                   headerStamp,  
    Object                   width,
    boolean                  noWrap
    ) throws java.io.IOException
  {
    // Column stamps: Now render a Table Column Header here..
    DataObject oldContentData;
    oldContentData = context.setCurrentDataObject(headerData);
    NodeRole role = null;
    
    if (headerStamp != null) role = headerStamp.getNodeRole(context);
    
    // A header stamp that fills the header role writes its own th cell; any other stamp is wrapped
    // in a th here.
    if ((role != null) && (role.satisfiesRole(TABLE_HEADER_ROLE)))
    {
      headerStamp.render(context);
    }
    else
   {
      /**
       * Header cell renderer:
       * 1. start
       **/
      OutputMethod out = context.getOutputMethod();

      // Every cell needs to be text inside a th tag..
      out.startElement("th");

      // Render attrs.
      _renderTableHeaderCellAttributes(context, width, noWrap);

      // Always use a format for the table header
      // Allow styles to be overridden via context.getHeaderFormatClass()
      String format = getHeaderFormatClass(context, true);
      _startWritingCellFormat(context, format);

      // A null headerStamp reaches this call, since the role check alone decides which branch
      // runs.
      headerStamp.render(context);

      _endWritingCellFormat(context);

      /**
       * Header cell renderer:
       * 2. end
       **/
      out.endElement("th");
    }
    context.setCurrentDataObject(oldContentData);
  }


  // Renders a row header cell or a header cell of a special column
  private void _renderSpecialHeaderCell(
    TableRenderingContext    context, 
    DataObject               headerData,
    UINode                   headerStamp,  

    boolean                  allowExpand,
    Object                   alternateheaderText)

    throws java.io.IOException
  {

    DataObject oldContentData;
    oldContentData = context.setCurrentDataObject(headerData);

    UINode table        = context.getTable();

    /**
     * Header cell renderer:
     * 1. start
     **/
    OutputMethod out = context.getOutputMethod();

    out.startElement("th");

    _renderTableHeaderCellAttributes(context, allowExpand ? "1" : null, false);

    // Always use a format for the table header
    // Allow styles to be overridden via context.getHeaderFormatClass()
    String styleClass = CellUtils.getBorderClass( context, false, true, false, false );

    XhtmlLafUtils.pushStyleAttrs(context, styleClass, null);

    String format = getHeaderFormatClass(context, allowExpand);

    _startWritingCellFormat(context, format, styleClass);

    // NBSP_STRING is compared by identity: passing that constant writes an empty header cell,
    // while any other text is written as given.
    if (((headerStamp != null) || (alternateheaderText != null)) &&
        (alternateheaderText != NBSP_STRING))
    {
        if (alternateheaderText != null)
           out.writeText(alternateheaderText);  
        else
        {
           // allowExpand doubles as the flag for a column header as opposed to a row header.
           String attrName = allowExpand ? "columnHeaderStamp" : "rowHeaderStamp";
           renderNamedChild(context, table, headerStamp, attrName);
        }
    }

    _endWritingCellFormat(context);
    XhtmlLafUtils.popStyleAttrs(context);

    /**
     * Header cell renderer:
     * 2. end
     **/
    out.endElement("th");

    context.setCurrentDataObject(oldContentData);
  }

  // Writes the width and nowrap attributes of a header cell
  private static void _renderTableHeaderCellAttributes(
    TableRenderingContext context,
    Object                width,
    boolean               noWrap
    ) throws java.io.IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Set the width (if any).
    out.writeAttribute("width", width);

    if (noWrap)
    {
      out.writeAttribute("nowrap", Boolean.TRUE);
    }
  }


  /**
   * Helper method used to determine the correct format/band to render the
   * specified cell.  
   * @param isSelectColumn true if the cell is in a selection or detail column
   */
  private String _getCellFormat(
    TableRenderingContext context,
    boolean            isSelectColumn,
    boolean            hasSelection
    ) throws java.io.IOException
  {
    // We now need to determine the exact name of the format, and use
    // it to lookup the proper style class
    String   format;
    ColumnData columnData = context.getColumnData();
    int currentRow = context.getRowData().getCurrentRow();
    int physicalColIndex = columnData.getPhysicalColumnIndex();
    int logColIndex = columnData.getLogicalColumnIndex();
    // Banded cells take the Band style variants; selection and detail cells take the Select
    // variants, and data cells take a text, number or icon-button variant.
    if (context.getBanding().getBand(context, currentRow, physicalColIndex, 
                                     logColIndex))   
    {          
      if (isSelectColumn)
      {
        format = "OraTableCellSelectBand";
      }
      else
      {
        format = ColumnData.selectFormat(context,
                                     "OraTableCellTextBand",
                                     "OraTableCellNumberBand",
                                     "OraTableCellIconButtonBand");
      }
    }
    else
    {
      if (isSelectColumn)
      {
        format = "OraTableCellSelect";
      }
      else
      {
        format = ColumnData.selectFormat(context,
                                     "OraTableCellText",
                                     "OraTableCellNumber",
                                     "OraTableCellIconButton");
      }
    }
    return format;
  }
  
}
