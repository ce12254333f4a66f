/*
 * Helpers for storing one state manager per HTTP session and for copying state contents. The
 * manager is wrapped in a session-bound Store, so when the servlet container unbinds it (removal,
 * replacement or session invalidation), the manager is expired. Lookups treat an expired manager
 * as absent.
 */
package oracle.cabo.servlet.state;

import java.io.Serializable;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class StateUtils
{
  public static MutableState
  cloneState(
    StateManager sm,
    State source)
  {
    // The new state gets the same value object references as the source; a null keys enumeration,
    // as from an expired source, yields an empty copy.
    MutableState m = sm.getNewState();
    Enumeration e = source.keys();
    
    if( e != null)
    {
      while( e.hasMoreElements())
      {
        Object key = e.nextElement();
        Object value = source.getValue( key);
        
        if( value != null)
        {
          m.putValue( key, value);
        }
      }
    }
    
    return m;
  }

  public static StateManager
  getStateManager(
    HttpSession session)
  {
    return getStateManager( session, _SESSION_KEY);
  }
  
  public static StateManager
  getStateManager(
    HttpSession session,
    String key)
  {
    StateManager sm = null;
    // The manager is read from the given session key.
    Store store = (Store)session.getValue( key);

    if( store != null)
    {
      sm = store.getManager();
      if( (sm != null) && sm.isExpired())
      {
        // An expired manager is reported as null, so callers make and set a new one.
        sm = null;
      }
    }
    
    return sm;
  }

  public static void
  setStateManager(
    HttpSession session,
    StateManager sm)
  {
    setStateManager( session, sm, _SESSION_KEY);
  }
  
  public static void
  setStateManager(
    HttpSession session,
    StateManager sm,
    String key)
  {
    // Putting a new Store under a key that is already in use unbinds the old Store, which expires
    // the previous manager.
    session.putValue( key, new Store( sm));
  }

  private StateUtils()
  {
  }
  
  private static final String _SESSION_KEY = "bajaStateManager";
  
  private static class Store
    implements
      HttpSessionBindingListener,
      Serializable
  {
    public Store(
      StateManager sm)
    {
      _manager = sm;
    }
  
    public StateManager
    getManager()
    {
      return _manager;
    }
    
    public void
    valueBound(
      HttpSessionBindingEvent httpSessionBindingEvent) 
    {
    }
  
    public void
    valueUnbound(
      HttpSessionBindingEvent httpSessionBindingEvent) 
    {
      _manager.expire();
    }
    
    private final StateManager _manager;
  }
  
}
