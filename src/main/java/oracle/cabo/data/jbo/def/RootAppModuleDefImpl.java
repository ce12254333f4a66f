package oracle.cabo.data.jbo.def;

/**
 * The rootAppModuleDef element: a root application module definition.
 */
public class RootAppModuleDefImpl extends AppModuleDefImpl
  implements RootAppModuleDef
{
  /**
   * Null unless set; a null value means the definition full name's package and the configuration
   * name are used instead.
   */
  public String getDefinition()
  {
    return _definition;
  }

  /**
   * Sets the configuration's full name ("package.ConfigName").
   */
  public void setDefinition(String definition)
  {
    _definition = definition;
  }

  public String getConfigName()
  {
    return _configName;
  }

  /**
   * Sets the configuration name.
   */
  public void setConfigName(String configName)
  {
    _configName = configName;
  }

  /**
   * Returned as set, with no check that it is "stateless", "stateful" or "reserved".
   */
  public String getReleaseMode()
  {
    return _releaseMode;
  }

  /**
   * Sets the release mode: "stateless", "stateful" or "reserved".
   */
  public void setReleaseMode(String releaseMode)
  {
    _releaseMode = releaseMode;
  }

  /**
   * False unless set.
   */
  public boolean getAcquireLock()
  {
    return _acquireLock;
  }

  /**
   * Sets whether the module is acquired without waiting.
   */
  public void setAcquireLock(boolean acquireLock)
  {
    _acquireLock = acquireLock;
  }

  /**
   * 0 unless set, which means no limit.
   */
  public long getWaitTimeout()
  {
    return _waitTimeout;
  }

  /**
   * Sets how long to wait for the module, in milliseconds.
   */
  public void setWaitTimeout(long waitTimeout)
  {
    _waitTimeout = waitTimeout;
  }

  private String  _definition;
  private String  _configName;
  private String  _releaseMode;
  private boolean _acquireLock;
  private long    _waitTimeout;
}
