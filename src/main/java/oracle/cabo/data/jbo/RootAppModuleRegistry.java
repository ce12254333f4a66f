package oracle.cabo.data.jbo;

import oracle.jbo.ApplicationModule;

/**
 * The root application modules in use for one request, by name.
 */
public abstract class RootAppModuleRegistry
{
  /**
   * Returns the named root application module, or null if it is not in use.
   */
  public abstract ApplicationModule findRootAppModule(String appModuleName);
}
