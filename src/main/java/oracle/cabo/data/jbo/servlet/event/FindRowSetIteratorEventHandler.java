package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
  * Finds a RowSetIterator in the context and then does handling based on the
  * RowSetIterator-scoped state.  If the RowSetIterator doesn't exist, the
  * RowSetIterator will be automatically created if the RowSetIteratorDef 
  * says it should be.
  *
  * <p>This EventHandler "pushes" the RowSetIterator-scoped properties into
  * the BajaContext during the handling of its child handlers, and removes
  * them after it's done.  So be careful to not lookup these Business Component
  * resources outside the handling of the child handlers, otherwise unpredictable
  * results could (and there's probably good chance that they will) occur.
  *
  * <table border="1" cellspacing="0" width="100%">
  *   <tr>
  *     <td>input context</td>
  *     <td>
  *       <ul>
  *         <li>rowSetDef</li>
  *         <li>rowSet</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>context during child handling</td>
  *     <td>
  *       <ul>
  *         <li>rowSetIteratorDef</li>
  *         <li>rowSetIterator</li>
  *       </ul>
  *     </td>
  *   </tr>
  *   <tr>
  *     <td>output context</td>
  *     <td>same as input context</td>
  *   </tr>
  * </table>
  *
  * <p>Attributes:
  *   <ul>
  *     <li>name: name of the RowSetIterator (no default value)</li>
  *   </ul>
  *
  * @see oracle.cabo.data.jbo.def.RowSetIteratorDef
  * @see oracle.jbo.RowSetIterator
  */
public class FindRowSetIteratorEventHandler extends ChainingEventHandler
                                            implements JboServletConstants
{
  /**
    * Gets the name of the RowSetIterator.
    *
    * @return the name of the RowSetIterator
    */
  public String getName()
  {
    // Returns the name used both to look up the iterator definition and to find or create the
    // iterator on the row set.
    return _name;
  }


  /**
    * Sets the name of the RowSetIterator.
    *
    * @param  name  the name of the RowSetIterator
    */
  public void setName(String name)
  {
    // The name has no default; it must be set before handling, since it is passed to
    // findRowSetIteratorDef and findRowSetIterator.
    _name = name;
  }


  /**
    * Overriden to push rowSetIteratorDef and rowSetIterator onto the context
    * before handling, and remove them after. 
    */
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event)
    throws Throwable
  {
    // Get the rowSetDef from the context
    RowSetDef rowSetDef =
      (RowSetDef)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetDef");

    // Get the rowSet from the context
    RowSet rowSet =
      (RowSet)context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSet");

    // Get the rowSetIteratorDef from the rowSetDef
    RowSetIteratorDef rowSetIteratorDef = rowSetDef.findRowSetIteratorDef(_name);

    // Get the rowSetIterator
    RowSetIterator rowSetIterator = rowSet.findRowSetIterator(_name);

    // If the rowSetIterator doesn't exist...
    if (rowSetIterator == null)
    {
      // ...and it's supposed to be auto-created, 
      if (rowSetIteratorDef.isAutoCreate())
      {
        // ...then create it
        rowSetIterator = rowSet.createRowSetIterator(_name);
      }
    }

    // oldName is never read; the pushed values are restored by the matching pops rather than by
    // saving a previous name here.
    String oldName = null;


    // Push the rowSetIteratorDef onto the context
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  "rowSetIteratorDef",
                                  rowSetIteratorDef);

    // Push the rowSetIterator onto the context
    BajaContextUtils.pushProperty(context,
                                  "http://xmlns.oracle.com/uix/bc4j",
                                  "rowSetIterator",
                                  rowSetIterator);

    // Child handlers see the pushed iterator and def only during this call; the pops below run
    // even if a child throws.
    try
    {
      return super.handleEventImpl(context, page, event);
    }
    finally
    {
      // Pop the rowSetIterator from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");

      // Pop the rowSetIteratorDef from the context
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDef");
    }
  }


  /**
   * The name of the RowSetIterator.  Has no default value.
   */
  private String _name;
}
