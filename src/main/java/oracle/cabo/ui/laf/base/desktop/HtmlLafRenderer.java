package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

/**
 * Base class of the desktop HTML renderers.
 */
public class HtmlLafRenderer extends XhtmlLafRenderer
  implements HtmlLafConstants
{
  /**
   * Writes a script element with the script, once per page for the key.
   */
  public static void renderScriptOnce(
    RenderingContext context,
    String           script,
    Object           key
    ) throws IOException
  {
    if (isPreviouslyRendered(context, key))
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement("script");
    renderScriptDeferAttribute(context);
    renderScriptTypeAttribute(context);
    out.writeText(script);
    out.endElement("script");
  }

  /**
   * Writes a URI attribute for an image of the look and feel's images.
   */
  protected void writeAbsoluteImageURI(
    RenderingContext context,
    String           attribute,
    String           imageName
    ) throws IOException
  {
    renderURIAttribute(context, attribute,
                       getAbsoluteImageURI(context, imageName));
  }

  /**
   * Returns the name of the form the node sits in.
   */
  protected String getFormName(
    RenderingContext context,
    UINode           node)
  {
    return HtmlLafUtils.getSubmitFormName(context, node);
  }

  /**
   * Logs a message to the rendering's error log.
   */
  protected void logMessage(
    RenderingContext context,
    String           message)
  {
    context.getErrorLog().logMessage(message);
  }
}
