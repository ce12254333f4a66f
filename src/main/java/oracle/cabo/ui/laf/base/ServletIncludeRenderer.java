package oracle.cabo.ui.laf.base;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for an include of another resource.  This will either include
 * with a Servlet (based on a RequestDispatcher) or with the JspIncluder
 * if included from within a JSP.
 */
public class ServletIncludeRenderer extends BaseLafRenderer
{
  @Override
  protected void renderContent(RenderingContext context, UINode node)
                        throws IOException
  {
    // SOURCE_ATTR wins over NAMED_SOURCE_ATTR; the named source is read only when no source is
    // set.
    Object surl = node.getAttributeValue(context, SOURCE_ATTR);

    try
    {
      if (surl != null)
      {
        // Inside a JSP page the JspIncluder is used regardless of which includer was chosen at
        // class load.
        if (ServletRenderingContext.getJspPageContext(context) != null)
          JspIncluder.sharedInstance().includeByPath(context, surl.toString());
        else
          _sIncluder.includeByPath(context, surl.toString());
      }
      else
      {
        // See if we're including a named servlet instead
        Object s = node.getAttributeValue(context, NAMED_SOURCE_ATTR);
        // If the includer could not be created it is null here and this would throw;
        // canIncludeByName lets an includer refuse named includes, which are then skipped
        // silently.
        if (s != null && _sIncluder.canIncludeByName())
          _sIncluder.includeByName(context, s.toString());
      }
    }
    catch (ServletException se)
    {
      logError(context, se);
    }
  }


  @Override
  protected void prerender(RenderingContext context, UINode node)
                    throws IOException

  {
    // Do nothing, override superclass to prevent anything else
    // from being done before or after the children.
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
                    throws IOException

  {
    // Do nothing, override superclass to prevent anything else
    // from being done before or after the children.
  }


  static private Includer _sIncluder = null;

  /**
   * Picks the includer once per class load: RequestDispatcherIncluder when the servlet API class
   * is loadable, else JspIncluder.
   */
  static
  {
    String includer =
                     "oracle.cabo.ui.laf.base.RequestDispatcherIncluder";

    try
    {
      ClassLoaderUtils.loadClass("javax.servlet.RequestDispatcher");
    }
    catch (ClassNotFoundException cnfe)
    {
      // No RequestDispatcher, use the JspIncluder
      includer = "oracle.cabo.ui.laf.base.JspIncluder";
    }

    try
    {
      // Create the singleton includer
      _sIncluder = (Includer) ClassLoaderUtils.loadClass(includer).newInstance();
    }
    catch (Throwable t)
    {
     // The includer stays unset if it cannot be created
    }    
  }

}
