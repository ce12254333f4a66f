package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.icon.Icon;

/**
 * Helpers of the hide/show renderers: whether a hide/show renders inline
 * (inside a styled list) and the symbol of its disclosed state.
 */
public class HideShowUtils implements BaseDesktopConstants
{
  private HideShowUtils()
  {
  }

  /**
   * Returns Boolean.TRUE if hide/shows render inline, or null.
   */
  public static Boolean getIsInline(RenderingContext context)
  {
    // Only setIsInline writes this private key, and it takes a Boolean, so the cast holds.
    return (Boolean)HtmlLafUtils.getRenderingProperty(context, _INLINE_KEY);
  }

  /**
   * Sets whether hide/shows render inline.
   */
  public static void setIsInline(RenderingContext context, Boolean inline)
  {
    HtmlLafUtils.setRenderingProperty(context, _INLINE_KEY, inline);
  }

  /**
   * Renders the look and feel's disclosed or undisclosed icon with the
   * translated alternate text of the state (the text alone when the look
   * and feel has no icon).
   */
  public static void renderDisclosedStateSymbol(
    RenderingContext context,
    boolean          disclosed,
    String           disclosedAltKey,
    String           undisclosedAltKey) throws IOException
  {
    // Without an icon the text is written.
    renderDisclosedStateSymbol(context, disclosed, disclosedAltKey,
                               undisclosedAltKey, false);
  }

  /**
   * Renders the look and feel's disclosed or undisclosed icon with the
   * translated alternate text of the state; when the look and feel has no
   * icon, nothing if iconOnly (a link that writes the text itself), or else
   * the text alone.
   */
  public static void renderDisclosedStateSymbol(
    RenderingContext context,
    boolean          disclosed,
    String           disclosedAltKey,
    String           undisclosedAltKey,
    boolean          iconOnly) throws IOException
  {
    // The key may translate to null. Then the icon gets a null alternate text, and without an icon
    // nothing is written.
    String alt = HtmlLafRenderer.getTranslatedString(context,
                   disclosed ? disclosedAltKey : undisclosedAltKey);
    Icon icon = context.getLookAndFeel().getIcon(_UIX_NAMESPACE,
      disclosed ? HIDE_SHOW_DISCLOSED_ICON_NAME
                : HIDE_SHOW_UNDISCLOSED_ICON_NAME);
    if (icon != null)
      HtmlLafUtils.renderIcon(context, icon, alt,
                              HtmlLafUtils.getMiddleIconAlignment(context));
    else if ((alt != null) && !iconOnly)
      context.getOutputMethod().writeText(alt);
  }

  private static final String _UIX_NAMESPACE =
    "http://xmlns.oracle.com/uix/ui";
  private static final Object _INLINE_KEY = new Object();
}
