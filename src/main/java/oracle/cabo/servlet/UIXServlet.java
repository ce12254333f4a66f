/*
 * Creates one page broker when the servlet starts and serves every GET and POST request through
 * it. The broker class comes from the "oracle.cabo.servlet.pageBroker" init parameter, or
 * UIXPageBroker when that parameter is absent. The broker is built with its no-argument
 * constructor, initialized, and published as a servlet context attribute. For each request, a
 * fresh BajaContext is built and passed to a PageBrokerHandler. destroy() detaches the broker
 * before shutting it down.
 */
package oracle.cabo.servlet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.util.ConfigUtils;
import oracle.cabo.share.util.ContextUtils;
import oracle.cabo.share.util.DebugUtils;

/**
 * Servlet which handles UIX pages.
 */
public class UIXServlet extends HttpServlet {

  /**
   * Returns the PageBroker associated with this servlet.
   */
  public PageBroker getPageBroker() {
    return _broker;
  }

  /* -- Servlet methods -- */

  public void init(ServletConfig config) throws ServletException {
    super.init(config);

    try {
      String brokerClass = 
        ConfigUtils.getInitParameterIgnoreCase(
          config, "oracle.cabo.servlet.pageBroker");

      if (brokerClass == null) {
        brokerClass = "oracle.cabo.servlet.xml.UIXPageBroker";
      }
    
      // The class needs a public no-argument constructor and must implement PageBroker; otherwise
      // the failure is caught below like any other init error.
      _broker = (PageBroker)ClassLoaderUtils.loadClass(brokerClass).newInstance();
      _broker.init(this, config);

      try {        
        // Published so that code holding only the servlet context can reach the broker.
        ContextUtils.setAttribute(config.getServletContext(), 
                                  "oracle.cabo.servlet.PageBroker", _broker);
      }
      catch (UnsupportedOperationException e) {
        // The servlet context doesn't allow the attribute; carry on without it
      }
    }
    catch (Exception e) {
      // Any failure while loading, creating or initializing the broker is logged with its stack
      // trace and rethrown as a ServletException, so the servlet is not put into service.
      log("Could not initialize servlet!");
      log(DebugUtils.getStackTraceAsString(e));
      throw DebugUtils.createServletException("Could not initialize servlet!", e);
    }
  }
  
  public void destroy() {
    // The field is cleared before broker.destroy() runs, so getPageBroker() returns null from then
    // on and a second destroy() call does nothing.
    PageBroker broker = _broker;
    _broker = null;
    if (broker != null) {
      broker.destroy();
    }
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) 
      throws java.io.IOException, ServletException {
    // POST requests are handled exactly like GET requests.
    doGet(request, response);
  }
  
  protected void doGet(HttpServletRequest request, HttpServletResponse response) 
      throws java.io.IOException, ServletException {
    // Subclasses can override the two factory methods to change the context or handler used for
    // each request.
    BajaContext context = createBajaContext(request, response);
    PageBrokerHandler handler = createPageBrokerHandler(context);
    handler.handleRequest(context);
  }

  protected long getLastModified(HttpServletRequest request) {
    return super.getLastModified(request);
  }

  protected BajaContext createBajaContext(HttpServletRequest request, 
                                          HttpServletResponse response) {
    return new BaseBajaContext(this, getPageBroker(), request, response);
  } 

  protected PageBrokerHandler createPageBrokerHandler(BajaContext context) {
    // All requests share one handler instance, which gets everything it needs through the context.
    return PageBrokerHandler.sharedInstance();
  }

  /* -- Instance members -- */

  private PageBroker _broker;
}
