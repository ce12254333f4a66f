package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.Key;
import oracle.jbo.Row;

/**
 * A data object of the bound row: "row" is the row, "rowKey" the text of its key (as the rowKey
 * binding reads it back) and any other key the value of the attribute of that name.
 */
class RowDataObjectImpl implements DataObject
{
  public RowDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    // The row is read again on every call, so it follows whatever the binding currently gives.
    Row row = (Row)_binding.getValue(context);
    if ((row == null) || (key == null))
      return null;

    // "row" and "rowKey" are checked first, so attributes with those names cannot be selected by
    // name.
    if ("row".equals(key))
      return row;
    if ("rowKey".equals(key))
    {
      // a row proxy gives no key while its iterator has no current row
      Key rowKey = row.getKey();
      return (rowKey != null) ? rowKey.toStringFormat(true) : null;
    }

    // An unknown attribute name gives an index below 0, and the result is null.
    int index = row.getAttributeIndexOf(key.toString());
    return (index >= 0) ? row.getAttribute(index) : null;
  }

  private final BoundValue _binding;
}
