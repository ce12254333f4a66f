package oracle.cabo.servlet.xml;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.event.EventHandler;

/**
 * The description of a page whose document could not be parsed: it
 * handles no events and renders as an error.
 */
class ErrorPageDescription implements PageDescription, PageRenderer
{
  /**
   * Creates the description for the parse error.
   */
  public ErrorPageDescription(Exception error)
  {
    _error = error;
  }

  public EventHandler getEventHandler(BajaContext context)
  {
    // No handler means this page handles no events.
    return null;
  }

  public PageRenderer getPageRenderer(BajaContext context)
  {
    // The description renders itself, so the error is reported whatever the request.
    return this;
  }

  public Object getProperty(String namespaceURI, Object key)
  {
    // Has no properties: every key reads as null.
    return null;
  }

  /**
   * Answers with "500 Internal Server Error" and the parse error.
   */
  public void renderPage(BajaContext context, Page page) throws IOException
  {
    // The message carries the page name and the parse error's message.
    context.getServletResponse().sendError(
      HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
      "Failed to parse " + page.getName() + ": " + _error.getMessage());
  }

  private final Exception _error;
}
