/*
 * Exposes the properties of one attribute definition as keyed values for UI data binding. Each
 * call to selectValue reads the attribute definition again from its binding and then picks the
 * value by string key. Numeric kind and SQL type codes become lower-case names through two static
 * lookup switches. Booleans and ints are returned boxed. The "fullName" key takes a different
 * path: it joins the names of a second bound array of definitions with dots.
 */
package oracle.cabo.data.jbo.ui.data;

import java.sql.Types;

import oracle.bali.share.util.BooleanUtils;
import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.jbo.AttributeDef;

class AttrDefDataObjectImpl
  implements DataObject
{
  /**
   * Both bindings are read on every selectValue call rather than here, so one instance follows
   * whatever definitions the given context yields.
   */
  public AttrDefDataObjectImpl(
    BoundValue attrDefBinding,
    BoundValue nestedAttrDefsBinding
    )
  {
    _attrDefBinding = attrDefBinding;
    _nestedAttrDefsBinding = nestedAttrDefsBinding;
  }

  public Object selectValue(RenderingContext context, Object key)
  {
    // This lookup comes before any key test, so every key, including unknown ones, yields null
    // when no definition is bound.
    AttributeDef attrDef = (AttributeDef)_attrDefBinding.getValue(context);
    if (attrDef == null)
      return null;

    if ("attrDef".equals(key))
    {
      return attrDef;
    }
    else if ("fullName".equals(key))
    {
      // The name is built from the nested binding, not from attrDef; nested definitions named
      // Dept, Emp and Name give "Dept.Emp.Name".
      return _getFullAttrDefName(context);
    }
    else if ("kind".equals(key))
    {
      // Kinds outside 0 to 6 yield null.
      return _getKindString(attrDef.getAttributeKind());
    }
    else if ("sqlType".equals(key))
    {
      // SQL type codes that the switch does not list yield null.
      return _getSQLTypeString(attrDef.getSQLType());
    }
    else if ("javaType".equals(key))
    {
      // Class.getName gives the fully qualified class name, such as java.lang.String.
      return attrDef.getJavaType().getName();
    }
    else if ("name".equals(key))
   {
      return attrDef.getName();          
    }
    else if ("columnName".equals(key) )
    {
      return attrDef.getColumnName();    
    }
    else if ("columnNameForQuery".equals(key))
    {
      return attrDef.getColumnNameForQuery();
    }
    else if ("mandatory".equals(key))
    {
      return BooleanUtils.getBoolean(attrDef.isMandatory());
    }
    else if ("scale".equals(key))
    {
      return IntegerUtils.getInteger(attrDef.getScale());
    }
    else if ("precision".equals(key))
    {
      // A CLOB reports a precision of zero; return null rather than
      // zero for it.
      int precision = attrDef.getPrecision();
      if( precision == 0 && attrDef.getSQLType() == Types.CLOB)
         return null;
      return IntegerUtils.getInteger(precision);
    }
    else if ("primaryKey".equals(key))
    {
      return BooleanUtils.getBoolean(attrDef.isPrimaryKey());
    }

    // Any key not matched above falls through to null.
    return null;
  }

  private String _getFullAttrDefName(RenderingContext context)
  {
    // The nested binding must yield a non-null array; an empty array yields an empty string.
    AttributeDef[] nestedAttrDefs = (AttributeDef[])
                           _nestedAttrDefsBinding.getValue(context);

    // The capacity of 32 is only a sizing hint, and longer names grow the buffer.
    StringBuffer fullName = new StringBuffer(32);
    for (int i = 0; i < nestedAttrDefs.length; i++)
    {
      // A dot goes before each name except the first, so the result has no leading or trailing
      // dot.
      if (i > 0)
        fullName.append('.');
      fullName.append(nestedAttrDefs[i].getName());
    }

    return fullName.toString();
  }

  /**
   * Maps the attribute kind byte to a name; for example, 3 gives "transient".
   */
  private static String _getKindString(byte kind)
  {
    switch (kind)
    {
      case 0:
        return "persistent";

      case 1:
        return "sqlDerived";

      case 2:
        return "associatedRow";

      case 3:
        return "transient";

      case 4:
        return "dynamic";

      case 5:
        return "entityDerived";

      case 6:
        return "associatedRowIterator";

      default:
        return null;
    }
  }

  /**
   * Maps a java.sql.Types code to a lower-case name; TIMESTAMP and -100 both give "timestamp".
   */
  private static String _getSQLTypeString(int sqlType)
  {
    switch (sqlType)
    {
      // Oracle-specific timestamp type code
      case -100:
      case(Types.TIMESTAMP):
        return "timestamp";

      case(Types.DATE):
        return "date";

      case(Types.TIME):
        return "time";

      case(Types.CHAR):
        return "char";

      case(Types.VARCHAR):
        return "varchar";

      case(Types.NUMERIC):
        return "numeric";

      case(Types.DECIMAL):
        return "decimal";

      case(Types.INTEGER):
        return "integer";

      case(Types.DOUBLE):
        return "double";

      case(Types.FLOAT):
        return "float";

      case(Types.SMALLINT):
        return "smallint";

      case(Types.REAL):
        return "real";

      case(Types.BIT):
        return "bit";

      case(Types.TINYINT):
        return "tinyint";

      case(Types.BIGINT):
        return "bigint";

      case(Types.BINARY):
        return "binary";

      case(Types.VARBINARY):
        return "varbinary";

      case(Types.LONGVARBINARY):
        return "longvarbinary";

      case(Types.LONGVARCHAR):
        return "longvarchar";

      case(Types.NULL):
        return "null";

      case(Types.OTHER):
        return "other";

      case(Types.JAVA_OBJECT):
        return "javaObject";

      case(Types.DISTINCT):
        return "distinct";

      case(Types.STRUCT):
        return "struct";

      case(Types.ARRAY):
        return "array";

      case(Types.BLOB):
        return "blob";

      case(Types.CLOB):
        return "clob";

      case(Types.REF):
        return "ref";

      default:
        return null;
    }
  }

  /**
   * Yields the AttributeDef whose properties selectValue returns.
   */
  private BoundValue _attrDefBinding;
  /**
   * Yields the AttributeDef array used only for "fullName".
   */
  private BoundValue _nestedAttrDefsBinding;
}
