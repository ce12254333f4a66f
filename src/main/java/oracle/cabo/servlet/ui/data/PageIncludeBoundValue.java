package oracle.cabo.servlet.ui.data;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageDescription;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UINodePageDescription;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.UINodeProxy;
import oracle.cabo.ui.data.BoundValue;

/**
 * BoundValue that maps a page to the Node-equivalent of the page's
 * root UINode.
 */
public class PageIncludeBoundValue implements BoundValue
{
  public PageIncludeBoundValue(Page page)
  {
    if (page == null)
      throw new NullPointerException();
    
    _page = page;
  }

  public Object getValue(RenderingContext context)
  {
    return parsePage(context, _page);
  }

  /**
   * Returns a UINode rendering the root UINode of the page's
   * UINodePageDescription, or null if none is found.
   */
  public static UINode parsePage(RenderingContext context,
                                 Page             page)
  {
    BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);

    if (bajaContext != null)
    {
      // Attempt to find a UINodePageDescription
      Object desc = bajaContext.getService(PageDescription.class, page);
      if (desc instanceof UINodePageDescription)
        return new Node(bajaContext, page, (UINodePageDescription)desc);

      // Reached when no description is found or it is not a UINodePageDescription; both cases log
      // and return null.
      bajaContext.getErrorLog().logMessage(
        "Included page not found: " + page);
    }
    else
    {
      context.getErrorLog().logMessage("BajaContext not found");
    }

    return null;
  }

  /**
   * Returns the Page being rendered by the current page include,
   * or the page of the BajaRenderingContext if there is none.
   */
  public static Page getCurrentPage(RenderingContext context)
  {
    // Set only while an included Node renders; outside an include the BajaRenderingContext page is
    // used.
    Page current = (Page) context.getProperty("http://xmlns.oracle.com/uix/controller", _KEY);
    return (current == null) ? BajaRenderingContext.getPage(context) : current;
  }
  
  /**
   * Returns the previous value so a caller can restore it, which lets includes nest.
   */
  private static Page _setPage(
    RenderingContext context, 
    Page newPage)
  {
    Page previous = (Page) context.getProperty("http://xmlns.oracle.com/uix/controller", _KEY);
    context.setProperty("http://xmlns.oracle.com/uix/controller", _KEY, newPage);
    return previous; 
  }
  
  // UINodeProxy that sets the included Page as the active page in the
  // RenderingContext while rendering, restoring the previous one afterwards
  private static final class Node extends UINodeProxy
  {
    public Node(BajaContext context, Page page, UINodePageDescription node)
    {
      _context = context;
      _description = node;
      _page = page;
    }

    @Override
    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      // The active page must be swapped before renderStarted so that code run during rendering
      // sees the included page through getCurrentPage.
      Page previousPage = _setPage(context, _page);
      try
      {
        _description.renderStarted(_context, _page, context);
        super.render(context, node);
        // renderEnded is skipped when rendering throws, but the finally block still restores the
        // previous page, keeping nested includes consistent.
        _description.renderEnded(_context, _page, context);
      }
      catch (ServletException se)
      {
        // A ServletException is logged rather than rethrown, since render may only throw
        // IOException.
        context.getErrorLog().logError(se);
      }
      finally
      {
        _setPage(context, previousPage);
      }
    }

    @Override
    protected UINode getUINode()
    { 
      return _description.getRootUINode();
    }

    private BajaContext _context;
    private UINodePageDescription _description;
    private final Page _page;
  }

  private final Page _page;
  
  /** our key in the rendering context properties for the active page */
  private static final Object _KEY = PageIncludeBoundValue.class;
}
