/*
 * Presents a bound row set both as keyed values and as an iterable list of the rows in its current
 * range. selectValue reads the row set with the given context, while getLength and getItem pass a
 * null context. getItem moves the row set's current row, so iterating changes currency. The
 * "defaultRow" key creates one row the first time it is asked for and caches it in the context.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

class RowSetDataSetImpl
  implements DataSet, JboUIConstants
{
  public RowSetDataSetImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {

    RowSet rowSet = getRowSet(context);
    if (rowSet == null)
      return null;

    if ("rowSet".equals(key))
    {
      return rowSet;
    }
    else if ("currentRow".equals(key))
    {
      return rowSet.getCurrentRow();
    }
    else if ("defaultRow".equals(key))
    {
      // The cache key is unique to this instance, so each data set keeps its own default row in a
      // context.
      Row row = (Row) context.getProperty(JBO_NAMESPACE, _DEFAULT_ROW_KEY);
      if (row == null)
      {
        row = rowSet.createRow();
        context.setProperty(JBO_NAMESPACE, _DEFAULT_ROW_KEY, row);
      }
      return row;
    }
    else if ("estimatedRowCount".equals(key))
    {
      // The long estimate is narrowed to int.
      return IntegerUtils.getInteger((int) rowSet.getEstimatedRowCount());
    }
    else if ("rangeStart".equals(key))
    {
      return IntegerUtils.getInteger(rowSet.getRangeStart());
    }
    else if ("rangeSize".equals(key))
    {
      return IntegerUtils.getInteger(rowSet.getRangeSize());
    }
    else if ("rowCount".equals(key))
    {
      return IntegerUtils.getInteger(rowSet.getRowCount());
    }

    return null;
  }

  /* DataSet Implementation - providing support for iterating */

  public int getLength()
  {
    // A null context is passed, so the binding must resolve without a rendering context.
    RowSet rowSet = getRowSet(null);
    if (rowSet == null)
      return 0;
    else
      return rowSet.getRowCountInRange();
  }

  public DataObject getItem(int index)
  {
    RowSet rowSet = getRowSet(null);
    if (rowSet == null)
      return null;
    else
    {
      // Moves the row set's currency and returns that row's data
      rowSet.setCurrentRowAtRangeIndex(index);
  
      // The index is relative to the range, from 0 to getLength() minus 1. The row is fixed in its
      // own binding, so the returned object keeps that row after currency moves again.
      return new RowDataObjectImpl(new FixedBoundValue(rowSet.getCurrentRow()));
    }
  }

  /* End DataSet Implementation */

  protected RowSet getRowSet(RenderingContext context)
  {
    return (RowSet) _binding.getValue(context);
  }

  private final BoundValue _binding;
  /**
   * A per-instance key object, unlike the static keys of the providers.
   */
  private final Object _DEFAULT_ROW_KEY = new Object();
}
