// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; finds a client's session cookie in its HTTP session.
package oracle.jbo.http;

import java.util.Properties;

import javax.servlet.http.HttpSession;

import oracle.jbo.common.ampool.SessionCookie;

/**
 * Finds the session cookie of a client (kept in its HTTP session under the cookie path), creating
 * it on first use.
 */
public final class HttpContainer
{
  /**
   * Returns the cookie for the configuration's full name ("package.ConfigName").
   */
  public static SessionCookie findSessionCookie(
    HttpSession session,
    String      cookiePath,
    String      configFullName,
    Properties  properties)
  {
    String attribute = HttpContainer.class.getName() + ":" + cookiePath;
    synchronized (session)
    {
      SessionCookie cookie = (SessionCookie)session.getAttribute(attribute);
      if (cookie == null)
      {
        cookie = new SessionCookie(configFullName);
        session.setAttribute(attribute, cookie);
      }
      return cookie;
    }
  }

  /**
   * Returns the cookie for the configuration named within the package (the pool name and
   * factory class do not matter here).
   */
  public static SessionCookie findSessionCookie(
    HttpSession session,
    String      cookiePath,
    String      poolName,
    String      packageName,
    String      configName,
    String      factoryClassName,
    Properties  properties)
  {
    return findSessionCookie(session, cookiePath, packageName + "." + configName, properties);
  }

  private HttpContainer()
  {
  }
}
