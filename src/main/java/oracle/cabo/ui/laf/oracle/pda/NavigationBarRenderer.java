/*
 * Renders the navigation bar with image buttons rather than links. The icon depends only on
 * direction, and createSingleItemURLButton wraps that icon in an image that links to the given
 * URL.
 */
package oracle.cabo.ui.laf.oracle.pda;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

/**
 * Oracle Navigation Bar Renderer
 */
public class NavigationBarRenderer extends oracle.cabo.ui.laf.base.pda.NavigationBarRenderer
{
  @Override
  protected boolean showLinks()
  {
    return false;
  }

  @Override
  protected String getIconURI(
    RenderingContext arc,
    boolean          previous,
    boolean          enabled)
  {
    // The enabled flag is not read here, so enabled and disabled buttons share one icon.
    IconKey key =
      previous
        ? OracleIconKeyConstants.NAVIGATION_BAR_PREV_ICON_KEY
        : OracleIconKeyConstants.NAVIGATION_BAR_NEXT_ICON_KEY;

    return getIconURI(arc, key);
  }  

  @Override
  protected MutableUINode createSingleItemURLButton(
    RenderingContext arc,
    boolean          previous,
    Object           tooltip,
    String           url)
  {
    ImageBean b = new ImageBean();
    // The tooltip becomes the image's short description.
    b.setAttributeValue(SHORT_DESC_ATTR, tooltip);
    b.setDestination(url);
    // This passes enabled as true, but the override above ignores that value.
    b.setSource(getIconURI(arc, previous, true));
    return b;
  }
}
