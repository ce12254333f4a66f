/*
 * Includes another servlet's output in the current response through the servlet RequestDispatcher,
 * looked up by servlet name from the ServletContext or by path from the ServletRequest. Both
 * include methods log a message and return when a needed servlet object or the dispatcher is
 * missing. They flush pending output before delegating. A ServletException from the include is
 * logged, while an IOException still propagates.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

public class RequestDispatcherIncluder implements Includer
{
  /**
   * Always true, so callers such as ServletIncludeRenderer may route named includes here.
   */
  public boolean canIncludeByName()
  {
    return true;
  }

  public void includeByName(RenderingContext context, String name)
    throws IOException, ServletException
  {
    ServletContext servletContext = ServletRenderingContext.getServletContext(context);
    // A named dispatcher can only come from a ServletContext, so without one the include is
    // skipped after logging instead of failing.
    if (servletContext == null)
    {
      context.getErrorLog().logMessage("Could not include Servlet " + name +
                          "  Include by name requires a ServletContext");
      return;
    }

    RequestDispatcher dispatcher =
      servletContext.getNamedDispatcher(name);

    if (dispatcher != null)
    {
      try
      {
        // Writing out everything rendered so far makes it appear before the included servlet's
        // output rather than after it.
        _flush(context);
        dispatcher.include(ServletRenderingContext.getServletRequest(context),
                           ServletRenderingContext.getServletResponse(context));
      }
      catch (ServletException e)
      {
        // A failure inside the included servlet is logged and swallowed, so the rest of the page
        // still renders.
        context.getErrorLog().logError(e);
      }
    }
    else
    {
      context.getErrorLog().logMessage("Unknown servlet to include named:" + name);
    }
  }

  public void includeByPath(RenderingContext context, String path)
    throws IOException, ServletException
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    // An include needs both the request and the response, so a missing one ends the call after a
    // log message.
    if (request == null)
    {
      context.getErrorLog().logMessage("Could not include Servlet at" + path +
                          "  Include by path requires a ServletRequest");
      return;
    }

    ServletResponse response = ServletRenderingContext.getServletResponse(context);
    if (response == null)
    {
      context.getErrorLog().logMessage("Could not include Servlet at" + path +
                          "  Include by path requires a ServletResponse");
      return;
    }

    RequestDispatcher dispatcher = request.getRequestDispatcher(path);

    if (dispatcher != null)
    {
      try
      {
        _flush(context);
        dispatcher.include(request, response);
      }
      catch (ServletException e)
      {
        context.getErrorLog().logError(e);
      }
    }
    else
    {
      context.getErrorLog().logMessage("Unknown servlet to include:" + path);
    }
  }

  /**
   * Flushes the context's OutputMethod and then any Writer stored under the "__buffer" property,
   * since buffered output would otherwise be left behind the included content.
   */
  private void _flush(RenderingContext context) throws IOException
  {
    // Make sure the Writer is flushed
    context.getOutputMethod().flush();

    // If we're buffering the response, then the Writer will be stored
    // as a property.  That writer must be flushed too
    Object o = context.getProperty("http://xmlns.oracle.com/uix/ui",
                   "__buffer");
    // A missing property or a non-Writer value fails this check and is ignored.
    if (o instanceof Writer)
    {
      ((Writer) o).flush();
    }
  }
}
