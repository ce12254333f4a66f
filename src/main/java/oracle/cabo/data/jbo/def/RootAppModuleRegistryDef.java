package oracle.cabo.data.jbo.def;

import java.util.Enumeration;

/**
 * The root application modules a page uses, by name.
 */
public interface RootAppModuleRegistryDef
{
  /**
   * Returns the names of the root application module definitions.
   */
  public Enumeration getRootAppModuleDefNames();

  /**
   * Returns the named root application module definition, or null.
   */
  public RootAppModuleDef findRootAppModuleDef(String name);
}
