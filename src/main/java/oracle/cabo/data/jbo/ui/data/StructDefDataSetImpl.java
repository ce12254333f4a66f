package oracle.cabo.data.jbo.ui.data;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.AttributeDef;
import oracle.jbo.StructureDef;

/**
 * A data set of the bound structure definition: one item per attribute definition; "structDef"
 * selects the definition itself, "columns" the definitions that the columns of a table name.
 */
class StructDefDataSetImpl implements DataSet
{
  public StructDefDataSetImpl(BoundValue binding)
  {
    _binding = binding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    if ("columns".equals(key))
      return _getColumns(context);
    return "structDef".equals(key) ? _binding.getValue(context) : null;
  }

  public int getLength()
  {
    StructureDef def = (StructureDef)_binding.getValue(null);
    return (def != null) ? def.getAttributeDefs().length : 0;
  }

  public DataObject getItem(int index)
  {
    AttributeDef attrDef =
      ((StructureDef)_binding.getValue(null)).getAttributeDefs()[index];
    return new AttrDefDataObjectImpl(
      new FixedBoundValue(attrDef),
      new FixedBoundValue(new AttributeDef[]{attrDef}));
  }

  /**
   * Returns, for each indexed child of the composite that renders (a table of the page), the
   * definition of the attribute its attrName names, or null when it names none.
   */
  private DataObject _getColumns(RenderingContext context)
  {
    StructureDef def = (StructureDef)_binding.getValue(context);
    RenderingContext rootContext = context.getParentContext();
    UINode root = (rootContext == null) ? null : rootContext.getAncestorNode(0);
    if ((def == null) || (root == null))
      return null;

    DataObject[] columns = new DataObject[root.getIndexedChildCount(rootContext)];
    for (int i = 0; i < columns.length; i++)
    {
      Object attrName = root.getIndexedChild(rootContext, i).getAttributeValue(rootContext,
                                                                               _ATTR_NAME_ATTR);
      AttributeDef attrDef = (attrName == null) ? null
                                                : def.lookupAttributeDef(attrName.toString());
      if (attrDef != null)
        columns[i] = new AttrDefDataObjectImpl(new FixedBoundValue(attrDef),
                                               new FixedBoundValue(new AttributeDef[]{attrDef}));
    }
    return new ArrayDataSet(columns);
  }

  private final BoundValue _binding;

  private static final AttributeKey _ATTR_NAME_ATTR = AttributeKey.getAttributeKey("attrName");
}
