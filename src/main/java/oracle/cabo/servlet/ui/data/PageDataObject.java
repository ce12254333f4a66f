package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.Page;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * Exposes the properties of a page as data.
 */
public class PageDataObject implements DataObject
{
  /**
   * Creates the data object for a page.
   */
  public PageDataObject(Page page)
  {
    // The page is held, not copied, so each lookup reads the page's properties as they are at
    // render time.
    _page = page;
  }

  /**
   * Returns the page property named by the key.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    // A null key gives null without touching the page; any other key is looked up by its
    // toString() text.
    return (select == null) ? null : _page.getProperty(select.toString());
  }

  private final Page _page;
}
