package oracle.cabo.ui.data.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.MutableDataObject;

/**
 * The attributes of the request's HTTP session (the session scope) as a DataObject. Reading
 * creates no session; writing does.
 */
public class HttpSessionDataObject implements MutableDataObject
{
  /**
   * Creates a DataObject over the session of the request.
   */
  public HttpSessionDataObject(HttpServletRequest request)
  {
    _request = request;
  }

  /**
   * Returns the session attribute of that name, or null without a session.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // getSession(false) keeps reads from creating a session. Without one, every attribute reads as
    // null.
    HttpSession session = _request.getSession(false);
    return ((session == null) || (select == null))
      ? null : session.getAttribute(select.toString());
  }

  /**
   * Sets the session attribute of that name.
   */
  public void updateValue(RenderingContext context, Object select, Object value)
  {
    // getSession(true) creates the session when needed. The select must not be null.
    _request.getSession(true).setAttribute(select.toString(), value);
  }

  private final HttpServletRequest _request;
}
