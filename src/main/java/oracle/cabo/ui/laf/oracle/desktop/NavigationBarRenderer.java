/*
 * Customizes the desktop navigation bar. Single-item previous and next buttons built by the base
 * class get their outer side marked not rounded. Previous and next icon URIs come from four icon
 * keys, chosen by direction and enabled state.
 */
package oracle.cabo.ui.laf.oracle.desktop;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.oracle.html.OracleIconKeyConstants;

public class NavigationBarRenderer extends
  oracle.cabo.ui.laf.base.desktop.NavigationBarRenderer
    implements OracleIconKeyConstants
{
  protected MutableUINode createSingleItemURLButton(
    RenderingContext arc, 
    boolean          end, 
    Object           target, 
    Object           destination, 
    String           shortDesc
    )
  {
    // For the end button only _endRounded is set to false, and for the start button only
    // _startRounded. The other attribute is left untouched.
    MutableUINode child = super.createSingleItemURLButton(
                                            arc, end, target, destination, 
                                            shortDesc);

    // Set the start/end Rounded -- since this outside - to false
    if (end)
      child.setAttributeValue(_END_ROUNDED_ATTR, Boolean.FALSE);
    else
      child.setAttributeValue(_START_ROUNDED_ATTR, Boolean.FALSE);

    return child;
  }

  protected MutableUINode createSingleItemSubmitButton(
    RenderingContext arc, 
    boolean          end, 
    Object           target, 
    Object           destination, 
    String           shortDesc
    )
  {
    // The same rule as the URL button, applied to the submit variant.
    MutableUINode child = super.createSingleItemSubmitButton(
                                            arc, end, target, destination, 
                                            shortDesc);

    // Set the start/end Rounded -- since this outside - to false
    if (end)
      child.setAttributeValue(_END_ROUNDED_ATTR, Boolean.FALSE);
    else
      child.setAttributeValue(_START_ROUNDED_ATTR, Boolean.FALSE);

    return child;
  }

  /**
   * {@inheritDoc}
   */
  protected String getIconURI(
    RenderingContext         arc,
    boolean                  previous,
    boolean                  enabled
    )
  {
    IconKey key;


    // There are four cases, e.g. previous=false with enabled=false selects
    // NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY.
    if (previous)
    {
      if (enabled)
        key = NAVIGATION_BAR_PREV_ICON_KEY;
      else 
        key = NAVIGATION_BAR_PREV_DISABLED_ICON_KEY;
    }
    else
    {
      if (enabled)
        key = NAVIGATION_BAR_NEXT_ICON_KEY;
      else 
        key = NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY;
    }
    
    return getIconURI(arc, key);
  }

  /**
   * Private attribute keys obtained by name through getAttributeKey and written only by the two
   * button factories above.
   */
  private static final AttributeKey _END_ROUNDED_ATTR = 
    getAttributeKey("_endRounded");
  private static final AttributeKey _START_ROUNDED_ATTR = 
    getAttributeKey("_startRounded");
}
