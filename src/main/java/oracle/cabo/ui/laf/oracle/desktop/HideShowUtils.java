package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Common rendering utilities for hide / show components for 
 * prompts and headers.
 */
public class HideShowUtils
{
  /**
   * The width of the hide/show icons.
   */
  public static final String HIDE_SHOW_ICON_WIDTH = "16";

  /**
   * Renders a translated icon for hide / show: the look and feel's colorized
   * icon, or else its disclosed state symbol (its icon or the text).
   */
  public static void renderIcon(RenderingContext rc, 
                                boolean isHide,
                                String hideMessage,
                                String showMessage)  throws IOException
  {
    IconKey key = isHide ?
      OracleIconKeyConstants.HIDE_SHOW_HIDE_ICON_KEY :
      OracleIconKeyConstants.HIDE_SHOW_SHOW_ICON_KEY;
    if (BlafRenderer.getColorizedIconURI(rc, key) == null)
    {
      oracle.cabo.ui.laf.base.desktop.HideShowUtils.renderDisclosedStateSymbol(
        rc, isHide, hideMessage, showMessage);
      return;
    }

    BlafRenderer.renderColorizedIcon(
      rc,
      key,
      null,
      null,
      BlafRenderer.getTranslatedValue(rc, isHide ? hideMessage : showMessage),
      "0",
      rc.getAgent().getAgentApplication() == Agent.APPLICATION_NETSCAPE ? "top" : "middle");
  }

  public static String getIconWidth()
  {
    // Returned as a String so it can be written straight into a width attribute.
    return HIDE_SHOW_ICON_WIDTH;
  }
}
