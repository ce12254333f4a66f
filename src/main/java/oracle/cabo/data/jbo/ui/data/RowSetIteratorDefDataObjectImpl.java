/*
 * Presents the row set iterator definition that a bound value yields as a data object, reading the
 * definition afresh on each selection and answering three keys.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.data.jbo.def.RowSetIteratorDef;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;

/**
 * A data object of the bound row set iterator definition: "rowSetIteratorDef", "name" and
 * "rangeSize".
 */
class RowSetIteratorDefDataObjectImpl implements DataObject
{
  public RowSetIteratorDefDataObjectImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    RowSetIteratorDef def = (RowSetIteratorDef)_binding.getValue(context);
    // With no definition, every key selects null, even a known one.
    if (def == null)
      return null;

    if ("rowSetIteratorDef".equals(key))
      return def;
    if ("name".equals(key))
      return def.getName();
    // A range size of 10 selects Integer 10.
    if ("rangeSize".equals(key))
      return IntegerUtils.getInteger(def.getRangeSize());
    return null;
  }

  private final BoundValue _binding;
}
