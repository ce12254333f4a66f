package oracle.cabo.data.jbo.def;

/**
 * The definition of an application module nested in another.
 */
public interface NestedAppModuleDef extends AppModuleDef
{
  /**
   * Returns true if the module is created when it does not exist.
   */
  public boolean isAutoCreate();
}
