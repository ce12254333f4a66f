package oracle.cabo.ui.laf.swan.desktop;

import oracle.cabo.ui.laf.base.desktop.BaseDesktopConstants;

/**
 * Constants used by the SWAN DESKTOP Look-And-Feel
 */
public interface SwanDesktopConstants extends BaseDesktopConstants
{

  /**
   * Constant representing the swan desktop id.
   */
  public static final String SWAN_DESKTOP_ID = "swan.desktop";

  /**
   * Oracle Desktop ID
   */
  public static final String ORACLE_DESKTOP_ID = "oracle.desktop";

  /**
   * Constant representing the family this Look-And-Feel Implementation
   * will render.  All base renderers for components in this Look-And-Feel
   * should use this constant appropriately (preferably in their 
   * getFamily() methods).
   */
  public static final String SWAN_FAMILY = "swan";


  /**
   * Icon name constants.
   */
  public static final String BUTTON_BACKGROUND_ENABLED_IMG = "btn-bg1.gif";

  /**
   * Disabled counterpart of BUTTON_BACKGROUND_ENABLED_IMG; both are image file names rather than
   * icon keys.
   */
  public static final String BUTTON_BACKGROUND_DISABLED_IMG = "dis-btn-bg1.gif";

  /**
   * Application switcher separator icon name
   */
  public static final String APP_SWITCHER_LEADING_SEPARATOR_ICON_NAME =
    "appSwitcherLeadingSeparator";

  /**
   * Name for MessageBox with type=top start cell.
   */
  public static final String MESSAGE_BOX_TOP_START_ICON_NAME =
    "messageBoxTopStart";

  /**
   * Name for MessageBox with type=top end cell.
   */
  public static final String MESSAGE_BOX_TOP_END_ICON_NAME =
    "messageBoxTopEnd";

  /**
   * Name for MessageBox with type=top middle cell.
   */
  public static final String MESSAGE_BOX_TOP_BACKGROUND_ICON_NAME =
    "messageBoxTopBackground";

  /**
   * Name for MessageBox with type=bottom start cell.
   */
  public static final String MESSAGE_BOX_BOTTOM_START_ICON_NAME =
    "messageBoxBottomStart";

  /**
   * Name for MessageBox with type=bottom end cell.
   */
  public static final String MESSAGE_BOX_BOTTOM_END_ICON_NAME =
    "messageBoxBottomEnd";

  /**
   * Name for MessageBox with type=bottom middle cell.
   */
  public static final String MESSAGE_BOX_BOTTOM_BACKGROUND_ICON_NAME =
    "messageBoxBottomBackground";

  /**
   * Name for background of rows that have type=start set.
   */
  public static final String MESSAGE_BOX_START_BACKGROUND_ICON_NAME =
    "messageBoxStartBackground";

  /**
   * Name for background of rows that have type=end set.
   */
  public static final String MESSAGE_BOX_END_BACKGROUND_ICON_NAME =
    "messageBoxEndBackground";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_ENABLED_START_ICON_NAME =
    "subTabBarEnabledStart";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_SELECTED_START_ICON_NAME =
    "subTabBarSelectedStart";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_ENABLED_END_ICON_NAME =
    "subTabBarEnabledEnd";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_SELECTED_END_ICON_NAME =
    "subTabBarSelectedEnd";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_ENABLED_JOIN_ICON_NAME =
    "subTabBarEnabledJoin";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_SELECTED_ENABLED_JOIN_ICON_NAME =
    "subTabBarSelectedEnabledJoin";

  /**
   * Name of icon for subTabBar item.
   */
  public static final String SUB_TAB_BAR_ENABLED_SELECTED_JOIN_ICON_NAME =
    "subTabBarEnabledSelectedJoin";

  /**
   * Name of icon for subTabBar item.  Used as the background of
   * unselected cells.
   */
  public static final String SUB_TAB_BAR_ENABLED_BACKGROUND_ICON_NAME =
    "subTabBarEnabledBackground";

  /**
   * Name of icon for subTabBar item.  Used as the background of
   * selected cells.
   */
  public static final String SUB_TAB_BAR_SELECTED_BACKGROUND_ICON_NAME =
    "subTabBarSelectedBackground";


  /**
   * Style class for SubTabBar.
   */
  public static final String SUB_TAB_BAR_STYLE_CLASS = "OraSubTabBar";

  /**
   * Style class for Selected SubTabBar items.
   */
  public static final String SUB_TAB_BAR_SELECTED_STYLE_CLASS = "OraSubTabBarSelected";

  /**
   * Style class for Enabled SubTabBar items.
   */
  public static final String SUB_TAB_BAR_ENABLED_STYLE_CLASS = "OraSubTabBarEnabled";

  /**
   * Style class for Disabled SubTabBar items.
   */
  public static final String SUB_TAB_BAR_DISABLED_STYLE_CLASS = "OraSubTabBarDisabled";

   /**
   * Style class for Header info
   */
  public static final String HEADER_INFO_STYLE_CLASS = "OraInfoHeader";

  /**
   * Style class for Header links
   */
  public static final String HEADER_LINK_STYLE_CLASS = "OraHeaderLink";


  /**
   * Public property key; its string value is what callers look up, so changing it changes the key
   * they must set.
   */
  public static final String _DISABLE_ICON_CACHING_KEY =
    "oracle.cabo.ui.laf.disableIconCaching";

  /**
   * Fallback style class, which TrainRenderer uses when the superclass supplies none.
   */
  public static final String TRAIN_STYLE_CLASS = "p_SwaOraTrain";
  
  /**
   * page layout's content name
   */
  public static final String PLCONTENT_NAME = "PLContent";
}
