package oracle.cabo.servlet.url;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;

/**
 * Reads pages and events from a request.
 */
public interface PageDecoder
{
  /**
   * Returns the page the request asks for, or null.
   */
  public Page decodeRequestedPage();

  /**
   * Returns the event of the request, or null.
   */
  public PageEvent decodeRequestedPageEvent();

  /**
   * Returns the page named by an encoded page name.
   */
  public Page decodePage(String pageName);

  /**
   * Returns the character encoding of the request parameters, or null.
   */
  public String getRequestCharacterEncoding();
}
