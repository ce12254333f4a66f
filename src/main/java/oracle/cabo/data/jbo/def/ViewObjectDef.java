package oracle.cabo.data.jbo.def;

/**
 * The definition of a view object: a row set definition with named row sets.
 */
public interface ViewObjectDef extends RowSetDef
{
  /**
   * Returns the full name of the view object's definition, or null to accept any.
   */
  public String getDefFullName();

  /**
   * Returns the named row set's definition (this one for a null name), or null.
   */
  public RowSetDef findRowSetDef(String rowSetName);
}
