/*
 * Builds and renders a page for a relative redirect target. The one-argument service delegates
 * with recoding off. The two-argument one checks the target with _isRelative, builds the center
 * frame's source from the target and _getQuery, and then renders the document. The document is
 * rendered in every case, with an empty frame layout when the target is missing or not relative.
 */
package oracle.cabo.ui.jsps;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.DocumentBean;
import oracle.cabo.ui.beans.layout.FrameBean;
import oracle.cabo.ui.beans.layout.FrameBorderLayoutBean;

/**
 * Renders a frame redirect page (FRED): a frame border layout whose
 * center frame loads the relative page named by the "redirect" request
 * parameter, passing on the other request parameters.  When recoding,
 * those parameters are encoded again in the response's encoding.
 */
class FredJSP
{
  public static void service(ServletRenderingContext context)
    throws IOException
  {
    service(context, false);
  }

  public static void service(ServletRenderingContext context, boolean recode)
    throws IOException
  {
    ServletRequest request = context.getServletRequest();
    String redirect = request.getParameter("redirect");

    FrameBorderLayoutBean layout = new FrameBorderLayoutBean();
    layout.setShortDesc("Content");
    if ((redirect != null) && _isRelative(redirect))
    {
      layout.setAttributeValue(UIConstants.ON_LOAD_ATTR,
                               "top.document.title = top.frames[0].document.title");
      FrameBean frame = new FrameBean();
      frame.setShortDesc("Content");
      frame.setHeight("100%");
      frame.setWidth("100%");
      // For target page.jsp and query a=1&redirect=page.jsp the source is
      // page.jsp?a=1&redirect=page.jsp, so the redirect parameter itself is passed on too.
      frame.setSource(redirect + "?" + _getQuery(context, request, recode));
      layout.setCenter(frame);
      JspUtils.__setNoFramesContent(layout);
    }

    DocumentBean document = new DocumentBean();
    document.addIndexedChild(layout);
    document.render(context);
  }

  // True for a URL without a scheme or host of its own
  private static boolean _isRelative(String url)
  {
    try
    {
      URI uri = new URI(url);
      // A scheme-less //host/p still has an authority, so it is not counted as relative.
      return (uri.getScheme() == null) && (uri.getRawAuthority() == null);
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  private static String _getQuery(
    ServletRenderingContext context,
    ServletRequest          request,
    boolean                 recode) throws IOException
  {
    if (!recode)
      return ((HttpServletRequest) request).getQueryString();

    String encoding = context.getServletResponse().getCharacterEncoding();
    StringBuffer query = new StringBuffer();
    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      String[] values = request.getParameterValues(name);
      // Each value of a repeated parameter becomes its own pair, as in x=1&x=2, and an ampersand
      // is added only between pairs.
      for (int i = 0; i < values.length; i++)
      {
        if (query.length() > 0)
          query.append('&');
        query.append(URLEncoder.encode(name, encoding)).append('=');
        query.append(URLEncoder.encode(values[i], encoding));
      }
    }

    return query.toString();
  }

  private FredJSP() {}
}
