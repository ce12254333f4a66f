package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.AttributeKey;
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
   * The style a header takes ("titleHeader" for the title of a page).
   */
  public static final AttributeKey HEADER_STYLE_SWITCH_ATTR =
    AttributeKey.getAttributeKey("headerStyleSwitch");

  /**
   * Role of the rows rendered in a table's footer (total and add-row rows).
   */
  public static final NodeRole TABLE_FOOTER_ROLE = new NodeRole("tableFooter");

  /**
   * Rendering property a page header layout sets when it renders product
   * branding next to the corporate branding (its compact form); nothing
   * reads it, the product branding always rendering compact.
   */
  public static final Object COMPACT_PRODUCT_BRANDING_PROPERTY =
    "compactProductBranding";
}
