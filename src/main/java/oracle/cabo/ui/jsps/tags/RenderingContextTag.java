package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;

import oracle.cabo.share.data.ServletRequestParameters;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.partial.PartialPageContext;
import oracle.cabo.ui.partial.PartialPageUtils;

public class RenderingContextTag extends BaseTag
{
  /**
   * Looks up the request's rendering context; with create false it only reads and may return null.
   */
  static RenderingContext __getRenderingContext(
    PageContext pageContext,
    boolean     create)
  {
    RenderingContext context = (RenderingContext)
      pageContext.getAttribute(_RENDERING_CONTEXT_KEY, PageContext.REQUEST_SCOPE);

    if (context != null)
    {
      // An existing context is rewrapped for this page rather than reused as is.
      if (create)
        context = JspRenderingContext.getRenderingContext(pageContext, context);
    }
		// pick up the configuration from the request parameter if
		// a RenderingContext doesn't exist for this request yet
		else if(create)
			context = _createRenderingContext(pageContext,
				pageContext.getRequest().getParameter(_UIX_CONFIGURATION));

    return context;
  }

  /**
   * Builds a JSP rendering context, stores it in request scope under the shared key, then attaches
   * partial page state.
   */
  private static RenderingContext _createRenderingContext(
    PageContext pageContext,
    String      configuration
    )
  {
    // Create the actual context
    JspRenderingContext jspcontext = new JspRenderingContext(pageContext);
    // A null configuration keeps the context's default configuration.
    if (configuration != null)
    {
      jspcontext.setConfiguration(configuration);
    }

    // Register the context in the request
    pageContext.setAttribute(_RENDERING_CONTEXT_KEY,
                             jspcontext, PageContext.REQUEST_SCOPE);

    // Set up the PartialPageContext
    PartialPageContext ppcontext = _createPartialPageContext(pageContext);

    // Without partial page state the context is left without a PartialPageContext.
    if (ppcontext != null)
      PartialPageUtils.setPartialPageContext(jspcontext, ppcontext);

    return jspcontext;
  }

  private static PartialPageContext
    _createPartialPageContext(PageContext pageContext)
  {
    return PartialPageUtils.createPartialPageContext(
        new ServletRequestParameters(pageContext.getRequest()));
  }

  /**
   * Configuration name applied to the context this tag creates in doStartTag.
   */
  public void setConfiguration(String configuration)
  {
    _configuration = configuration;
  }

  /**
   * Always creates a fresh context, replacing any already registered for the request.
   */
  public int doStartTag()
    throws JspException
  {
    RenderingContext context = _createRenderingContext(
                                       getPageContext(), _configuration);

    String var = getId();
    if (var != null)
    {
      // Expose the context under the id in request scope
      getPageContext().setAttribute(var, context, PageContext.REQUEST_SCOPE);

      // Override if something defined in a scope above.
      getPageContext().setAttribute(var, context, PageContext.PAGE_SCOPE);
    }

    // The body is rendered directly so nested tags can find the context through the request key.
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag()
  {
    // Must match the id used in doStartTag so both scoped variables are cleared.
    String var = getId();
    if (var != null)
    {
      // Remove from request and page scope
      getPageContext().removeAttribute(var, PageContext.REQUEST_SCOPE);
      // Page scope is cleared too, since doStartTag set the variable there to hide same-named
      // values in wider scopes.
      getPageContext().removeAttribute(var, PageContext.PAGE_SCOPE);
    }

    // Remove the context from the request
    getPageContext().removeAttribute(_RENDERING_CONTEXT_KEY,
                                     PageContext.REQUEST_SCOPE);

    // After this, lookups without create return null until another context is made.
    return EVAL_PAGE;
  }

  private String _configuration;
  /**
   * Request attribute key shared by lookups and by creation and removal of the context.
   */
  private static final String _RENDERING_CONTEXT_KEY = "__uixRenderingContext";
  /**
   * Request parameter naming the configuration used when a context is created on demand.
   */
  private static final String _UIX_CONFIGURATION = ".uixcfg";
}
