package oracle.cabo.ui.laf.oracle.html;

import oracle.cabo.ui.laf.base.IconKey;
import oracle.cabo.ui.laf.base.xhtml.BaseIconKeyConstants;

/**
 * Keys of the icons of the Oracle look and feels (train stations, content
 * container corners, processing steps, side navigation, sub tabs...), in
 * addition to the base ones.
 */
public interface OracleIconKeyConstants extends BaseIconKeyConstants
{
  /** The confirmation icon. */
  public static final IconKey CONFIRMATION_ICON_KEY = new IconKey();
  /** The content container dark bottom end icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_BOTTOM_END_ICON_KEY = new IconKey();
  /** The content container dark bottom middle icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_BOTTOM_MIDDLE_ICON_KEY = new IconKey();
  /** The content container dark bottom start icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_BOTTOM_START_ICON_KEY = new IconKey();
  /** The content container dark center end icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_CENTER_END_ICON_KEY = new IconKey();
  /** The content container dark center start icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_CENTER_START_ICON_KEY = new IconKey();
  /** The content container dark top end icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_TOP_END_ICON_KEY = new IconKey();
  /** The content container dark top middle icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_TOP_MIDDLE_ICON_KEY = new IconKey();
  /** The content container dark top start icon. */
  public static final IconKey CONTENT_CONTAINER_DARK_TOP_START_ICON_KEY = new IconKey();
  /** The content container light bottom end icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_BOTTOM_END_ICON_KEY = new IconKey();
  /** The content container light bottom middle icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_BOTTOM_MIDDLE_ICON_KEY = new IconKey();
  /** The content container light bottom start icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_BOTTOM_START_ICON_KEY = new IconKey();
  /** The content container light center end icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_CENTER_END_ICON_KEY = new IconKey();
  /** The content container light center start icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_CENTER_START_ICON_KEY = new IconKey();
  /** The content container light top end icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_TOP_END_ICON_KEY = new IconKey();
  /** The content container light top middle icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_TOP_MIDDLE_ICON_KEY = new IconKey();
  /** The content container light top start icon. */
  public static final IconKey CONTENT_CONTAINER_LIGHT_TOP_START_ICON_KEY = new IconKey();
  /** The content container medium bottom end icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_BOTTOM_END_ICON_KEY = new IconKey();
  /** The content container medium bottom middle icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_BOTTOM_MIDDLE_ICON_KEY = new IconKey();
  /** The content container medium bottom start icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_BOTTOM_START_ICON_KEY = new IconKey();
  /** The content container medium center end icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_CENTER_END_ICON_KEY = new IconKey();
  /** The content container medium center start icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_CENTER_START_ICON_KEY = new IconKey();
  /** The content container medium top end icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_TOP_END_ICON_KEY = new IconKey();
  /** The content container medium top middle icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_TOP_MIDDLE_ICON_KEY = new IconKey();
  /** The content container medium top start icon. */
  public static final IconKey CONTENT_CONTAINER_MEDIUM_TOP_START_ICON_KEY = new IconKey();
  /** The content container transparent bottom end icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_BOTTOM_END_ICON_KEY = new IconKey();
  /** The content container transparent bottom middle icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_BOTTOM_MIDDLE_ICON_KEY = new IconKey();
  /** The content container transparent bottom start icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_BOTTOM_START_ICON_KEY = new IconKey();
  /** The content container transparent center end icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_CENTER_END_ICON_KEY = new IconKey();
  /** The content container transparent center start icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_CENTER_START_ICON_KEY = new IconKey();
  /** The content container transparent top end icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_TOP_END_ICON_KEY = new IconKey();
  /** The content container transparent top middle icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_TOP_MIDDLE_ICON_KEY = new IconKey();
  /** The content container transparent top start icon. */
  public static final IconKey CONTENT_CONTAINER_TRANSPARENT_TOP_START_ICON_KEY = new IconKey();
  /** The current detail icon. */
  public static final IconKey CURRENT_DETAIL_ICON_KEY = new IconKey();
  /** The global header center icon. */
  public static final IconKey GLOBAL_HEADER_CENTER_ICON_KEY = new IconKey();
  /** The hgrid nav row down disabled icon. */
  public static final IconKey HGRID_NAV_ROW_DOWN_DISABLED_ICON_KEY = new IconKey();
  /** The hgrid nav row down icon. */
  public static final IconKey HGRID_NAV_ROW_DOWN_ICON_KEY = new IconKey();
  /** The hgrid nav row up disabled icon. */
  public static final IconKey HGRID_NAV_ROW_UP_DISABLED_ICON_KEY = new IconKey();
  /** The hgrid nav row up icon. */
  public static final IconKey HGRID_NAV_ROW_UP_ICON_KEY = new IconKey();
  /** The hide show hide icon. */
  public static final IconKey HIDE_SHOW_HIDE_ICON_KEY = new IconKey();
  /** The hide show show icon. */
  public static final IconKey HIDE_SHOW_SHOW_ICON_KEY = new IconKey();
  /** The lov select column disabled icon. */
  public static final IconKey LOV_SELECT_COLUMN_DISABLED_ICON_KEY = new IconKey();
  /** The lov select column icon. */
  public static final IconKey LOV_SELECT_COLUMN_ICON_KEY = new IconKey();
  /** The message box bottom icon. */
  public static final IconKey MESSAGE_BOX_BOTTOM_ICON_KEY = new IconKey();
  /** The message box top end icon. */
  public static final IconKey MESSAGE_BOX_TOP_END_ICON_KEY = new IconKey();
  /** The message box top start icon. */
  public static final IconKey MESSAGE_BOX_TOP_START_ICON_KEY = new IconKey();
  /** The processing eighty five icon. */
  public static final IconKey PROCESSING_EIGHTY_FIVE_ICON_KEY = new IconKey();
  /** The processing eighty icon. */
  public static final IconKey PROCESSING_EIGHTY_ICON_KEY = new IconKey();
  /** The processing fifteen icon. */
  public static final IconKey PROCESSING_FIFTEEN_ICON_KEY = new IconKey();
  /** The processing fifty five icon. */
  public static final IconKey PROCESSING_FIFTY_FIVE_ICON_KEY = new IconKey();
  /** The processing fifty icon. */
  public static final IconKey PROCESSING_FIFTY_ICON_KEY = new IconKey();
  /** The processing five icon. */
  public static final IconKey PROCESSING_FIVE_ICON_KEY = new IconKey();
  /** The processing forty five icon. */
  public static final IconKey PROCESSING_FORTY_FIVE_ICON_KEY = new IconKey();
  /** The processing forty icon. */
  public static final IconKey PROCESSING_FORTY_ICON_KEY = new IconKey();
  /** The processing ninety five icon. */
  public static final IconKey PROCESSING_NINETY_FIVE_ICON_KEY = new IconKey();
  /** The processing ninety icon. */
  public static final IconKey PROCESSING_NINETY_ICON_KEY = new IconKey();
  /** The processing one hundred icon. */
  public static final IconKey PROCESSING_ONE_HUNDRED_ICON_KEY = new IconKey();
  /** The processing seventy five icon. */
  public static final IconKey PROCESSING_SEVENTY_FIVE_ICON_KEY = new IconKey();
  /** The processing seventy icon. */
  public static final IconKey PROCESSING_SEVENTY_ICON_KEY = new IconKey();
  /** The processing sixty five icon. */
  public static final IconKey PROCESSING_SIXTY_FIVE_ICON_KEY = new IconKey();
  /** The processing sixty icon. */
  public static final IconKey PROCESSING_SIXTY_ICON_KEY = new IconKey();
  /** The processing ten icon. */
  public static final IconKey PROCESSING_TEN_ICON_KEY = new IconKey();
  /** The processing thirty five icon. */
  public static final IconKey PROCESSING_THIRTY_FIVE_ICON_KEY = new IconKey();
  /** The processing thirty icon. */
  public static final IconKey PROCESSING_THIRTY_ICON_KEY = new IconKey();
  /** The processing twenty five icon. */
  public static final IconKey PROCESSING_TWENTY_FIVE_ICON_KEY = new IconKey();
  /** The processing twenty icon. */
  public static final IconKey PROCESSING_TWENTY_ICON_KEY = new IconKey();
  /** The processing zero icon. */
  public static final IconKey PROCESSING_ZERO_ICON_KEY = new IconKey();
  /** The process check icon. */
  public static final IconKey PROCESS_CHECK_ICON_KEY = new IconKey();
  /** The quick links down icon. */
  public static final IconKey QUICK_LINKS_DOWN_ICON_KEY = new IconKey();
  /** The quick links up icon. */
  public static final IconKey QUICK_LINKS_UP_ICON_KEY = new IconKey();
  /** The required icon. */
  public static final IconKey REQUIRED_ICON_KEY = new IconKey();
  /** The select detail icon. */
  public static final IconKey SELECT_DETAIL_ICON_KEY = new IconKey();
  /** The side nav bottom end icon. */
  public static final IconKey SIDE_NAV_BOTTOM_END_ICON_KEY = new IconKey();
  /** The side nav bottom icon. */
  public static final IconKey SIDE_NAV_BOTTOM_ICON_KEY = new IconKey();
  /** The side nav bottom start dev icon. */
  public static final IconKey SIDE_NAV_BOTTOM_START_DEV_ICON_KEY = new IconKey();
  /** The side nav middle end netscape icon. */
  public static final IconKey SIDE_NAV_MIDDLE_END_NETSCAPE_ICON_KEY = new IconKey();
  /** The side nav middle start netscape icon. */
  public static final IconKey SIDE_NAV_MIDDLE_START_NETSCAPE_ICON_KEY = new IconKey();
  /** The sub tab left lower icon. */
  public static final IconKey SUB_TAB_LEFT_LOWER_ICON_KEY = new IconKey();
  /** The sub tab left upper icon. */
  public static final IconKey SUB_TAB_LEFT_UPPER_ICON_KEY = new IconKey();
  /** The sub tab right lower icon. */
  public static final IconKey SUB_TAB_RIGHT_LOWER_ICON_KEY = new IconKey();
  /** The sub tab right upper icon. */
  public static final IconKey SUB_TAB_RIGHT_UPPER_ICON_KEY = new IconKey();
  /** The train join disabled icon. */
  public static final IconKey TRAIN_JOIN_DISABLED_ICON_KEY = new IconKey();
  /** The train join icon. */
  public static final IconKey TRAIN_JOIN_ICON_KEY = new IconKey();
  /** The train join visited icon. */
  public static final IconKey TRAIN_JOIN_VISITED_ICON_KEY = new IconKey();
  /** The train station active end icon. */
  public static final IconKey TRAIN_STATION_ACTIVE_END_ICON_KEY = new IconKey();
  /** The train station active start icon. */
  public static final IconKey TRAIN_STATION_ACTIVE_START_ICON_KEY = new IconKey();
  /** The train station disabled end icon. */
  public static final IconKey TRAIN_STATION_DISABLED_END_ICON_KEY = new IconKey();
  /** The train station disabled start icon. */
  public static final IconKey TRAIN_STATION_DISABLED_START_ICON_KEY = new IconKey();
  /** The train station end icon. */
  public static final IconKey TRAIN_STATION_END_ICON_KEY = new IconKey();
  /** The train station more disabled icon. */
  public static final IconKey TRAIN_STATION_MORE_DISABLED_ICON_KEY = new IconKey();
  /** The train station more icon. */
  public static final IconKey TRAIN_STATION_MORE_ICON_KEY = new IconKey();
  /** The train station more visited icon. */
  public static final IconKey TRAIN_STATION_MORE_VISITED_ICON_KEY = new IconKey();
  /** The train station more vis disbld icon. */
  public static final IconKey TRAIN_STATION_MORE_VIS_DISBLD_ICON_KEY = new IconKey();
  /** The train station previous disbld icon. */
  public static final IconKey TRAIN_STATION_PREVIOUS_DISBLD_ICON_KEY = new IconKey();
  /** The train station previous icon. */
  public static final IconKey TRAIN_STATION_PREVIOUS_ICON_KEY = new IconKey();
  /** The train station start icon. */
  public static final IconKey TRAIN_STATION_START_ICON_KEY = new IconKey();
  /** The train station visited end icon. */
  public static final IconKey TRAIN_STATION_VISITED_END_ICON_KEY = new IconKey();
  /** The train station visited start icon. */
  public static final IconKey TRAIN_STATION_VISITED_START_ICON_KEY = new IconKey();
  /** The train sub left icon. */
  public static final IconKey TRAIN_SUB_LEFT_ICON_KEY = new IconKey();
  /** The train sub right icon. */
  public static final IconKey TRAIN_SUB_RIGHT_ICON_KEY = new IconKey();
}
