package oracle.cabo.servlet.util;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

/**
 * HTTP responses of the servlet layer.
 */
public class BajaHttpUtils
{
  /**
   * Answers the request with "404 Not Found".
   */
  public static void sendNotFoundError(BajaContext context)
    throws IOException
  {
    // sendError commits the response, so nothing more may be written to it afterwards.
    context.getServletResponse().sendError(HttpServletResponse.SC_NOT_FOUND);
  }

  private BajaHttpUtils()
  {
  }
}
