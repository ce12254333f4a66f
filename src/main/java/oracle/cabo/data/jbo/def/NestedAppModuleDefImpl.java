package oracle.cabo.data.jbo.def;

/**
 * The appModuleDef element: a nested application module definition.
 */
public class NestedAppModuleDefImpl extends AppModuleDefImpl
  implements NestedAppModuleDef
{
  /**
   * False unless setAutoCreate(true) was called, since the field starts false.
   */
  public boolean isAutoCreate()
  {
    return _autoCreate;
  }

  /**
   * Sets whether the module is created when it does not exist.
   */
  public void setAutoCreate(boolean autoCreate)
  {
    _autoCreate = autoCreate;
  }

  private boolean _autoCreate;
}
