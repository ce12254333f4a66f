package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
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
   * Renders a translated icon for hide / show.
   */
  public static void renderIcon(RenderingContext rc, 
                                boolean isHide,
                                String hideMessage,
                                String showMessage)  throws IOException
  {

    BlafRenderer.renderColorizedIcon(
      rc,
      isHide ?
      OracleIconKeyConstants.HIDE_SHOW_HIDE_ICON_KEY :
      OracleIconKeyConstants.HIDE_SHOW_SHOW_ICON_KEY,
      null,
      null,
      BlafRenderer.getTranslatedValue(rc, isHide ? hideMessage : showMessage),
      "0",
      rc.getAgent().getAgentApplication() == 1 ? "top" : "middle");
  }

  public static String getIconWidth()
  {
    // Returned as a String so it can be written straight into a width attribute.
    return HIDE_SHOW_ICON_WIDTH;
  }
}
