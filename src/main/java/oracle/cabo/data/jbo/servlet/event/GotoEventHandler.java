package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSetIterator;

/**
  * Sets the "RangeStart" and "RangeSize" properties on the RowSetIterator.
  * The RangeSize is set to the value of the "size" event parameter, and
  * the RangeStart is set to (the value of the "value" event parameter - 1).
  * If "value" is "all", then RangeSize is -1 and RangeStart is 0.
  * 
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>rowSetIterator</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>output context</td>
  *     <td>same</td>
  *   </tr>
  * </table>
  */
public class GotoEventHandler extends BaseEventHandler
                               implements JboServletConstants
{
  /**
    * Overriden to set the range on the RowSetIterator
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    EventResult result = null;

    RowSetIterator rowSetIterator = (RowSetIterator)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");

    // With no iterator in the context, the event is ignored and null is returned.
    if (rowSetIterator != null)
    {
      try
      {
        String position = event.getParameter("value");
        // Both parameters are read before the "all" check; size is only parsed in the numeric
        // branch.
        String size =event.getParameter("size");
        if ("all".equals(position))
        {
          rowSetIterator.setRangeSize(-1);  // show all rows
          rowSetIterator.setRangeStart(0);
        }
        else
        {
          // A missing or non-numeric value or size throws NumberFormatException, which is rethrown
          // below as UnhandledException.
          int start = Integer.parseInt(position);
          // The event value is 1-based; for example, value 11 with size 10 gives a range start of
          // 10, which is the second page.
          start = start - 1;  // adjust to a 0-based index
          int pageSize = Integer.parseInt(size);
  
          // A size of zero or less leaves both the range size and the start unchanged, yet the
          // rows in range are still fetched.
          if ( pageSize > 0 )

          {
            rowSetIterator.setRangeSize(pageSize);
            rowSetIterator.setRangeStart(start);
          } 
        }
  
        // this line will force the iterator to get the number of rows
        // set above, so it basically jumps to the right page
        rowSetIterator.getAllRowsInRange();
      }
      catch (NumberFormatException e)
      {
          throw new UnhandledException(e);
      }
    }
    return result;
  }
}
