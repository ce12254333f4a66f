package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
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
    // Scripts with the same key render once per page; later calls with another script but the same
    // key write nothing.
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
   * Returns the id of the node, or its name, computed once for the node.
   */
  protected Object getCachedIDOrName(RenderingContext context, UINode node)
  {
    // NOT_FOUND tells "not yet computed" apart from a cached null, so a node with neither id nor
    // name is not looked up again.
    Object id = context.getLocalProperty(0, _ID_OR_NAME_KEY, NOT_FOUND);
    if (id == NOT_FOUND)
    {
      id = getID(context, node);
      // The name is used only when the node has no id.
      if (id == null)
        id = getNodeName(context, node);
      context.setLocalProperty(_ID_OR_NAME_KEY, id);
    }
    return id;
  }

  /**
   * Returns the URI of an image attribute of the node.
   */
  protected Object getFlippableURI(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    return node.getAttributeValue(context, key);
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

  private static final Object _ID_OR_NAME_KEY = new Object();
}
