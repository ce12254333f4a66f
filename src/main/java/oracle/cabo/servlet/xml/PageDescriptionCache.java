package oracle.cabo.servlet.xml;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;

/**
 * Finds and keeps the descriptions of pages read from page documents.
 */
public interface PageDescriptionCache
{
  /**
   * Returns the description of the page, or null if there is none.
   */
  public PageDescription getPageDescription(BajaContext context, Page page);
}
