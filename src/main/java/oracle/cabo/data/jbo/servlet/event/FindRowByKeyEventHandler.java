/*
 * Locates one row in the row set on the context by a key and exposes it as both row and attrList
 * while the chained handlers run. The key comes from a binding when it yields a value, and
 * otherwise from a fixed key. When no row matches, a new row from createRow is used instead, and
 * it can optionally be made the row set's current row. Without a row set, no child handler runs
 * and null is returned.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.cabo.data.jbo.bind.Binding;
import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

public class FindRowByKeyEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public boolean getUsesCurrency()
  {
    return _usesCurrency;
  }

  public void setUsesCurrency(boolean usesCurrency)
  {
    _usesCurrency = usesCurrency;
  }
  
  public void setKey(Key key)
  {
    _key = key;
  }

  public void setKeyBinding(Binding keyBinding)
  {
    _keyBinding = keyBinding;
  }
  
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    EventResult eventResult = null;
      
    RowSet rowSet = (RowSet)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "rowSet");
      
    Row row; 
    if (rowSet != null)
    {
      // OK, find the row.
      Row[] rows = 
        rowSet.findByKey(getKey(context), 1);
      
      // A null result or an empty array means no match, so a fresh row is created and the children
      // always receive a non-null row.
      if (rows != null && rows.length > 0)
        row = rows[0]; 
      else
        row = rowSet.createRow();

      if (getUsesCurrency())
        rowSet.setCurrentRow(row);
        
      // Push the row on the context, and both the row
      // and the attribute list.
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row",
        row);
      // The Row itself is pushed as the attribute list, so attribute handlers read and write its
      // values directly.
      BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList", 
        row);

      // Now call the children event handlers.
      // Then pop the property.
      try
      {
        eventResult = super.handleEventImpl(context, page, event);
      }
      finally
      {
        // Popped in the reverse of the push order, and always, even when a child handler throws.
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "attrList");
        BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "row");
      }
      
    }
    
    return eventResult;
  }

  /**
   * The binding's non-null value takes precedence, and otherwise the fixed key is returned, which
   * may be null.
   */
  protected Key getKey(BajaContext context)
  {
    BindingContext bindingContext = (BindingContext)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j",
                          oracle.cabo.data.jbo.bind.BindingContext.class);
    
    // First, handle the binding
    Key key = null;
    if (_keyBinding != null)
    {
      key = (Key)_keyBinding.getValue(bindingContext);
    }
    
    if (key == null)
      key = _key;
    
    
    return key;
  }

  private Key _key;
  private Binding _keyBinding;

  private boolean _usesCurrency;
}
