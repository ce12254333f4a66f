package oracle.cabo.servlet;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.event.PageEventException;

/**
 * Handles the requests of a servlet: decodes events, runs their handlers
 * to pick the next page, and renders pages and errors.
 */
public interface PageBroker
{
  /**
   * Initializes the broker for its servlet.
   */
  public void init(Servlet servlet, ServletConfig config)
    throws ServletException;

  /**
   * Releases the broker.
   */
  public void destroy();

  /**
   * Called when a request starts, before the page is decoded.
   */
  public void requestStarted(BajaContext context);

  /**
   * Called when a request ends, even after errors.
   */
  public void requestEnded(BajaContext context);

  /**
   * Decodes a multipart request into a page event, or returns null to
   * decode the request parameters instead.
   */
  public PageEvent decodeMultipartRequest(BajaContext context, Page page)
    throws IOException, ServletException;

  /**
   * Handles an event of the requested page and returns the page to render.
   */
  public Page handleRequest(BajaContext context, Page page, PageEvent event)
    throws PageEventException;

  /**
   * Renders a page.
   */
  public void renderPage(BajaContext context, Page page)
    throws IOException, ServletException;

  /**
   * Renders an error that occurred while handling the request.
   */
  public void renderError(BajaContext context, Throwable error)
    throws IOException, ServletException;

  /**
   * Returns a service of the broker, or null.
   */
  public Object getService(BajaContext context, Class serviceType,
                           Object index);
}
