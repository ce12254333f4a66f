package oracle.cabo.style;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

/**
 * The end user environment styles are resolved for: locale and reading
 * direction, agent (browser, version, platform), with the error log and
 * configuration to use.
 */
public interface StyleContext
{
  /**
   * Returns the locale context.
   */
  public LocaleContext getLocaleContext();

  /**
   * Returns the agent, or null.
   */
  public Agent getAgent();

  /**
   * Returns the log for errors.
   */
  public ErrorLog getErrorLog();

  /**
   * Returns the configuration.
   */
  public Configuration getConfiguration();

  /**
   * Returns the property of the namespace and key, or null.
   */
  public Object getProperty(String propertyNamespace, Object propertyKey);

  /**
   * Sets the property of the namespace and key.
   */
  public void setProperty(String propertyNamespace, Object propertyKey,
                          Object propertyValue);
}
