package oracle.cabo.data.jbo.def;

/**
 * The definition of a root application module: where it comes from and how it is released.
 */
public interface RootAppModuleDef extends AppModuleDef
{
  /**
   * Returns the configuration's full name ("package.ConfigName"), or null to use the definition
   * full name's package and the configuration name.
   */
  public String getDefinition();

  /**
   * Returns the configuration name.
   */
  public String getConfigName();

  /**
   * Returns how the module is released after a request: "stateless", "stateful" or "reserved".
   */
  public String getReleaseMode();

  /**
   * Returns true if the module is acquired without waiting.
   */
  public boolean getAcquireLock();

  /**
   * Returns how long to wait for the module, in milliseconds (0 or less: no limit).
   */
  public long getWaitTimeout();
}
