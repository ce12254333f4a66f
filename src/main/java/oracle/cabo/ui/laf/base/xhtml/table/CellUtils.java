/*
 * Writes HTML attributes for table header cells and row and column spans, and picks a CSS border
 * class for header and data cells from the table context's current row, physical column and grid
 * flags. Both border methods reduce the choice to four edge flags, which getBorderClass turns into
 * an index into BORDER_CLASS. Netscape browsers get no border class at all.
 */
package oracle.cabo.ui.laf.base.xhtml.table;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafRenderer;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.desktop.HtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;

public class CellUtils
  {
    public static void renderHeaderAttrs(
      RenderingContext context,
      TableRenderingContext tContext,
      UINode      data,
      Object      width,
      boolean     noWrap,
      boolean     isColumnHeader
      ) throws IOException
    {
      OutputMethod out = context.getOutputMethod();

      if( data !=  null )
      {
        // The abbr attribute comes from the header node's short text and is written only when a
        // node is supplied.
        out.writeAttribute("abbr", data.getAttributeValue(context, UIConstants.SHORT_TEXT_ATTR));
      }

      // Scope is written only when headers are not tied to cells through explicit IDs.
      if( !tContext.isExplicitHeaderIDMode())
      {
        out.writeAttribute("scope", isColumnHeader ? "col" : "row");
      }

      out.writeAttribute("width", width);

      if( noWrap )
      {
        out.writeAttribute("nowrap", Boolean.TRUE);
      }
    }

    public static void renderSpan(
      RenderingContext context,
      boolean   isRowSpan,
      int       n
      ) throws IOException
    {
      // A span of 0 or 1 writes nothing, so single cells carry no rowspan or colspan attribute.
      if( n > 1 )
        context.getOutputMethod().writeAttribute(isRowSpan ? "rowspan" : "colspan", IntegerUtils.getInteger(n));
    }

    /**
     * Same as the four-argument form with collapseBorders set to false.
     */
    public static String getHeaderBorderStyle(TableRenderingContext context, boolean isColumnHeader, boolean isSortable)
    {
      return getHeaderBorderStyle(context, isColumnHeader, isSortable, false);
    }

    public static String getHeaderBorderStyle(TableRenderingContext context, 
                                              boolean isColumnHeader,
                                              boolean isSortable,
                                              boolean collapseBorders)
    {
      String borderClass = null;

      // Don't render this for Netscape browsers
      if (HtmlLafRenderer.isNetscape(context))
        return null;
      
      ColumnData columnData = context.getColumnData();
      RowData rowData = context.getRowData();

      if (isColumnHeader)
      {
        // Draw the necessary sides for the cell
        int col = columnData.getPhysicalColumnIndex();
        boolean bottom, right, left;
        if (isSortable)
        {
          // all sortable headers have the same borders
          borderClass = context.getSortableHeaderBorderStyle();
        }
        else
        {
          left = bottom = right = false;
          if (columnData.isColumnGroupHeader())
          {
            // if this is a group header, then it accumulates all column rows for
            // a column group. So draw all sides
            bottom = true;
            right = left = true;
          }
          else
          {
            // In right-to-left layout the column's vertical grid line goes on the right edge. In
            // left-to-right layout it goes on the left edge, except for column 0. With collapsed
            // borders on IE, the opposite edge is also set.
            if (BaseLafUtils.isRightToLeft(context))
            {
              right = context.hasGrid(col, true);
              if (collapseBorders && HtmlLafRenderer.isIE(context))
                left = true;
            }
            else
            {
              left = col > 0 && context.hasGrid(col, true);
              if (collapseBorders && HtmlLafRenderer.isIE(context))
                right = true;
            }

          }
          borderClass = getBorderClass(context, false, left, bottom, right);
        }
      } 
      else
      {
        // Row headers only ever get a top border. Row 0 gets one when column headers sit above it,
        // and later rows get one when the grid flag for that row is set.
        int row = rowData.getCurrentRow();
        if ((row == 0 && context.hasColumnHeaders()) ||
            (row > 0 && context.hasGrid(row, false)))
        {
          borderClass = getBorderClass(context, true, false, false, false);
        }
      }
    
      return borderClass;
    }

    public static String getDataBorderStyle(TableRenderingContext context)
    {
      // Don't render this for Netscape browsers
      if (HtmlLafRenderer.isNetscape(context))
        return null;
      
      String borderClass = null;
      ColumnData columnData = context.getColumnData();
      RowData rowData = context.getRowData();

      int col = columnData.getPhysicalColumnIndex();
      int row = rowData.getCurrentRow();
  
      // The top edge starts true only for row 0. The left edge is set for column 0 or when this
      // column has a vertical grid line. The bottom edge follows the next row's horizontal grid.
      boolean collapse = BaseLafRenderer.supportsCssBorderCollapse(context);
      int nextRow = row + 1;
      int rightCol = context.getActualColumnCount() - 1;
      boolean top, bottom, left, right;
      top = (row == 0);
      left = (col == 0) || context.hasGrid(col, true);
      bottom = context.hasGrid(nextRow, false);

      // Only when left, bottom and CSS border collapse all hold does a non-first row take a top
      // edge from its own grid and the right edge come from the next column's grid.
      if (left && bottom && collapse)
      {
        if (!top)
          top |= (context.hasGrid(row, false));

        if (top)
        {
          // the right border depends on the grid of the next column; without
          // it, the top border is only drawn when there are no column headers
          right = context.hasGrid(col+1, true);
          if (!right)
            top &= !context.hasColumnHeaders();
        }
        else
        {
          // Otherwise only the last column gets a right edge. With 5 actual columns, rightCol is
          // 4.
          right = (col == rightCol);
        }
      }
      else
      {
        // A first-row top edge is dropped when column headers exist.
        top &= !context.hasColumnHeaders();
        right = (col == rightCol);
      }

      borderClass = getBorderClass(context, top, left, bottom, right);

      return borderClass;
    }

    public static String getBorderClass(RenderingContext context, boolean top, boolean left, boolean bottom, boolean right)
    {
      // For example, top and left give 8 + 1 = 9, which maps to "OraTableBorder1001".
      int offset = _getOffset(top, left, bottom, right);
      return BORDER_CLASS[offset];
    }

    private static int _getOffset(boolean top, boolean left, boolean bottom, boolean right)
    {
      // Bits are top 8, right 4, bottom 2, left 1, so the result is always in 0..15 and every
      // combination is a valid index.
      int offset = 0;
      if (top)
        offset += 8;
      if (right)
        offset += 4;
      if (bottom)
        offset += 2;
      if (left)
        offset += 1;
      return offset;
    }

    protected CellUtils()
    {
    }

    /**
     * Indexed by the edge bitmask, with the name's digits in top, right, bottom, left order. Index
     * 0 is null, meaning no border class.
     */
    public static final String[] BORDER_CLASS = 
    { 
      null,
      "OraTableBorder0001", 
      "OraTableBorder0010", 
      "OraTableBorder0011",
      "OraTableBorder0100", 
      "OraTableBorder0101", 
      "OraTableBorder0110", 
      "OraTableBorder0111",
      "OraTableBorder1000", 
      "OraTableBorder1001", 
      "OraTableBorder1010", 
      "OraTableBorder1011",
      "OraTableBorder1100", 
      "OraTableBorder1101", 
      "OraTableBorder1110", 
      "OraTableBorder1111"
    };

}
