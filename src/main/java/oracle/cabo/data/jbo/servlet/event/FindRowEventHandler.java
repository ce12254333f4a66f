/*
 * Selects a row in the current row set iterator according to the named RowDef and exposes it to
 * the chained handlers. The row is looked up by the RowDef's bound key, or created when nothing
 * matches and the RowDef allows auto-creation. An auto-created row is tracked under a private
 * property. If that property still holds the row after the children return, the row is inserted
 * into the iterator and then removed. Child code can check or replace the tracked row with
 * isAutoCreated and setAutoCreated. All three pushed properties are popped in a finally block.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

public class FindRowEventHandler extends ChainingEventHandler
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
  
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    EventResult eventResult = null;
      
    // OK, let's see which row we're dealing with.
    Row row = null;
    
    RowSetIterator rowSetIterator = (RowSetIterator)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIterator");
       
    RowSetIteratorDef rowSetIteratorDef = (RowSetIteratorDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSetIteratorDef");
    
    RowDef rowDef = rowSetIteratorDef.findRowDef(_name);
    
    BindingContext bindingContext = (BindingContext)
     context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                         BindingContext.class);
        
    // Now, try to find the row we want in the iterator.
    
    Row autoCreatedRow = null;
    
    Key key = rowDef.getKey(bindingContext);
    
    // With a null key no lookup is made, so the row stays null unless auto-creation applies.
    if (key != null)
    {
      Row[] rows = rowSetIterator.findByKey(key, 1);
      row = rows != null && rows.length > 0
        ? rows[0] 
        : null;
    }

    // Auto-creation happens only when no row was found, so autoCreatedRow is non-null exactly when
    // the row was newly created here.
    if (row == null && rowDef.isAutoCreate())
    {
      autoCreatedRow =
        rowSetIterator.createRow();
        
      row = autoCreatedRow;
    }
    
    // Set up the currency, if necessary
    if (rowDef.getUsesCurrency())
      rowSetIterator.setCurrentRow(row);
      
    // Set up the row and attrList properties
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row", row);
    // The row, which may be null, is exposed both as row and as the attribute list for
    // attribute-level handlers.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList", row);
    
    // Set up the autoCreated property, so we can deal with 
    // any insert later.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
      _AUTO_CREATED_ROW_PROPERTY, autoCreatedRow);
    
    try
    {
      // The marker is read again after the children run, because a child may have replaced it
      // through setAutoCreated.
      eventResult = super.handleEventImpl(context, page, event);

      // If the row is still marked as auto-created, insert it
      // into the iterator and remove it again.
      autoCreatedRow = (Row)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY);

      // A row that is still marked is inserted and then removed at once. A child that sets the
      // marker to null keeps the row out of this step.
      if (autoCreatedRow != null)
      {
        rowSetIterator.insertRow(autoCreatedRow);
        autoCreatedRow.remove();
      }
    }
    finally
    {
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
        _AUTO_CREATED_ROW_PROPERTY);
    
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList");
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row");
    }
    
    return eventResult;
  }

  /**
   * Compares by identity, and returns false for a null row even when no row was auto-created.
   */
  static boolean isAutoCreated(
    BajaContext context,
    Row row)
  {
      Row autoCreatedRow = (Row)
        context.getProperty("http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY);
      return row != null && row == autoCreatedRow;
  }
  
  static void setAutoCreated(
    BajaContext context,
    Row row)
  {
      // Sets the value in place instead of pushing it, so it replaces the marker pushed by
      // handleEventImpl, and the pop in the finally block then removes it.
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", _AUTO_CREATED_ROW_PROPERTY,
        row);
  }
  
  private String _name;

  private static final Object _AUTO_CREATED_ROW_PROPERTY = new Object();
}
