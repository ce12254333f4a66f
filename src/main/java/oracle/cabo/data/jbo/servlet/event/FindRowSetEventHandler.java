/*
 * Finds a named row set on the view object from the context, creating it when it is missing and
 * its definition allows auto-creation. It then exposes the row set and its definition as bc4j
 * properties around the chained handlers. setHandlers always wraps the configured children in a
 * single FindRowSetIteratorEventHandler, so each child runs inside that iterator handler. Both
 * properties are popped in reverse order in a finally block.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.def.RowSetDef;
import oracle.cabo.data.jbo.def.ViewObjectDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

public class FindRowSetEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }
  
  public void setHandlers(EventHandler[] handlers)
  {
    // Wrap all the specified EventHandlers in a single
    // FindRowSetIteratorEventHandler.
    FindRowSetIteratorEventHandler findRowSetIteratorEventHandler =
      new FindRowSetIteratorEventHandler();
    findRowSetIteratorEventHandler.setHandlers(handlers);
    // The wrapper becomes the only direct child, so super.handleEventImpl always calls it first
    // and it runs the configured handlers.
    super.setHandlers(new EventHandler[]{findRowSetIteratorEventHandler});
  }
  
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    EventResult eventResult = null;
    
    ViewObjectDef viewObjectDef = (ViewObjectDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObjectDef");

    ViewObject viewObject = (ViewObject)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "viewObject");

    // Needs viewObjectDef and viewObject already on the context, which an enclosing handler is
    // expected to push.
    RowSetDef rowSetDef = viewObjectDef.findRowSetDef(_name);
    
    RowSet rowSet = viewObject.findRowSet(_name);
      
    // When the row set is missing and auto-creation is off, a null rowSet is pushed and the
    // children still run.
    if (rowSet == null && rowSetDef.isAutoCreate())
      rowSet = viewObject.createRowSet(_name);
      
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetDef", 
      rowSetDef);

    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSet", 
      rowSet);
    
    try
    {
      eventResult = super.handleEventImpl(context, page, event);
    }
    finally
    {
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSet");
    
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "rowSetDef");
    }
    
    return eventResult;
  }



  private String _name;
}
