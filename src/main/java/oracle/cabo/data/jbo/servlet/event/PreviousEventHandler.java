package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSetIterator;

/**
  * Calls previous on the RowSetIterator (which exists in the context).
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
  *
  * @see oracle.cabo.data.jbo.def.RowSetDef
  */
public class PreviousEventHandler extends BaseEventHandler
                               implements JboServletConstants
{
  /**
    * Overriden to call "previous" on the RowSetIterator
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
    // Throws a NullPointerException if no rowSetIterator is in the context. The returned row is
    // discarded; only the position moves. Always returns null.
    rowSetIterator.previous();

    return result;
  }
}
