package oracle.cabo.servlet.event;

import java.util.Enumeration;
import java.util.HashSet;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.util.ConfigUtils;

/**
 * Subclass of BasePageFlowEngine that implements a
 * very common, simple model of security/login.<p>
 * In the most common model, only a login-page is accessible to
 * unauthorized users, and (often) a notional "exit from application"
 * URL.  Unauthorized users are automatically blocked from accessing
 * all pages except for the explicitly allowed ones.</p>
 */
public class TrivialPageFlowEngine extends BasePageFlowEngine
{
  /**
   * The redirect page is always reachable, so redirects work before login.
   */
  public TrivialPageFlowEngine()
  {
    // The redirect page can be accessed without logging in:
    addNoLoginPage("redirectURL");
  }


  /**
   * Adds a page that can be accessed without logging in.
   * @param path The path-name of a page in the application that
   * can be legally accessed when no application user is logged in.
   */
  public void addNoLoginPage(String path)
  {
    _noLogin.add(path);
  }


  /**
   * {@inheritDoc}
   */
  public void init(Servlet owner, ServletConfig config)
  {
    // Does not already have a login page?
    if (_login == null)
    {
      // Read the login page name from the servlet configuration:
      String pageName = ConfigUtils.getInitParameterIgnoreCase(config,
        _LOGIN_PAGE_KEY);
      if (pageName != null)
      {
        setLoginPage(new Page(pageName));
      }
    }

    // Find the session key whose presence confirms the user is
    // logged in:
    if (_loggedInKey == null)
    {
      _loggedInKey = ConfigUtils.getInitParameterIgnoreCase(config,
        _LOGGED_IN_KEY_KEY);
    }
  }


  public Page getLoginPage()
  {
    Page p = this._login;
    // The login page is cloned on the way in and out, so callers cannot change the stored page.
    return (p != null) ? (Page)p.clone() : null;
  }
  public void setLoginPage(Page     page)
  {
    this._login = (page == null) ? null : (Page)page.clone();
  }


  public String getLoggedInKey()
    { return _loggedInKey; }
  public void setLoggedInKey(String key)
    { _loggedInKey = key; }


  protected EventResult checkPageAccess(
    BajaContext    context,
    Page           page,
    PageEvent      event
    )
  {
    EventResult er = null;

    // Access is refused only for a protected page when no login marker is present.
    if (needsLogin(context, page) && !isLoggedIn(context, page))
    {
      er = new EventResult(FORWARD_TO_LOGIN_RESULT);
    }
    return er;
  }


  protected Page getPage(
    BajaContext   context,
    Page          currentPage,
    PageEvent     event,
    EventResult   result
    ) throws PageEventException
  {
    Page ret = currentPage;

    // Process the request for a new page:
    if (result != null)
    {
      Object val = result.getResult();
      // This is an identity comparison against the sentinel object; no other value triggers a
      // login forward.
      if (val == FORWARD_TO_LOGIN_RESULT)
      {
        // Forward to the login page, if one has been set:
        ret = this.getLoginPage();
        if (ret != null)
        {
          // Remember the requested page and go straight to the
          // login page:
          setForwardRequest(context, ret, currentPage, event);
          return ret;
        }
      }

      if (val instanceof Page)
        ret = (Page)val;
      else if (val != null)
      {
        // Also, treat arbitrary values as page-names:
        ret = new Page(val.toString());

        // Copy properties if we can copy them from the EventResult:
        Enumeration enconstants = result.getPropertyKeys();
        if (enconstants != null)
        {
          while (enconstants.hasMoreElements())
          {
            Object key = enconstants.nextElement();
            if (key instanceof String)
            {
              Object value = result.getProperty(key);
              ret.setProperty((String)key, value.toString());
            }
          }
        }
      }

      // Check access to the new page we just resolved:
      if (result.getProperty(_DONT_INFINITELY_RECURSE) == null)
      {
        EventResult recurse = checkPageAccess(context, ret, null);
        // If access is refused, resolve the page for that result instead:
        if (recurse != null)
        {
          recurse.setProperty(_DONT_INFINITELY_RECURSE, Boolean.TRUE);
          ret = getPage(context, currentPage, event, recurse);
        }
      }
    }

    // Process any pending forward request:
    ret = processForwardRequest(context, currentPage, ret);

    return ret;
  }

  /**
   * Check if a user has already logged in to the system.
   * @param page Page to which user wants to access.
   */
  protected boolean isLoggedIn(BajaContext context, Page page)
  {
    if (_loggedInKey != null)
    {
      // getSession(false) never creates a session, so a request without a session counts as not
      // logged in.
      HttpSession session = context.getServletRequest().getSession(false);
      if (session != null)
        return (session.getValue(_loggedInKey) != null);
    }
    
    return false;
  }

  /**
   * Check if a page needs a user to already be logged in to
   * access.
   * @param page Page to which user wants to access.
   */
  protected boolean needsLogin(BajaContext context, Page page)
  {
    Page login = this._login;

    // No login page, so no one needs to login:
    if (login == null)
    {
      // Without a login page, every page is open to everyone.
      return false;
    }

    // Access to the login page and the no-login pages is always allowed:
    if (page != null)
    {
      String name = page.getName();
      if (name != null)
      {
        // The login page itself must stay reachable, otherwise forwarding to it would loop.
        if (name.equals(login.getName()))
          return false;
        if (_noLogin.contains(name))
          return false;
      }
    }

    return true;
  }

  // The default login page:
  private Page _login;
  private String _loggedInKey;
  private HashSet _noLogin = new HashSet();

  // The special-case EventResult that means:
  //   "Forward to the login page, if one has been specified."
  public static final Object FORWARD_TO_LOGIN_RESULT = new Object();

  /**
   * A private sentinel, so user-supplied properties cannot collide with it.
   */
  private static final Object _DONT_INFINITELY_RECURSE = new Object();

  private static final String _LOGIN_PAGE_KEY =
    "oracle.cabo.servlet.loginPage";
  private static final String _LOGGED_IN_KEY_KEY =
    "oracle.cabo.servlet.loggedInKey";


}
