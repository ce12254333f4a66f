package oracle.cabo.data.jbo.def;

/**
 * Base of the definitions: a named object.
 */
public abstract class NamedObjectDefImpl
{
  /**
   * Returns the name.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Sets the name.
   */
  public void setName(String name)
  {
    _name = name;
  }

  /**
   * Null until setName is called. It also serves as the RowDef name of RowDefImpl.
   */
  private String _name;
}
