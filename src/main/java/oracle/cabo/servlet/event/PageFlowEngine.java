package oracle.cabo.servlet.event;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;

/**
 * Decides which page follows an event: runs the page's handler and turns
 * its result into the next page.
 */
public interface PageFlowEngine
{
  /**
   * Initializes the engine for its servlet.
   */
  public void init(Servlet servlet, ServletConfig config);

  /**
   * Releases the engine.
   */
  public void destroy();

  /**
   * Handles the event of a page with the page's handler and returns the
   * next page.
   */
  public Page handleRequest(BajaContext context, Page page, PageEvent event,
                            EventHandler handler)
    throws PageEventException;
}
