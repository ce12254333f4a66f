package oracle.cabo.ui.jsps;

import java.lang.reflect.Method;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.FrameBorderLayoutBean;
import oracle.cabo.ui.laf.base.LafTranslatedBoundValue;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/** 
 * Utilities for JSPs that form the UIX infrastructure.
 */
class JspUtils
{
  /**
   * Returns the desired encoding for an HTTP request to a UIX-produced
   * JSP whose specified default is defaultEncoding, if there's no
   * enc request parameter specified on the URL.
   */
  public static String getEncoding(ServletRequest request,
                                   String defaultEncoding)
  {
    // Request value wins; defaultEncoding applies only when "enc" is absent.
    String encoding = getEncoding(request);

    if (encoding == null)
      encoding = defaultEncoding;

    return encoding;
  }

  /**
   * Gets the specified request parameter enc, or returns null
   * if absent.
   * @throws RuntimeException if there was a suspect character
   *   in the encoding parameter
   */
  public static String getEncoding(ServletRequest request)
  {
    // The value is later used in response headers, so CR or LF is rejected rather than stripped.
    String encoding = request.getParameter("enc");
    if (encoding != null)
    {
      // This prevents against some HTTP response-splitting attacks.
      if ((encoding.indexOf("\n") != -1) ||
          (encoding.indexOf("\r") != -1))
      {
        throw new RuntimeException("Encoding parameter contains header delimiter(s)");
      }
    }
    
    return encoding;
  }

  /**
   * Configures the rendering context from the inherent relevant
   * properties in the request.
   */
  public static void configureRenderingContext(
    ServletRequest           request,
    ServletRenderingContext  context)
  {
    // A missing "configName" passes null to setConfiguration.
    context.setConfiguration(request.getParameter("configName"));

    String contextURI = request.getParameter("contextURI");
    if (contextURI != null)
    {
      // Make sure getContext() returns non-null
      String contextPath = _getContextPath(context, contextURI);
      if (contextPath != null)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            ServletRenderingContext.CONTEXT_URI_PROPERTY,
                            contextURI);
        
        context.setProperty("http://xmlns.oracle.com/uix/ui",
                            ServletRenderingContext.CONTEXT_PATH_PROPERTY,
                            contextPath);
      }
    }

    _initPartialPageContext(request, context);
  }

  private static String _getContextPath(RenderingContext context,
                                        String contextURI)
  {
    ServletContext contextContext =
      _getContext(ServletRenderingContext.getServletContext(context),
                  contextURI);

    if (contextContext != null)
      return contextContext.getRealPath("/");
    
    return null;
  }

  private static ServletContext _getContext(ServletContext base,
                                            String contextURI)
  {
    // Once the reflective call has failed, every later call returns null without retrying.
    if ((base == null) || _sGetContextUnavailable)
      return null;

    // ServletContext.getContext() is looked up reflectively; if that
    // fails once, it is not tried again.
    try
    {
      if (_sGetContext == null)
      {
        _sGetContext = ServletContext.class.getMethod("getContext",
                                                      new Class[]{ String.class });
      }

      return (ServletContext) _sGetContext.invoke(base, new Object[]{ contextURI });
    }
    catch (Exception e)
    {
      _sGetContextUnavailable = true;
      return null;
    }
  }

  /**
   * Cached lookup shared by all requests; unsynchronized, so concurrent first calls may each
   * perform the lookup.
   */
  private static Method _sGetContext;
  private static boolean _sGetContextUnavailable;


   /**
   * Initializes the partial page context from the request.
   */
  private static void _initPartialPageContext(
    ServletRequest           request,
    ServletRenderingContext  context)
  {
    PartialPageContext pageContext = 
      PartialPageUtils.createPartialPageContext(new ServletRequestParameters(request));

    // Only installed when the request parameters yield a partial page context.
    if (pageContext != null)
      PartialPageUtils.setPartialPageContext(context, pageContext);
  }

  static void __setNoFramesContent(FrameBorderLayoutBean frameBorder)
  {
    StyledTextBean messageText = new StyledTextBean();
    // The message text is resolved per look-and-feel from the translation key when rendered.
    messageText.setTextBinding(new LafTranslatedBoundValue("NO_FRAMES_MESSAGE_TEXT"));
    frameBorder.setAlternateContent(messageText);
  }
}
