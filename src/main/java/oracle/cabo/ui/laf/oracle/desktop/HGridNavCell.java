/*
 * Builds the up or down navigation image for an HGrid row. It picks one of four icon keys from the
 * top and disabled flags and labels the image with translated "previous" or "next" text. Its
 * spacer width comes from the shared hide/show icon width.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * HGrid navigation cell using the Oracle row up/down icons.
 */
public class HGridNavCell extends oracle.cabo.ui.laf.base.desktop.HGridNavCell
{
  public HGridNavCell(boolean top, boolean disabled, String onClick, int dir)
  {
    super(top, disabled, onClick, dir);
  }
  
  
  @Override
  protected UINode getIcon(
         RenderingContext context)
    throws IOException
  {
    String source = getIconURI(context, isTop(), isDisabled());
    // With no icon URI, no image node is returned.
    if(source == null)
      return null;
    ImageBean icon = new ImageBean();
    icon.setSource(source);
    icon.setShortDesc(
         getTranslatedValue(
              context,
              (isTop() ? _PREVIOUS_ALT_KEY : _NEXT_ALT_KEY)).toString());

    return icon;       
  }
  
  
  @Override
  protected int getSpacerWidth()
  {
    // The width is parsed as a decimal integer, so a non-numeric value throws
    // NumberFormatException.
    return Integer.parseInt(HideShowUtils.getIconWidth());
  }
  
  protected String getIconURI(RenderingContext context, boolean top, boolean disabled)
  {
    IconKey iconKey;
    if (top)
      iconKey = disabled ?
        OracleIconKeyConstants.HGRID_NAV_ROW_UP_DISABLED_ICON_KEY
          : OracleIconKeyConstants.HGRID_NAV_ROW_UP_ICON_KEY;
    else
      iconKey = disabled ?
        OracleIconKeyConstants.HGRID_NAV_ROW_DOWN_DISABLED_ICON_KEY
          : OracleIconKeyConstants.HGRID_NAV_ROW_DOWN_ICON_KEY;

    return getIconURI(context, iconKey);
  }

  private static final String _PREVIOUS_ALT_KEY = "NAVBAR_PREVIOUS_TEXT";
  private static final String _NEXT_ALT_KEY = "NAVBAR_NEXT_TEXT";
}
