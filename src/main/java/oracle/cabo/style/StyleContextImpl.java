package oracle.cabo.style;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.share.config.ConfigurationImpl;
import oracle.cabo.share.error.BaseErrorLog;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.share.util.NamespaceMap;

/**
 * Default implementation of <code>StyleContext</code>.
 */
public class StyleContextImpl
        implements StyleContext
{
  private StyleContextImpl()
  {
  }


  /**
   * Creates a StyleContext; a null locale context, error log or
   * configuration is replaced by a default one.
   */
  public StyleContextImpl(LocaleContext localeContext,
                          Agent agent,
                          ErrorLog errorLog,
                          Configuration configuration)
  {
    if (localeContext == null)
    {
      // Create Locale Context
      localeContext = new LocaleContext();
    }

    if (errorLog == null)
    {
      // Create Error Log
      errorLog = new BaseErrorLog();
    }

    // A null configuration falls back to the shared instance, so contexts built without one all
    // share the same configuration object.
    if (configuration == null)
    {
      // Use the shared Configuration
      configuration = ConfigurationImpl.sharedInstance();
    }


    _localeContext = localeContext;
    _errorLog = errorLog;
    // The agent is the one argument with no default, so getAgent may return null.
    _agent = agent;
    _configuration = configuration;

    // Every context starts with its own empty property map, so properties set on one context never
    // appear in another.
    _properties = new NamespaceMap();
  }


  /**
   * Gets the locale context 
   * @return the locale context, which is never null
   */
  public LocaleContext getLocaleContext()
  {
    return _localeContext;
  }

  /**
   * Information about the agent that the StyleContext was created for.
   */
  public Agent getAgent()
  {
    return _agent;
  }

  /**
   * The error log that any parse errors should be added to.
   */
  public ErrorLog getErrorLog()
  {
    return _errorLog;
  }

  /**
   * The configuration for this StyleContext.
   */
  public Configuration getConfiguration()
  {
    return _configuration;
  }

  /**
   *  Properties for this StyleContext
   */
  public Object getProperty(String propertyNamespace,
                               Object propertyKey)
  {
    return _properties.get(propertyNamespace, propertyKey);
  }

  /**
   *  Set Arbitrary Properties for this StyleContext
   */
  public void setProperty(String propertyNamespace, Object propertyKey,
                          Object propertyValue)
  {
    // A value set here is keyed by both namespace and key, so the same key under two namespaces
    // holds two separate values.
    _properties.put(propertyNamespace, propertyKey, propertyValue);
  }



  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("localeContext=(");
    sb.append(_localeContext);
    sb.append("), browser=");
    // Throws NullPointerException when the context was built with a null agent, because the
    // constructor never replaces a null agent.
    sb.append(_agent.getAgentApplication());
    sb.append(", version=");
    sb.append(_agent.getAgentMajorVersion());
    sb.append(", platform=");
    sb.append(_agent.getAgentOS());

    return sb.toString();
  }
  
  private LocaleContext _localeContext;
  private Agent         _agent;
  private ErrorLog      _errorLog;
  private Configuration _configuration;

  private NamespaceMap _properties;
}
