package oracle.cabo.data.jbo.def;

/**
 * The definition of an application module as a page uses it: its nested application modules and
 * view objects.
 */
public interface AppModuleDef
{
  /**
   * Returns the name of the module.
   */
  public String getName();

  /**
   * Returns the full name of the module's definition, or null to accept any.
   */
  public String getDefFullName();

  /**
   * Returns the definition of the named nested module, or null.
   */
  public NestedAppModuleDef findAppModuleDef(String name);

  /**
   * Returns the definition of the named view object, or null.
   */
  public ViewObjectDef findViewObjectDef(String name);
}
