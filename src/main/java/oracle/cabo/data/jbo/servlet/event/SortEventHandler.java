package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.AttributeDef;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

/**
 * This event handler, based on the event's state parameter, sets an
 * "ASC" or "DESC" order by clause on the ViewObject for the attribute
 * that corresponds with the event's value parameter.
 *
 * If the resulting order by clause differs from the ViewObject's
 * current one, the handler will
 * - Set the order by clause on the ViewObject
 * - Flush the ViewObject's cached rows
 *
 * The handler depends on two binding context entries:
 * 1 "rowSetIterator", from which the ViewObject is derived
 * 2 "nestedAttrDefs", the attribute definitions of the sorted column
 */
public class SortEventHandler extends BaseEventHandler
                              implements JboServletConstants
{
   /**
    * The sort column name travels through the context because the shared handler chain is
    * stateless; the name binding reads it back from there.
    */
   protected EventResult handleEventImpl(BajaContext context, Page page,
                                        PageEvent event) throws Throwable
   {
     // Get the attribute corresponding to the sort column
     String sortColumn = event.getParameter("value");
     // Add the column information into the context so that the binding
     // for the attrName attribute would pick it up
     context.setProperty("http://xmlns.oracle.com/uix/bc4j",
                         _SORT_ATTR_NAME_PROPERTY, sortColumn);
     // One handler chain is shared by all requests; it resolves the attribute defs for the column
     // and then runs HandlerImpl.
     return _INSTANCE.handleEvent(context, page, event);
   }

   /**
    * Builds the chain once: FindAttributeEventHandler looks up the attribute by the name the
    * SortAttrNameBinding returns, then passes control to HandlerImpl.
    */
   private static final EventHandler _createEventHandler()
   {
     FindAttributeEventHandler findAttrHandler = 
       new FindAttributeEventHandler();
     findAttrHandler.setNameBinding(new SortAttrNameBinding());
     findAttrHandler.setHandlers(new EventHandler[]{new HandlerImpl()});
     return findAttrHandler;
   }

   /************** SortAttrNameBinding *******************/
   /**
    * This binding will return the attribute name being sorted.
    * That requires getting it from the BindingContext.
    */
   private static class SortAttrNameBinding implements Binding
   {
     /**
      * Return the attribute name for the attribute currently
      * being sorted.
      * @param context BindingContext
      */
     public Object getValue(BindingContext context)
     {
       // Returns whatever handleEventImpl stored under the private key, or null if this binding
       // runs outside that path.
       return context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                                  _SORT_ATTR_NAME_PROPERTY);
     }
   }

   /**
    * Given the ViewAttribute set an order by clause on the ViewObject.
    */
   private static class HandlerImpl extends BaseEventHandler
   {
     protected EventResult handleEventImpl(BajaContext context, Page page,
                                          PageEvent event) throws Throwable
     {
       EventResult result = null;
       // Both context entries must already be set by the attribute lookup; a missing one fails
       // with a NullPointerException below.
       RowSetIterator rowSetIterator = (RowSetIterator)
         context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");
       AttributeDef[] nestedAttrDefs = (AttributeDef[])
         context.getProperty("http://xmlns.oracle.com/uix/bc4j", "nestedAttrDefs");
       String state = event.getParameter("state");
       ViewObject viewObject = rowSetIterator.getRowSet().getViewObject();
       // Build the new ordering.
       StringBuffer orderByClause = new StringBuffer(128);
       // Nested attributes are joined with '.', so defs with query columns A and B give "A.B".
       for (int i=0; i < nestedAttrDefs.length; i++)
       {
         if (i > 0)
           orderByClause.append('.');
         orderByClause.append(nestedAttrDefs[i].getColumnNameForQuery());
       }
       orderByClause.append(' ');
       // The state names the current order, so "ascending" produces DESC and any other value, null
       // included, produces ASC. Example: "A.B DESC".
       if ("ascending".equals(state))
         orderByClause.append("DESC");
       else
        orderByClause.append("ASC");
       // The cache is cleared only when the clause really changes, so repeating the same sort
       // keeps the fetched rows.
       if (!orderByClause.toString().equals(viewObject.getOrderByClause()))
       {
         viewObject.setOrderByClause(orderByClause.toString());
         // Clearing after setting the clause makes the next fetch use the new order instead of
         // cached rows.
         viewObject.clearCache();
       }
       return result;
     }
   }

  /**
   * A private Object key cannot collide with any string key in the shared namespace.
   */
  private static final Object _SORT_ATTR_NAME_PROPERTY = new Object();
  /**
   * Must follow the key constant, since static fields initialise in order and the chain captures
   * no state but this.
   */
  private static final EventHandler _INSTANCE = _createEventHandler();
}
