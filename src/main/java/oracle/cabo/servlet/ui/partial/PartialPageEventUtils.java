package oracle.cabo.servlet.ui.partial;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.partial.PartialPageContext;

/**
 * Reads the partial page context that the page broker stores for a
 * partial page event.
 */
public class PartialPageEventUtils
{
  /**
   * Returns the partial page context of the request, or null if the
   * request renders a full page.
   */
  public static PartialPageContext getPartialPageContext(BajaContext context)
  {
    // Both the namespace and the key must match what the page broker stores, or a partial request
    // reads as a full page.
    return (PartialPageContext)context.getProperty(
      "http://xmlns.oracle.com/uix/ui",
      UIConstants.PARTIAL_PAGE_CONTEXT_PROPERTY);
  }

  private PartialPageEventUtils()
  {
  }
}
