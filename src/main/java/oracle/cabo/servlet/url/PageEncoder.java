package oracle.cabo.servlet.url;

import java.util.Dictionary;

import oracle.cabo.servlet.Page;
import oracle.cabo.share.url.URLEncoder;

/**
 * Turns pages and events into URLs.
 */
public interface PageEncoder extends URLEncoder
{
  /**
   * Returns the full URL of a page.
   */
  public String encodePageURL(Page page);

  /**
   * Returns the URL of a page with an event and its parameters.
   */
  public String encodePageAndEvent(boolean includeHost, Page page,
                                   String event, Dictionary values);

  /**
   * Returns the URL of an event sent to the response page.
   */
  public String encodeEventURL(String event, Dictionary values);

  /**
   * Returns the name of a page with its encoded properties.
   */
  public String encodePage(Page page);
}
