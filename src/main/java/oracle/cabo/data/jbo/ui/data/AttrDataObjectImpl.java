/*
 * Resolves "value", "updateable" and "order" for the current attribute, reading the row set, row,
 * nested definitions, attribute list and definition from its five bindings on every call. "value"
 * reads the attribute at the definition's index, unwrapping domain data and turning a CLOB into a
 * string. "updateable" asks the row about the first nested definition. "order" finds the
 * attribute's column in the view object's ORDER BY clause and reports its direction. Other keys
 * give null.
 */
package oracle.cabo.data.jbo.ui.data;

import java.sql.SQLException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.data.jbo.ui.JboUIConstants;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.DomainInterface;
import oracle.sql.CLOB;

/**
 * Data object that vends dynamic values from the parent attribute list
 * and RowSet.
 */
class AttrDataObjectImpl implements DataObject, JboUIConstants
{
  public AttrDataObjectImpl(
        BoundValue rowSetBinding,
        BoundValue rowBinding,
        BoundValue nestedAttrDefBinding,
        BoundValue attrListBinding,
        BoundValue attrDefBinding)
  {
    _rowSetBinding = rowSetBinding;
    _rowBinding = rowBinding;
    _nestedAttrDefsBinding = nestedAttrDefBinding;
    _attrListBinding = attrListBinding;
    _attrDefBinding = attrDefBinding;
  }

  /**
   * @see DataObject#selectValue
   */
  public Object selectValue(RenderingContext ctx, Object key)
  {
    RowSet rowSet = (RowSet)_rowSetBinding.getValue(ctx);
    Row row = (Row)_rowBinding.getValue(ctx);
    AttributeDef[] nestedAttrDefs =
        (AttributeDef[])_nestedAttrDefsBinding.getValue(ctx);
    AttributeList attrList = (AttributeList)_attrListBinding.getValue(ctx);
    AttributeDef attrDef = (AttributeDef)_attrDefBinding.getValue(ctx);

    if ("value".equals(key))
    {
      //@ Select attribute value.
      if (attrList == null)
        return null;
      if (attrDef == null)
        return null;
      int index = attrDef.getIndex();
      // An index past the end of the list gives null instead of an exception.
      if (index >= attrList.getAttributeCount())
        return null;
      Object value = attrList.getAttribute(index);
      if (value instanceof DomainInterface)
        value = ((DomainInterface)value).getData();
      if (value instanceof CLOB)
      {
        try
        {
          value = _getCLOBValue((CLOB)value);
        }
        catch (SQLException e)
        {
          // A failed CLOB read is logged and yields null rather than propagating.
          ctx.getErrorLog().logError(e);
          return null;
        }
      }

      return value;
    }
    else if ("updateable".equals(key))
    {
      if (row == null)
        return null;

      if (nestedAttrDefs == null || nestedAttrDefs.length == 0 || nestedAttrDefs[0] == null)
        return null;
      // Element 0 is the outermost step of a dotted attribute name, so for "addr.city" the row is
      // asked whether "addr" is updateable.
      AttributeDef attrDef0 = nestedAttrDefs[0];
      int index = attrDef0.getIndex();
      return BooleanUtils.getBoolean(row.isAttributeUpdateable(index));
    }
    else if ("order".equals(key))
    {
      if (rowSet == null)
        return null;

      if (attrList == null)
        return null;

      if (attrDef == null)
        return null;

      ViewObject vo = rowSet.getViewObject();
      String colName = attrDef.getColumnNameForQuery();
      String orderBy = vo.getOrderByClause();
      // indexOf finds the first occurrence of the column name anywhere in the clause. A column
      // that does not occur gives null, not a default direction.
      int index = (orderBy != null) ? orderBy.indexOf(colName) : -1;
      if (index == -1)
        return null;
        
      int index2 = index + colName.length();

      int index3 = orderBy.indexOf("ASC", index2);
      int index4 = index3 + "ASC".length();
      // "ASC" counts only if nothing but spaces lies between the column name and it, and it ends
      // the clause or is followed by a space or comma. With "ENAME DESC, SAL ASC" and column
      // "SAL": index is 12, index2 is 15, "ASC" is found at 16, and index4 is 19, equal to the
      // length, so the result is "ASC".
      if (index3 != -1)
      {
        boolean writeSpaces = true;
        for (int i = index2; i < index3; i++)
          if (orderBy.charAt(i) != ' ')
          {
            writeSpaces = false;
            break;
          }


        if (writeSpaces)
          writeSpaces = (index4 == orderBy.length()) ||
                        (orderBy.charAt(index4) == ' ') ||
                        (orderBy.charAt(index4) == ',');

        if (writeSpaces)
          return "ASC";
      }

      // The same check for "DESC". With "SAL DESC" no "ASC" is found, "DESC" sits at 4 after one
      // space and ends at 8, the length, so the result is "DESC".
      int index5 = orderBy.indexOf("DESC", index2);
      int index6 = index5 + "DESC".length();
      if (index5 != -1)
      {
        boolean writeSpaces = true;
        for (int i = index2; i < index5; i++)
          if (orderBy.charAt(i) != ' ')
          {
            writeSpaces = false;
            break;
          }


        if (writeSpaces)
          writeSpaces = (index6 == orderBy.length()) ||
                        (orderBy.charAt(index6) == ' ') ||
                        (orderBy.charAt(index6) == ',');

        if (writeSpaces)
          return "DESC";
      }

      // A column that is present with no direction keyword after it, as in "SAL", defaults to
      // "ASC".
      return "ASC";
    }

    return null;
  }

  private String _getCLOBValue(CLOB clob) throws SQLException
  {
    long s;
    s = clob.length();
    if (s == 0L)
      return "";

    // JDBC substring positions start at 1. The length is capped at _MAX_CLOB_SIZE, 4194304
    // characters, which also keeps the int cast in range.
    return clob.getSubString(1L, (int)Math.min(s, _MAX_CLOB_SIZE));
  }

  private BoundValue _rowSetBinding;
  private BoundValue _rowBinding;
  private BoundValue _nestedAttrDefsBinding;
  private BoundValue _attrDefBinding;
  private BoundValue _attrListBinding;

  private static final long _MAX_CLOB_SIZE = 4*1024*1024;
}
