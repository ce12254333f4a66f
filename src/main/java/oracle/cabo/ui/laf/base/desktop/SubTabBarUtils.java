package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;

/**
 * What a sub tab layout tells the sub tab bars it renders: their
 * orientation ("top" above the content, "bottom" below) and the partial
 * targets their links update.
 */
public class SubTabBarUtils
{
  /**
   * Only static access; no instances.
   */
  private SubTabBarUtils()
  {
  }

  /**
   * Returns the orientation set by the enclosing layout, or null.
   */
  public static Object getOrientation(RenderingContext context)
  {
    // Nothing sets the orientation outside a sub tab layout, so the value is null there.
    return HtmlLafUtils.getRenderingProperty(context, _ORIENTATION_KEY);
  }

  /**
   * Sets the orientation of the sub tab bars rendered next.
   */
  public static void setOrientation(RenderingContext context, Object orientation)
  {
    HtmlLafUtils.setRenderingProperty(context, _ORIENTATION_KEY, orientation);
  }

  /**
   * Returns the partial targets of the sub tab bars rendered next, or null.
   */
  public static String getPartialTargets(RenderingContext context)
  {
    return (String)HtmlLafUtils.getRenderingProperty(context,
                                                     _PARTIAL_TARGETS_KEY);
  }

  /**
   * Sets the partial targets of the sub tab bars rendered next.
   */
  public static void setPartialTargets(
    RenderingContext context,
    String           partialTargets)
  {
    HtmlLafUtils.setRenderingProperty(context, _PARTIAL_TARGETS_KEY,
                                      partialTargets);
  }

  /**
   * The keys are private objects, so these properties can be reached only through these methods.
   */
  private static final Object _ORIENTATION_KEY = new Object();
  private static final Object _PARTIAL_TARGETS_KEY = new Object();
}
