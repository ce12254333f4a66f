package oracle.cabo.ui.partial;

import java.io.IOException;
import java.util.Dictionary;

import javax.servlet.ServletRequest;

import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Sets up partial page rendering: a request whose "partial" parameter is "true" renders only the
 * targets its "partialTargets" parameter names (space separated).
 */
public class PartialPageUtils
{
  /**
   * Returns the PartialPageContext of a partial request, or null for a full page request.
   */
  public static PartialPageContext createPartialPageContext(Dictionary parameters)
  {
    // Only the exact, case-sensitive "true" makes a partial request. A missing parameter or "TRUE"
    // gives a full page.
    if (!"true".equals(_getParameter(parameters, "partial")))
      return null;

    // The targets are the space-separated names of the partialTargets parameter.
    return new PartialPageContext(
      XMLUtils.parseNameTokens(_getParameter(parameters, "partialTargets")));
  }

  /**
   * Returns the PartialPageContext the rendering uses, or null.
   */
  public static PartialPageContext getPartialPageContext(RenderingContext context)
  {
    return (PartialPageContext)context.getProperty(
      _UIX_NAMESPACE, UIConstants.PARTIAL_PAGE_CONTEXT_PROPERTY);
  }

  /**
   * Sets the PartialPageContext the rendering uses.
   */
  public static void setPartialPageContext(
    RenderingContext   context,
    PartialPageContext partialContext)
  {
    context.setProperty(_UIX_NAMESPACE, UIConstants.PARTIAL_PAGE_CONTEXT_PROPERTY,
                        partialContext);
  }

  /**
   * Returns an attribute of the request being rendered (a context property without one).
   */
  public static Object getServletAttribute(RenderingContext context, String key)
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    // Without a servlet request the value lives in a context property under the UIX namespace. The
    // getter and setter must use the same fallback to see each other's values.
    return (request == null)
      ? context.getProperty(_UIX_NAMESPACE, key) : request.getAttribute(key);
  }

  /**
   * Sets an attribute of the request being rendered (a context property without one).
   */
  public static void setServletAttribute(RenderingContext context, String key, Object value)
  {
    ServletRequest request = ServletRenderingContext.getServletRequest(context);
    if (request == null)
      context.setProperty(_UIX_NAMESPACE, key, value);
    else
      request.setAttribute(key, value);
  }

  /**
   * Writes the response of a partial request that sends the page to the URL.
   */
  public static void forceRedirectURL(RenderingContext context, String url) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // The start and end calls must stay paired and nested in this order to give a well-formed
    // document.
    out.startDocument();
    out.startElement("html");
    out.startElement("body");
    out.startElement("script");
    // The URL is script-escaped so a quote in it cannot end the string literal. Setting
    // parent.location loads the page in the enclosing window.
    out.writeText("parent.location.href='" + XhtmlLafUtils.escapeJS(url) + "';");
    out.endElement("script");
    out.endElement("body");
    out.endElement("html");
    out.endDocument();
  }

  private static String _getParameter(Dictionary parameters, String name)
  {
    Object value = parameters.get(name);
    // Servlet parameter maps hold String arrays. Only the first value counts, and an empty array
    // counts as absent.
    if (value instanceof String[])
      value = (((String[])value).length == 0) ? null : ((String[])value)[0];
    return (value == null) ? null : value.toString();
  }

  private PartialPageUtils()
  {
  }

  private static final String _UIX_NAMESPACE = "http://xmlns.oracle.com/uix/ui";
}
