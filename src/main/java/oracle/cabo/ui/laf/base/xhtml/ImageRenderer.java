/*
 * Writes an image as an img element, wrapped in an anchor when the node has a destination and the
 * agent supports navigation. prerender opens the anchor (if linked) and then the img with its
 * attributes, renderContent writes nothing, and postrender closes the img and then the anchor.
 * Both prerender and postrender call _isLinked, so the anchor's start and end tags stay paired
 * only while the destination and navigation support give the same answer in both calls.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders an image: an img element, inside an anchor when the image has a
 * destination.
 */
public class ImageRenderer extends XhtmlLafRenderer
{
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    // The anchor opens before the img so the image sits inside the link; postrender closes them in
    // reverse order.
    if (_isLinked(context, node))
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href",
                                getDestinationAttr(context, node));
      renderAttribute(context, node, "target", TARGET_FRAME_ATTR);
      // onclick and onfocus go out only on agents that support intrinsic events.
      if (supportsIntrinsicEvents(context))
      {
        renderAttribute(context, "onclick", getOnClick(context, node));
        renderAttribute(context, "onfocus", getOnFocus(context, node));
      }
      if (supportsAccessKeys(context))
        renderAttribute(context, node, "accesskey", ACCESS_KEY_ATTR);
    }
    out.startElement("img");
    renderID(context, node);
    renderStyleAttrs(context, node);
    renderURIAttribute(context, "src", getSource(context, node));
    // The alt text and tooltip come from the text, falling back to the short description when the
    // text is null.
    Object text = getText(context, node);
    renderAltAndTooltipForImage(context,
      (text == null) ? getShortDesc(context, node) : text);
    renderURIAttribute(context, "longdesc", getLongDesc(context, node));
    renderAttribute(context, node, "width", WIDTH_ATTR);
    renderAttribute(context, node, "height", HEIGHT_ATTR);
    renderAttribute(context, node, "align", H_ALIGN_ATTR);
    // A border attribute is always written: with no border width set, it is "0".
    Object border = node.getAttributeValue(context, BORDER_WIDTH_ATTR);
    renderAttribute(context, "border", (border == null) ? "0" : border);
    Object mapType = node.getAttributeValue(context, IMAGE_MAP_TYPE_ATTR);
    // ismap is written only for the exact value "server"; any other map type adds nothing.
    if ("server".equals(mapType))
      renderAttribute(context, "ismap", Boolean.TRUE);
  }

  /**
   * Writes nothing between the img tags.
   */
  protected void renderContent(RenderingContext context, UINode node)
  {
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("img");
    if (_isLinked(context, node))
      out.endElement("a");
  }

  /**
   * Returns the URI of the image.
   */
  protected Object getSource(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, SOURCE_ATTR);
  }

  /**
   * Returns the URI of the image's long description.
   */
  protected Object getLongDesc(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, LONG_DESC_URL_ATTR);
  }

  /**
   * Returns the destination of the image.
   */
  protected Object getDestinationAttr(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, DESTINATION_ATTR);
  }

  /**
   * Returns the onfocus handler of the image's link.
   */
  protected Object getOnFocus(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, ON_FOCUS_ATTR);
  }

  /**
   * Gives the same answer to prerender and postrender, which keeps the a element's start and end
   * tags paired.
   */
  private boolean _isLinked(RenderingContext context, UINode node)
  {
    return (getDestinationAttr(context, node) != null) &&
           supportsNavigation(context);
  }
}
