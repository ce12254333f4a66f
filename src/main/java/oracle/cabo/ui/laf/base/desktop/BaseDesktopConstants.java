package oracle.cabo.ui.laf.base.desktop;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;

/**
 * <p>Constants for usage by the base desktop UI Beans.</p>
 */
public interface BaseDesktopConstants extends XhtmlLafConstants
{

  /**
   * <p>The identifcation string for this LAF.</p>
   */
  public static final String BASE_DESKTOP_ID =
    "base.desktop";

  /**
   * <p>The name of the Color Palette transparent icon</p>
   */
  public static final String COLOR_PALETTE_TRANSPARENT_ICON_NAME =
    "cpt.gif";

  /**
   * <p>The name used to mark sortable styled text.</p>
   */
  public static final String __SORTABLE_STYLED_TEXT_NAME = "sortableStyledText";

  /**
   * <p>Attribute key for showing the position of a component.</p>
   */
  public static final AttributeKey __VERBOSE_SHOW_POSITION_ATTR =
    AttributeKey.getAttributeKey("showPosition");

  /**
   * <p>Describes the id of a component.</p>
   */
  public static final AttributeKey __VERBOSE_DESCRIBE_ID_ATTR =
    AttributeKey.getAttributeKey("describeID");

  /**
   * <p>The name of the icon used to seperate items in a global header.
   */
  public static final String GLOBAL_HEADER_SEPARATOR_ICON_NAME =
    "globalHeaderSeparator";


  /**
   * <p>The name of the icon used for a header error.
   */
  public static final String HEADER_ERROR_ICON_NAME =
    "headerError";

  /**
   * <p>The name of the icon used for a header warning.
   */
  public static final String HEADER_WARNING_ICON_NAME =
    "headerWarning";
  /**
   * <p>The name of the icon used for a header message.
   */
  public static final String HEADER_INFO_ICON_NAME =
    "headerInfo";
  /**
   * <p>The name of the icon used for a header confirmation message.
   */
  public static final String HEADER_CONFIRMATION_ICON_NAME =
    "headerConfirmation";

  /**
   * <p>The name of the icon used for a header processing message.
   */
  public static final String HEADER_PROCESSING_ICON_NAME =
    "headerProcessing";
  /**
   * <p>The name of the icon used for a disclosed hide/show region.
   */
  public static final String HIDE_SHOW_DISCLOSED_ICON_NAME =
    "hideShowDisclosed";


  /**
   * <p>The name of the icon used for an undisclosed hide/show region.
   */
  public static final String HIDE_SHOW_UNDISCLOSED_ICON_NAME =
    "hideShowUndisclosed";


  /**
   * <p>The name of the icon used to represent expanded child items in a
   * hierarchy navgigator.
   */
  public static final String HGRID_EXPANDED_ICON_NAME = "hGridExpanded";

  /**
   * <p>The name of the icon used to represent collapsed child items in a
   * hierarchy navgigator.
   */
  public static final String HGRID_COLLAPSED_ICON_NAME = "hGridCollapsed";

  /**
   * <p>The name of the icon used to represent the current focus node in a
   * hierarchy navgigator.
   */
  public static final String HGRID_FOCUS_ICON_NAME = "hGridFocus";

  /**
   * <p>The name of the icon used to represent locator nodes in a
   * hierarchy navgigator.
   */
  public static final String HGRID_LOCATOR_ICON_NAME = "hGridLocator";

  /**
   * Icon name used for the button beside a date field. Like the icon names above, this is a lookup
   * key and not a file name, so renaming the value breaks any icon registration keyed on the old
   * string.
   */
  public static final String DATE_FIELD_BUTTON_ICON_NAME =
    "dateFieldButton";

  public static final String COLOR_FIELD_BUTTON_ICON_NAME =
    "colorFieldButton";

  /**
   * Icon name for the image drawn over a color field swatch. It goes with
   * COLOR_FIELD_SWATCH_OVERLAY_ICON_STYLE_CLASS, so the two are expected to change together.
   */
  public static final String COLOR_FIELD_SWATCH_OVERLAY_ICON_NAME =
    "colorFieldSwatchOverlay";

  public static final String LOV_INPUT_BUTTON_ICON_NAME =
    "lovInputButton";

  public static final String SHUTTLE_MOVE_ICON_NAME =
    "shuttleMove";

  public static final String SHUTTLE_MOVE_ALL_ICON_NAME =
    "shuttleMoveAll";

  public static final String SHUTTLE_REMOVE_ICON_NAME =
    "shuttleRemove";

  public static final String SHUTTLE_REMOVE_ALL_ICON_NAME =
    "shuttleRemoveAll";

  public static final String SHUTTLE_REORDER_TOP_ICON_NAME =
    "shuttleReorderTop";

  public static final String SHUTTLE_REORDER_UP_ICON_NAME =
    "shuttleReorderUp";

  public static final String SHUTTLE_REORDER_DOWN_ICON_NAME =
    "shuttleReorderDown";

  public static final String SHUTTLE_REORDER_BOTTOM_ICON_NAME =
    "shuttleReorderBottom";

  public static final String SORTABLE_HEADER_ASCENDING_ICON_NAME =
    "sortableHeaderAscending";

  public static final String SORTABLE_HEADER_DESCENDING_ICON_NAME =
    "sortableHeaderDescending";

    /**
     * Style class for error text. Unlike the footer and navigation classes below, it has no "p_"
     * prefix.
     */
    public static final String ERROR_STYLE_CLASS = "OraError";

    //
    // tab bar classes
    //
    public static final String TAB_BAR_STYLE_CLASS =
        "OraTabBar";

    /**
     * Style class for the selected tab in a tab bar. The selected, enabled, disabled and separator
     * classes all extend the "OraTabBar" base name, so keep that pattern when adding a state.
     */
    public static final String TAB_BAR_SELECTED_STYLE_CLASS =
        "OraTabBarSelected";

    public static final String TAB_BAR_ENABLED_STYLE_CLASS =
        "OraTabBarEnabled";

    public static final String TAB_BAR_DISABLED_STYLE_CLASS =
        "OraTabBarDisabled";

    public static final String TAB_BAR_SEPARATOR_STYLE_CLASS =
        "OraTabBarSeparator";

    //
    // tab layout class
    //
    public static final String SUB_TAB_LAYOUT_BODY_STYLE_CLASS =
        "OraSubTabLayoutBody";

    //
    // global header classes
    //
    public static final String GLOBAL_HEADER_STYLE_CLASS =
        "OraGlobalHeader";

    /**
     * Style class for the selected item in a global header. It follows the same state suffixes as
     * the tab bar classes.
     */
    public static final String GLOBAL_HEADER_SELECTED_STYLE_CLASS =
        "OraGlobalHeaderSelected";

    public static final String GLOBAL_HEADER_ENABLED_STYLE_CLASS =
        "OraGlobalHeaderEnabled";

    public static final String GLOBAL_HEADER_DISABLED_STYLE_CLASS =
        "OraGlobalHeaderDisabled";

    public static final String GLOBAL_HEADER_SEPARATOR_STYLE_CLASS =
        "OraGlobalHeaderSeparator";

    //
    // content container classes
    //
    public static final String CONTENT_CONTAINER_TRANSPARENT_STYLE_CLASS =
        "OraContentContainerTransparent";

    /**
     * Container styles come in four shades: transparent, light, medium and dark. Each shade here
     * has a matching CONTENT_CONTAINER_CONTENT_* class, so a new shade needs both.
     */
    public static final String CONTENT_CONTAINER_LIGHT_STYLE_CLASS =
        "OraContentContainerLight";

    public static final String CONTENT_CONTAINER_MEDIUM_STYLE_CLASS =
        "OraContentContainerMedium";

    public static final String CONTENT_CONTAINER_DARK_STYLE_CLASS =
        "OraContentContainerDark";

    public static final String CONTENT_CONTAINER_HEADER_STYLE_CLASS =
        "OraContentContainerHeader";

    public static final String CONTENT_CONTAINER_BODY_STYLE_CLASS =
        "OraContentContainerBody";

    /**
     * Content-area counterpart of CONTENT_CONTAINER_TRANSPARENT_STYLE_CLASS. The shade names must
     * stay paired with the container classes above.
     */
    public static final String CONTENT_CONTAINER_CONTENT_TRANSPARENT_STYLE_CLASS =
        "OraContentContainerContentTransparent";

    public static final String CONTENT_CONTAINER_CONTENT_LIGHT_STYLE_CLASS =
        "OraContentContainerContentLight";

    public static final String CONTENT_CONTAINER_CONTENT_MEDIUM_STYLE_CLASS =
        "OraContentContainerContentMedium";

    public static final String CONTENT_CONTAINER_CONTENT_DARK_STYLE_CLASS =
        "OraContentContainerContentDark";


    /**
     * A single style class covers both the expanded and the collapsed hGrid icons. The focus and
     * locator icons have their own classes.
     */
    public static final String HGRID_EXPANSION_ICON_STYLE_CLASS =
        "OraHGridExpansionIcon";

    public static final String HGRID_FOCUS_ICON_STYLE_CLASS =
        "OraHGridFocusIcon";

    public static final String HGRID_LOCATOR_ICON_STYLE_CLASS =
        "OraHGridLocatorIcon";


    /**
     * Style class for the swatch overlay icon named by COLOR_FIELD_SWATCH_OVERLAY_ICON_NAME.
     */
    public static final String COLOR_FIELD_SWATCH_OVERLAY_ICON_STYLE_CLASS =
      "OraColorFieldSwatchOverlayIcon";

    /**
     * One style class shared by the error, warning, info, confirmation and processing header
     * icons.
     */
    public static final String HEADER_ICON_STYLE_CLASS =
        "OraHeaderIcon";

    /**
     * One style class shared by the ascending and descending sort icons.
     */
    public static final String SORTABLE_HEADER_SORT_ICON_STYLE_CLASS =
        "OraSortableHeaderSortIcon";

    public static final String SEPARATOR_STYLE_CLASS =
        "OraSeparator";

    // footer
    public static final String FOOTER_STYLE_CLASS =
    "p_OraFooter";

    /**
     * The footer classes carry a "p_" prefix, unlike the "Ora" classes above. Keep the prefix when
     * adding a related class.
     */
    public static final String FOOTER_BOTTOM_STYLE_CLASS =
    "p_OraFooterBottom";

    /**
     * Bottom part of a content footer. It goes with the children, start and rule classes below.
     */
    public static final String CONTENT_FOOTER_BOTTOM_STYLE_CLASS =
    "p_OraContentFooterBottom";

    public static final String CONTENT_FOOTER_CHILDREN_STYLE_CLASS =
    "p_OraContentFooterChildren";

    public static final String CONTENT_FOOTER_START_STYLE_CLASS =
    "p_OraContentFooterStart";

    public static final String CONTENT_FOOTER_RULE_STYLE_CLASS =
    "p_OraContentFooterRule";
    
    /**
     * Style class for first-level navigation. It uses the "p_" prefix.
     */
    public static final String NAV_1_STYLE_CLASS =
        "p_OraNav1";

    /**
     * Style class that gives the side bar its minimum width.
     */
    public static final String SIDE_BAR_MIN_WIDTH_STYLE_CLASS =
        "p_OraSideBarMinWidth";

    /**
     * Style class for nested headers. It uses the "p_" prefix.
     */
    public static final String HEADER_NEST_STYLE_CLASS =
        "p_OraHeaderNest";



    //
    // rich text editor classes
    //
    public static final String RICH_TEXT_EDITOR_BUTTON_BAR_STYLE_CLASS =
            "OraRichTextEditorButtonBar";

    /**
     * Style class for the space between button groups in the rich text editor's button bar.
     */
    public static final String RICH_TEXT_EDITOR_SPACE_STYLE_CLASS =
            "OraRichTextEditorSpace";

    /**
     * Style class for the divider inside the rich text editor's button bar.
     */
    public static final String RICH_TEXT_EDITOR_DIVIDER_STYLE_CLASS =
            "OraRichTextEditorDivider";

}
