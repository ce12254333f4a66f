/*
 * Picks client-side validation by the output method's content type: HTML output gets the
 * subclass's HTML script and library, WML output gets the WML script, and any other type gets
 * null. Subclasses override the three protected hooks, which return null here, and translated
 * format strings come from the look and feel, where a missing key is logged and turned into null.
 */
package oracle.cabo.ui.validate;

import java.io.IOException;
import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.desktop.HtmlLafUtils;

/**
 * Base implementation of the ClientValidater interface.
 * Subclasses supply the HTML or WML validation code and the
 * HTML library they depend on.
 */
abstract public class BaseClientValidater implements ClientValidater
{
  public void writeDependencies(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    // A library is added only for HTML, so WML output writes no dependency.
    if (_HTML_CONTENT_TYPE.equals(_getContentType(context)))
    {
      HtmlLafUtils.addLib(context, getHTMLLibReference());
    }
  }

  public Object getValidation(
    RenderingContext context,
    UINode           node
    )
  {
    String contentType = _getContentType(context);

    if (_HTML_CONTENT_TYPE.equals(contentType))
    {
      return getHTMLValidation(context);
    }

    if (_WML_CONTENT_TYPE.equals(contentType))
    {
      return getWMLValidation(context);
    }

    // Also reached when the content type is null because reading it failed.
    return null;
  }

  public String getValidationFormat(RenderingContext context, UINode node)
  {
    return getLookAndFeelString(context,
                                "DEFAULT_VALIDATION_FORMAT");
  }

  protected final String getLookAndFeelString(
    RenderingContext context,
    String             key)
  {
    try
    {
      return context.getLookAndFeel().getTranslatedString(
        context.getLocaleContext(), key);
    }
    catch (MissingResourceException e)
    {
      // The missing key is logged to the context's error log, and callers see null rather than an
      // exception.
      logError(context, e);
      return null;
    }
  }

  protected static void logError(RenderingContext context, Throwable t)
  {
    context.getErrorLog().logError(t);
  }

  protected String getHTMLValidation(RenderingContext context)
  {
    return null;
  }

  protected String getWMLValidation(RenderingContext context)
  {
    return null;
  }

  protected String getHTMLLibReference()
  {
    return null;
  }

  private String _getContentType(RenderingContext context)
  {
    try
    {
      return context.getOutputMethod().getContentType();
    }
    catch (IOException e)
    {
      // An IOException yields null, which matches neither constant, so no validation or library is
      // produced.
      return null;
    }
  }

  private static final String _HTML_CONTENT_TYPE = "text/html";
  private static final String _WML_CONTENT_TYPE = "text/vnd.wap.wml";
}
