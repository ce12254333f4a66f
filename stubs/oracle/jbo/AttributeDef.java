// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the definition of one attribute.
package oracle.jbo;

/**
 * The definition of one attribute.
 */
public interface AttributeDef
{
  /**
   * Returns the attribute's name.
   */
  public String getName();

  /**
   * Returns the attribute's index in its structure.
   */
  public int getIndex();

  /**
   * Returns the kind of attribute (0 for a persistent one).
   */
  public byte getAttributeKind();

  /**
   * Returns the Java type of the attribute's values.
   */
  public Class getJavaType();

  /**
   * Returns the java.sql.Types code of the attribute.
   */
  public int getSQLType();

  /**
   * Returns the name of the attribute's column.
   */
  public String getColumnName();

  /**
   * Returns the column name that order-by clauses use for the attribute.
   */
  public String getColumnNameForQuery();

  /**
   * Returns the attribute's precision (0 when not set).
   */
  public int getPrecision();

  /**
   * Returns the attribute's scale (0 when not set).
   */
  public int getScale();

  /**
   * Returns true if the attribute must have a value.
   */
  public boolean isMandatory();

  /**
   * Returns true if the attribute is part of the primary key.
   */
  public boolean isPrimaryKey();
}
