/*
 * Acquires root application modules through session cookies that a registry definition describes,
 * and caches each one by name so later requests for the same name reuse it. For each new module it
 * finds a cookie in the HTTP session, either through a cookie adaptor class or through a pool name
 * built from the definition. It then stores the module and puts a Bindable on the context whose
 * unbindValue releases the module according to the definition's release mode. Unless that mode is
 * "stateless", it also writes the cookie to the servlet response.
 */
package oracle.cabo.data.jbo.servlet;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import oracle.cabo.data.jbo.RootAppModuleRegistry;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.share.util.Bindable;
import oracle.jbo.ApplicationModule;
import oracle.jbo.common.ampool.SessionCookie;
import oracle.jbo.http.HttpContainer;

public class RootAppModuleRegistryImpl extends RootAppModuleRegistry
  implements JboServletConstants {
  public RootAppModuleRegistryImpl(RootAppModuleRegistryDef registryDef) {
    _def = registryDef;
  }

  /**
   * Acquires every root application module named by the definition; names that are already cached
   * are returned from the cache without being acquired again.
   */
  public void useAll(BajaContext context) {
    Enumeration appModuleNames = _def.getRootAppModuleDefNames();
    while (appModuleNames.hasMoreElements())
      useRootAppModule(context, (String)appModuleNames.nextElement());
  }
  
  public ApplicationModule useRootAppModule(BajaContext context,
                                            String appModuleName) {
    return useRootAppModule(context,
                            _def.findRootAppModuleDef(appModuleName));
  }
  
  public ApplicationModule findRootAppModule(String appModuleName) {
    return (_rootAppModules != null) ? (ApplicationModule)
                                       _rootAppModules.get(appModuleName) : null;
  }
  
  protected ApplicationModule useRootAppModule(BajaContext context,
                                               RootAppModuleDef def) {
    // Only the first request for a name acquires a module. Later calls return the cached one
    // without adding another release handler or writing the cookie again.
    ApplicationModule rootAppModule = findRootAppModule(def.getName());
    if (rootAppModule == null) {
      SessionCookie sessionCookie = getSessionCookie(context, def);
      boolean noWait = def.getAcquireLock();
      long waitTimeout = def.getWaitTimeout();
      
      // A positive timeout selects the timed overload; zero or a negative value uses the overload
      // without a timeout.
      if (waitTimeout > 0)
        rootAppModule = sessionCookie.useApplicationModule(noWait, waitTimeout); 
      else
        rootAppModule = sessionCookie.useApplicationModule(noWait);
      
      // Created on first acquisition, so findRootAppModule returns null for every name until then.
      if (_rootAppModules == null)
        _rootAppModules = new HashMap(5);
      
      _rootAppModules.put(def.getName(), rootAppModule);
      
      ReleaseRootAppModule releaseHandler =
        new ReleaseRootAppModule(sessionCookie, def.getReleaseMode());
      
      // A new Object as the key gives each handler a key distinct from every other.
      context.setProperty("http://xmlns.oracle.com/uix/bc4j", new Object(),
                          releaseHandler);
      
      // The cookie is written to the response unless the release mode
      // is stateless.
      if (!"stateless".equals(def.getReleaseMode()))
        sessionCookie.writeValue(context.getServletResponse());
    }
    
    return rootAppModule;
  }
  
  protected SessionCookie getSessionCookie(BajaContext context,
                                           RootAppModuleDef def) {
    // Looks up the HttpSession as a service from the context; the session is passed on to
    // HttpContainer to find the cookie.
    HttpSession session = (HttpSession)context.
      getService(HttpSession.class, null);
    
    // The module's name doubles as the cookie path, so each module gets its own cookie.
    String cookiePath = def.getName();
    String poolName = null;
    
    Properties initParams = new Properties();
    initParams.put("jbo.HttpServletRequest",
                   context.getServletRequest());
    
    // A non-null definition string is used as the cookie adaptor class name; otherwise the cookie
    // is found through the pool name, the package of the full definition name and the
    // configuration name.
    String cookieAdaptorClassName = def.getDefinition();
    if (cookieAdaptorClassName != null) {
      return HttpContainer.findSessionCookie(session, cookiePath,
                                             cookieAdaptorClassName,
                                             initParams);
    } else {
      poolName = getPoolName(def);
      String defFullName = def.getDefFullName();
      // Takes everything before the last dot: "pkg.sub.MyModule" gives "pkg.sub". A full name with
      // no dot makes lastIndexOf return -1, and substring then throws
      // StringIndexOutOfBoundsException.
      String packageName =
        defFullName.substring(0, defFullName.lastIndexOf('.'));
      
      return HttpContainer.findSessionCookie(session, cookiePath, poolName,
                                             packageName,
                                             def.getConfigName(),
                                             null, initParams);
    }
  }
  
  /**
   * Joins the full definition name and the configuration name with a dot: "pkg.MyModule" and
   * "Local" give "pkg.MyModule.Local". The buffer is sized to that exact length, and a null for
   * either name throws NullPointerException at length().
   */
  protected String getPoolName(RootAppModuleDef def) {
    String defFullName = def.getDefFullName();
    String configName = def.getConfigName();
    
    StringBuffer buffer =
      new StringBuffer(defFullName.length() + configName.length() + 1);
                     
    buffer.append(defFullName);
    buffer.append('.');
    buffer.append(configName);
    
    return buffer.toString();
  }

  //-------------------------------------------------------------------------
  // Inner classes:
  //-------------------------------------------------------------------------
  private static class ReleaseRootAppModule implements Bindable {
    /**
     * Holds the cookie of one acquired module together with the release mode that decides how the
     * module is given back.
     */
    public ReleaseRootAppModule(SessionCookie sessionCookie, String releaseMode) {
      _sessionCookie = sessionCookie;
      _releaseMode = releaseMode;
    }
    
    /**
     * The context property's value is therefore the session cookie itself.
     */
    public Object getValue() {
      return _sessionCookie;
    }
    
    public void bindValue() {
    }
    
    /**
     * Maps each mode to releaseApplicationModule arguments: "reserved" passes (false, true),
     * "stateful" passes (true, true) and "stateless" passes (true, false). Any other mode, null
     * included, releases nothing.
     */
    public void unbindValue() {
      if ("reserved".equals(_releaseMode))
        _sessionCookie.releaseApplicationModule(false, true);
      else if ("stateful".equals(_releaseMode))
        _sessionCookie.releaseApplicationModule(true, true);
      else if ("stateless".equals(_releaseMode))
        _sessionCookie.releaseApplicationModule(true, false);
    }
    
    private String _releaseMode;
    private SessionCookie _sessionCookie;
  }
  
  //-------------------------------------------------------------------------
  // Member variables:
  //-------------------------------------------------------------------------
  private Map _rootAppModules;
  /**
   * Definition given to the constructor; it supplies the module names for useAll and the
   * per-module definitions found by name.
   */
  private RootAppModuleRegistryDef _def;
}
