// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the definition of one attribute of a view object definition.
package oracle.jbo;

/**
 * An attribute of a view object definition. Its column name is its name in upper case; key
 * attributes are mandatory.
 */
final class MemoryAttributeDef implements AttributeDef
{
  MemoryAttributeDef(String name, int index, int sqlType, Class javaType, boolean key)
  {
    _name = name;
    _index = index;
    _sqlType = sqlType;
    _javaType = javaType;
    _key = key;
  }

  public String getName()
  {
    return _name;
  }

  public int getIndex()
  {
    return _index;
  }

  public byte getAttributeKind()
  {
    return 0;
  }

  public Class getJavaType()
  {
    return _javaType;
  }

  public int getSQLType()
  {
    return _sqlType;
  }

  public String getColumnName()
  {
    return _name.toUpperCase();
  }

  public String getColumnNameForQuery()
  {
    return getColumnName();
  }

  public int getPrecision()
  {
    // Always 0 here; ADF returns the attribute's defined precision.
    return 0;
  }

  public int getScale()
  {
    return 0;
  }

  public boolean isMandatory()
  {
    return _key;
  }

  public boolean isPrimaryKey()
  {
    return _key;
  }

  private final String  _name;
  private final int     _index;
  private final int     _sqlType;
  private final Class   _javaType;
  private final boolean _key;
}
