package oracle.cabo.ui.jsps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.FrameBean;
import oracle.cabo.ui.beans.layout.FrameBorderLayoutBean;

/*
 * Renders a frame border layout whose center frame loads the page
 * named by the "redirect" request parameter, wrapped in the
 * FrameRedirectSource.html template.
 */
class FrameRedirectJSP
{
  // Load the template and split it at the content marker
  static
  {
    InputStream in =  
      FrameRedirectJSP.class.getResourceAsStream("FrameRedirectSource.html");
    
    if (in != null)
    {
      try
      {
        Reader reader = new InputStreamReader(in, "iso-8859-1");
        char[] buffer = new char[FrameRedirectJSP._SUFFICIENT_BUFFER_SIZE];
        // A single read is made and the buffer holds at most 6000 chars, so a longer template is
        // cut off. If the stream is empty, read returns -1 and the String constructor throws.
        int bufferSize = reader.read(buffer);
        String page = new String(buffer, 0, bufferSize);
        // If the marker is missing, lastIndexOf returns -1 and substring throws. The content start
        // and end then stay null.
        int contentIndex = page.lastIndexOf(FrameRedirectJSP._CONTENT_MARKER);
        _sContentStart = page.substring(0, contentIndex);
        _sContentEnd = page.substring(contentIndex + FrameRedirectJSP._CONTENT_MARKER.length());
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
  }

  public static void service(
    RenderingContext context
    ) throws ServletException, IOException
  {
    HttpServletRequest httpRequest = (HttpServletRequest)
      ServletRenderingContext.getServletRequest(context);

    // Write the first part of the HTML
    context.getOutputMethod().writeRawText(_sContentStart);

    String redirectURL = httpRequest.getParameter("redirect");

    FrameBorderLayoutBean rootBean = new FrameBorderLayoutBean();
    rootBean.setShortDesc("Content");

    // A missing or non-relative redirect still renders the layout, but with no center frame.
    if ((redirectURL != null) && _isRelativeURL(redirectURL))
    {
      // Keep the top-level title in sync with the framed page
      rootBean.setAttributeValue(UIConstants.ON_LOAD_ATTR,
                                 "top.document.title = "+ 
                                 "top.frames[0].document.title");
      rootBean.setAttributeValue(UIConstants.ON_UNLOAD_ATTR,
                                 "_checkUnload(event)");
      FrameBean fBean = new FrameBean();
      fBean.setShortDesc("Content");
      fBean.setLongDescURL("#");
      fBean.setHeight("100%");
      fBean.setWidth("100%");
      // The query string is appended without a check, so a request with no query string produces a
      // trailing "?null".
      fBean.setSource(redirectURL + "?" + httpRequest.getQueryString());

      rootBean.setCenter(fBean);
      JspUtils.__setNoFramesContent(rootBean);
    }

    rootBean.render(context);

    // Write the last part of the HTML
    context.getOutputMethod().writeRawText(_sContentEnd);
  }

  // Returns true if the URL names a page on this server, without
  // a scheme or a host of its own
  private static boolean _isRelativeURL(String url)
  {
    // A leading control or space character is rejected, which also blocks forms such as " http:".
    if ((url.length() > 0) && (url.charAt(0) <= ' '))
      return false;

    // These prefixes would be read as network-path references to another host, so they are
    // refused.
    if (url.startsWith("//") || url.startsWith("/\\") || url.startsWith("\\"))
      return false;

    // A colon before the first '/', '?' or '#' would mark a scheme such as "javascript:", so the
    // URL is rejected. A colon after those characters is allowed.
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c == ':')
        return false;
      if ((c == '/') || (c == '?') || (c == '#'))
        break;
    }

    return true;
  }

  // Private statics.
  private static String _sContentStart;
  private static String _sContentEnd;

  // Marker separating the start and end of the template
  final private static String _CONTENT_MARKER = "<!--content-->";
  final private static int _SUFFICIENT_BUFFER_SIZE = 6000;
}
