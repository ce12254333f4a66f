/*
 * Writes a frame element with its source, name, long description, scrolling and margin settings,
 * and always with no border.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders a frame of a frame border layout.
 */
public class FrameRenderer extends XhtmlLafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "frame";
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    // The source is written as an encoded URI, the long description as a plain URI.
    renderEncodedURIAttribute(context, "src",
                              node.getAttributeValue(context, SOURCE_ATTR));
    renderAttribute(context, node, "name", NAME_ATTR);
    renderURIAttribute(context, "longdesc",
                       node.getAttributeValue(context, LONG_DESC_URL_ATTR));
    renderAttribute(context, node, "scrolling", SCROLLING_ATTR);
    // The frame border is always "0".
    renderAttribute(context, "frameborder", "0");
    // Subclasses override this hook to write a margin width.
    renderMarginWidth(context, node);
  }

  /**
   * Writes the margin width of the frame; none by default.
   */
  protected void renderMarginWidth(RenderingContext context, UINode node)
    throws IOException
  {
  }
}
