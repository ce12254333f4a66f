// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; gives a client its root application module.
package oracle.jbo.common.ampool;

import javax.servlet.http.HttpServletResponse;

import oracle.jbo.ApplicationModule;
import oracle.jbo.MemoryApplicationModule;

/**
 * Gives one client the root application module of a configuration. The module, with its pending
 * changes and current rows, is kept between uses unless it is released without keeping state.
 */
public class SessionCookie
{
  /**
   * Creates the cookie for the configuration's full name ("package.ConfigName").
   */
  public SessionCookie(String configFullName)
  {
    _configFullName = configFullName;
  }

  /**
   * Returns the module, creating it on first use.
   */
  public synchronized ApplicationModule useApplicationModule(boolean noWait)
  {
    if (_appModule == null)
      _appModule = MemoryApplicationModule.createRootApplicationModule(_configFullName);
    return _appModule;
  }

  /**
   * Returns the module, creating it on first use (modules are never shared, so there is no wait).
   */
  public ApplicationModule useApplicationModule(boolean noWait, long waitTimeout)
  {
    return useApplicationModule(noWait);
  }

  /**
   * Ends a use of the module; without manageState the module and its state are dropped, so the
   * next use gets a fresh one.
   */
  public synchronized void releaseApplicationModule(boolean checkIn, boolean manageState)
  {
    if (!manageState)
      _appModule = null;
  }

  /**
   * Writes nothing: the module is kept with the cookie in the HTTP session, which the client
   * already finds again through the session's own cookie.
   */
  public void writeValue(HttpServletResponse response)
  {
  }

  private final String      _configFullName;
  private ApplicationModule _appModule;
}
