package oracle.cabo.ui.laf.oracle.desktop;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleConstants;
import oracle.cabo.style.StyleMap;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;

/**
 * Base class of the renderers whose look is a generated image (global
 * buttons, tab bars): the colors, fonts and direction of the image come
 * from the node's styles, and the image is written from the image
 * provider's response.
 */
public class TecateRenderer extends BlafRenderer
{
  /**
   * Returns the inline style of the node as a style.
   */
  protected Style getInlineStyle(RenderingContext context, UINode node)
  {
    // A value that is already a Style is returned unchanged. Any other value is parsed from its
    // string form as CSS. With no inline style the result is null.
    Object style = node.getAttributeValue(context, INLINE_STYLE_ATTR);
    if (style instanceof Style)
      return (Style)style;
    return (style == null) ? null : CSSUtils.parseStyle(style.toString());
  }

  /**
   * Returns the inline style of the generated image, or null.
   */
  protected String getImageStyle(RenderingContext context, UINode node)
  {
    // Only a string inline style reaches the image's style attribute. A Style object gives null
    // here, even though getInlineStyle accepts one.
    Object style = node.getAttributeValue(context, INLINE_STYLE_ATTR);
    return (style instanceof String) ? (String)style : null;
  }

  /**
   * Returns a URL attribute of the node as a string.
   */
  protected String getURLAttribute(
    RenderingContext context,
    UINode           node,
    AttributeKey     key)
  {
    Object value = node.getAttributeValue(context, key);
    return (value == null) ? null : value.toString();
  }

  /**
   * Returns the destination of the node.
   */
  protected Object getDestination(RenderingContext context, UINode node)
  {
    return node.getAttributeValue(context, DESTINATION_ATTR);
  }

  /**
   * Returns the name the generated image is known by: the node's id or
   * name.
   */
  protected String getImageName(RenderingContext context, UINode node)
  {
    Object name = getCachedIDOrName(context, node);
    return (name == null) ? null : name.toString();
  }

  /**
   * Returns the named style of the style map.
   */
  protected Style getStyle(RenderingContext context, UINode node, String name)
  {
    // The style map comes from a context property in the style namespace. Without one, every named
    // style is null.
    StyleMap map = (StyleMap)context.getProperty(_STYLE_NAMESPACE,
                                                 StyleConstants.STYLE_MAP_PROPERTY);
    return (map == null) ? null : map.getStyleByName(context.getStyleContext(), name);
  }

  /**
   * Returns the background color (inline style first), or null.
   */
  protected Color getBackground(
    RenderingContext context,
    UINode           node,
    Style            style,
    Style            inlineStyle,
    String           styleName)
  {
    // Each property is looked up on its own, with the inline style winning over the named style.
    return _getColor(_getProperty(style, inlineStyle, "background-color"));
  }

  /**
   * Returns the foreground color (inline style first), or null.
   */
  protected Color getForeground(
    RenderingContext context,
    UINode           node,
    Style            style,
    Style            inlineStyle,
    String           styleName)
  {
    return _getColor(_getProperty(style, inlineStyle, "color"));
  }

  /**
   * Returns the color around the image: the page's background, or null.
   */
  protected Color getSurroundingColor(RenderingContext context)
  {
    return _getColor(XhtmlLafUtils.getStyleSelectorProperty(context, "BODY",
                                                            "background-color"));
  }

  /**
   * Returns the font size in points (12 when not given).
   */
  protected int getFontSize(
    RenderingContext context,
    UINode           node,
    Style            style,
    Style            inlineStyle,
    String           styleName)
  {
    // Only the leading digits count: "10pt" gives 10 and "12.5px" gives 12. "large", ".8em" or "
    // 10pt" (leading space) start with a non-digit and fall back to 12.
    String size = _getProperty(style, inlineStyle, "font-size");
    if (size != null)
    {
      String digits = size.replaceAll("[^0-9].*$", "");
      if (digits.length() > 0)
        return Integer.parseInt(digits);
    }
    return _DEFAULT_FONT_SIZE;
  }

  /**
   * Returns the AWT font style (plain, bold, italic).
   */
  protected int getFontStyle(
    RenderingContext context,
    UINode           node,
    Style            style,
    Style            inlineStyle,
    String           styleName)
  {
    int fontStyle = Font.PLAIN;
    // Only the exact keywords match, so "700" or "oblique" stay plain. Bold and italic can combine
    // into Font.BOLD | Font.ITALIC.
    if ("bold".equals(_getProperty(style, inlineStyle, "font-weight")))
      fontStyle |= Font.BOLD;
    if ("italic".equals(_getProperty(style, inlineStyle, "font-style")))
      fontStyle |= Font.ITALIC;
    return fontStyle;
  }

  /**
   * Returns the font families of the style, or null.
   */
  protected ImmutableArray getFontFamilies(
    RenderingContext context,
    UINode           node,
    Style            style,
    String           styleName)
  {
    // Families come from the named style only, never the inline style. "Arial, Helvetica" gives
    // {"Arial", "Helvetica"}, and any quotes are kept. An empty property gives an empty array, not
    // null.
    String families = (style == null) ? null : style.getProperty("font-family");
    if (families == null)
      return null;
    StringTokenizer tokens = new StringTokenizer(families, ",");
    String[] names = new String[tokens.countTokens()];
    for (int i = 0; i < names.length; i++)
      names[i] = tokens.nextToken().trim();
    return new ImmutableArray(names);
  }

  /**
   * Returns true if the styles ask for antialiased text.
   */
  protected boolean isTextAntialiased(
    RenderingContext context,
    UINode           node,
    Style            style,
    Style            inlineStyle)
  {
    // Only the exact string "true" turns antialiasing on.
    return "true".equals(_getProperty(style, inlineStyle, "text-antialias"));
  }

  /**
   * Returns the reading direction the image is generated for.
   */
  protected int getDirection(RenderingContext context, UINode node)
  {
    // The direction follows the locale, not any attribute of the node.
    return context.getLocaleContext().getReadingDirection();
  }

  /**
   * Writes the generated image using its image map.
   */
  protected void renderImage(
    RenderingContext      context,
    UINode                node,
    ImageProviderResponse response,
    String                mapName) throws IOException
  {
    // Renders with the map and no link; alt text is null.
    renderImage(context, node, response, true, mapName, null, null);
  }

  /**
   * Writes the generated image (with its image map, or in a link to the
   * destination).
   */
  protected void renderImage(
    RenderingContext      context,
    UINode                node,
    ImageProviderResponse response,
    boolean               useMap,
    String                mapName,
    Object                altText,
    Object                destination) throws IOException
  {
    // Without a generated image nothing is written, not even the link.
    if (response == null)
      return;
    OutputMethod out = context.getOutputMethod();
    if (destination != null)
    {
      out.startElement("a");
      renderEncodedURIAttribute(context, "href", destination);
    }
    out.startElement("img");
    out.writeAttribute("src", LafIconProvider.getCacheImageURI(context),
                       response.getImageURI());
    renderAltAndTooltipForImage(context, altText);
    out.writeAttribute("width", String.valueOf(response.getWidth()));
    out.writeAttribute("height", String.valueOf(response.getHeight()));
    out.writeAttribute("border", "0");
    out.writeAttribute("style", getImageStyle(context, node));
    // The map is referenced by fragment: mapName "tabs" gives usemap="#tabs".
    if (useMap && (mapName != null))
      out.writeAttribute("usemap", "#" + mapName);
    out.endElement("img");
    // This is the same test that opened the link, so the anchor is closed only when it was opened.
    if (destination != null)
      out.endElement("a");
  }

  /**
   * Either style may be null. The inline value wins whenever it is set.
   */
  private static String _getProperty(Style style, Style inlineStyle, String name)
  {
    String value = (inlineStyle == null) ? null : inlineStyle.getProperty(name);
    if ((value == null) && (style != null))
      value = style.getProperty(name);
    return value;
  }

  /**
   * Only "#" hex forms are read. "#ff0000" gives red, while "red", "rgb(...)" or a malformed "#zz"
   * give null.
   */
  private static Color _getColor(String value)
  {
    if ((value == null) || !value.startsWith("#"))
      return null;
    try
    {
      return Color.decode(value);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static final String _STYLE_NAMESPACE =
    "http://xmlns.oracle.com/uix/style";
  private static final int _DEFAULT_FONT_SIZE = 12;
}
