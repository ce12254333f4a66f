/*
 * Decides and records whether the current styled item is selected. An item counts as selected when
 * its own selected attribute is Boolean.TRUE, or else when a UIX-namespace context property holds
 * TRUE. setSelected writes that property so a parent renderer can mark the child it is about to
 * render.
 */
package oracle.cabo.ui.laf.base.desktop;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Convenience methods for the Pane:styledItem component
 */
public class StyledItemUtils implements UIConstants
{
  public static boolean isSelected(RenderingContext context, UINode node)
  {
    boolean isSelected =
      Boolean.TRUE.equals(node.getAttributeValue(context,SELECTED_ATTR));
    if (!isSelected)
    {
      isSelected =
        Boolean.TRUE.equals(context.getProperty("http://xmlns.oracle.com/uix/ui",
                                               _STYLED_ITEM_SELECTED_PROPERTY));
    }
    return isSelected;
  }

  public static void setSelected(RenderingContext context, boolean isSelected)
  {
    context.setProperty("http://xmlns.oracle.com/uix/ui",
                        _STYLED_ITEM_SELECTED_PROPERTY,
                        BooleanUtils.getBoolean(isSelected));
  }


  private StyledItemUtils()
  {  }

  /**
   * Private key instance, so only these two methods can read or write the property.
   */
  private static final Object _STYLED_ITEM_SELECTED_PROPERTY =
                     new Object();

}
