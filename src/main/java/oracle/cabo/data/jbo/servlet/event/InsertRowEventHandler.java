package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**
  * Inserts the row found in the context into the RowSetIterator found
  * in the context.
  *
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>rowSetIterator</li>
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
public class InsertRowEventHandler extends BaseEventHandler
                                   implements JboServletConstants
{
  public void setUsesCurrency(boolean usesCurrency)
  {
    _usesCurrency = usesCurrency;
  }


  /**
    * Overriden to insert the row found in the 
    * context into the rowSetIterator found in the
    * context.
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    RowSetIterator rowSetIterator = (RowSetIterator)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");

    Row row = (Row) context.getProperty("http://xmlns.oracle.com/uix/bc4j", "row");

    // Only a row that FindRowEventHandler auto-created is inserted. This keeps an existing row
    // from being inserted a second time.
    boolean isAutoCreated =
      FindRowEventHandler.isAutoCreated(context, row); 


    if (isAutoCreated)
    {
      rowSetIterator.insertRow(row);

      // Clears the auto-created flag so a later insert in the same context does not add the row
      // again.
      FindRowEventHandler.setAutoCreated(context, null); 
    }

    // Currency is applied whether or not a row was inserted, so an existing row can also become
    // current.
    if (getUsesCurrency(context))
    {
      // Set the current row

      // is it OK to leave this up to BC4J? Do any sub-canvases need
      // to do their own setCurrentRow()?
      rowSetIterator.setCurrentRow(row);
    }

    return null;
  }


  /**
    * Returns true if the row should be made the current row of the
    * RowSetIterator.
    */
  protected boolean getUsesCurrency(BajaContext context)
  {
    return _usesCurrency;
  }


  private boolean _usesCurrency;
}
