/*
 * Writes a script element holding the node's id, its src URI, a defer attribute, a type attribute
 * and its raw text. For agents without scripting it writes nothing at all.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renders a script: its text, or the library of its source, in a script
 * element (nothing for agents without scripts).
 */
public class ScriptRenderer extends XhtmlLafRenderer
{
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    // Skipping super.render leaves out the element, its attributes and its content together.
    if (supportsScripting(context))
      super.render(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "script";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    renderID(context, node);
    renderEncodedURIAttribute(context, "src",
      node.getAttributeValue(context, UIConstants.SOURCE_ATTR));
    // Defer is written unless the node marks itself as generating content. A null or FALSE value
    // still gets defer, since only Boolean.TRUE suppresses it.
    if (!Boolean.TRUE.equals(
          node.getAttributeValue(context, GENERATES_CONTENT_ATTR)))
      renderScriptDeferAttribute(context);
    renderScriptTypeAttribute(context);
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // The text is written raw so the script is not escaped. A null text leaves the element empty,
    // as with a script loaded only from src.
    Object text = node.getAttributeValue(context, TEXT_ATTR);
    if (text != null)
      context.getOutputMethod().writeRawText(text.toString());
  }
}
