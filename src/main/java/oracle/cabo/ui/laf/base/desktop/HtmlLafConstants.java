package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.NodeRole;

/**
 * Constants of the desktop HTML look and feel.
 */
public interface HtmlLafConstants extends BaseDesktopConstants
{
  /**
   * Property (in the UIX ui namespace) holding the partial targets of the
   * links inside a link container.
   */
  public static final String LINK_CONTAINER_PARTIAL_TARGETS_PROPERTY =
    "linkContainerPartialTargets";

  /**
   * Role of the rows rendered in a table's footer (total and add-row rows).
   */
  public static final NodeRole TABLE_FOOTER_ROLE = new NodeRole("tableFooter");
}
