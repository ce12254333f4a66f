/*
 * Presents a bound structure definition as a data set with one item per attribute definition, in
 * order; the binding is read again on every call.
 */
package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;

/**
 * A data set of the bound structure definition: one item per attribute definition; "structDef"
 * selects the definition itself.
 */
class StructDefDataSetImpl implements DataSet
{
  public StructDefDataSetImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    return "structDef".equals(key) ? _binding.getValue(context) : null;
  }

  public int getLength()
  {
    // Length and items evaluate the binding with a null context, unlike selectValue; a missing
    // definition gives length 0.
    StructureDef def = (StructureDef)_binding.getValue(null);
    return (def != null) ? def.getAttributeDefs().length : 0;
  }

  public DataObject getItem(int index)
  {
    // Expects a definition and an index from 0 to getLength() minus 1; index 2 gives the third
    // attribute definition.
    AttributeDef attrDef =
      ((StructureDef)_binding.getValue(null)).getAttributeDefs()[index];
    // The item gets the attribute definition both alone and as a one-element array, each in a
    // fixed bound value.
    return new AttrDefDataObjectImpl(
      new FixedBoundValue(attrDef),
      new FixedBoundValue(new AttributeDef[]{attrDef}));
  }

  private final BoundValue _binding;
}
