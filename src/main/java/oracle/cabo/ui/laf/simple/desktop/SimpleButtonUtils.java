package oracle.cabo.ui.laf.simple.desktop;

import java.awt.Color;

import oracle.cabo.image.ImageProviderRequest;
import oracle.cabo.image.cache.ButtonKey;
import oracle.cabo.style.util.FontProxy;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLafRenderer;

/**
 * Helpers of the simple desktop look and feel's image buttons: square
 * buttons, drawn as images only outside screen reader mode.
 */
class SimpleButtonUtils
{
  /**
   * Only static helpers, so no instances.
   */
  private SimpleButtonUtils()
  {
  }

  /**
   * Returns true if buttons are drawn as images: not in screen reader
   * mode, where the text of an HTML button reads better.
   */
  public static boolean doRenderImageButton(RenderingContext context)
  {
    return !BaseLafRenderer.isScreenReaderMode(context);
  }

  /**
   * Creates the request of a simple button image: square ends, drawn in
   * the given colors and font.
   */
  public static ImageProviderRequest createButtonRequest(
    RenderingContext context,
    String           text,
    String           altText,
    Color            background,
    Color            edge,
    Color            textColor,
    FontProxy        font,
    boolean          pressed,
    boolean          disabled,
    char             mnemonic)
  {
    // Pressing swaps the text and background colors passed to the key, so a pressed button is
    // drawn inverted. The edge color, font, disabled flag and mnemonic are passed unchanged.
    return new ButtonKey(context.getImageContext(), null, text,
                         pressed ? background : textColor,
                         pressed ? textColor : background, edge, font,
                         disabled, false, false, false, mnemonic);
  }

  /**
   * Returns the server style of a button drawn down (disabled) or up.
   */
  public static String getButtonStyleName(boolean isDown)
  {
    // A button drawn down uses the disabled server style. One drawn up uses the enabled style.
    return isDown ? "BLAFServerButtonDisabled" : "BLAFServerButtonEnabled";
  }
}
