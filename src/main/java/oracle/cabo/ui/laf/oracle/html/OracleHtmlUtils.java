package oracle.cabo.ui.laf.oracle.html;

import java.io.IOException;

import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.collection.AttributeMap;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.LookAndFeel;
import oracle.cabo.ui.laf.base.ColorizedIconProvider;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProviderProvider;
import oracle.cabo.ui.laf.base.xhtml.IconArrayLafIconProvider;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Helpers of the Oracle look and feels for colorized icons: the images the
 * look and feel generates in its colors.
 */
public class OracleHtmlUtils
{
  private OracleHtmlUtils()
  {
  }

  /**
   * Returns the colorized image of the icon of the key, from the look and
   * feel (or its icon provider), or null.
   */
  public static ImageProviderResponse getColorizedIcon(
    RenderingContext context,
    IconKey          key)
  {
    // Gives null when neither the look and feel nor its icon provider can colorize.
    ColorizedIconProvider provider = _getProvider(context);
    return (provider == null) ? null : provider.getColorizedIcon(context, key);
  }

  /**
   * Returns the URI of the colorized image of the icon of the key, or null.
   */
  public static String getColorizedIconURI(
    RenderingContext context,
    IconKey          key)
  {
    ColorizedIconProvider provider = _getProvider(context);
    return (provider == null)
      ? null : provider.getColorizedIconURI(context, key);
  }

  /**
   * Registers icons, given as pairs of name and base icon, that render the
   * colorized image of their base icon.
   */
  public static void registerColorizedIcons(LookAndFeel laf, Object[] icons)
  {
    // Entries are read as name/icon pairs, and a trailing odd entry is ignored. With length 5,
    // pairs at 0 and 2 are registered and entry 4 is skipped.
    for (int i = 0; i + 1 < icons.length; i += 2)
      laf.registerIcon(_UIX_NAMESPACE, (String)icons[i],
        new ColorizedIcon((oracle.cabo.ui.laf.base.Icon)icons[i + 1]));
  }

  private static ColorizedIconProvider _getProvider(RenderingContext context)
  {
    // The look and feel itself is tried first, then its icon provider.
    LookAndFeel laf = context.getLookAndFeel();
    if (laf instanceof ColorizedIconProvider)
      return (ColorizedIconProvider)laf;
    if (laf instanceof LafIconProviderProvider)
    {
      LafIconProvider provider =
        ((LafIconProviderProvider)laf).getLafIconProvider();
      if (provider instanceof ColorizedIconProvider)
        return (ColorizedIconProvider)provider;
    }
    return null;
  }

  // An icon rendered as the colorized image of a base icon
  private static class ColorizedIcon extends Icon
  {
    public ColorizedIcon(oracle.cabo.ui.laf.base.Icon icon)
    {
      _icon = icon;
    }

    public void renderIcon(RenderingContext context, AttributeMap attrs)
      throws IOException
    {
      // When no colorized image can be made, nothing is written.
      Object uri = getImageURI(context);
      if (uri == null)
        return;
      OutputMethod out = context.getOutputMethod();
      out.startElement("img");
      out.writeURIAttribute("src", uri);
      Object alt = (attrs == null)
        ? null : attrs.getAttribute(context, UIConstants.SHORT_DESC_ATTR);
      // alt is always present, empty when there is no short description. title is passed the raw
      // value, which may be null.
      out.writeAttribute("alt", (alt == null) ? "" : alt);
      out.writeAttribute("title", alt);
      out.writeAttribute("align", (attrs == null)
        ? null : attrs.getAttribute(context, UIConstants.V_ALIGN_ATTR));
      out.writeAttribute("border", "0");
      out.endElement("img");
    }

    public Object getImageURI(RenderingContext context)
    {
      // The URI joins the cache image URI and the response's image URI, e.g. cache "/cache/" plus
      // "a.gif" gives "/cache/a.gif".
      ImageProviderResponse response =
        IconArrayLafIconProvider.getColorizedIcon(context, _icon);
      return (response == null)
        ? null
        : LafIconProvider.getCacheImageURI(context) + response.getImageURI();
    }

    private final oracle.cabo.ui.laf.base.Icon _icon;
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
}
