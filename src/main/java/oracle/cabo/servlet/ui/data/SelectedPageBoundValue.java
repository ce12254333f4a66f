package oracle.cabo.servlet.ui.data;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.BoundValue;

/**
 * True when the page being rendered is the named page.
 */
public class SelectedPageBoundValue implements BoundValue
{
  /**
   * Creates the bound value for a page name.
   */
  public SelectedPageBoundValue(String pageName)
  {
    _pageName = pageName;
  }

  /**
   * Returns Boolean.TRUE if the rendered page has the name.
   */
  public Object getValue(RenderingContext context)
  {
    // With no page in the context the value is FALSE, never null.
    Page page = BajaRenderingContext.getPage(context);
    // A null page name never matches, since equals(null) is false.
    return ((page != null) && page.getName().equals(_pageName)) ?
           Boolean.TRUE : Boolean.FALSE;
  }

  private final String _pageName;
}
