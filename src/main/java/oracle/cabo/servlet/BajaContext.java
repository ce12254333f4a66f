package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.state.StateManager;
import oracle.cabo.servlet.url.PageDecoder;
import oracle.cabo.servlet.url.PageEncoder;
import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.nls.LocaleContext;

/**
 * The context of one request to the page broker: the servlet request and
 * response, the page encoders, the locale, the error log, request-scoped
 * properties and the services of the servlet and the broker.
 */
public interface BajaContext
{
  /**
   * Returns the servlet request.
   */
  public HttpServletRequest getServletRequest();

  /**
   * Returns the servlet response.
   */
  public HttpServletResponse getServletResponse();

  /**
   * Returns the locale context of the request.
   */
  public LocaleContext getLocaleContext();

  /**
   * Sets the locale context of the request.
   */
  public void setLocaleContext(LocaleContext localeContext);

  /**
   * Returns the error log.
   */
  public ErrorLog getErrorLog();

  /**
   * Sets the error log.
   */
  public void setErrorLog(ErrorLog log);

  /**
   * Returns the agent (browser) making the request.
   */
  public Agent getAgent();

  /**
   * Returns the encoder that turns pages into URLs.
   */
  public PageEncoder getPageEncoder();

  /**
   * Returns the decoder that reads pages and events from the request.
   */
  public PageDecoder getPageDecoder();

  /**
   * Sets the page encoder.
   */
  public void setPageEncoder(PageEncoder encoder);

  /**
   * Sets the page decoder.
   */
  public void setPageDecoder(PageDecoder decoder);

  /**
   * Returns the state manager of the session, creating it if asked.
   */
  public StateManager getStateManager(boolean create);

  /**
   * Returns a request-scoped property.
   */
  public Object getProperty(String namespace, Object key);

  /**
   * Sets a request-scoped property.
   */
  public void setProperty(String namespace, Object key, Object value);

  /**
   * Returns a service of the given type, or null.
   */
  public Object getService(Class serviceType, Object index);

  /**
   * Releases the request-scoped properties at the end of the request.
   */
  public void dispose();
}
