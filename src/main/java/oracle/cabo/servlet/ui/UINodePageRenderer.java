package oracle.cabo.servlet.ui;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.servlet.AbstractPageBroker;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.PageBroker;
import oracle.cabo.servlet.PageRenderer;
import oracle.cabo.servlet.ui.event.ShowFacetEventHandler;
import oracle.cabo.servlet.ui.partial.PartialPageEventUtils;
import oracle.cabo.share.util.AnnotatedException;
import oracle.cabo.share.util.DebugUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

/*
 * PageRenderer that renders {@link UINode}s.
 */
public abstract class UINodePageRenderer implements PageRenderer
{
  public UINodePageRenderer(UINodePageDescription description)
  {
    _description = description;
  }


  public void renderPage(
        BajaContext bajaContext, Page page)
    throws IOException, ServletException
  {
    bajaContext.getServletResponse();

    // Has this page been embedded in another page?  If it isn't, we
    // need to prepare and finish the response ourselves.
    final boolean isEmbedded = isEmbedded(bajaContext, page);

    // Setup the rendering context.....
    // create context
    RenderingContext renderingContext = createRenderingContext(
        bajaContext, null, page);


    // initialize page context for partial rendering
    _initPartialPageContext(bajaContext, renderingContext);

    // The context is created and partial state attached before the type check, so a wrong factory
    // fails before anything is written to the response.
    if (!(renderingContext instanceof ServletRenderingContext) )
      throw new IllegalStateException(
              "createRenderingContext() currently must return "+
              "ServletRenderingContext or a subclass.");

    ServletRenderingContext servletRenderingContext = (ServletRenderingContext)renderingContext;

    // If the facet is set, use that.
    String facet = ShowFacetEventHandler.getFacet(bajaContext);
    if (facet != null)
    {
      servletRenderingContext.setFacet(facet);
    }

    // Set content type of response:
    String charEncoding = getCharacterEncoding(bajaContext, page);
    // Only a page that is not embedded prepares the response headers, since the embedding page
    // owns the response.
    servletRenderingContext.prepareResponse(charEncoding, !isEmbedded);


    try
    {
      // ----- notify starting ------
      _description.renderStarted(bajaContext, page, servletRenderingContext);

      OutputMethod outputMethod = servletRenderingContext.getOutputMethod();

      // ----- start document ---------
      outputMethod.startDocument();

      // ----- retrieve and render root node ------
      UINode rootNode = getRootUINode(
         bajaContext, servletRenderingContext, page);
      // A null root still produces a started and ended document with no content.
      if (rootNode != null)
        rootNode.render(servletRenderingContext);

      // ---- end document ------
      outputMethod.endDocument();
    }
    catch (AnnotatedException ae)
    {
      // Log the annotated cause and rethrow it as a ServletException.
      Throwable annotated = ae.getAnnotatedThrowable();
      Object annotation = ae.getAnnotation();

      String message = "Error while rendering " + page;
      if (annotation != null)
        message += " at " + annotation;
      bajaContext.getErrorLog().log(message, annotated, 0);

      throw DebugUtils.createServletException(message, annotated);
    }
    catch (ThreadDeath d)
    {
      throw d;

    }
    // if we threw a shadow IO Exception, throw it as a regular IOException
    catch (UnhandledException ue)
    {
      // An IOException tunnelled through an unchecked wrapper is unwrapped so the container sees
      // the original I/O failure.
      Throwable rootCause = ue.getRootCause();
      if (rootCause instanceof IOException)
        throw (IOException)rootCause;

      throw ue;
    }

    // Rethrow IO Exceptions for container handling.
    catch (IOException ioe)
    {
      throw ioe;
    }
    catch (Throwable t)
    {
      bajaContext.getErrorLog().logError(t);

      String message = "Error while rendering " + page;
      throw DebugUtils.createServletException(message, t);
    }
    // Must be triggered even in case of failures.
    finally
    {
      // ----- notify ending ------
      _description.renderEnded(bajaContext, page, servletRenderingContext);
      if (!isEmbedded)
        servletRenderingContext.finishResponse();
    }
  }


  /**
   * Returns the content type to render; null by default.
   */
  protected String getContentType()
  {
    return null;
  }

  /**
   * Creates the character encoding used to write the current page.
   *
   * The default implementation will attempt to derive the character
   * encoding from the PageDecoder.  If that fails, the character
   * encoding from the ServletRequest is returned.  If that
   * fails, UTF-8 is returned.
   */
  protected String getCharacterEncoding(BajaContext context, Page page)
  {
    // The character encoding provided by the page decoder is the
    // best choice to use.
    String encoding = context.getPageDecoder().getRequestCharacterEncoding();
    // Order of choice: the page decoder's encoding, then the request's, then UTF-8.
    if (encoding != null)
      return encoding;

    encoding = context.getServletRequest().getCharacterEncoding();
    if (encoding != null)
      return encoding;

    // If we can't figure out the encoding, use UTF-8.
    return "UTF-8";
  }



  /**
   * Create a <code>RenderingContext</code>.
   * <p>
   * The default implementation asks the UIFactory service, if any,
   * and otherwise creates a BajaRenderingContext
   * using the provided PrintWriter, but subclasses can
   * customize the generated RenderingContext by overriding this
   * method.
   *
   * @param writer the writer to render to; may be null
   */
  protected RenderingContext createRenderingContext(
         BajaContext bajaContext, PrintWriter writer,
         Page targetPage)
  {
    // ask factory for a rendering context
    UIFactory factory = (UIFactory)
     bajaContext.getService(UIFactory.class, null);

    // A null writer is passed, so the created context must find its own output, such as the
    // servlet response.
    if (factory != null)
    {
      return factory.createRenderingContext(bajaContext, writer,
               targetPage, getContentType());
    }
    else
    {
      return new BajaRenderingContext(bajaContext, writer,
                                      targetPage, getContentType());
    }
  }


  /**
   * Retrieves the root UINode for rendering.  This method utilizes
   * <code>getPageDescription.getRootUINode()</code> by default.
   *
   * @param bajaContext  the parent bajaContext
   * @param context      the rendering context
   * @param targetServletPage  the page being rendered
   * @return the root rendered UINode
   */
  protected UINode getRootUINode(
                        BajaContext bajaContext,
                        RenderingContext context,
                        Page targetServletPage)
  {
    return _description.getRootUINode();
  }


  protected UINodePageDescription getPageDescription()
  {
    return _description;
  }


  // Replaces the description used by this renderer.
  void __setPageDescription(UINodePageDescription newDescription)
  {
    _description = newDescription;
  }

  /**
   * Whether the given page is embedded in another page.  Returns
   * true if the PageBroker supports embedded pages, and the
   * current page is embedded.
   */
  protected boolean isEmbedded(BajaContext context, Page page)
  {
    // Any broker other than an AbstractPageBroker, or none, means the page is not embedded.
    Object pb = context.getService(PageBroker.class, null);
    if (pb instanceof AbstractPageBroker)
      return ((AbstractPageBroker)pb).isEmbedded();

    // Only an AbstractPageBroker supports embedding.
    return false;
  }


  /**
   * Initialize partial page rendering context if necessary from
   * the current PartialPageEvent, if any.
   */
  private void _initPartialPageContext(
              BajaContext context, RenderingContext pageContext)
  {
    // Partial rendering applies only when the current event carries a partial context; otherwise
    // the full page is rendered.
    PartialPageContext partialContext =
        PartialPageEventUtils.getPartialPageContext(context);
    if (partialContext != null)
    {
      PartialPageUtils.setPartialPageContext(pageContext, partialContext);
    }
  }

  // the description object used for driving the renderer
  private UINodePageDescription _description;
}
