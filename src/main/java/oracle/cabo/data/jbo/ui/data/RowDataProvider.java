package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.bind.BindingContext;
import oracle.cabo.data.jbo.def.RowDef;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.bind.ContextPropertyBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

/**

  RowDataProvider provides the current JBO row and its data.

 */
public class RowDataProvider extends BaseNamedObjectDataProvider
  implements JboUIConstants
{
  /**
   * Sets the binding of the range size of the iterator in scope (a table's block size), which it
   * takes where it shows all its rows.
   */
  public void setRangeSizeBinding(BoundValue rangeSizeBinding)
  {
    _rangeSizeBinding = rangeSizeBinding;
  }

  /**

   Pushes the current row, its data and its attribute list.
   Can select on names.

  */

  public void init(RenderingContext context)
  {
    provideToParent(context, "row");
    // Get the RowSetIteratorDef
    RowSetIteratorDef rowSetIteratorDef =
      (RowSetIteratorDef) context.getProperty(JboUIConstants.JBO_NAMESPACE,
                                              "rowSetIteratorDef");
    if (rowSetIteratorDef == null)
      log(context, "Current RowSetIteratorDef not found");

    // Get the RowSetIterator
    RowSetIterator rowSetIterator = (RowSetIterator)
      context.getProperty(JboUIConstants.JBO_NAMESPACE,
                          "rowSetIterator");
    if (rowSetIterator == null)
      log(context, "Current RowSetIterator not found");

    // A table's block size: an iterator that shows all its rows shows its first block instead,
    // until a goto moves or resizes the range
    Object rangeSize = (_rangeSizeBinding == null) ? null : _rangeSizeBinding.getValue(context);
    if ((rowSetIterator != null) && (rangeSize instanceof Number) &&
        (rowSetIterator.getRangeSize() < 0))
      rowSetIterator.setRangeSize(((Number)rangeSize).intValue());

    String rowName = getName(context);

    Row autoCreatedRow = null;
    Row row = null;

    // Without both the iterator definition and the iterator, row stays null. All properties are
    // still pushed so that cleanup stays balanced.
    if ((rowSetIteratorDef != null) && (rowSetIterator != null))
    {
      if (rowName != null)
      {
        RowDef rowDef = rowSetIteratorDef.findRowDef(rowName);
        if (rowDef == null)
          log(context, "RowDef for " + rowName + " not found");

        if (rowDef != null)
        {
          // Try to find the target row based on key values
          Key key = rowDef.getKey(new UIBindingContext(context));
          // A null key skips the lookup. Only the first match, at most one row, is used.
          if (key != null)
          {
            Row[] matchingRows = rowSetIterator.findByKey(key, 1);
            row = (matchingRows != null && matchingRows.length > 0) ? matchingRows[0] : null;
          }

          // Create new row if asked to
          if (row == null && rowDef.isAutoCreate())        
            autoCreatedRow = row = rowSetIterator.createRow();

          // Here row may still be null, when no key matched and auto-creation is off.
          if (rowDef.getUsesCurrency())
          {
            rowSetIterator.setCurrentRow(row);
          }
        }
      }
      else
      {
        // Without a name, the row is a proxy that follows the iterator's current row at each
        // access.
        row = new CurrencyRow(new FixedBoundValue(rowSetIterator));
      }
    }

    // The auto-created row is null unless one was created above. In that case cleanup has nothing
    // to insert or remove.
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, _AUTO_CREATED_ROW_PROPERTY,
                                         _AUTO_CREATED_ROW_LOCAL_PROPERTY,
                                         autoCreatedRow);

    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "row",
                                       _ROW_LOCAL_PROPERTY, row);
    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "rowData",
                                       _ROW_DATA_LOCAL_PROPERTY,
                                       _CURRENT_ROW_DATA);

    // The attribute list is the row object itself.
    Row attrList = row;

    RenderingContextUtils.pushProperty(context, JBO_NAMESPACE, "attrList",
                                       _ATTR_LIST_LOCAL_PROPERTY, attrList);
  }

  public void cleanup(RenderingContext context)
  {
    // Pop things in the reverse order in which they were
    // pushed.
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "attrList",
                                      _ATTR_LIST_LOCAL_PROPERTY);

    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "rowData",
                                      _ROW_DATA_LOCAL_PROPERTY);
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE, "row",
                                      _ROW_LOCAL_PROPERTY);

    // If a new row was auto-created, need to insert it again as per rowset
    // iterator semantics
    Row autoCreatedRow = (Row)
      context.getProperty(JBO_NAMESPACE, _AUTO_CREATED_ROW_PROPERTY);
    if (autoCreatedRow != null)
    {
  
      // This must be the same "rowSetIterator" that was in scope during init.
      RowSetIterator rsi =  (RowSetIterator)context.getProperty(JBO_NAMESPACE, "rowSetIterator");
      // Insert the row, then look it up again by its key and remove it.
      rsi.insertRow(autoCreatedRow);
      Row[] matchingRows = rsi.findByKey(autoCreatedRow.getKey(), 1);
      Row foundRow = (matchingRows != null && matchingRows.length > 0) ? matchingRows[0] : null;
      if(foundRow != null)
         foundRow.remove();
    }     
    
    // Popped last, because the auto-created row is read above first. Popping earlier would restore
    // the outer value and lose the row.
    RenderingContextUtils.popProperty(context, JBO_NAMESPACE,
                                      _AUTO_CREATED_ROW_PROPERTY,
                                      _AUTO_CREATED_ROW_LOCAL_PROPERTY);
  }

  public DataObject getDataObject(RenderingContext context,
                                  String namespace,
                                  String name)
  {
    // Namespace and name are ignored; the shared data object is always returned.
    return _CURRENT_ROW_DATA;
  }

  /**
   * Proxy BindingContext that passes through to
   * the enclosing RenderingContext for properties.
   */
  private static class UIBindingContext extends BindingContext
  {
    public UIBindingContext(RenderingContext context)
    {
      _context = context;
    }

    public Object getProperty(String namespace, Object key)
    {
      return _context.getProperty(namespace, key);
    }

    private RenderingContext _context;
  }


  private BoundValue _rangeSizeBinding;

  private static final Object _ATTR_LIST_LOCAL_PROPERTY =
    new Object();

  /**
   * A private object used as an attribute name, so no string attribute can clash with it.
   */
  private static final Object _AUTO_CREATED_ROW_PROPERTY =
    new Object();
  private static final Object _AUTO_CREATED_ROW_LOCAL_PROPERTY =
    new Object();

  private static final Object _ROW_LOCAL_PROPERTY =
    new Object();
  private static final Object _ROW_DATA_LOCAL_PROPERTY =
    new Object();

  private static final DataObject _CURRENT_ROW_DATA =
    new RowDataObjectImpl(
      new ContextPropertyBoundValue(JBO_NAMESPACE, "row"));
}
