package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * This class provides the table layout UI for a composite message component.
 * It lays out a series of children (typically message components) into
 * columns.  It also renders the footer node.  The prompt-width and field-width
 * attributes are passed on to the inline message renderers so that the
 * message components separate the prompt from the field in a consistent way.
 */
public class MessageComponentLayoutRenderer extends XhtmlLafRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }
  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    // Layout table without a border.
    renderLayoutTableAttributes(context, "0",
                                getAttributeValue(context, node, WIDTH_ATTR,
                                                  "100%"));
  }

  @Override
  protected void renderContent(
    RenderingContext   context,
    UINode             node
    ) throws IOException
  {
    int visibleChildCount = getVisibleIndexedChildCount(context, node);
    Object labelWidth = null;
    int columns = 1;

    if (visibleChildCount > 0)
    {
      // With the default of Integer.MAX_VALUE rows, the first ceil below gives one column, so only
      // an explicit rows value produces several columns.
      int rowsPerColumn = getIntAttributeValue(context, node,
                                               ROWS_ATTR,
                                               _getRowsDefault(context, node));
      int maxColumns = getIntAttributeValue(context, node,
                                            COLUMNS_ATTR,
                                            _getColumnsDefault(context, node));
      if (maxColumns > 1)
      {
        // Example: 7 visible children at 3 rows per column gives ceil(7/3) = 3 columns.
        columns = (int)Math.ceil((double)visibleChildCount / rowsPerColumn);

        // If we've got too many columns, rebalance them
        if (columns > maxColumns)
        {
          // Rebalance: 10 children, 2 rows, max 3 columns gives 5 columns, so rows become
          // ceil(10/3) = 4 and columns ceil(10/4) = 3.
          rowsPerColumn = (int) Math.ceil((double)visibleChildCount /
                                          maxColumns);
          columns =  (int)Math.ceil((double)visibleChildCount / rowsPerColumn);
        }
      }
      // A single column holds all the children.
      if (columns < 2)
        rowsPerColumn = visibleChildCount;

      // Prompt and field width depend on the number of columns and on the
      // prompt-width and field-width attributes.
      Object fieldWidth = null;
      labelWidth = node.getAttributeValue(context, PROMPT_WIDTH_ATTR);
      fieldWidth = node.getAttributeValue(context, FIELD_WIDTH_ATTR);

      // Defaults split the row 37/63 for one column and 50/50 otherwise.
      if (labelWidth == null && fieldWidth == null)
      {
        // if both are null, use defaults based on the number of columns
        labelWidth = (columns == 1) ? _SINGLE_COLUMN_PROMPT_WIDTH : "50%";
        fieldWidth = (columns == 1) ? _SINGLE_COLUMN_FIELD_WIDTH : "50%";
      }
      else if (labelWidth == null || fieldWidth == null)
      {
        // if one is null, it is derived as the percentage left over
        // from the non-null one.
        int leftoverFrom = -1;
        boolean oneOrTwo = true;  // true when the prompt width was given
        if(labelWidth == null)   // fromField
        {
           oneOrTwo = false;
           leftoverFrom = _convertPercentToInt(fieldWidth);
        }
        else                     // fromLabel
        {
           leftoverFrom = _convertPercentToInt(labelWidth);

        }
        // If the given width is a percentage, set the proper leftover.
        if(leftoverFrom != -1)
        {
          // Example: a field width of "70%" gives a prompt width of "30%". A value over 100%
          // yields a negative leftover unchanged.
          String leftover = IntegerUtils.getString(100 - leftoverFrom) + '%';
          if(oneOrTwo)
            fieldWidth = leftover;
          else
            labelWidth = leftover;
        }
        else  // the given width is not a percentage; leave the other unset
        {
          // A non-percent width such as a pixel value leaves the other side null, so only the
          // given one is cached.
          if(oneOrTwo)
            fieldWidth = null;
          else
            labelWidth = null;

        }
      }
      // cache for field renderers to use when they figure out justify
      InlineMessageRenderer.__setLabelWidth(context,labelWidth);
      // These widths are stored on the context for the inline message renderers of the children;
      // they must be set before the columns render and cleared after.
      InlineMessageRenderer.__setFieldWidth(context,fieldWidth);

      _renderColumns(context, node,
                     rowsPerColumn, columns);
      InlineMessageRenderer.__clearProperties(context);
    }
    // The footer renders even when no children are visible, then with one column and a null label
    // width.
    renderFooter(context, node, labelWidth, columns);
  }

  protected int renderColumn(
      RenderingContext   context,
      UINode             node,
      int                count,
      int                itemIndex
      ) throws IOException
  {
    for (int i = 0; i < count; i++)
    {
      // itemIndex carries across columns, so each column continues from the last child rendered by
      // the previous one.
      itemIndex = getNextRenderedChildIndex(context, node, itemIndex);
      // Running out of children ends the column early; later columns then render empty tables.
      if (itemIndex == NO_VAL)
        return itemIndex;
      renderIndexedChild(context, node, itemIndex);
    }
    return itemIndex;
  }

  protected void renderFooter(
    RenderingContext   context,
    UINode             node,
    Object             labelWidthTxt,
    int                columns
    ) throws IOException
  {
    UINode footer = node.getNamedChild(context, "footer");
    if (footer == null)
      return;

    OutputMethod om = context.getOutputMethod();

    // OK, lets calculate how wide a gap should be between the label & field.
    int labelWidthInt = _convertPercentToInt(labelWidthTxt);
    boolean isWidthSpecifiedInPercentage = false;
    Object labelWidth = labelWidthTxt;
    Object gapWidth =  _getLabelFieldGapWidth();
    if (labelWidthInt != -1)
    {
      isWidthSpecifiedInPercentage = true;
      // The percent label width spans all columns here, so it is divided; for example 50% across 2
      // columns becomes 25%.
      labelWidthInt /= columns; // this will be placed over all the columns.
      labelWidth = String.valueOf(labelWidthInt) + '%';
    }

    _writeRowStart(context, node, true);
    om.startElement("td");
    om.writeAttribute("width", "100%");
    om.writeAttribute("valign", "top");
    // A colspan of 100 lets this cell stretch over every cell of the layout row above.
    om.writeAttribute("colspan", "100");

    //
    // Render the footer with a table structure which mimics the column
    // structure of our layout.
    //

    //create a table with the same number of columns as our layout
    //and appropriate label & field widths.
    om.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    om.startElement("tr");

    //Render the label.
    om.startElement("td");
    om.writeAttribute("width", labelWidth);
    renderSpacer(context, 1, 1);
    om.endElement("td");

    //Render the gap.
    om.startElement("td");
    om.writeAttribute("width", gapWidth);
    renderSpacer(context, gapWidth, "1");
    om.endElement("td");

    //Render the field.
    om.startElement("td");
    // A non-percent label width leaves the field cell without a width so the browser sizes it.
    if (isWidthSpecifiedInPercentage)
    {
      // the field cell takes up what's left.
      om.writeAttribute("width", "100%");
    }
    footer.render(context);
    om.endElement("td");

    //Render the gap in between every column.
    for (int col = 1; col < columns; col++)
    {
      om.startElement("td");
      om.writeAttribute("width", gapWidth);
      renderSpacer(context, gapWidth, "1");
      om.endElement("td");
    }

    //close out the table.
    om.endElement("tr");
    om.endElement("table");
    om.endElement("td");

    _writeRowEnd(context);
  }

  private Object _getLabelFieldGapWidth()
  {
    return InlineMessageRenderer.INLINE_MESSAGE_DEFAULT_GAP;
  }
  
  private void _renderColumns(
    RenderingContext context,
    UINode           node,
    int              rowsPerColumn,
    int              columns
    )
    throws IOException
  {
    int      itemIndex = NO_VAL;
    OutputMethod om = context.getOutputMethod();

    _writeRowStart(context, node, true);

    // render each column
    String percentageWidth = _getPercentageWidth(columns);

    for (int i = 0; i < columns; i++)
    {
      // Gap cells go only between columns, never before the first.
      if (i > 0)
        _writeGapCell(context, node, _getGapBetweenColumns());

      om.startElement("td");
      om.writeAttribute("width", percentageWidth);
      om.writeAttribute("valign", "top");

      om.startElement("table");
      renderLayoutTableAttributes(context, "0", "100%");
      // Each column is its own nested table, so renderColumn must emit whole rows for the
      // children.
      itemIndex = renderColumn(context, node, rowsPerColumn, itemIndex);
      om.endElement("table");

      om.endElement("td");
    }

    // end row
    _writeRowEnd(context);
  }

  //writes out <tr> as well as a spacer cell to get the margin in place.
  private void _writeRowStart(
        RenderingContext   context,
        UINode             node,
        boolean            writeSpacerCell
        ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    // render one row
    om.startElement("tr");

    // spacer cell
    if (writeSpacerCell)
    {
      om.startElement("td");
      om.writeAttribute("width", _getMarginToFirstColumn());
      renderSpacer(context, _getMarginToFirstColumn(), null);
      om.endElement("td");
    }
  }

  //simply write the stuff to end off the line.
  private void _writeRowEnd(RenderingContext context) throws IOException
  {
    context.getOutputMethod().endElement("tr");
  }

  /**
   * Return the default number of rows to use per column.
   */
  private int _getRowsDefault(RenderingContext context, UINode node)
  {
    // no limit, so the columns attribute decides the layout
    return Integer.MAX_VALUE;
  }

  /**
   * Returns the default maximum number of columns.
   */
  private int _getColumnsDefault(RenderingContext context, UINode node)
  {
    return _COLUMNS_DEFAULT;
  }

  private void _writeGapCell(RenderingContext context, UINode node,
                             Object width
                           ) throws IOException
  {
    OutputMethod om = context.getOutputMethod();
    om.startElement("td");
    om.writeAttribute("width", width);
    // A null width still writes the cell, but without a spacer.
    if (width != null)
      renderSpacer(context, width, null);
    om.endElement("td");
  }

  private Integer _getMarginToFirstColumn()
  {
    return _MARGIN_TO_FIRST_COLUMN;
  }

  private String _getGapBetweenColumns()
  {
    return _GAP_BETWEEN_COLUMNS;
  }

  private int _convertPercentToInt(Object percent)
  {
    // positive indexes only
    int result = -1;
    if (percent != null)
    {
      String percentStr = percent.toString();
      int pctIndex = percentStr.indexOf('%');
      // pctIndex > 0 requires at least one character before '%', so "%" alone yields -1.
      if (pctIndex > 0)
      {
        try
        {
          // Non-numeric text before the '%' is caught and reported as -1, the same as no percent.
          result = Integer.valueOf(percentStr.substring(0, pctIndex));
        }
        catch (Exception ex)
        {
          // not a valid int
          result = -1;
        }
      }
    }

    return result;
  }

  static private String _getPercentageWidth(int columns)
  {
    if (columns <= _CACHED_WIDTHS.length)
    {
      // Cached strings cover 1 to 10 columns; columns must be at least 1 or the index is negative.
      return _CACHED_WIDTHS[columns - 1];
    }

    // Integer division truncates, so 12 columns give "8%".
    return IntegerUtils.getString(100 / columns) + '%';
  }

  private static final String _SINGLE_COLUMN_PROMPT_WIDTH = "37%";
  private static final String _SINGLE_COLUMN_FIELD_WIDTH  = "63%";
  private static final Integer _MARGIN_TO_FIRST_COLUMN =
    IntegerUtils.getInteger(20);
  private static final String _GAP_BETWEEN_COLUMNS = "12";

  private static final String _GAP_BETWEEN_PROMPT_AND_FIELD = "12";
  private static final int    _COLUMNS_DEFAULT = 3;
  //column widths for 1 to 10 columns, to avoid repeated
  //percentage calculations
  private static final String[] _CACHED_WIDTHS = 
    new String[] {"100%", "50%", "33%", "25%", "20%",
                  "16%", "14%", "12%", "11%", "10%"};


  // -1 makes getNextRenderedChildIndex() start at the first child,
  // and is returned when there are no more children.
  protected static final int    NO_VAL       = -1;

}
