package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.RenderingContext;

/**
 * State that link containers set for the links they render: whether the
 * link being rendered is the selected one, and whether links leave out
 * their default style class (the container styles them).
 */
public class LinkUtils
{
  private LinkUtils()
  {
  }

  /**
   * Returns true if the link being rendered is selected.
   */
  public static boolean isSelected(RenderingContext context)
  {
    return Boolean.TRUE.equals(
      XhtmlLafUtils.getRenderingProperty(context, _SELECTED_KEY));
  }

  /**
   * Sets whether the links rendered next are selected.
   */
  public static void setSelected(RenderingContext context, boolean selected)
  {
    // False removes the property rather than storing FALSE.
    XhtmlLafUtils.setRenderingProperty(context, _SELECTED_KEY,
                                       selected ? Boolean.TRUE : null);
  }

  /**
   * Makes the links rendered next leave out their default style class;
   * calls nest, each ended by endDefaultStyleClassDisabled.
   */
  public static void startDefaultStyleClassDisabled(RenderingContext context)
  {
    // This is a counter rather than a flag, so nested containers work. Two starts and one end
    // leave the count at 1, still disabled.
    XhtmlLafUtils.setRenderingProperty(context, _DISABLED_KEY,
      new Integer(_getDisabledCount(context) + 1));
  }

  /**
   * Ends the last startDefaultStyleClassDisabled.
   */
  public static void endDefaultStyleClassDisabled(RenderingContext context)
  {
    int count = _getDisabledCount(context);
    XhtmlLafUtils.setRenderingProperty(context, _DISABLED_KEY,
      (count > 1) ? new Integer(count - 1) : null);
  }

  /**
   * Returns true if links leave out their default style class.
   */
  public static boolean isDefaultStyleClassDisabled(RenderingContext context)
  {
    return _getDisabledCount(context) > 0;
  }

  private static int _getDisabledCount(RenderingContext context)
  {
    Object count = XhtmlLafUtils.getRenderingProperty(context, _DISABLED_KEY);
    // An absent property counts as 0.
    return (count == null) ? 0 : ((Integer)count).intValue();
  }

  private static final Object _SELECTED_KEY = new Object();
  private static final Object _DISABLED_KEY = new Object();
}
