package oracle.cabo.ui.laf.oracle.desktop;

import java.awt.Color;
import java.io.IOException;

import oracle.bali.share.collection.ImmutableArray;
import oracle.cabo.image.ImageProvider;
import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.ImageProviderResponse;
import oracle.cabo.image.cache.ButtonKey;
import oracle.cabo.style.Style;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLafUtils;
import oracle.cabo.ui.laf.base.LafIconProvider;

/**
 * Renders a reset button as an image the page's image provider generates
 * in the colors and font of the button's server style, in a link that
 * runs the button's onclick; without an image provider (or when the
 * subclass declines the image) it renders as an HTML button.
 */
public class ResetButtonRenderer
  extends oracle.cabo.ui.laf.base.xhtml.ResetButtonRenderer
{
  public void render(RenderingContext context, UINode node)
    throws IOException
  {
    ImageProviderResponse response = null;
    // A skipped node, a declined image, or a null response all fall through to the superclass
    // render.
    if (!skipNode(context, node) && doRenderImageContent(context, node))
      response = _getImage(context, node);
    if (response == null)
      super.render(context, node);
    else
      _renderImage(context, node, response);
  }

  /**
   * Returns true if the button is rendered as a generated image: when the
   * page has an image provider and the agent runs the onclick.
   */
  protected boolean doRenderImageContent(
    RenderingContext context,
    UINode           node)
  {
    // An override that returns true must still require a provider, because _getImage reads it
    // again without a null check.
    return supportsIntrinsicEvents(context) && (_getProvider(context) != null);
  }

  /**
   * Creates the request of the button image.
   */
  protected ImageProviderRequest createImageProviderRequest(
    RenderingContext context,
    Object           text,
    Object           altText,
    Color            background,
    Color            edge,
    Color            textColor,
    FontProxy        font,
    boolean          pressed,
    boolean          disabled,
    boolean          focused,
    boolean          hasThreeStates,
    char             mnemonic)
  {
    // Only the text, colors, font, disabled flag and mnemonic reach the key; the alt text,
    // pressed, focused and three-state arguments are not used here. A null text stays null.
    return new ButtonKey(context.getImageContext(), null,
                         (text == null) ? null : text.toString(), textColor,
                         background, edge, font, disabled, false, true, true,
                         mnemonic);
  }

  /**
   * Returns the name of the server style whose colors and font the image
   * is drawn in; isDown is true for a button drawn down (disabled).
   */
  protected String getServerStyleName(
    RenderingContext context,
    UINode           node,
    boolean          isDown)
  {
    return isDown ? "BLAFServerButtonDisabled" : "BLAFServerButtonEnabled";
  }

  // Returns the image of the button, or null
  private ImageProviderResponse _getImage(
    RenderingContext context,
    UINode           node)
  {
    // A disabled button is drawn from the disabled server style.
    boolean disabled = isDisabled(context, node);
    String styleName = getServerStyleName(context, node, disabled);
    Style style = _STYLES.getStyle(context, node, styleName);
    Style inlineStyle = _STYLES.getInlineStyle(context, node);
    ImmutableArray families =
      _STYLES.getFontFamilies(context, node, style, styleName);
    // Only the first font family is used, and "dialog" is used when the style lists none, whether
    // the list is null or empty.
    FontProxy font = new FontProxy(
      ((families == null) || (families.size() == 0))
        ? _DEFAULT_FONT_FAMILY : families.get(0).toString(),
      _STYLES.getFontStyle(context, node, style, inlineStyle, styleName),
      _STYLES.getFontSize(context, node, style, inlineStyle, styleName));
    Object text = getText(context, node);
    char mnemonic = BaseLafUtils.getCharacter(
      node.getAttributeValue(context, ACCESS_KEY_ATTR));
    // The button is never drawn pressed, focused or three-state. No access key (0) becomes
    // ButtonKey.ACCESS_KEY_UNDEFINED, and the edge takes the surrounding color.
    ImageProviderRequest request = createImageProviderRequest(
      context, text, getShortDesc(context, node),
      _STYLES.getBackground(context, node, style, inlineStyle, styleName),
      _STYLES.getSurroundingColor(context),
      _STYLES.getForeground(context, node, style, inlineStyle, styleName),
      font, false, disabled, false, false,
      (mnemonic == 0) ? ButtonKey.ACCESS_KEY_UNDEFINED : mnemonic);
    // Not null here only while doRenderImageContent keeps checking for a provider.
    return _getProvider(context).getImage(context.getImageContext(), request);
  }

  // Writes the image, in a link running the onclick unless disabled
  private void _renderImage(
    RenderingContext      context,
    UINode                node,
    ImageProviderResponse response) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean disabled = isDisabled(context, node);
    // A disabled button gets no link, so clicking the image does nothing.
    if (!disabled)
    {
      out.startElement("a");
      out.writeAttribute("href", "#");
      renderAttribute(context, "onclick", getOnClick(context, node));
    }
    out.startElement("img");
    renderID(context, node);
    out.writeAttribute("src", LafIconProvider.getCacheImageURI(context),
                       response.getImageURI());
    Object text = getText(context, node);
    renderAltAndTooltipForImage(context, text);
    // The size comes from the generated image, not from the node.
    out.writeAttribute("width", String.valueOf(response.getWidth()));
    out.writeAttribute("height", String.valueOf(response.getHeight()));
    out.writeAttribute("border", "0");
    out.endElement("img");
    if (!disabled)
      out.endElement("a");
  }

  private static ImageProvider _getProvider(RenderingContext context)
  {
    // The provider is looked up as a page property under the image namespace and may be absent.
    return (ImageProvider)context.getProperty(
      "http://xmlns.oracle.com/uix/image", IMAGE_PROVIDER_PROPERTY);
  }

  // Reads the colors and fonts of the server styles
  private static final TecateRenderer _STYLES = new TecateRenderer();
  /**
   * The font family used when the server style names none.
   */
  private static final String _DEFAULT_FONT_FAMILY = "dialog";
}
