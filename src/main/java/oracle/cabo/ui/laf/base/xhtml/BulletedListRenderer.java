package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 *  Renderer for BulletedList nodes.
 */
public class BulletedListRenderer extends XhtmlLafRenderer
{
  /**
   * Default: max 10 links per column
   */
  static private final int _SPLIT = 10;

  /**
   * Max 3 columns
   */
  static private final int _MAX_COLS = 3;

  
  /**
   * Render Contents is the simple common case of the link list being short
   *  and not needing to split into segments.
   */
  protected void renderContent(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // skip if no indexed children
    int childCount = getVisibleIndexedChildCount(context, node);
    // Nothing is written, not even the list element, when there are no visible children.
    if (childCount <= 0)
      return;
            
    // turn off style class for children of this list
    LinkUtils.startDefaultStyleClassDisabled(context);
    
    int split = getSplit(context, node);
    // When every visible child fits in one column, a plain list is written with no layout table.
    if (split >= childCount)
    {
      _renderNoColumns(context, node, 0, childCount);
    }
    else
    {
      _renderColumns(context, node, split, childCount);
    }

    // turn style class back for other component types
    LinkUtils.endDefaultStyleClassDisabled(context);
  }
                                     

  /**
   * The rows attribute overrides the default of _SPLIT items per column.
   */
  protected int getSplit(
    RenderingContext context, 
    UINode           node
    )
  {
    int split = _SPLIT;
    Integer rowsValue = 
      (Integer)node.getAttributeValue(context, ROWS_ATTR);
    if (rowsValue != null)
    {
      split = rowsValue.intValue();
    }
    return split;
  }

  
  private int _renderNoColumns(
    RenderingContext context,
    UINode           node,
    int              startIndex,
    int              maxCount
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Write ul start tag
    int childCount = node.getIndexedChildCount(context);
    int pos = startIndex; // indexed child iterator
    int count = 0;        // actual num children rendered
    out.startElement("ul");
    // Stops at maxCount rendered items or at the end of all indexed children, whichever comes
    // first.
    while ((count < maxCount) && (pos < childCount))
    {
      UINode child = node.getIndexedChild(context, pos++);
      if (child == null ||
          Boolean.FALSE.equals(
            child.getAttributeValue(context, UIConstants.RENDERED_ATTR)))
      {
        // don't count missing or un-rendered children
        continue;
      }

      // Write li start tag
      out.startElement("li");

      // render child
      renderIndexedChild(context, node, pos - 1);
        
      // write li end tag
      out.endElement("li");
      count++;
    }

    out.endElement("ul");
    // Returns the index just past the last child examined, which is where the next column
    // continues; skipped children are passed over and not counted.
    return pos;
  }


  private void _renderColumns(
    RenderingContext context,
    UINode           node,
    int              max,
    int              totalCount
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    int childCount = node.getIndexedChildCount(context);
   
    // Write table/tr start tags
    out.startElement("table");
    renderLayoutTableAttributes(context, "0", "100%");
    out.startElement("tr");

    int pos = 0;
    
    // Column count is the ceiling of total over split, e.g. 25 visible children with split 10
    // gives 3 columns; it is then capped at _MAX_COLS.
    int numCols = (int)Math.ceil((double)totalCount/max);

    // render at most _MAX_COLS columns
    if (numCols > _MAX_COLS)
      numCols = _MAX_COLS;

    int colSize = totalCount;
    // Rows per column are spread evenly over the chosen columns, e.g. 25 children in 3 columns
    // gives 9 rows each, so the last column holds 7.
    if (numCols > 1) 
      colSize = (int)Math.ceil((double)totalCount/numCols);

    // Integer division, so 3 columns get "33%" each and the widths can total less than 100%.
    String colWidthStr = IntegerUtils.getString(100/numCols);
    String widthValue = colWidthStr + "%";
    for(int i=0; i<numCols; i++)
    {
      // create a column
      out.startElement("td");
      out.writeAttribute("width", widthValue);
      out.writeAttribute("valign", "top");
        
      // render the column contents
      pos = _renderNoColumns(context, node, pos, colSize);
      
      out.endElement("td");
      
      // Ends early once every child has been consumed, so no empty trailing cells are written.
      if (pos >= childCount)
      {
        break;
      }
    }
    
    // Write table/tr end tags
    out.endElement("tr");
    out.endElement("table");
  }

  protected String getElementName(
    RenderingContext context, 
    UINode           node
    ) 
  {
    return "span";
  }
  
  protected Object getStyleClass(
    RenderingContext context, 
    UINode           node
    ) 
  {
    return "OraBulletedList";
  }
  
}
