package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.RenderingContext;

/**
 * The id of the header being rendered, for the content inside it (a
 * hide/show link updates its header as a partial target).
 */
public class HeaderUtils
{
  private HeaderUtils()
  {
  }

  /**
   * Returns the id of the enclosing header, or null.
   */
  public static Object getHeaderID(RenderingContext context)
  {
    // Null when no header id has been set.
    return HtmlLafUtils.getRenderingProperty(context, _HEADER_ID_KEY);
  }

  /**
   * Sets the id of the header rendered next (null when none).
   */
  public static void setHeaderID(RenderingContext context, Object id)
  {
    HtmlLafUtils.setRenderingProperty(context, _HEADER_ID_KEY, id);
  }

  private static final Object _HEADER_ID_KEY = new Object();
}
