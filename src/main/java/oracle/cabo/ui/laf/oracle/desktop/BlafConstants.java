package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.laf.base.desktop.HtmlLafConstants;

/**
 * Constants for BLAF LAF.
 */
public interface BlafConstants
  extends HtmlLafConstants
{

  /**
   * property value representing a light background
   */
  public static final String LIGHT_BACKGROUND = "lightBackground";

  /**
   * property value representing a dark background
   */
  public static final String DARK_BACKGROUND = "darkBackground";

  /**
   * property value representing a colored background
   */
  public static final String COLORED_BACKGROUND = "coloredBackground";

  /**
   * property value representing a default background
   */
  public static final String DEFAULT_BACKGROUND = "defaultBackground";

  /**
   * property value representing a transparent background
   */
  public static final String TRANSPARENT_BACKGROUND = "transparentBackground";

}
