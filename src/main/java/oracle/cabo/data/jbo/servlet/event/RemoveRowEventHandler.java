package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;

/**
  * Removes a row from the transaction.
  *
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>row</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>output context</td>
  *     <td>same</td>
  *   </tr>
  * </table>
  */
public class RemoveRowEventHandler extends BaseEventHandler
                                   implements JboServletConstants
{
  /**
    * Removes a row from the transaction.
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    Row row = (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");
    // Unlike the navigation handlers, a missing row is silently ignored. The removal is not
    // committed here; it stays pending in the transaction.
    if (row != null)
      row.remove();

    return null;
  }
}
