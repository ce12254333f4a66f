package oracle.cabo.servlet;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.PageContext;

import oracle.cabo.servlet.url.JspPageEncoder;

/**
 * A BajaContext that relies on an underlying PageContext.
 *
 */
public class JspBajaContext extends BaseBajaContext
{
  /**
   * Create a BajaContext for JSPs.
   *
   * @param context The JSP's PageContext.
   * @param broker  The page broker.
   */
  public JspBajaContext
    (
      PageContext   context,
      PageBroker    broker
    )
  {
    // The JSP page object serves as the servlet only when it implements Servlet; otherwise the
    // base context gets null.
    super(_getServlet(context),
          broker,
          (HttpServletRequest)context.getRequest(),
          (HttpServletResponse)context.getResponse());

    _context = context;
  }


  /**
   * Create a BajaContext for JSPs, specifying a URL for the controller
   * of the original page.
   *
   * @param context       The JSP's PageContext.
   * @param controllerURL The URL for the controller.
   */
  public JspBajaContext
    (
      PageContext   context,
      String        controllerURL
    )
  {
    // No broker is passed, so broker-provided services resolve to null unless a subclass supplies
    // them.
    this(context, (PageBroker)null);

    _controllerURL = controllerURL;
  }


  // Get type-specific property methods:


  /**
   * Return a service type using this context, or an argument used
   * to create the context.
   *
   * @param serviceType  The type of the service desired.
   * @param serviceIndex An object that can be used to find a specific
   *                     service.
   */
  @Override
  public Object getService
    (
      Class   serviceType,
      Object  serviceIndex
    )
  {
    // Servlet context, config and session come from the PageContext, so they work even when the
    // page is not a Servlet.
    if (serviceType == ServletContext.class)
      return _context.getServletContext();

    if (serviceType == ServletConfig.class)
      return _context.getServletConfig();

    // PageContext.getSession() does not create a session, unlike the base class which does.
    if (serviceType == HttpSession.class)
      return _context.getSession();

    if (serviceType.isInstance(_context))
      return _context;

    return __getServiceImpl(serviceType, serviceIndex);
  }


  // Overridden methods:


  /**
   * Override of BaseBajaContext.defaultPageEncoders().
   */
  @Override
  protected void defaultPageEncoders()
  {
    // Always replaces both encoder and decoder, even ones already set explicitly.
    JspPageEncoder encoder = new JspPageEncoder(this, _controllerURL);
    setPageEncoder(encoder);
    setPageDecoder(encoder);
  }


  // Static utility methods:
  
  private static Servlet _getServlet
    (
      PageContext context
    )
  {
    // Use the JSP page as the servlet if it is one; otherwise
    // there is no servlet.
    Object page = context.getPage();

    if (page instanceof Servlet)
      return (Servlet)page;

    return null;
  }


  // Data members:


  private PageContext  _context;
  private String       _controllerURL;
}
