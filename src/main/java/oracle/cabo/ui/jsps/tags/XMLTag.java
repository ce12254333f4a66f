/*
 * JSP body tag that parses its body text as UIX XML into a UINode and hands that node to
 * BaseUINodeTag.__handleFinishedNode. When var is set, doStartTag first looks in the chosen scope
 * for a UINode stored under that name; if it finds one it reuses it and skips the body. Otherwise
 * the body is buffered and doAfterBody parses it, then stores the result under var. Parsing uses a
 * ParseContext found in page scope or built on demand, and a parser manager built on every parse
 * with the configured UI extensions registered.
 */
package oracle.cabo.ui.jsps.tags;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

import oracle.cabo.share.config.ApplicationConfiguration;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.error.ServletErrorLog;
import oracle.cabo.share.io.ServletNameResolver;
import oracle.cabo.share.xml.DefaultXMLProvider;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.TreeBuilder;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIExtension;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.xml.UINodeUtils;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLTag extends BodyTagSupport 
{
  public void setScope(String scope)
  {
    _scope = scope;
  }

  public void setVar(String var)
  {
    _var = var;
  }

  @Override
  public int doStartTag() throws JspException
  {
    if (_var != null)
    {
      // See if the UINode is already present in a scope
      int scope = TagUtils.getScope(_scope);
      // The scope name is mapped to a PageContext scope constant by TagUtils.getScope before the
      // lookup.
      Object o = pageContext.getAttribute(_var, scope);
      // A missing attribute or a value that is not a UINode fails this test, so the body is parsed
      // instead.
      if (o instanceof UINode)
      {
        UINode node = (UINode) o;

        // Set up the UINode
        BaseUINodeTag.__handleFinishedNode(pageContext, this, node);
        // Skipping the body means doAfterBody never runs, so the stored tree is reused rather than
        // parsed again.
        return (SKIP_BODY);
      }
    }

    // BodyTagSupport returns EVAL_BODY_BUFFERED here, so the body is collected into the
    // BodyContent that doAfterBody reads.
    return (super.doStartTag());
  }

  public int doAfterBody() throws JspException
  {
    BodyContent bodyContent = getBodyContent();

    ParseContext context = _getParseContext(pageContext, true);
    // Gives the parse context a resolver tied to the current request and servlet context.
    XMLUtils.setResolver(
      context,
      new ServletNameResolver(pageContext.getRequest(),
                              pageContext.getServletContext()));

    ParserManager manager = _createParserManager();

    DefaultXMLProvider provider = new DefaultXMLProvider();
    TreeBuilder builder = new TreeBuilder(manager, UINode.class);
    InputSource input = new InputSource(bodyContent.getReader());
    // The servlet path of the request becomes the input's system id.
    input.setSystemId(((HttpServletRequest) pageContext.getRequest())
      .getServletPath());

    try
    {
      UINode node = (UINode) builder.parse(provider, input, context);

      BaseUINodeTag.__handleFinishedNode(pageContext, this, node);

      // Store the UINode on the page, if requested
      if (_var != null)
        pageContext.setAttribute(_var, node, TagUtils.getScope(_scope));
    }
    catch (IOException e)
    {
      // Parse failures are reported through TagUtils rather than thrown, and the method still goes
      // on to clear the body.
      TagUtils.reportError(pageContext, "Could not parse UIX", e);
    }
    catch (SAXException e)
    {
      TagUtils.reportError(pageContext, "Could not parse UIX", e);
    }

    // Empties the buffered XML text once it has been consumed.
    bodyContent.clearBody();

    // Returning SKIP_BODY evaluates the body only once.
    return (SKIP_BODY);
  }

  // Creates a parser manager using the current extensions
  private ParserManager _createParserManager()
  {
    ParserManager manager = UINodeUtils.createDefaultManager();

    ApplicationConfiguration config =
      ApplicationConfiguration.getInstance(pageContext.getServletContext());
    // Without an application configuration, the default manager is returned with no extensions
    // registered.
    if (config != null)
    {
      UIExtension[] extensions =
        (UIExtension[]) config.getProperty(ApplicationConfiguration.UI_EXTENSIONS);

      if (extensions != null)
      {
        for (int i = 0; i < extensions.length; i++)
          extensions[i].registerSelf(manager);
      }
    }

    return (manager);
  }

  private static ParseContext _getParseContext(PageContext context,
                                               boolean doCreate)
  {
    ParseContext pc =
      (ParseContext) context.getAttribute(_PARSE_CONTEXT_KEY,
                                          PageContext.PAGE_SCOPE);

    // A context is built only when none is found and doCreate is true; with doCreate false a
    // missing context yields null.
    if (pc == null && doCreate)
    {
      RenderingContext rc =
        RenderingContextTag.__getRenderingContext(context, false);
      ErrorLog log = null;

      // With no rendering context on the page, errors go to a log created from the servlet context
      // instead.
      if (rc == null)
        log = ServletErrorLog.createErrorLog(context.getServletContext());
      else
        log = rc.getErrorLog();
      pc = new ParseContextImpl(log);

      // Initialize the applicationconfiguration
      ApplicationConfiguration config =
        ApplicationConfiguration.getInstance(context.getServletContext());
      XMLUtils.setApplicationConfiguration(pc, config);

    }

    return (pc);
  }

  private String _scope;
  private String _var;

  private static final String _PARSE_CONTEXT_KEY = "_uixParseContext";
}
