/*
 * Supplies the "_ui" service page and its renderer, which BaseUIPageBroker registers in its
 * constructor. __enableUIServices() stores the encoded URL of the "_ui" page as the generic entry
 * path of a rendering context. Requests for that page then reach the Renderer, which hands the
 * servlet request and response to GenericEntry along with the page's encoded URL. The class has
 * only static members and a private constructor.
 */
package oracle.cabo.servlet.ui;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.jsps.GenericEntry;

class UIServiceUtils
{
  public static final String UI_SERVICE_PAGE_NAME = "_ui";

  public static PageRenderer getPageRenderer()
  {
    return _sPageRenderer;
  }

  // Points the generic entry path of the rendering context at the "_ui" page.
  static void __enableUIServices(BajaContext context,
                                 RenderingContext renderingContext)
  {
    GenericEntry.setGenericEntryPath(
      renderingContext,
      context.getPageEncoder().encodePageURL(_UI_SERVICE_PAGE));
  }

  private UIServiceUtils()
  {
  }

  // Serves the "_ui" page through GenericEntry.
  private static class Renderer implements PageRenderer
  {
    public void renderPage(BajaContext context, Page page)
      throws IOException, ServletException
    {
      // The ServletConfig is fetched through the BajaContext service lookup rather than held by
      // the renderer.
      ServletConfig config = (ServletConfig)
        context.getService(ServletConfig.class, null);
      // The URL is encoded from the page being served, which, when registered through
      // BaseUIPageBroker, is the "_ui" page.
      String pageURL = context.getPageEncoder().encodePageURL(page);
      GenericEntry.serviceGeneric(context.getServletRequest(),
                                  context.getServletResponse(),
                                  config,
                                  pageURL);
    }
  }

  /**
   * One stateless renderer instance is shared by every caller of getPageRenderer().
   */
  private static final PageRenderer _sPageRenderer = new Renderer();
  /**
   * This single Page is built once, named "_ui", and used only to encode the generic entry path.
   */
  private static final Page _UI_SERVICE_PAGE = new Page(UI_SERVICE_PAGE_NAME);
}
