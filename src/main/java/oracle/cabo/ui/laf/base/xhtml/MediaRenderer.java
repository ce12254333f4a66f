/*
 * Writes a media clip for a node's source; with no source it writes nothing. When the player is
 * "link", only an anchor to the source is written. Otherwise it writes an embed element with its
 * attributes, then a noembed element holding the same anchor for agents that cannot embed.
 * _renderLink writes that anchor in both cases.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a media clip: an embed element playing the source (with a link to
 * it for agents that cannot embed), or only a link when the player is
 * "link".
 */
public class MediaRenderer extends XhtmlLafRenderer
{
  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object source = node.getAttributeValue(context, SOURCE_ATTR);
    // Without a source not even the fallback link is written.
    if (source == null)
      return;

    OutputMethod out = context.getOutputMethod();
    Object player = node.getAttributeValue(context, PLAYER_ATTR);
    if ("link".equals(player))
    {
      _renderLink(context, node, source);
      return;
    }

    out.startElement("embed");
    renderID(context, node);
    renderStyleAttrs(context, node);
    renderURIAttribute(context, "src", source);
    renderAttribute(context, node, "type", CONTENT_TYPE_ATTR);
    // The inner width and height win over the plain width and height; each one falls back on its
    // own.
    Object width = node.getAttributeValue(context, INNER_WIDTH_ATTR);
    if (width == null)
      width = node.getAttributeValue(context, WIDTH_ATTR);
    Object height = node.getAttributeValue(context, INNER_HEIGHT_ATTR);
    if (height == null)
      height = node.getAttributeValue(context, HEIGHT_ATTR);
    renderAttribute(context, "width", width);
    renderAttribute(context, "height", height);
    Object autostart = node.getAttributeValue(context, AUTOSTART_ATTR);
    // autostart is always written, and is "true" only when the attribute is Boolean.TRUE.
    renderAttribute(context, "autostart",
                    Boolean.TRUE.equals(autostart) ? "true" : "false");
    Object playCount = node.getAttributeValue(context, PLAY_COUNT_ATTR);
    if (playCount != null)
    {
      renderAttribute(context, "playcount", playCount);
      // A non-numeric play count counts as 1, so loop is "true" only for the number 0: playCount 0
      // gives playcount="0", loop="true"; playCount "3" gives loop="false".
      int count = (playCount instanceof Number)
                    ? ((Number)playCount).intValue() : 1;
      renderAttribute(context, "loop", (count == 0) ? "true" : "false");
    }
    Object controls = node.getAttributeValue(context, CONTROLS_ATTR);
    // "none" gives controller="false" and hidden="true"; "noneVisible" gives controller="false"
    // with null passed for hidden.
    boolean noControls = "none".equals(controls) ||
                         "noneVisible".equals(controls);
    renderAttribute(context, "controller", noControls ? "false" : "true");
    if (noControls)
      renderAttribute(context, "hidden",
                      "none".equals(controls) ? "true" : null);
    renderAttribute(context, "alt", getShortDesc(context, node));
    out.endElement("embed");

    out.startElement("noembed");
    _renderLink(context, node, source);
    out.endElement("noembed");
  }

  private void _renderLink(
    RenderingContext context,
    UINode           node,
    Object           source) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    renderEncodedURIAttribute(context, "href", source);
    // The link text falls back from standby text to short description to the source itself, so
    // text is never null by the toString call.
    Object text = node.getAttributeValue(context, STANDBY_TEXT_ATTR);
    if (text == null)
      text = getShortDesc(context, node);
    if (text == null)
      text = source;
    out.writeText(text.toString());
    out.endElement("a");
  }
}
