package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.ServletException;

/**
 * Renders a page to the response of a request.
 */
public interface PageRenderer
{
  /**
   * Renders the page.
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException;
}
