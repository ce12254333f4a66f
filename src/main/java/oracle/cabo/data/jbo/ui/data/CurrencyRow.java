/*
 * Acts as a row proxy that resolves, on each call, to the current row of the bound row set
 * iterator, so it follows later currency moves; with no iterator it resolves to null.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.data.jbo.RowProxy;
import oracle.cabo.ui.data.BoundValue;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

class CurrencyRow extends RowProxy
{
  public CurrencyRow(BoundValue binding)
  {
    _binding = binding;
  }

  protected Row getRow()
  {
    RowSetIterator rsi = getRowSetIterator();
    return (rsi != null) ? rsi.getCurrentRow() : null;
  }

  protected RowSetIterator getRowSetIterator()
  {
    return (RowSetIterator) _binding.getValue(null);
  }

  private BoundValue _binding;
}
