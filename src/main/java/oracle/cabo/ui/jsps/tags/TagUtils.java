package oracle.cabo.ui.jsps.tags;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.RenderingContext;

/**
 * Some useful package-local utility methods.
 */
class TagUtils
{
  /**
   * Returns the correct PageContext scope based on the passed-in
   * string value.
   */
  public static int getScope(String scope)
    throws JspException
  {
    // Matching is exact and case-sensitive. A null scope means request scope; any other unknown
    // value throws JspException.
    if ("page".equals(scope))
      return PageContext.PAGE_SCOPE;
    else if ("request".equals(scope) || (scope == null))
      return PageContext.REQUEST_SCOPE;
    else if ("session".equals(scope))
      return PageContext.SESSION_SCOPE;
    else if ("application".equals(scope))
      return PageContext.APPLICATION_SCOPE;
    else
      throw new JspException("Invalid scope value: \"" + scope + "\"");
  }

  /**
   * Reports an error, using the RenderingContext's error log if
   * available.
   */
  public static void reportError(
    PageContext       context,
    String            message
    )
  {
    // Same as the three-argument form, with no throwable.
    reportError(context, message, null);
  }


  /**
   * Reports an error.
   */
  public static void reportError(
    PageContext       context,
    String            message,
    Throwable         throwable
    )
  {
    // The rendering context may be absent; when it is null, the servlet context log is used
    // instead.
    RenderingContext rc = 
      RenderingContextTag.__getRenderingContext(context, false);

    if (rc != null)
    {
      // Logged at error-log level 0
      rc.getErrorLog().log(message, throwable, 0);
    }
    else
    {
      // Message and throwable go out as separate log entries, and either may be null.
      if (message != null)
        context.getServletContext().log(message);

      // Only the throwable's toString() text is written here, not its stack trace.
      if (throwable != null)
        context.getServletContext().log(throwable.toString());
    }

  }

  /**
   * Returns the UIX tag parent of the input Tag.
   */
  public static Tag getUIXTagParent(Tag tag)
  {
    // This is the nearest enclosing tag assignable to UIXTag, or null when none encloses this tag.
    return TagSupport.findAncestorWithClass(tag, UIXTag.class);
  }

  /**
   * Returns the UINodeEnvelope tag parent of the input tag,
   * or the "active" envelope, if none.
   */
  public static UINodeEnvelopeTag getUINodeEnvelopeTag(
    PageContext     pageContext,
    Tag             tag
    )
  {
    Tag parent = getUIXTagParent(tag);
    if (parent != null)
    {
      // The nearest UIX ancestor decides. If it is not an envelope the result is null, and the
      // request-scope envelope is used only when no UIX tag encloses this one.
      if (parent instanceof UINodeEnvelopeTag)
        return (UINodeEnvelopeTag)parent;
      else
        return null;
    }

    //
    // Lastly, use the REQUEST-level variable
    //
    return (UINodeEnvelopeTag)
      pageContext.getAttribute(
        _ENVELOPE_KEY,
        PageContext.REQUEST_SCOPE);
  }
  
  /**
   * Sets the server page's "active" UINodeEnvelopeTag.
   * @param pageContext the pageContext
   * @param envelope    the new active envelope
   * @return the previous envelope
   */
  public static UINodeEnvelopeTag setUINodeEnvelopeTag(
    PageContext     pageContext,
    UINodeEnvelopeTag envelope
    )
  {
    // The old value is read first so the caller can restore it when its own envelope ends, which
    // lets envelopes nest.
    UINodeEnvelopeTag old = (UINodeEnvelopeTag)pageContext.getAttribute(
        _ENVELOPE_KEY,
        PageContext.REQUEST_SCOPE);
        
    // Null removes the attribute, so getUINodeEnvelopeTag then falls back to no active envelope.
    if (envelope == null)
      pageContext.removeAttribute(_ENVELOPE_KEY, PageContext.REQUEST_SCOPE);
    else
      pageContext.setAttribute(_ENVELOPE_KEY, envelope, PageContext.REQUEST_SCOPE);
      
    return old;
  }

  /**
   * This request-scope attribute name is shared by the getter and setter, so the active envelope
   * is visible to every page included in the same request.
   */
  private static final String _ENVELOPE_KEY = "__UIXEnvelope";
  
  // The "constructor" for a Utility Class ...
  private TagUtils() {}
}
