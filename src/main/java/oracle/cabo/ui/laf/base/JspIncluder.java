package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;

/**
 * Includer implementation used by Look-and-Feels in JSP environments that
 * only supports dynamic includes.  This class uses PageContext.include.
 */
public class JspIncluder
  implements Includer
{
  public static JspIncluder sharedInstance()
  {
    return _sInstance;
  }
  public boolean canIncludeByName()
  {
    // Only path includes work here, so callers should use includeByPath.
    return false;
  }

  public void includeByName(
    RenderingContext context,
    String resourceName
    ) throws IOException, ServletException
  {
    // Logs the failure instead of throwing, so rendering continues without the included output.
    context.getErrorLog().logMessage(
      "Could not include Servlet " +
      resourceName +
      "  Include by name not supported in Servlet 2.0");
  }

  public void includeByPath(
    RenderingContext context,
    String resourcePath
    ) throws IOException, ServletException
  {
    PageContext jspPageContext = ServletRenderingContext.getJspPageContext(
                                                                  context);

    // A PageContext is only present when rendering from a JSP; otherwise the include is logged and
    // skipped.
    if (jspPageContext != null)
    {
      // Flush pending output so the included page's output follows it
      _flush(context);
      jspPageContext.include(resourcePath);
    }
    else
    {
      context.getErrorLog().logMessage(
        "Could not include Servlet at" +
        resourcePath +
        "  Include by path requires a JSP PageContext not supported in " +
        "Servlet 2.0");
    }
  }

  // flush the output method and any buffering writer found in the context
  private void _flush(
    RenderingContext context
    ) throws IOException
  {
    // Both the output method and any buffering Writer are flushed, or buffered text would appear
    // after the included page's output.
    context.getOutputMethod().flush();

    Object clientObject = context.getProperty("http://xmlns.oracle.com/uix/ui", "__buffer");

    if (clientObject instanceof Writer)
    {
      ((Writer)clientObject).flush();
    }
  }

  private static final JspIncluder _sInstance = new JspIncluder();
}
