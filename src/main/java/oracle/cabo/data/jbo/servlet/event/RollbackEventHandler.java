package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Transaction;

/**
  * Calls rollback on the Transaction found in the context.
  *
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>transaction</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>output context</td>
  *     <td>same</td>
  *   </tr>
  * </table>
  */
public class RollbackEventHandler extends BaseEventHandler
                                  implements JboServletConstants
{
  /**
    * Overriden to rollback the transaction.
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    Transaction transaction = (Transaction)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "transaction");
    // Throws a NullPointerException if no transaction is in the context. This discards all pending
    // changes in the transaction, not only those made by this event.
    transaction.rollback();
    return null;
  }
}
