package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**
 * An EventHandler that will create a new row and then run the
 * request over to the handler chain.
 * After the request is completed, the row will be removed from the context.
 */
public class CreateRowEventHandler extends ChainingEventHandler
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
    // Create a new row, push the row and attribute list into the
    // Baja context and then finally execute the handler chain
    Row row = ((RowSetIterator) context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                                     "rowSetIterator")).createRow();


    // The same row is pushed as both row and attribute list, so validation lookups keyed by either
    // match.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "row", row);

    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                  "attrList", row);

    // The pops below run even if a child throws.
    try
    {
      return super.handleEventImpl(context, page, event);
    }
    finally
    {
      // Remove the row from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                   "attrList");

      // Popped in reverse push order.
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j",
                                   "row");
    }
  }
  
}
