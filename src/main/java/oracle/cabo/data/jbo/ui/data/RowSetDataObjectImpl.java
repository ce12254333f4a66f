/*
 * Adds row-set keys to the iterator data object. The bound iterator is cast to RowSet, and a null
 * row set yields null for every key. The keys "rowSet", "name" and "estimatedRowCount" are
 * answered here; all other keys go to the superclass.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.DMLException;
import oracle.jbo.RowSet;

class RowSetDataObjectImpl extends RowSetIteratorDataObjectImpl
                             implements JboUIConstants
{
  public RowSetDataObjectImpl(BoundValue binding)
  {
    super(binding);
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
    else if ("name".equals(key))
    {
      return rowSet.getName();
    }
    else if ("estimatedRowCount".equals(key))
    {
      try
      {
        // The long estimate is narrowed to int, and a DMLException yields 0.
        return IntegerUtils.getInteger((int) rowSet.getEstimatedRowCount());
      }
      catch(DMLException e)
      {
        // Fall back to zero when the count can't be obtained
        return IntegerUtils.getInteger(0);
      }
    }
    else
    {
      return super.selectValue(context, key);
    }
  }


  protected RowSet getRowSet(RenderingContext context)
  {
    // The cast expects the binding to yield a RowSet or null.
    return (RowSet)getRowSetIterator(context);
  }
}
