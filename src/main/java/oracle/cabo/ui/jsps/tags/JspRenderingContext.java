/*
 * Builds a rendering context for a JSP page. At construction it records the page's writer and
 * registers data objects for the request, the session, the servlet context and the page context
 * under the empty namespace. getRenderingContext reuses an existing context only when that
 * context's writer and page context are the current page's own. Otherwise it wraps the context in
 * a JspRenderingContextProxy. Data lookups in the empty namespace that find nothing are retried
 * once in the UIX namespace.
 */
package oracle.cabo.ui.jsps.tags;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.provider.TableDataProvider;
import oracle.cabo.ui.data.servlet.HttpSessionDataObject;
import oracle.cabo.ui.data.servlet.PageContextDataObject;
import oracle.cabo.ui.data.servlet.ServletContextDataObject;
import oracle.cabo.ui.data.servlet.ServletRequestDataObject;
import oracle.cabo.ui.expl.ServletVariableResolver;
import oracle.cabo.ui.expl.UIVariableResolver;

class JspRenderingContext extends ServletRenderingContext
{
  public JspRenderingContext(PageContext pageContext)
  {
    super(pageContext);
    // The writer is kept so that getRenderingContext can tell, by reference comparison, whether a
    // later page writes to a different writer.
    _out = pageContext.getOut();
    
    TableDataProvider provider = new TableDataProvider();
    ServletRequest request = pageContext.getRequest();
    // All four objects are registered with namespace "" and a fixed name, such as servletRequest,
    // and that pair is how lookups reach them.
    provider.put("", "servletRequest", new ServletRequestDataObject(request));
    // The cast requires an HTTP request; a plain ServletRequest would throw ClassCastException
    // here.
    provider.put("", "httpSession", new HttpSessionDataObject(
      (HttpServletRequest)request));
    provider.put("", "servletContext", 
      new ServletContextDataObject(pageContext.getServletContext()));
    provider.put("", "pageContext", new PageContextDataObject());
    
    addDataProvider(provider);
  }

  public static RenderingContext getRenderingContext(PageContext pageContext,
                                                     RenderingContext rc)
  {
    // See if we're in a different context:
    if (rc instanceof JspRenderingContext)
    {
      JspRenderingContext jspRC = (JspRenderingContext)rc;
      // A mismatch in either the writer or the page context is enough to wrap. The proxy sends
      // output to the current page and leaves the original context untouched.
      if ((pageContext.getOut() != jspRC._out) ||
          (pageContext != jspRC.getJspPageContext()))
      {
        rc = new JspRenderingContextProxy(rc, pageContext);
      }
    }
    
    // Non-JSP contexts, and null, are returned unchanged, because instanceof is false for them.
    return rc;
  }

  // Override getDataObject() to provide a bit more flexibility in
  // accessing request/session objects - we'll first check the given
  // namespace, then fall back to the UIX namespace for the default namespace
  @Override
  public DataObject getDataObject(RenderingContext arc,
      String namespace, String name)
  {
    DataObject dataObject = super.getDataObject(arc, namespace, name);
    if (dataObject == null && "".equals(namespace))
    {
      // The fallback namespace is not empty, so this recursive call cannot fall back again. For
      // example, a miss on ("", "x") tries the UIX namespace with "x" once, then returns whatever
      // that yields, possibly null.
      dataObject = getDataObject(arc, "http://xmlns.oracle.com/uix/ui", name);
    }
    return dataObject;
  }

  @Override
  protected UIVariableResolver createVariableResolver()
  {
    return new ServletVariableResolver(getJspPageContext());
  }

  private JspWriter _out;
}
