package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.util.ArrayList;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Renders a header: the title (with the icon of its message type) in a
 * heading element of its nesting level, then its content.  The nesting
 * level and header size are kept for the headers inside; a subclass that
 * renders the title as a table (rendersTableHeader) writes it itself.
 */
public class HeaderRenderer extends HtmlLafRenderer
{
  /**
   * Returns the nesting level of the header being rendered (0 for the
   * outermost).
   */
  public static int getHeaderNestLevel(RenderingContext context)
  {
    // Without a property the level is 0.
    return getRenderingProperty(context, _NEST_LEVEL_KEY, 0);
  }

  /**
   * Enters a nested header.
   */
  public static void incrementHeaderNestLevel(RenderingContext context)
  {
    setRenderingProperty(context, _NEST_LEVEL_KEY,
                         getInteger(getHeaderNestLevel(context) + 1));
  }

  /**
   * Leaves a nested header.
   */
  public static void decrementHeaderNestLevel(RenderingContext context)
  {
    int level = getHeaderNestLevel(context);
    // Leaving level 1 removes the property rather than storing 0, and the level never goes below
    // 0.
    setRenderingProperty(context, _NEST_LEVEL_KEY,
                         (level > 1) ? getInteger(level - 1) : null);
  }

  /**
   * Returns the header size set for the headers inside, or the default.
   */
  public static Number getContextHeaderSize(
    RenderingContext context,
    Number           defaultSize)
  {
    Object size = getRenderingProperty(context, _SIZE_KEY);
    return (size instanceof Number) ? (Number)size : defaultSize;
  }

  /**
   * Sets the header size of the headers inside.
   */
  public static void setContextHeaderSize(
    RenderingContext context,
    Number           size)
  {
    setRenderingProperty(context, _SIZE_KEY, size);
  }

  /**
   * Saves the current header size, for resetHeaderSize.
   */
  public static void setPrevHeaderSize(RenderingContext context)
  {
    // The current size is pushed even when unset (null), so each call must be matched by a
    // resetHeaderSize.
    HtmlLafUtils.getRenderingList(context, _SIZES_KEY).add(
      getRenderingProperty(context, _SIZE_KEY));
  }

  /**
   * Restores the header size saved last.
   */
  public static void resetHeaderSize(RenderingContext context)
  {
    ArrayList sizes = HtmlLafUtils.getRenderingList(context, _SIZES_KEY);
    // With nothing saved the size is left as it is.
    if (!sizes.isEmpty())
      setRenderingProperty(context, _SIZE_KEY, sizes.remove(sizes.size() - 1));
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    // Headers whose title a subclass writes do not enter a nested level, and postrender skips the
    // decrement to match. Both must test rendersTableHeader the same way.
    if (rendersTableHeader(context))
      return;
    int level = getHeaderNestLevel(context);
    String messageType = (String)node.getAttributeValue(context,
                                                        MESSAGE_TYPE_ATTR);
    Object text = getText(context, node, messageType);
    OutputMethod out = context.getOutputMethod();
    // The anchor name is the header's text; hasQuickLinkAnchor tests TEXT_ATTR while the text
    // comes from getText.
    if (hasQuickLinkAnchor(context, node, level))
    {
      out.startElement("a");
      out.writeAttribute("name", text);
      out.endElement("a");
    }
    // Levels deeper than the table of heading elements all use its last entry.
    String heading = HEADER_ELEMENT[Math.min(level, HEADER_ELEMENT.length - 1)];
    out.startElement(heading);
    renderStyleClassAttribute(context, (level == 0) ? "OraHeader" : "OraHeaderSub");
    // The icon and its spacing are written only for headers with a message type.
    if (messageType != null)
    {
      renderIcon(context, node);
      out.writeText(NBSP_STRING);
    }
    if (text != null)
      out.writeText(text);
    out.endElement(heading);
    // Entered after the title, so only the content inside sees the deeper level; postrender leaves
    // it.
    incrementHeaderNestLevel(context);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    if (!rendersTableHeader(context))
      decrementHeaderNestLevel(context);
    super.postrender(context, node);
  }

  /**
   * Returns true if the subclass renders the title itself, as a table.
   */
  protected boolean rendersTableHeader(RenderingContext context)
  {
    return false;
  }

  /**
   * Returns the text of the header.
   */
  protected Object getText(
    RenderingContext context,
    UINode           node,
    String           messageType)
  {
    return node.getAttributeValue(context, TEXT_ATTR);
  }

  /**
   * Returns the URI of the icon of the header: the icon of its message type
   * ("error", "warning", "info", "confirmation", "processing"), or its own.
   */
  protected Object getIconURI(
    RenderingContext context,
    UINode           node,
    String           messageType)
  {
    Icon icon = _getIcon(context, messageType);
    // The header's own icon is used only when the message type has no icon name or the look and
    // feel lacks that icon.
    return (icon == null) ? node.getAttributeValue(context, ICON_ATTR)
                          : icon.getImageURI(context);
  }

  /**
   * Renders the icon of the header's message type: the look and feel's
   * icon of the type, else the image of getIconURI.
   */
  protected void renderIcon(RenderingContext context, UINode node)
    throws IOException
  {
    String messageType = (String)node.getAttributeValue(context,
                                                        MESSAGE_TYPE_ATTR);
    Icon icon = _getIcon(context, messageType);
    // The alternate text is looked up even when no icon is written.
    String alt = getTranslatedString(context, _getIconAltKey(messageType));
    if (icon != null)
      HtmlLafUtils.renderIcon(context, icon, alt,
                              HtmlLafUtils.getMiddleIconAlignment(context));
    else
    {
      Object uri = getIconURI(context, node, messageType);
      if (uri != null)
        renderIcon(context, uri, alt, null, null, null, null, null);
    }
  }

  /**
   * Returns true if an outermost header of a page with quick links gets an
   * anchor (and a link back to the top).
   */
  protected boolean hasQuickLinkAnchor(
    RenderingContext context,
    UINode           node,
    int              nestLevel)
  {
    // Only outermost headers with text, inside a quick links ancestor, get an anchor.
    return (nestLevel == 0) &&
           (QuickLinksUtils.getAncestorNodeProperty(context) != null) &&
           (node.getAttributeValue(context, TEXT_ATTR) != null);
  }

  /**
   * Returns the link to the top of the page (the quick links' anchor).
   */
  protected Object getTopAnchor()
  {
    return "#top";
  }

  /**
   * Returns the text of the link back to the top.
   */
  protected String getReturnString(RenderingContext context)
  {
    return getTranslatedString(context, "RETURN_TO_TOP_TEXT");
  }

  /**
   * Returns the alternate text of the icon of the link back to the top.
   */
  protected String getReturnAltString(RenderingContext context)
  {
    return getTranslatedString(context, "RETURN_TO_TOP_ALT");
  }

  /**
   * Writes the style of the link back to the top.
   */
  protected void renderHeaderLinkStyle(RenderingContext context, UINode node)
    throws IOException
  {
  }

  /**
   * Writes the rule under the title, across the columns given.
   */
  protected void renderHeaderLine(
    RenderingContext context,
    UINode           node,
    int              colCount,
    String           style) throws IOException
  {
  }

  private static Icon _getIcon(RenderingContext context, String messageType)
  {
    String name = _getIconName(messageType);
    // Unknown or null types look nothing up.
    return (name == null)
      ? null : context.getLookAndFeel().getIcon(_UIX_NAMESPACE, name);
  }

  private static String _getIconName(String messageType)
  {
    if ("error".equals(messageType))
      return HEADER_ERROR_ICON_NAME;
    if ("warning".equals(messageType))
      return HEADER_WARNING_ICON_NAME;
    if ("info".equals(messageType))
      return HEADER_INFO_ICON_NAME;
    if ("confirmation".equals(messageType))
      return HEADER_CONFIRMATION_ICON_NAME;
    if ("processing".equals(messageType))
      return HEADER_PROCESSING_ICON_NAME;
    return null;
  }

  private static String _getIconAltKey(String messageType)
  {
    if ("error".equals(messageType))
      return "ERROR_ICON_TEXT";
    if ("warning".equals(messageType))
      return "WARNING_ICON_TEXT";
    // Any other type, including "confirmation", "processing" and null, uses the info text.
    return "INFO_ICON_TEXT";
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  /**
   * Keys compare by identity, so no other code can read or overwrite these properties.
   */
  private static final Object _NEST_LEVEL_KEY = new Object();
  private static final Object _SIZE_KEY = new Object();
  private static final Object _SIZES_KEY = new Object();
}
