package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Transaction;

/**
 * An EventHandler that will commit the current transaction, if no
 * validation errors have been encountered so far. If there are
 * any validation errors, this handler will consume the event without
 * committing the changes.
 */
public class CommitEventHandler extends BaseEventHandler
  implements JboServletConstants
{

  // ---------------------------------------------------------------------
  // ---------------------- Overridden Methods
  // ---------------------------------------------------------------------

  /**
   * Overridden to implement the custom event handler
   */
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) throws Throwable
  {
    // Read before the check; if no transaction was pushed, the commit branch fails with a
    // NullPointerException, which the base class reports.
    Transaction tx = (Transaction) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                       "transaction");

    // Consuming keeps any later handler in an enclosing chain from running after a failed
    // validation.
    if (hasValidationErrors(context))
    {
      // There have been validation errors, don't commit
      consume(context, event);
    }
    else
    {
      // There have not been any validation errors, so commit the
      // transaction.  If an exception occurs, then this will be
      // rolled up and processed accordingly.

      tx.commit();
    }

    // Always null, so a chain goes on to the next handler after a commit.
    return null;
  }
  
}
