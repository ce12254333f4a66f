package oracle.cabo.image;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

/**
 * The environment an image is generated for: locale and reading
 * direction, agent, error log, configuration and namespaced properties.
 */
public interface ImageContext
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
