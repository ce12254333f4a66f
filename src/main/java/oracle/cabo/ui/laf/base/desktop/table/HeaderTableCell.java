/*
 * Writes TH header cells for table cell subclasses. renderSpecialHeaderCell opens the element,
 * writes its id, pushes the header style class, writes attributes through
 * renderTableHeaderCellAttributes, then writes either text or a named header stamp before popping
 * the style and closing the element. renderTableHeaderCellAttributes and renderRowColSpan are
 * static, so other cell code writes the same header attributes.
 */
package oracle.cabo.ui.laf.base.desktop.table;

import java.io.IOException;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.base.xhtml.table.ColumnData;

/**
 * Utility superclass for classes implementing TH rendering
 *
 */
public abstract class HeaderTableCell extends HtmlLafRenderer
                                      implements TableCell
{
  /**
   * Same as the longer form, with a null header ID.
   */
  protected void renderSpecialHeaderCell(
    TableRenderingContext   context,
    DataObject bean,
    UINode       headerStamp,
    boolean     isNoWrapAllowed,
    boolean     forceUseRowSpan,
    String      text,
    String      widthAttr) throws IOException
  {
    renderSpecialHeaderCell(context,
      bean, headerStamp, isNoWrapAllowed, forceUseRowSpan,
      text, widthAttr, null);
  }

  protected void renderSpecialHeaderCell(
    TableRenderingContext   context,
    DataObject bean,
    UINode       headerStamp,
    boolean     isNoWrapAllowed,
    boolean     forceUseRowSpan,
    String      text,
    String      widthAttr,
    String headerID) throws IOException
  {
    // The bean becomes the current data object while the header renders, and the previous one is
    // put back at the end, so the stamp resolves its data against the bean.
    DataObject savedChild = context.setCurrentDataObject(bean);
    // Get the current table component
    UINode table = context.getTable();

    // Render TableHeaderCell element
    OutputMethod writer = context.getOutputMethod();

    writer.startElement("th");

    // render ID
    writer.writeAttribute("id", headerID);

    // Render SPAN Attributes 
    String columnStyleClass = TableRenderer.getHeaderFormatClass(
      context, forceUseRowSpan);
    XhtmlLafUtils.pushStyleAttrs(context, columnStyleClass, null);
    renderTableHeaderCellAttributes(context,
                             headerStamp,
                             isNoWrapAllowed, // NOWRAP
                             forceUseRowSpan,
                             false,
                             columnStyleClass,
                             widthAttr);

    // Text takes precedence over the stamp. NBSP_STRING is tested by identity, so only that exact
    // constant writes nothing; an equal string from elsewhere is written as text.
    String headerTextForDisplay = text;

    // Render Special Header Contents
    if ((headerStamp != null) || (headerTextForDisplay != null))
    {
      // Special Case:  non-breaking space explicitly written
      if (headerTextForDisplay == NBSP_STRING)
      {
        // Do nothing
      }
      // Special Case:  Header Text
      else if (headerTextForDisplay != null)
      {
          writer.writeText(headerTextForDisplay);
      }
      // Special Case:   headerStamp
      else
      {
        // forceUseRowSpan marks a column-style header, so the stamp renders under the name
        // columnHeaderStamp; otherwise it renders as rowHeaderStamp.
        String stampName = forceUseRowSpan 
          ? "columnHeaderStamp" 
          : "rowHeaderStamp";
       renderNamedChild(context, table, headerStamp, stampName);
      }
    }

    // Pop Style Class
    XhtmlLafUtils.popStyleAttrs(context);

    // Close Table Header Element
    writer.endElement("th");

    // pop the current context
    context.setCurrentDataObject(savedChild);
  }

  /**
   * Returns without writing anything for a null context. Nowrap is requested when either nowrap
   * flag is set, the style class and border style go out together as one class attribute, and the
   * span attributes come last.
   */
  public static void renderTableHeaderCellAttributes(
      TableRenderingContext   context,
      UINode       headerStamp,
      boolean     isNoWrapAllowed,
      boolean     forceUseRowSpan,
      boolean     forceNoWrapAttrRender,
      Object      headerStyleClass,
      Object      widthAttr) throws IOException
  {
    if (context == null)
      return;
    // Utility call on CellUtils
    CellUtils.renderHeaderAttrs(
        context,
        context,
        headerStamp,
        widthAttr,
        (isNoWrapAllowed || forceNoWrapAttrRender),
        forceUseRowSpan);


    //
    // Render the header style class together with the border style
    //

    String sBorder = CellUtils.getHeaderBorderStyle(context, forceUseRowSpan,
                                                    forceNoWrapAttrRender);
    XhtmlLafRenderer.renderStyleClassAttributes(context, 
      new Object[] {headerStyleClass, sBorder});

    // Render ROWSPAN and COLSPAN Attribute
    renderRowColSpan(context, forceUseRowSpan);
  }

  /**
   * With forceUseRowSpan the span comes from the column data's header row span; otherwise it is
   * the current row's row span.
   */
  protected static void renderRowColSpan(
    TableRenderingContext   context,
    boolean     forceUseRowSpan) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    ColumnData data = context.getColumnData();
    int index = data.getPhysicalColumnIndex();

    if (forceUseRowSpan)
    {
      CellUtils.renderSpan(context, true, data.getHeaderRowSpan());
    }
    else
    {
      CellUtils.renderSpan(context, true, context.getRowData().getCurrentRowSpan());
    }
  }
}
