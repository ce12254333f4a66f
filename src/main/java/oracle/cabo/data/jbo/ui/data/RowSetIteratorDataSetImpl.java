/*
 * Extends the iterator data object into an indexable data set over the rows in the iterator's
 * current range. getLength counts those rows. getItem moves the iterator's current row to the
 * given range index and returns one shared row data object built over the same binding.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.RowSetIterator;

/**
 * Implementation of a data set implementation wrapping a RowSetIterator.
 */
class RowSetIteratorDataSetImpl extends RowSetIteratorDataObjectImpl
  implements DataSet,
             JboUIConstants
{
  public RowSetIteratorDataSetImpl(
    BoundValue binding
    )
  {
    super(binding);
    _currencyRowData = new CurrencyRowData(binding);
  }

  //
  // DataSet implementation
  //

  public int getLength()
  {
    RowSetIterator vri = getRowSetIterator(null);

    int length;

    if (vri == null)
    {
      length = 0;
    }
    else
    {
      // A NullPointerException from the iterator is read as an empty range, giving a length of 0.
      try
      {
        length = vri.getRowCountInRange();
      }
      catch (NullPointerException npe)
      {
        length = 0;
      }
    }

    return length;
  }

  public DataObject getItem(
    int index
    )
  {
    RowSetIterator vri = getRowSetIterator(null);

    if (vri == null)
      return null;

    // Changes the iterator's current row as a side effect, and every index returns the same
    // object.
    vri.setCurrentRowAtRangeIndex(index);
    return _currencyRowData;
  }

  private final DataObject _currencyRowData;

  private static class CurrencyRowData
    extends RowDataObjectImpl
  {
    public CurrencyRowData(
      BoundValue binding
      )
    {
      super(new FixedBoundValue(new CurrencyRow(binding)));
    }
  }
}
