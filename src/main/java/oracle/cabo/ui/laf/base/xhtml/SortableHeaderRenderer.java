/*
 * Renders a table column header as a th cell that can serve as a sort link. renderAttributes
 * writes the cell's id, generic header attributes, style class and row and column spans.
 * postrender then writes the header text, and for non-empty tables a sort-order symbol that
 * subclasses supply. Sortability is 0 when not sortable, 1 for "yes" and 2 for any other value. A
 * nonzero value prevents wrapping, and a positive one picks link styling when navigation is
 * supported. Both phases read column state from the shared table rendering context.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RoledRenderer;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.xhtml.table.CellUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;

public abstract class SortableHeaderRenderer extends MessagePromptRenderer
  implements RoledRenderer
{
  public NodeRole getNodeRole(
    RenderingContext context,
    UINode node)
  {
    return _SORTABLE_HEADER_ROLE;
  }
  
  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode node
    ) throws IOException
  { 
    renderTableHeader(context, node);
  }

  protected void renderTableHeader(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // Requires a table rendering context; its column data gives the current header's id, span and
    // nowrap settings.
    TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(context);
    ColumnData columnData = tableContext.getColumnData();
    int columnIndex = columnData.getPhysicalColumnIndex();
		
    // render the ID first, using the ID of the current header
    renderID(context, columnData.getCurrentHeaderID(), false);
	
    int sortability = getSortability(context, node, tableContext);
    boolean linkToSort = (sortability > 0) && supportsNavigation(context);
    boolean nowrap = 
      (columnData.isColumnGroupHeader())? columnData.getCurrentHeaderNoWrap() : 
                             columnData.getHeaderNoWrap(columnIndex);
    
    // Wrapping is also turned off by a sort icon, by required-field UI, or by any message type
    // other than "none".
    nowrap = nowrap || hasIcon(sortability);
    nowrap = nowrap || hasRequiredUI(context, node);

    if (!nowrap)
    {
      Object messageType = getMessageType(context, node);
      if ((messageType != null) && !"none".equals(messageType))
        nowrap = true;
    }
    
    // first render the generic column attributes
    CellUtils.renderHeaderAttrs(context, 
                               tableContext,
                               node,
                               tableContext.getColumnWidth(columnIndex),
                               nowrap,
                               true);
    
    // next, set up the particulars of class 
    Object styleClass = _getStyleClass(tableContext, node, linkToSort);

    // The style element opened here is closed in postrender under the same condition. Otherwise
    // the class attribute carries both the style class and the header border style.
    if (renderStyleElements(context))
      startRenderingStyleElements(context, null, styleClass);
    else
    {
      String boxAlign =  CellUtils.getHeaderBorderStyle(tableContext, true, linkToSort);
      renderStyleClassAttributes(context, 
                                 new Object[] { styleClass, boxAlign });
    }

    // compute the rowspan and colspan
    int rowSpan = columnData.getCurrentSpan().height;
    int colSpan = columnData.getCurrentSpan().width;
     
    // A zero height means no span was set, so the header's default row span is used.
    if (rowSpan == 0)
    {
      // fall back to the default header rowspan
      rowSpan = columnData.getHeaderRowSpan();
    }
    
    // render the spans
    CellUtils.renderSpan(context, true, rowSpan);
    CellUtils.renderSpan(context, false, colSpan);
        
    // use an abbreviated column header in Accessibility mode
    if (isScreenReaderMode(context))
      renderAttribute(context, node, "abbr",
                      ABBREVIATION_ATTR);
  }
  
  /**
   * True for sortability 1 or 2.
   */
  protected boolean hasIcon(int sortability)
  {
    // any sortable header has a sort indicator
    return (sortability != 0) ? true : false;           
  } 
   
  protected Renderer getStyledTextRenderer()
  {
    return _STYLED_TEXT_RENDERER;
  }

  @Override
  protected void postrender(
    RenderingContext context,
    UINode node
    ) throws IOException
  {
    // The header text goes first, so the sort symbol follows it inside the same cell.
    getStyledTextRenderer().render(context, node);
    
    TableRenderingContext tableContext = TableRenderingContext.getTableRenderingContext(context);
    if (tableContext != null && !tableContext.isEmptyTable())
    {
      Object sortable = node.getAttributeValue(context, SORTABLE_ATTR);
      String sortString = (sortable != null) ? sortable.toString() : null;
      String altText = null;
     
      // Only "ascending" and "descending" get alt text; any other value, such as "yes", passes a
      // null altText.
      if ("ascending".equals(sortString))
        altText = "SORTED_ASCENDING";
      else if ("descending".equals(sortString))
        altText = "SORTED_DESCENDING";
        
      renderSortOrderSymbol(context, node, sortString, altText);
    }    

    // close a span if opened
    if (renderStyleElements(context))
      XhtmlLafUtils.endRenderingStyleElements(context);
    
    super.postrender(context, node);
  }   

  /**
   * Subclasses draw the sort indicator for the given sort state.
   */
  protected abstract void renderSortOrderSymbol(
    RenderingContext context,
    UINode node, 
    String isSorted, 
    String altText) throws IOException;
  

  /**
   * The keys and values, destination and onClick all come from SortableStyledTextRenderer helpers,
   * so the header link matches the styled text.
   */
  protected String[] getKeysAndValues(
    RenderingContext context,
    UINode node)
  {
    return SortableStyledTextRenderer.__getKeysAndValues(context, node);
  }
  
  protected Object getDestination(
      RenderingContext context,
      UINode node)
  {
    return 
      SortableStyledTextRenderer.__getDestination(context, 
                                                  node,
                                                  null);
  }

  @Override
  protected Object getOnClick(
    RenderingContext context,
    UINode node)
  {
    return SortableStyledTextRenderer.__getOnClick(context, node, 
                                                   null, 
                                                   false);
  }

  /**
   * This overload does nothing here.
   */
  protected void renderSortOrderSymbol(
    RenderingContext context,
    String isSorted, 
    String altText, 
    Object alignAttr,
    Object classAttr) throws IOException
  {
  }

  /**
   * Overriden to render TH elements in the header.
   */
  @Override
  protected String getElementName(
    RenderingContext context, 
    UINode node)
  {
    return "th";
  }

  /**
   * Overridden to do nothing.
   */ 
  @Override
  protected Object getStyleClass(
    RenderingContext context,
    UINode node)
  {
    // handled by _getStyleClass()
    return null;
  }

  /**
   * Computes the style class for the element.
   */
  private Object _getStyleClass(
    TableRenderingContext tableContext,
    UINode node,
    boolean linkToSort)
  {
    // Column group headers always get the icon-button class. Sortable links pick one of three
    // classes through selectFormat. Other headers use the table's header format class.
    if (tableContext.getColumnData().isColumnGroupHeader())
    {
      return "OraTableSortableColumnHeaderIconButton";
    }
    else if (linkToSort)    
    {
      return ColumnData.selectFormat(
        tableContext,
        "OraTableSortableColumnHeader",
        "OraTableSortableColumnHeaderNumber",
        "OraTableSortableColumnHeaderIconButton");
    }
    else
    {
      return TableRenderer.getHeaderFormatClass(tableContext, true);
    }
  }

  protected int getSortability(
    RenderingContext context,
    UINode node,
    TableRenderingContext tableContext
    )
  {
    // empty tables are not sortable
    if (tableContext.isEmptyTable())
       return 0;    
    
    Object sortable = node.getAttributeValue(context, SORTABLE_ATTR);
    int sortability = 0;
    
    // Example: null or "no" gives 0, "yes" gives 1, and "ascending" gives 2.
    if ((sortable != null) && 
 	      !"no".equals(sortable))
    { 
      if ("yes".equals(sortable))
	      sortability = 1;
	    else 
          sortability = 2;
    }

    return sortability;	
  }

  static String __getStyleName(
    RenderingContext context,
    UINode node)
  {
    Object sortable = node.getAttributeValue(context, SORTABLE_ATTR);
    // Uses the same null and "no" test as getSortability but does not check for an empty table.
    return ((sortable != null) && !"no".equals(sortable))?
      "OraTableSortableHeaderLink" : "OraTableHeaderLink";              
  }

  /**
   * Declares the header as a sortable header that also counts as a table header and as structural.
   */
  private static final NodeRole _SORTABLE_HEADER_ROLE = 
    new NodeRole("sortableHeader", 
                 new NodeRole[] { XhtmlLafConstants.TABLE_HEADER_ROLE,
                                  STRUCTURAL_ROLE});
  private static final SortableStyledTextRenderer  _STYLED_TEXT_RENDERER =
    new SortableStyledTextRenderer();  
  
}
