package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;

/**
 * Forwards a request to another resource of the web application.
 */
public class ForwardUtils
{
  /**
   * Forwards the request of the context to the URL.
   * @throws ServletException if no resource answers to the URL
   */
  public static void forward(BajaContext context, String url)
    throws IOException, ServletException
  {
    // The servlet API returns null when no dispatcher can be given for the path.
    RequestDispatcher rd = context.getServletRequest().getRequestDispatcher(url);
    if (rd == null)
      throw new ServletException("Cannot forward to " + url);

    // As the servlet API requires, forwarding must happen before the response is committed.
    rd.forward(context.getServletRequest(), context.getServletResponse());
  }

  private ForwardUtils()
  {
  }
}
