package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;

/**
 * An EventHandler that will execute the current query
 * set in the current RowSet (pulled out of the
 * baja context).
 */
public class ExecuteQueryEventHandler extends BaseEventHandler
  implements JboServletConstants
{

  // ---------------------------------------------------------------------
  // ---------------------- Overridden Methods
  // ---------------------------------------------------------------------

  /**
   * Overridden to implement the custom event handler
   *
   * Causes the current query to execute and the current row
   * to be set back to the first row
   */
  protected EventResult handleEventImpl(BajaContext context,
                                        Page page,
                                        PageEvent event) throws Throwable
  {
    // Execute the current query (if there is one) and reset
    // the current row
    RowSet rowSet = (RowSet) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSet");

    // With no row set the handler does nothing and returns null.
    if (rowSet != null)
    {
      rowSet.executeQuery();
      // Range index 0 is the first row of the current range after the query is run.
      rowSet.setCurrentRowAtRangeIndex(0);
    }

    return null;
  }
  
}
